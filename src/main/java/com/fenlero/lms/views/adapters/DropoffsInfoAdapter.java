/*
 * Shows a list of dropoff points in a RecyclerView, one row each with company names, address, date
 * and time range, and reports the tapped row's position to a listener. The listener comes in
 * through the constructor and the rows through setTabCollection. Country names come from lookups
 * set with setLookups, which must run before any row is bound, because every bind reads them.
 * Binding walks the country lookups to turn the dropoff's country id into a name, which ends the
 * address line.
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
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.listeners.DropoffsAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DropoffsInfoAdapter extends RecyclerView.Adapter<DropoffsInfoAdapter.PickupsInfoViewHolder> {

    int selectedIndex = -1;
    int row_index = -1;
    /**
     * Reset on every bind. A row whose country id has no match in the lookups shows no country
     * name.
     */
    String countryDropoff;
    boolean firstTime = true;
    /**
     * Kept so string resources can be read while rows are bound.
     */
    Context context;
    /**
     * Country list used to turn a country id into its display name; setLookups fills it.
     */
    Lookups lookups;

    static class PickupsInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_container)
        RelativeLayout rlContainer;
        @BindView(R.id.tv_time_range_drop_off2)
        TextView tvTime1;
        @BindView(R.id.tv_date_range_drop_off2)
        TextView tvDate1;
        @BindView(R.id.tv_dropoff1)
        TextView tvDropoff1;
        @BindView(R.id.tv_company_prime_dropoff)
        TextView tv_company_prime_dropoff;
        @BindView(R.id.tv_company_sec_dropoff)
        TextView tv_company_sec_dropoff;
        @BindView(R.id.tv_address_drop_off)
        TextView tv_address_drop_off;

        PickupsInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private final LayoutInflater layoutInflater;
    /**
     * Starts as an empty list, so getItemCount is zero until setTabCollection supplies rows.
     */
    private List<DropoffPoint> dropoffsCollection;


    private DropoffsAdapterListener onItemClickListener;

    @Inject
    public DropoffsInfoAdapter(Context context, DropoffsAdapterListener onItemClickListener) {

        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dropoffsCollection = Collections.emptyList();
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return (this.dropoffsCollection != null) ? this.dropoffsCollection.size() : 0;
    }

    @Override
    public PickupsInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_dropoff_info, viewGroup, false);

        return new PickupsInfoViewHolder(view);
    }



    @Override
    public void onBindViewHolder(PickupsInfoViewHolder holder, int position) {
        final DropoffPoint dropoffsModel = this.dropoffsCollection.get(position);
        int i;

        // Resolve the dropoff country's display name from the lookups
        countryDropoff = "";
        // The loop does not stop at a match, so with duplicate ids the last one wins. For example,
        // countries with ids 4 and 9 and a dropoff country id of 9 leave countryDropoff holding
        // the value of the entry with id 9.
        for (i = 0; i < lookups.getCountries().size(); i++) {
            if (lookups.getCountries().get(i).getId().intValue() == dropoffsModel.getCountry().getId().intValue())
                countryDropoff = lookups.getCountries().get(i).getValue();
        }

        // A null company name hides its view. Visibility is set on both branches because recycled
        // rows keep the state of their previous item.
        if (dropoffsModel.getCompanynamePrim() != null) {
            holder.tv_company_prime_dropoff.setVisibility(View.VISIBLE);
            holder.tv_company_prime_dropoff.setText(dropoffsModel.getCompanynamePrim());
        } else holder.tv_company_prime_dropoff.setVisibility(View.GONE);

        if (dropoffsModel.getCompanynameSec() != null) {
            holder.tv_company_sec_dropoff.setVisibility(View.VISIBLE);
            holder.tv_company_sec_dropoff.setText(dropoffsModel.getCompanynameSec());
        } else holder.tv_company_sec_dropoff.setVisibility(View.GONE);

        holder.tvDropoff1.setText(context.getResources().getString(R.string.dropoff));
        // Joins the parts as "address1, zip city country". With no country match the line ends in
        // a trailing space.
        holder.tv_address_drop_off.setText(dropoffsModel.getAddress1() + ", " + dropoffsModel.getZipCode() + " " +
                dropoffsModel.getCity() + " " + countryDropoff);

        holder.tvDate1.setText(dropoffsModel.getFromTime().toString());
        holder.tvDate1.setText(dropoffsModel.getFromTime().toString());
        // The time view shows the "to" string, a space and the end time, turned into text by
        // string concatenation.
        holder.tvTime1.setText(context.getResources().getString(R.string.to) + " " + dropoffsModel.getToTime());

        // A tap redraws the list and hands the row's position to the listener; it does nothing
        // while the listener is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    notifyDataSetChanged();
                    onItemClickListener.onDropoffClicked(position);
                }
            }
        });
    }

    /**
     * The argument must be a List, because it is cast rather than copied; the adapter keeps the
     * caller's list.
     */
    public void setTabCollection(Collection<DropoffPoint> dropoffsCollection) {
        this.dropoffsCollection = (List<DropoffPoint>) dropoffsCollection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(DropoffsAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setLookups(Lookups lookups){
        this.lookups = lookups;
    }

    /**
     * The row position doubles as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
