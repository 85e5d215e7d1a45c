/*
 * Shows each SendSearchLoad as a list row with id, express or standard type, price, weight,
 * loading meters and distance. It also shows the country, zip, city and time window of the first
 * pickup point and the first drop-off point. setTabCollection supplies the rows, setLookups the
 * country names and setOnItemClickListener the receiver of every tap. Lookups and listener are
 * read at bind and click time, so they can be set in any order before then. Each bind resolves the
 * country names, fills the texts inside one try block and then wires the six click targets to the
 * listener.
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
import com.fenlero.lms.domain.model.load.Load;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.helpers.Round;
import com.fenlero.lms.listeners.FreightAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Lists the loads the user posted to the market: route, price and bidders count per row. A row
 * opens the load; view, edit, delete and the bidding action (end an active bidding, re-activate an
 * outdated one, post otherwise) go to the FreightAdapterListener.
 */
public class MyPostedLoadsAdapter extends RecyclerView.Adapter<MyPostedLoadsAdapter.TypeViewHolder> {

    private final LayoutInflater layoutInflater;
    /**
     * Rows in adapter order. The list starts as an immutable empty list and is replaced, not
     * copied, by setTabCollection.
     */
    private List<SendSearchLoad> freightCollection;
    private FreightAdapterListener onItemClickListener;
    Context context;
    /**
     * Country id-to-name table. While it is null, the country part of each route stays blank.
     */
    Lookups lookups;
    /**
     * Scratch values for the current bind only. They are shared across rows, so each bind resets
     * them first.
     */
    String countryPickup = "", countryDropoff = "";

