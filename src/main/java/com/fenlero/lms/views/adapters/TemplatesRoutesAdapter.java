/*
 * Shows saved route templates as RecyclerView rows. Each row has the template ID, the
 * country-prefixed zip code and city of the first pickup and first dropoff point, those points'
 * start times, and a remove control. Data comes in through setTabCollection, which refreshes the
 * whole list. setLookups must be called before rows are bound, because binding reads the country
 * list. setOnItemClickListener must be called before a remove tap, because the tap calls the
 * listener without a null check. calculateDistance and its two helpers take no part in binding and
 * use no fields.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;
import com.fenlero.lms.listeners.TemplateAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TemplatesRoutesAdapter extends RecyclerView.Adapter<TemplatesRoutesAdapter.TypeViewHolder> {

    Context context;
    int selectedIndex = -1;
    int row_index = -1;
    /**
     * Scratch values rewritten on every bind; they only carry the country names from the lookup
     * loops to the setText calls below.
     */
    String countryPickup, countryDropoff;
    private final LayoutInflater layoutInflater;
    private List<SendTemplatesRoutes> sendTemplates;
    private TemplateAdapterListener onItemClickListener;
    Lookups lookups;
    UserLogin userLogin;

    @Inject
    public TemplatesRoutesAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sendTemplates = Collections.emptyList();
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // A null passed to setTabCollection counts as an empty list here.
        return (this.sendTemplates != null) ? this.sendTemplates.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_template_route, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TypeViewHolder holder, final int position) {
        // Each template needs at least one pickup and one dropoff point, since every line below
        // reads index 0 of both lists.
        SendTemplatesRoutes sendTemplate = this.sendTemplates.get(position);

        holder.tvRouteId.setText("#" + String.valueOf(sendTemplate.getId()));


        // get country pickup name
        countryPickup = "";
        // Scans the whole country list, so the last entry with a matching ID wins. If nothing
        // matches, countryPickup stays empty and the address starts with "-" and then the zip
        // code.
        for (int i = 0; i < getLookups().getCountries().size(); i++) {
            // Comparing intValue() results compares the numbers themselves; == on boxed IDs would
            // compare object identity.
            if (getLookups().getCountries().get(i).getId().intValue() == sendTemplate.getPickupPoints().get(0).getCountry().getId().intValue()) {
                countryPickup = getLookups().getCountries().get(i).getValue();
            }
        }

        // get country dropoff name
        countryDropoff = "";
        for (int i = 0; i < getLookups().getCountries().size(); i++) {
            if (getLookups().getCountries().get(i).getId().intValue() == sendTemplate.getDropoffPoints().get(0).getCountry().getId().intValue()) {
                countryDropoff = getLookups().getCountries().get(i).getValue();
            }
        }

        // The first two characters of the country name prefix the zip code. For example, "Germany"
        // and "10115" give "Ge-10115"; a shorter name is used whole.
        holder.tvAddressPickup.setText((countryPickup.substring(0, Math.min(2, countryPickup.length())) + "-" + sendTemplate.getPickupPoints().get(0).getZipCode()) + ", " + " , " + sendTemplate.getPickupPoints().get(0).getCity());

        holder.tvAddressDropoff.setText((countryDropoff.substring(0, Math.min(2, countryDropoff.length())) + "-" + sendTemplate.getDropoffPoints().get(0).getZipCode()) + ", " + " , " + sendTemplate.getDropoffPoints().get(0).getCity());

        holder.tvDateRangePickup.setText(sendTemplate.getPickupPoints().get(0).getFromTime().toString());

        holder.tvDateRangeDropoff.setText(sendTemplate.getDropoffPoints().get(0).getFromTime().toString());


        holder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler captures the template bound to this row, so the listener receives
                // that object and not whatever later occupies the position.
                onItemClickListener.onTemplateRemoved(sendTemplate);
            }
        });
    }

    public void setTabCollection(Collection<SendTemplatesRoutes> template) {
        // The cast requires callers to pass a List; any other Collection fails with
        // ClassCastException. Only the reference is stored, so later changes to that list show up
        // here.
        this.sendTemplates = (List<SendTemplatesRoutes>) template;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(TemplateAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Lookups getLookups() {
        return lookups;
    }

    public void setLookups(Lookups lookups) {
        this.lookups = lookups;
    }

    public UserLogin getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(UserLogin userLogin) {
        this.userLogin = userLogin;
    }


    static class TypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_route_id)
        TextView tvRouteId;
        @BindView(R.id.tv_remove)
        TextView tvRemove;
        @BindView(R.id.tv_address_pickup)
        TextView tvAddressPickup;
        @BindView(R.id.tv_date_range_pickup)
        TextView tvDateRangePickup;
        @BindView(R.id.tv_address_drop_off)
        TextView tvAddressDropoff;
        @BindView(R.id.tv_date_range_drop_off)
        TextView tvDateRangeDropoff;

        TypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the great-circle distance in kilometres, rounded to two decimals and returned as a
     * String, using the spherical law of cosines. Worked example for (0,0) and (0,1): the cosine
     * sum is cos 1°, and acos followed by rad2deg gives 1. Multiplying by 60 × 1.1515 gives 69.09
     * miles, and by 1.609344 gives 111.1896 km, returned as "111.19".
     */
    public String calculateDistance(GeoPoint pointA, GeoPoint pointB) {
        double theta = pointA.getLongitude() - pointB.getLongitude();
        double dist = Math.sin(deg2rad(pointA.getLatitude())) * Math.sin(deg2rad(pointB.getLatitude())) + Math.cos(deg2rad(pointA.getLatitude())) * Math.cos(deg2rad(pointB.getLatitude())) * Math.cos(deg2rad(theta));
        // Clamping to [-1, 1] stops acos from returning NaN when floating-point rounding pushes
        // the sum just past 1, as can happen for identical points.
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // 60 nautical miles per degree of arc, times 1.1515 statute miles per nautical mile.
        dist = dist * 60 * 1.1515;
        dist = dist * 1.609344;
        // round to two decimals
        dist = Math.round(dist * 100.0) / 100.0;
        return String.valueOf(dist);
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }


    @Override
    public long getItemId(int position) {
        // The ID is the row position, so it names the slot and not the template in it.
        return position;
    }
}
