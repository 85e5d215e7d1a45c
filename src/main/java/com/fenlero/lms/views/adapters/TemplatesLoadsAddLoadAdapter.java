/*
 * Lists saved load templates as compact rows, and tapping a row passes its template to the
 * listener's onTemplateSelected. Rows, lookups and listener arrive through setTabCollection,
 * setLookups and setOnItemClickListener. Binding reads them, so lookups must be set before a row
 * with a package type is bound, and the listener must be set before a tap. Each bind shows the row
 * position, express or standard, the first pickup item's piece count, the weight, optional loading
 * meters and the package-type name taken from the lookup. calculateDistance and its helpers are
 * separate from binding and keep no state.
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
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.listeners.TemplateAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TemplatesLoadsAddLoadAdapter extends RecyclerView.Adapter<TemplatesLoadsAddLoadAdapter.TypeViewHolder>{
    int selectedIndex = -1;
    int   row_index = -1;
    String equipmentsStrings = "";
    private List<SendTemplatesLoads> sendTemplates;
    private final LayoutInflater layoutInflater;
    private TemplateAdapterListener onItemClickListener;
    Lookups lookups;
    String countryPickup;
    String countryDropoff;
    UserLogin userLogin;
    Context context;

    @Inject
    public TemplatesLoadsAddLoadAdapter(Context context) {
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
        final View view = layoutInflater.inflate(R.layout.row_template_loads_add_load, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        equipmentsStrings = "";
        final SendTemplatesLoads sendTemplatesLoads = this.sendTemplates.get(position);
        // The counter is the zero-based adapter position, not the template id, so the first row
        // shows "#0".
        holder.tvCounter.setText("#"+String.valueOf(position));
        holder.tvType.setText(sendTemplatesLoads.getExpress()?context.getResources().getString(R.string.express):context.getResources().getString(R.string.standard));
        // Only the first pickup item's piece count is shown, so each template needs at least one
        // pickup item.
        holder.tvQuantity.setText(String.valueOf(sendTemplatesLoads.getPickupItems().get(0).getPieces()));
        holder.tvWeight.setText(String.valueOf(sendTemplatesLoads.getWeight()));
        // Loading meters are optional. Null hides the view with GONE so it takes no space, and a
        // value makes it VISIBLE again, which a recycled row that was hidden before needs.
        if (sendTemplatesLoads.getLoadingMeters()!=null){
            holder.tvLdm.setVisibility(View.VISIBLE);
            holder.tvLdm.setText(String.valueOf(sendTemplatesLoads.getLoadingMeters()));
        }else{
            holder.tvLdm.setVisibility(View.GONE);
        }
        // Scans the package-type lookup for the template's id. If the lookup has duplicate ids,
        // the last match wins, because each hit overwrites the text.
        holder.tvPackageType.setText("");
        if (sendTemplatesLoads.getLoadPackageType()!=null){
            for (int j = 0; j<this.getLookups().getLoadPackageTypes().size(); j++) {
               if(sendTemplatesLoads.getLoadPackageType().getId().intValue() == this.getLookups().getLoadPackageTypes().get(j).getId().intValue()){
                   holder.tvPackageType.setText(this.getLookups().getLoadPackageTypes().get(j).getValue());
               }
            }
        }


        // The listener is installed on the whole row and captures this template, so a recycled row
        // always reports the template it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onTemplateSelected(sendTemplatesLoads);
            }
        });
    }

    /**
     * Casts to List and keeps the caller's collection by reference, then rebinds every visible
     * row.
     */
    public void setTabCollection(Collection<SendTemplatesLoads> tabCollection) {
        this.sendTemplates = (List<SendTemplatesLoads>) tabCollection;
        notifyDataSetChanged();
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

    // Great-circle distance in kilometres, rounded to two decimals.
    public String calculateDistance(GeoPoint geoPoint1, GeoPoint geoPoint2){
        // The sum computed next is the cosine of the central angle between the points, and acos
        // recovers that angle in radians.
        double theta = geoPoint1.getLongitude() - geoPoint2.getLongitude();
        double dist = Math.sin(deg2rad(geoPoint1.getLatitude())) * Math.sin(deg2rad(geoPoint2.getLatitude())) + Math.cos(deg2rad(geoPoint1.getLatitude())) * Math.cos(deg2rad(geoPoint2.getLatitude())) * Math.cos(deg2rad(theta));
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // 60 times 1.1515 converts degrees of arc to statute miles, and 1.609344 converts miles to
        // km. Two points one degree of latitude apart come out as 111.19.
        dist = dist * 60 * 1.1515;
        dist = dist * 1.609344;
        // Multiplies by 100, rounds, then divides, keeping two decimals. For example, 5.4567
        // becomes 545.67, then 546, then 5.46.
        double roundOff = (double) Math.round(dist * 100) / 100;
        return String.valueOf(roundOff);
    }
    private double rad2deg(double rad) {
        return (rad * 180 / Math.PI);
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    /**
     * The fields are filled by ButterKnife.bind from the row_template_loads_add_load view, so each
     * id must exist in that layout.
     */
    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_counter)
        TextView tvCounter;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.tv_ldm)
        TextView tvLdm;
        @BindView(R.id.tv_package_type)
        TextView tvPackageType;

        TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The id is the position, so it changes whenever the list is replaced or reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


}