    @Inject
    public MyPostedLoadsAdapter(Context context) {
        // The same context later supplies the string resources used for labels.
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.freightCollection = Collections.emptyList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, which setTabCollection accepts, counts as zero rows.
        return (this.freightCollection != null) ? this.freightCollection.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and viewType is ignored. attachToRoot is false so that
        // the RecyclerView adds the view itself.
        final View view = this.layoutInflater.inflate(R.layout.row_pending_freight, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        // Read outside the try, so a position beyond the list still throws here. The final local
        // is captured by the click handlers below.
        final SendSearchLoad freight = this.freightCollection.get(position);
        try {
            // Reset so that a load whose country id matches no lookup entry shows an empty country
            // instead of the previous row's name.
            countryPickup = "";
            countryDropoff = "";
            if (lookups != null) {
                // Scans the whole table without stopping, so if two entries share an id the later
                // one wins. A pickup country id 3 and a drop-off id 7 take the names of the
                // entries with ids 3 and 7. With no match the name stays empty, giving a text such
                // as "-12345".
                for (int i = 0; i < lookups.getCountries().size(); i++) {
                    if (lookups.getCountries().get(i).getId().intValue() == freight.getPickupPoints().get(0).getCountry().getId().intValue()) {
                        countryPickup = lookups.getCountries().get(i).getValue();
                    }
                    if (lookups.getCountries().get(i).getId().intValue() == freight.getDropoffPoints().get(0).getCountry().getId().intValue()) {
                        countryDropoff = lookups.getCountries().get(i).getValue();
                    }
                }
            }
            // Load id 42 shows as "#42-".
            holder.tvLoadId.setText("#" + freight.getId() + "-");
            // Only an express flag that is exactly true counts. Null or false show the standard
            // label.
            holder.tvLoadType.setText(Boolean.TRUE.equals(freight.getExpress()) ? context.getResources().getString(R.string.express) : context.getResources().getString(R.string.standard));
            holder.tvCountry.setText(countryPickup + "-" + freight.getPickupPoints().get(0).getZipCode());
            holder.tvCity.setText(", " + freight.getPickupPoints().get(0).getCity());
            // Only the first pickup point is shown. An empty points list throws and ends up in the
            // catch below.
            holder.tvDateRangePickup.setText(String.valueOf(freight.getPickupPoints().get(0).getFromTime()));
            holder.tvTimeRangePickup.setText(context.getResources().getString(R.string.to) + " " + freight.getPickupPoints().get(0).getToTime());
            holder.tvCountryDrop.setText(countryDropoff + "-" + freight.getDropoffPoints().get(0).getZipCode());
            holder.tvCityDropoff.setText(", " + freight.getDropoffPoints().get(0).getCity());
            holder.tvDateRangeDrop.setText(String.valueOf(freight.getDropoffPoints().get(0).getFromTime()));
            holder.tvTimeRangeDrop.setText(context.getResources().getString(R.string.to) + " " + freight.getDropoffPoints().get(0).getToTime());
            holder.tvPrice.setText("€" + freight.getOwnPrice());
            holder.tvWeight.setText(freight.getWeight() + " " + context.getResources().getString(R.string.tons));
            // A null loading-meters or distance value leaves the field empty rather than showing
            // the word null.
            holder.tvLdm.setText(freight.getLoadingMeters() == null ? "" : freight.getLoadingMeters() + " " + context.getResources().getString(R.string.cm));
            holder.tvDistance.setText(freight.getTotalDistance() == null ? "" : Round.roundTo1DigitsDouble(freight.getTotalDistance()) + " " + context.getString(R.string.km));
        } catch (Exception ex) {
            Timber.e(ex);
            for (TextView tv : new TextView[]{holder.tvLoadId, holder.tvLoadType, holder.tvCountry, holder.tvCity,
                    holder.tvDateRangePickup, holder.tvTimeRangePickup, holder.tvCountryDrop, holder.tvCityDropoff,
                    holder.tvDateRangeDrop, holder.tvTimeRangeDrop, holder.tvPrice, holder.tvWeight, holder.tvLdm,
                    holder.tvDistance}) {
                tv.setText("");
            }
        }
        // Handlers are set on every bind, replacing those for the load the holder showed before.
        // Each calls onItemClickListener, which must be set by then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClicked(freight);
            }
        });
        holder.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.viewOnMap(freight);
            }
        });
        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onUpdateClicked(freight);
            }
        });
        holder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time so it reflects moves since the bind. It is
                // RecyclerView.NO_POSITION if the row is no longer in the adapter.
                onItemClickListener.onDelete(freight, holder.getAdapterPosition());
            }
        });
        // Taking a posted load off the market is the card's "unassigned" action.
        holder.llUnassigned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onCancelPosting(freight);
            }
        });
        // The status check comes first, so a load that is both outdated and posted is re-activated
        // rather than ended.
        holder.llPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An outdated bidding is re-activated, a running one (posted, not outdated) can
                // be ended; any other load is posted.
                if (freight.getStatus() == Load.Status.OUTDATED) {
                    onItemClickListener.onActivateBid(freight);
                } else if (Boolean.TRUE.equals(freight.getPostedLoad())) {
                    onItemClickListener.onEndBid(freight);
                } else {
                    onItemClickListener.onPostClicked(freight);
                }
            }
        });
    }

    /**
     * The collection must be a List or the cast throws ClassCastException. The caller's list
     * object itself is kept, and notifyDataSetChanged rebinds all visible rows.
     */
    public void setTabCollection(Collection<SendSearchLoad> freightCollection) {
        this.freightCollection = (List<SendSearchLoad>) freightCollection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(FreightAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Does not refresh rows. New country names appear only when a row is next bound.
     */
    public void setLookups(Lookups lookups) {
        this.lookups = lookups;
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_load_id)
        TextView tvLoadId;
        @BindView(R.id.tv_load_type)
        TextView tvLoadType;
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_date_range_pickup)
        TextView tvDateRangePickup;
        @BindView(R.id.tv_time_range_pickup)
        TextView tvTimeRangePickup;
        @BindView(R.id.tv_country_dropoff)
        TextView tvCountryDrop;
        @BindView(R.id.tv_city_dropoff)
        TextView tvCityDropoff;
        @BindView(R.id.tv_date_range_drop_off)
        TextView tvDateRangeDrop;
        @BindView(R.id.tv_time_range_drop_off)
        TextView tvTimeRangeDrop;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_ldm)
        TextView tvLdm;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_post)
        LinearLayout llPost;
        @BindView(R.id.ll_unassigned)
        LinearLayout llUnassigned;
        @BindView(R.id.ll_view)
        LinearLayout llView;
        @BindView(R.id.ll_edit)
        LinearLayout llEdit;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;

        TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id, so an item's id changes when it moves in the list.
        return position;
    }
}
