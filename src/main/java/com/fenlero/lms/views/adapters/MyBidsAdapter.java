/*
 * Shows a list of SendSearchBid entries in a RecyclerView, one row_pending_freight row each. Each
 * row shows the load id and type, the pickup and drop-off zip code, city and time window, the
 * weight, loading meters, distance and bid price. setTabCollection replaces the list and redraws
 * it. The BidsAdapterListener receives the bid when the row, or its view, edit or delete area, is
 * tapped. The list starts empty, so nothing shows until a collection is set.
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
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.Load;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.fenlero.lms.helpers.Round;
import com.fenlero.lms.listeners.BidsAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Lists the user's own bids, one row per bid with the route of its load and the offered price. A
 * row opens the bid; its view, edit and cancel actions go to the BidsAdapterListener.
 */
public class MyBidsAdapter extends RecyclerView.Adapter<MyBidsAdapter.TypeViewHolder> {

    private final LayoutInflater layoutInflater;
    /**
     * getItemCount counts null as zero rows, so setTabCollection(null) shows an empty list.
     */
    private List<SendSearchBid> bidsCollection;
    private BidsAdapterListener onItemClickListener;
    Context context;

    @Inject
    public MyBidsAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.bidsCollection = Collections.emptyList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return (this.bidsCollection != null) ? this.bidsCollection.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_pending_freight, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        // Final so that the click listeners below can capture this position's bid.
        final SendSearchBid bid = this.bidsCollection.get(position);
        // Any exception while reading the load, such as a missing pickup or drop-off, is logged
        // and the load fields are blanked. This way a recycled row never keeps text from an
        // earlier bid.
        try {
            Load load = bid.getLoad();
            // For example, load id 42 shows as "#42-".
            holder.tvLoadId.setText("#" + load.getId() + "-");
            // Boolean.TRUE.equals treats a null express flag as standard.
            holder.tvLoadType.setText(Boolean.TRUE.equals(load.getExpress()) ? context.getResources().getString(R.string.express) : context.getResources().getString(R.string.standard));
            holder.tvCountry.setText(load.getPickup().getZipCode());
            holder.tvCity.setText(", " + load.getPickup().getCity());
            holder.tvDateRangePickup.setText(String.valueOf(bid.getPickupTimeFrom()));
            holder.tvTimeRangePickup.setText(context.getResources().getString(R.string.to) + " " + bid.getPickupTimeTo());
            holder.tvCountryDrop.setText(load.getDropoff().getZipCode());
            holder.tvCityDropoff.setText(", " + load.getDropoff().getCity());
            holder.tvDateRangeDrop.setText(String.valueOf(bid.getDropoffTimeFrom()));
            holder.tvTimeRangeDrop.setText(context.getResources().getString(R.string.to) + " " + bid.getDropoffTimeTo());
            holder.tvWeight.setText(load.getWeight() + " " + context.getResources().getString(R.string.tons));
            // A null loading-meter value leaves the field blank instead of showing "null".
            holder.tvLdm.setText(load.getLoadingMeters() == null ? "" : load.getLoadingMeters() + " " + context.getResources().getString(R.string.cm));
            // The distance is rounded by Round.roundTo1DigitsDouble before the km text is added; a
            // null distance leaves the field empty.
            holder.tvDistance.setText(load.getTotalDistance() == null ? "" : Round.roundTo1DigitsDouble(load.getTotalDistance()) + " " + context.getString(R.string.km));
        } catch (Exception ex) {
            Timber.e(ex);
            // tvPrice is left out of this list because it is set after the try, from the bid
            // itself.
            for (TextView tv : new TextView[]{holder.tvLoadId, holder.tvLoadType, holder.tvCountry, holder.tvCity,
                    holder.tvDateRangePickup, holder.tvTimeRangePickup, holder.tvCountryDrop, holder.tvCityDropoff,
                    holder.tvDateRangeDrop, holder.tvTimeRangeDrop, holder.tvWeight, holder.tvLdm, holder.tvDistance}) {
                tv.setText("");
            }
        }
        // Set outside the try so that the price still shows when the load data cannot be read.
        holder.tvPrice.setText("€" + bid.getPrice());

        // Listeners are set on every bind, replacing those of the row's previous bid. They call
        // onItemClickListener without a null check, so a listener must be set before rows are
        // tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.oBiddingClicked(bid);
            }
        });
        holder.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.oViewRoute(bid);
            }
        });
        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.oBiddingEdit(bid);
            }
        });
        holder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.oBiddingCancel(bid);
            }
        });
    }

    public void setTabCollection(Collection<SendSearchBid> bidsCollection) {
        // The collection is cast to List, so callers must pass a List. notifyDataSetChanged
        // redraws every row, not only the changed ones.
        this.bidsCollection = (List<SendSearchBid>) bidsCollection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BidsAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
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
        @BindView(R.id.ll_view)
        LinearLayout llView;
        @BindView(R.id.ll_edit)
        LinearLayout llEdit;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;

        TypeViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through MyBidsAdapter$TypeViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id. This only matters if stable ids are turned on, and this
        // code does not turn them on.
        return position;
    }
}
