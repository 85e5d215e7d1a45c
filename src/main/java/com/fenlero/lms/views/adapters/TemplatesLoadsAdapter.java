/*
 * Shows saved load templates as RecyclerView rows, one row per SendTemplatesLoads, each with a
 * remove action. Callers supply the rows through setTabCollection, the lookup tables through
 * setLookups and the click target through setOnItemClickListener. Binding reads all three, so
 * lookups must be set before a row with truck types or equipments is bound, and the listener must
 * be set before a remove tap. onBindViewHolder turns template ids into display names by matching
 * them against the lookup lists. calculateDistance and its two conversion helpers are separate
 * from binding and keep no state.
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
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.listeners.TemplateAdapterListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TemplatesLoadsAdapter extends RecyclerView.Adapter<TemplatesLoadsAdapter.TypeViewHolder>{
    int selectedIndex = -1;
    int   row_index = -1;
    /**
     * Scratch buffer shared by every bind. onBindViewHolder empties it first, so one row's
     * equipment text does not carry into the next row.
     */
    String equipmentsStrings = "";
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives. setTabCollection
     * later swaps in the caller's list by reference.
     */
    private List<SendTemplatesLoads> sendTemplates;
    private final LayoutInflater layoutInflater;
    private TemplateAdapterListener onItemClickListener;
    Lookups lookups;
    String countryPickup;
    String countryDropoff;
    UserLogin userLogin;
    Context context;

    /**
     * Dagger builds the adapter through this constructor. The inflater is fetched once here and
     * reused for every row.
     */
    @Inject
    public TemplatesLoadsAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sendTemplates = Collections.emptyList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The null check covers a null passed to setTabCollection, which is stored as it is.
        return (this.sendTemplates != null) ? this.sendTemplates.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params resolve against it.
        final View view = layoutInflater.inflate(R.layout.row_template_load, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        equipmentsStrings = "";
        final SendTemplatesLoads sendTemplatesLoads = this.sendTemplates.get(position);
        // Shows the template id with a hash, so id 42 becomes "#42".
        holder.tvRouteId.setText("#"+String.valueOf(sendTemplatesLoads.getId()));
        holder.tvType2.setText(sendTemplatesLoads.getExpress()?context.getResources().getString(R.string.express):context.getResources().getString(R.string.standard));
        // Height, width, length and piece count come only from the first pickup item, so every
        // bound template needs at least one pickup item.
        holder.tvHeight.setText(String.valueOf(sendTemplatesLoads.getPickupItems().get(0).getHeight()));
        holder.tvWidth.setText(String.valueOf(sendTemplatesLoads.getPickupItems().get(0).getWidth()));
        holder.tvLength.setText(String.valueOf(sendTemplatesLoads.getPickupItems().get(0).getLength()));
        holder.tvQuantity.setText(String.valueOf(sendTemplatesLoads.getPickupItems().get(0).getPieces()));
        holder.tvWeight.setText(String.valueOf(sendTemplatesLoads.getWeight()));
        holder.tvLdm.setText(String.valueOf(sendTemplatesLoads.getLoadingMeters()));
        holder.tvNote.setText(sendTemplatesLoads.getNotes());

        // For each truck-type id on the template, scans the whole vehicle-type lookup and keeps
        // every entry with that id. The result follows the template's order, and an id missing
        // from the lookup adds nothing.
        holder.tvTruckType.setText("");
        if (sendTemplatesLoads.getTruckTypes()!=null){
            List<TruckType> trucks= new ArrayList<>();

            for (int i = 0; i<sendTemplatesLoads.getTruckTypes().size(); i++) {
                for (int j = 0; j<this.getLookups().getVehiclesTypes().size(); j++) {
                    // Compares plain ints, with the template side unboxed through intValue.
                    if (lookups.getVehiclesTypes().get(j).getId()==sendTemplatesLoads.getTruckTypes().get(i).getId().intValue()){
                        trucks.add(lookups.getVehiclesTypes().get(j));
                    }
                }
            }
            // Joins the names with "-" and adds no trailing separator. Matches A, B and C become
            // "A-B-C", and a single match gives just "A".
            String trucksStr = "";
            for(int g =0;g<trucks.size(); g++){

                if (g==trucks.size()-1){
                    trucksStr += trucks.get(g).getValue();

                }else {
                    trucksStr += trucks.get(g).getValue()+"-";
                }
            }

            holder.tvTruckType.setText(trucksStr);
        }
        // The outer loop walks the lookup, so the text follows lookup order rather than template
        // order. For example, template ids [7, 3] with the lookup listing 3 before 7 give "value
        // of 3, value of 7".
        if (sendTemplatesLoads.getEquipments()!=null){
            for (int i = 0; i<this.getLookups().getEquipments().size(); i++) {
                for (int j = 0; j<sendTemplatesLoads.getEquipments().size(); j++) {
                    if (sendTemplatesLoads.getEquipments().get(j).getId().intValue()==this.getLookups().getEquipments().get(i).getId().intValue()){
                        // The first match is written without a separator and each later one gets a
                        // leading ", ", so the text never starts or ends with a comma.
                        if (equipmentsStrings.isEmpty()){
                            equipmentsStrings +=this.getLookups().getEquipments().get(i).getValue();
                        }else{
                            equipmentsStrings +=", "+this.getLookups().getEquipments().get(i).getValue();
                        }
                    }
                }
            }
        }
        // Set even when the template has no equipments, in which case the text is empty because
        // the buffer was reset at the start of the bind.
        holder.tvRequiredVehicleEquipment.setText(equipmentsStrings);

        // Each bind creates a new listener that captures this row's template, so a recycled view
        // reports the item it currently shows.
        holder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onTemplateRemoved(sendTemplatesLoads);
            }
        });
    }

    /**
     * Casts the collection to List and stores it by reference, so the argument must really be a
     * List. notifyDataSetChanged then rebinds all visible rows.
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
        // Spherical law of cosines: the sum below is the cosine of the central angle between the
        // two points, and acos turns it back into that angle.
        double theta = geoPoint1.getLongitude() - geoPoint2.getLongitude();
        double dist = Math.sin(deg2rad(geoPoint1.getLatitude())) * Math.sin(deg2rad(geoPoint2.getLatitude())) + Math.cos(deg2rad(geoPoint1.getLatitude())) * Math.cos(deg2rad(geoPoint2.getLatitude())) * Math.cos(deg2rad(theta));
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // Converts degrees of arc to statute miles (60 nautical miles per degree, 1.1515 statute
        // miles per nautical mile), then miles to kilometres. One degree of latitude gives 69.09
        // miles, which is 111.19 km.
        dist = dist * 60 * 1.1515;
        dist = dist * 1.609344;
        // Rounds half up to two decimals by scaling by 100. For example, 111.1896 becomes 11119
        // and then 111.19; String.valueOf drops trailing zeros, so 12.50 prints as "12.5".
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
     * ButterKnife.bind fills the annotated fields from the inflated row_template_load view in the
     * constructor, so every listed id must exist in that layout.
     */
    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_route_id)
        TextView tvRouteId;
        @BindView(R.id.tv_type2)
        TextView tvType2;
        @BindView(R.id.tv_remove)
        TextView tvRemove;
        @BindView(R.id.tv_width)
        TextView tvWidth;
        @BindView(R.id.tv_length)
        TextView tvLength;
        @BindView(R.id.tv_height)
        TextView tvHeight;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.tv_ldm)
        TextView tvLdm;
        @BindView(R.id.tv_note)
        TextView tvNote;
        @BindView(R.id.tv_truck_type)
        TextView tvTruckType;
        @BindView(R.id.tv_required_vehicle_equipment)
        TextView tvRequiredVehicleEquipment;
        @BindView(R.id.tv_package_type)
        TextView tvPackageType;

        TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The id is the row position, so it belongs to the slot rather than the template and changes
     * when the list is replaced.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
