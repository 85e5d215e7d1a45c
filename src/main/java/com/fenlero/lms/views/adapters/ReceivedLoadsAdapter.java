/*
 * Binds each SendSearchLoad to a row_pending_freight row. The id, express or standard type and own
 * price are set first. A try block then reads only the first pickup and first dropoff point for
 * country, zip, city and times, and clears all eight route fields if anything in it throws. Row
 * taps, accept and reject go to the ReceivedLoadsAdapterListener, and edit goes to the
 * FreightAvailableAdapterListener; both are passed together to setOnItemClickListener and have to
 * be set before rows are tapped. Lookups is not injected here and arrives through setLookups.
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
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.listeners.FreightAvailableAdapterListener;
import com.fenlero.lms.listeners.ReceivedLoadsAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Lists the loads offered to the user: id, route and price per row. A row shows its details;
 * accept and reject go to the ReceivedLoadsAdapterListener, edit to the
 * FreightAvailableAdapterListener's onUpdateClicked.
 */
public class ReceivedLoadsAdapter extends RecyclerView.Adapter<ReceivedLoadsAdapter.TypeViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<SendSearchLoad> freightCollection;
    private ReceivedLoadsAdapterListener onItemClickListener;
    private FreightAvailableAdapterListener onFreightClickListener;
    Context context;
    /**
     * This stays null until setLookups is called, and while it is null, country names are left
     * empty.
     */
    Lookups lookups;
    String countryPickup = "", countryDropoff = "";

    @Inject
    public ReceivedLoadsAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starting with an empty list makes getItemCount return 0 until setTabCollection is
        // called.
        this.freightCollection = Collections.emptyList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (this.freightCollection != null) ? this.freightCollection.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same layout as the bid list, and this holder requires it to contain
        // tv_load_type and ll_edit.
        final View view = this.layoutInflater.inflate(R.layout.row_pending_freight, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        final SendSearchLoad freight = this.freightCollection.get(position);
        // Resetting is required because otherwise a name from an earlier row would stay when this
        // load's country has no match.
        countryPickup = "";
        countryDropoff = "";
        // These lines run before the try block, so the id, type and price show even when the route
        // data throws.
        holder.tvLoadId.setText("#" + freight.getId() + "-");
        // Boolean.TRUE.equals treats a null express flag as false, so the row shows the standard
        // string.
        holder.tvLoadType.setText(Boolean.TRUE.equals(freight.getExpress()) ? context.getResources().getString(R.string.express) : context.getResources().getString(R.string.standard));
        holder.tvPrice.setText("€" + freight.getOwnPrice());
        try {
            // Only lookups itself is checked for null; a null country list throws inside the try
            // block and is handled by the catch.
            if (lookups != null) {
                for (int i = 0; i < lookups.getCountries().size(); i++) {
                    // Only the first pickup and first dropoff points are read. An empty points
                    // list makes get(0) throw, which lands in the catch.
                    if (lookups.getCountries().get(i).getId().intValue() == freight.getPickupPoints().get(0).getCountry().getId().intValue()) {
                        countryPickup = lookups.getCountries().get(i).getValue();
                    }
                    if (lookups.getCountries().get(i).getId().intValue() == freight.getDropoffPoints().get(0).getCountry().getId().intValue()) {
                        countryDropoff = lookups.getCountries().get(i).getValue();
                    }
                }
            }
            holder.tvCountry.setText(countryPickup + "-" + freight.getPickupPoints().get(0).getZipCode());
            holder.tvCity.setText(", " + freight.getPickupPoints().get(0).getCity());
            // String.valueOf turns a null start time into "null" instead of throwing.
            holder.tvDateRangePickup.setText(String.valueOf(freight.getPickupPoints().get(0).getFromTime()));
            holder.tvTimeRangePickup.setText(context.getResources().getString(R.string.to) + " " + freight.getPickupPoints().get(0).getToTime());
            holder.tvCountryDrop.setText(countryDropoff + "-" + freight.getDropoffPoints().get(0).getZipCode());
            holder.tvCityDropoff.setText(", " + freight.getDropoffPoints().get(0).getCity());
            holder.tvDateRangeDrop.setText(String.valueOf(freight.getDropoffPoints().get(0).getFromTime()));
            holder.tvTimeRangeDrop.setText(context.getResources().getString(R.string.to) + " " + freight.getDropoffPoints().get(0).getToTime());
        } catch (Exception ex) {
            Timber.e(ex);
            holder.tvCountry.setText("");
            holder.tvCity.setText("");
            holder.tvDateRangePickup.setText("");
            holder.tvTimeRangePickup.setText("");
            holder.tvCountryDrop.setText("");
            holder.tvCityDropoff.setText("");
            holder.tvDateRangeDrop.setText("");
            holder.tvTimeRangeDrop.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The load is captured as a final local, so each recycled holder's handlers report
                // the load now bound to it.
                onItemClickListener.onShowDetails(freight);
            }
        });
        holder.llAssign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onAcceptOffer(freight);
            }
        });
        holder.llReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onRejectOffer(freight);
            }
        });
        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit goes to the second listener, so onFreightClickListener must also be set
                // before the edit area is tapped.
                onFreightClickListener.onUpdateClicked(freight);
            }
        });
    }

    public void setTabCollection(Collection<SendSearchLoad> freightCollection) {
        // The collection is kept by reference and must be a List at run time because of the cast.
        this.freightCollection = (List<SendSearchLoad>) freightCollection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ReceivedLoadsAdapterListener onItemClickListener,
                                       FreightAvailableAdapterListener onFreightClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.onFreightClickListener = onFreightClickListener;
    }

    public void setLookups(Lookups lookups) {
        // No redraw is triggered here, so new lookups only affect rows bound afterwards, unless
        // setTabCollection is called next.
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
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_assign)
        LinearLayout llAssign;
        @BindView(R.id.ll_reject)
        LinearLayout llReject;
        @BindView(R.id.ll_edit)
        LinearLayout llEdit;

        TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        // A row's id is its position, not the load id.
        return position;
    }
}
