/*
 * Lists route templates as tappable RecyclerView rows for choosing one. Each row shows its
 * position and every pickup and dropoff point, joined with semicolons, as country prefix, zip code
 * and city. Row text is built in the pickups and dropoffs fields, which onBindViewHolder empties
 * at its end so the next bind starts fresh. setLookups and setOnItemClickListener must be called
 * before rows are bound or tapped. Binding reads the country list, and a tap calls the listener
 * without a null check.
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

public class TemplatesRoutesAddLoadAdapter extends RecyclerView.Adapter<TemplatesRoutesAddLoadAdapter.TypeViewHolder> {

    Context context;
    int selectedIndex = -1;
    int row_index = -1;
    /**
     * pickups and dropoffs collect text across the loops of one bind and must be empty when a bind
     * starts, because the isEmpty checks below depend on that.
     */
    String countryPickup, countryDropoff , pickups = "" , dropoffs = "";
    private final LayoutInflater layoutInflater;
    private List<SendTemplatesRoutes> sendTemplates;
    private TemplateAdapterListener onItemClickListener;
    Lookups lookups;
    UserLogin userLogin;

    @Inject
    public TemplatesRoutesAddLoadAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sendTemplates = Collections.emptyList();
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return (this.sendTemplates != null) ? this.sendTemplates.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_template_route_add_load, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TypeViewHolder holder, final int position) {
        // Each template needs at least one pickup and one dropoff point, since the country lookups
        // read index 0.
        SendTemplatesRoutes sendTemplate = this.sendTemplates.get(position);

        // The counter shows the zero-based row position, not the template ID.
        holder.tvCounter.setText("#" + String.valueOf(position));

        // get country pickup name
        countryPickup = "";
        // The last matching country wins. With no match the name stays empty and each address
        // begins with "-".
        for (int i = 0; i < getLookups().getCountries().size(); i++) {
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

        // Every pickup entry takes its prefix from the first pickup point's country. Example:
        // country "Germany" with points 10115 Berlin and 20095 Hamburg gives the R.string.p text,
        // "0,Ge-10115, Berlin", then ";", then the R.string.p text again and "1,Ge-20095,
        // Hamburg".
        for (int i = 0; i < sendTemplate.getPickupPoints().size(); i++) {
            // The first entry has no separator and each later one is preceded by ";", so nothing
            // leads or trails.
            if (pickups.isEmpty())
                pickups += context.getResources().getString(R.string.p) + String.valueOf(i) + "," + countryPickup.substring(0, Math.min(2, countryPickup.length())) + "-" + sendTemplate.getPickupPoints().get(i).getZipCode() + ", " + sendTemplate.getPickupPoints().get(i).getCity();
            else
                pickups += ";" + context.getResources().getString(R.string.p) + String.valueOf(i) + "," + countryPickup.substring(0, Math.min(2, countryPickup.length())) + "-" + sendTemplate.getPickupPoints().get(i).getZipCode() + ", " + sendTemplate.getPickupPoints().get(i).getCity();

        }

        for (int i = 0; i < sendTemplate.getDropoffPoints().size(); i++) {
            // Built the same way as the pickups, except that the R.string.d text leads each entry
            // and the index is followed by ", " instead of ",".
            if (dropoffs.isEmpty())
                dropoffs += context.getResources().getString(R.string.d) + String.valueOf(i) + ", " + countryDropoff.substring(0, Math.min(2, countryDropoff.length())) + "-" + sendTemplate.getDropoffPoints().get(i).getZipCode() + ", " + sendTemplate.getDropoffPoints().get(i).getCity();
            else
                dropoffs += ";" + context.getResources().getString(R.string.d) + String.valueOf(i) + ", " + countryDropoff.substring(0, Math.min(2, countryDropoff.length())) + "-" + sendTemplate.getDropoffPoints().get(i).getZipCode() + ", " + sendTemplate.getDropoffPoints().get(i).getCity();

        }

        holder.tvPickups.setText(pickups);

        holder.tvDropoffs.setText(dropoffs);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured template is the one bound here, so a tap reports that object
                // regardless of later list changes.
                onItemClickListener.onTemplateSelected(sendTemplate);
            }
        });

        // Clearing here, after setText has received the finished strings, keeps the next bound row
        // from appending to this row's text.
        pickups = "";
        dropoffs = "";
    }

    public void setTabCollection(Collection<SendTemplatesRoutes> template) {
        // The cast requires a List; any other Collection throws ClassCastException. A null list is
        // shown as empty.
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

        @BindView(R.id.tv_counter)
        TextView tvCounter;
        @BindView(R.id.tv_pickups)
        TextView tvPickups;
        @BindView(R.id.tv_dropoffs)
        TextView tvDropoffs;


        TypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The same great-circle calculation as in TemplatesRoutesAdapter, in kilometres rounded to two
     * decimals. Two points one degree of longitude apart on the equator give "111.19".
     */
    public String calculateDistance(GeoPoint pointA, GeoPoint pointB) {
        double theta = pointA.getLongitude() - pointB.getLongitude();
        double dist = Math.sin(deg2rad(pointA.getLatitude())) * Math.sin(deg2rad(pointB.getLatitude())) + Math.cos(deg2rad(pointA.getLatitude())) * Math.cos(deg2rad(pointB.getLatitude())) * Math.cos(deg2rad(theta));
        // The clamp keeps acos out of NaN when rounding pushes the cosine sum slightly beyond ±1.
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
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
        // The row position doubles as the item ID, so it follows the slot and not the template.
        return position;
    }
}
