/*
 * Lists saved load searches in a RecyclerView, showing each row's number and a one-line summary of
 * its criteria, and highlights the row last tapped. Rows come from the list given to
 * setTabCollection. Country names come from the Lookups passed to setLookups, which must be set
 * before any row binds because binding reads its country list. A tap reports the search to the
 * listener, records that position as selected and rebinds every row, so only that row is drawn
 * white with black text.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.listeners.SavedSearchAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SavedSearchesAdapter extends RecyclerView.Adapter<SavedSearchesAdapter.TypeViewHolder> {
    int selectedIndex = -1;
    int row_index = -1;
    private final LayoutInflater layoutInflater;
    private List<GetSearchCriteria> getSearchCriteriaList;
    private SavedSearchAdapterListener onItemClickListener;
    Context context;
    /**
     * Holds the words of the search name from the most recent bind and is overwritten for every
     * row.
     */
    String[] splited;
    Lookups lookups;
    /**
     * Shared by all rows and cleared at the start of each bind, so a row whose country id has no
     * match shows an empty name.
     */
    String countryPickup = "";
    /**
     * Dropoff counterpart of countryPickup, reset and filled in the same way.
     */
    String countryDropoff = "";


    /**
     * Lookups is not passed in here, so it stays null until setLookups is called.
     */
    @Inject
    public SavedSearchesAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.getSearchCriteriaList = Collections.emptyList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return (this.getSearchCriteriaList != null) ? this.getSearchCriteriaList.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_saved_search, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        final GetSearchCriteria getSearchCriteria = this.getSearchCriteriaList.get(position);
        splited = getSearchCriteria.getSearchName().split("\\s+");
        // Numbering starts at zero, so the first row shows "0. ".
        holder.tvSearchName.setText(String.valueOf(position) + ". ");

        countryPickup = "";
        countryDropoff = "";
        // Scans every country once for both ids, and if several entries share an id the last one
        // wins. With pickup country 5, the name of the entry whose id is 5 goes into
        // countryPickup.
        for (int i = 0; i < lookups.getCountries().size(); i++) {
            if (getSearchCriteria.getPickupCountry() != null) {
                // Ids are compared as int values, so equal ids match even when the boxed Integer
                // objects differ.
                if (lookups.getCountries().get(i).getId().intValue() == getSearchCriteria.getPickupCountry().intValue()) {
                    countryPickup = lookups.getCountries().get(i).getValue();
                }
            }
            if (getSearchCriteria.getDropoffCountry() != null) {
                if (lookups.getCountries().get(i).getId().intValue() == getSearchCriteria.getDropoffCountry().intValue()) {
                    countryDropoff = lookups.getCountries().get(i).getValue();
                }
            }
        }

        // Cities take priority: both cities give "pickup - dropoff", a single city is shown alone,
        // and only when neither city is set are the other criteria used.
        if (getSearchCriteria.getPickupCity() != null && getSearchCriteria.getDropoffCity() != null) {
            holder.tvDropoffPickup.setText(getSearchCriteria.getPickupCity() + " - " + getSearchCriteria.getDropoffCity());
        } else if (getSearchCriteria.getPickupCity() != null && getSearchCriteria.getDropoffCity() == null) {
            holder.tvDropoffPickup.setText(getSearchCriteria.getPickupCity());
        } else if (getSearchCriteria.getPickupCity() == null && getSearchCriteria.getDropoffCity() != null) {
            holder.tvDropoffPickup.setText(getSearchCriteria.getDropoffCity());
        } else if (getSearchCriteria.getPickupCity() == null && getSearchCriteria.getDropoffCity() == null) {
            // These checks are not exclusive, so each later match overwrites the text and the last
            // one set wins, in the order load status, minimum rating, pickup radius, dropoff
            // radius, then countries. For example, a search with only a minimum rating of 4 and a
            // pickup radius of 50 shows the pickup radius text.
            if (getSearchCriteria.getLoadStatus() != null) {
                holder.tvDropoffPickup.setText(getSearchCriteria.getLoadStatus());
            }
            if (getSearchCriteria.getMinimumOwnerRating() != null) {
                holder.tvDropoffPickup.setText(context.getResources().getString(R.string.min_rating) + " " + getSearchCriteria.getMinimumOwnerRating());
            }
            if (getSearchCriteria.getPickupRadius() != null) {
                holder.tvDropoffPickup.setText(context.getResources().getString(R.string.pickup) + " " + context.getResources().getString(R.string.radius) + " " + getSearchCriteria.getPickupRadius());
            }
            if (getSearchCriteria.getDropoffRadius() != null) {
                holder.tvDropoffPickup.setText(context.getResources().getString(R.string.dropoff) + " " + context.getResources().getString(R.string.radius) + " " + getSearchCriteria.getDropoffRadius());
            }
            // A single country shows its name alone, and both countries give "pickup - dropoff"
            // built from the names found above.
            if (getSearchCriteria.getPickupCountry() == null && getSearchCriteria.getDropoffCountry() != null) {
                holder.tvDropoffPickup.setText(countryDropoff);
            } else if (getSearchCriteria.getPickupCountry() != null && getSearchCriteria.getDropoffCountry() == null) {
                holder.tvDropoffPickup.setText(countryPickup);
            }
            if (getSearchCriteria.getPickupCountry() != null && getSearchCriteria.getDropoffCountry() != null) {
                holder.tvDropoffPickup.setText(countryPickup + " - " + countryDropoff);
            }
        }

        // Colors are set in both branches because a recycled holder still has the look of the row
        // it showed before.
        if (selectedIndex == position) {
            holder.llContainer.setBackground(context.getResources().getDrawable(R.drawable.button_white_oval));
            holder.tvDropoffPickup.setTextColor(context.getResources().getColor(R.color.lms_black));
            holder.tvSearchName.setTextColor(context.getResources().getColor(R.color.lms_black));
        } else {
            holder.llContainer.setBackground(context.getResources().getDrawable(R.drawable.button_green_oval));
            holder.tvDropoffPickup.setTextColor(context.getResources().getColor(R.color.lms_white));
            holder.tvSearchName.setTextColor(context.getResources().getColor(R.color.lms_white));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so it must be set before a tap;
                // rebinding all rows afterwards removes the highlight from the previously selected
                // row.
                onItemClickListener.onSearchClicked(getSearchCriteria);
                selectedIndex = position;
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Must receive a List or the cast fails; the list itself is kept, not copied.
     */
    public void setTabCollection(Collection<GetSearchCriteria> typeCollection) {
        this.getSearchCriteriaList = (List<GetSearchCriteria>) typeCollection;
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(SavedSearchAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_name)
        TextView tvSearchName;
        @BindView(R.id.tv_dropoff_pickup)
        TextView tvDropoffPickup;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;

        TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public Lookups getLookups() {
        return lookups;
    }

    /**
     * Must be called before the first bind, because every bind reads the country list from it.
     */
    public void setLookups(Lookups lookups) {
        this.lookups = lookups;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and shift when earlier items are added or removed.
        return position;
    }
}
