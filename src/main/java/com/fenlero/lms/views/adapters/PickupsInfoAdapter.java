/*
 * Fills one row per PickupPoint with a pickup label, optional primary and secondary company names,
 * and a one-line address whose country name comes from the lookups. Each row also shows the from
 * and to times and the point's items. Rows come from setTabCollection. The listener can come from
 * the constructor or from setOnItemClickListener, and may be null, in which case taps do nothing.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupItem;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.listeners.PickupsAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists PickupPoint rows with company names, address, time window and one line per item (pieces,
 * length, width, height). A tapped row passes its position to the listener. setLookups must be
 * called before the first row is bound.
 */
public class PickupsInfoAdapter extends RecyclerView.Adapter<PickupsInfoAdapter.PickupsInfoViewHolder> {

    /**
     * Scratch value for the current bind, shared across rows and reset each time.
     */
    String countryPickup;
    Context context;
    Lookups lookups;

    static class PickupsInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_container)
        RelativeLayout rlContainer;
        @BindView(R.id.tv_time_range_pickup)
        TextView tvTime1;
        @BindView(R.id.tv_date_range_pickup)
        TextView tvDate1;
        @BindView(R.id.tv_pickup1)
        TextView tvPickup1;
        @BindView(R.id.tv_company_prime_pickup)
        TextView tv_company_prime_pickup;
        @BindView(R.id.tv_company_sec_pickup)
        TextView tv_company_sec_pickup;
        @BindView(R.id.tv_address_pickup)
        TextView tv_address_pickup;
        @BindView(R.id.tv_items_pickup)
        TextView tvItems;

        PickupsInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private final LayoutInflater layoutInflater;
    private List<PickupPoint> pickupsCollection;

    private PickupsAdapterListener onItemClickListener;

    /**
     * The listener may be null, since clicks check for it.
     */
    @Inject
    public PickupsInfoAdapter(Context context, PickupsAdapterListener onItemClickListener) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pickupsCollection = Collections.emptyList();
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return (this.pickupsCollection != null) ? this.pickupsCollection.size() : 0;
    }

    @Override
    public PickupsInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the row itself.
        final View view = this.layoutInflater.inflate(R.layout.row_pickup_info, viewGroup, false);
        return new PickupsInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PickupsInfoViewHolder holder, int position) {
        final PickupPoint pickupsModel = this.pickupsCollection.get(position);

        // Reset so that a point whose country matches no lookup entry gets an empty name, not the
        // previous row's.
        countryPickup = "";
        // The scan keeps the last entry whose id equals the point's country id.
        for (int i = 0; i < lookups.getCountries().size(); i++) {
            if (lookups.getCountries().get(i).getId().intValue() == pickupsModel.getCountry().getId().intValue())
                countryPickup = lookups.getCountries().get(i).getValue();
        }

        // Both visibility branches are needed because holders are recycled. A row without a name
        // must hide a view that an earlier row may have shown.
        if (pickupsModel.getCompanynamePrim() != null) {
            holder.tv_company_prime_pickup.setVisibility(View.VISIBLE);
            holder.tv_company_prime_pickup.setText(pickupsModel.getCompanynamePrim());
        } else holder.tv_company_prime_pickup.setVisibility(View.GONE);

        if (pickupsModel.getCompanynameSec() != null) {
            holder.tv_company_sec_pickup.setVisibility(View.VISIBLE);
            holder.tv_company_sec_pickup.setText(pickupsModel.getCompanynameSec());
        } else holder.tv_company_sec_pickup.setVisibility(View.GONE);

        holder.tvPickup1.setText(context.getResources().getString(R.string.pickup));
        // With no country match the line ends in a trailing space after the city.
        holder.tv_address_pickup.setText(pickupsModel.getAddress1() + ", " + pickupsModel.getZipCode() + " " +
                pickupsModel.getCity() + " " + countryPickup);
        holder.tvDate1.setText(String.valueOf(pickupsModel.getFromTime()));
        holder.tvTime1.setText(context.getResources().getString(R.string.to) + " " + pickupsModel.getToTime());
        // Each item becomes one line. Pieces 2, length 120, width 80 and height 100 give "2 × 120
        // × 80 × 100" followed by the cm string. trim drops the last line break, and a null items
        // list leaves the text empty.
        StringBuilder items = new StringBuilder();
        if (pickupsModel.getPickupItems() != null)
            for (PickupItem item : pickupsModel.getPickupItems())
                items.append(item.getPieces()).append(" × ").append(item.getLength()).append(" × ").append(item.getWidth())
                        .append(" × ").append(item.getHeight()).append(" ").append(context.getResources().getString(R.string.cm)).append("\n");
        holder.tvItems.setText(items.toString().trim());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time, so it follows moves since binding. It is
                    // NO_POSITION for a row being removed.
                    onItemClickListener.onPickupClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    public void setTabCollection(Collection<PickupPoint> pickupsCollection) {
        // Must be a List or the cast throws. The list is kept as given and all rows are rebound.
        this.pickupsCollection = (List<PickupPoint>) pickupsCollection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(PickupsAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setLookups(Lookups lookups) {
        // Not followed by a refresh, so only rows bound later use the new names.
        this.lookups = lookups;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when rows move.
        return position;
    }
}
