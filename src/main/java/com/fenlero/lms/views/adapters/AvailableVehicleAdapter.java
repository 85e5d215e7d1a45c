/*
 * Shows Vehicle items as rows with driver id, country name, plate number and vehicle type name.
 * setTabCollection replaces the list and rebinds all rows, and the adapter starts with an empty
 * list. Each row has delete, archive and update buttons. Each button passes the row's vehicle to
 * the matching method of the listener given to setOnItemClickListener, and is ignored while no
 * listener is set.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;
import com.fenlero.lms.listeners.VehicleAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AvailableVehicleAdapter extends RecyclerView.Adapter<AvailableVehicleAdapter.TypeViewHolder> {
    int selectedIndex = -1;
    int row_index = -1;
    private final LayoutInflater layoutInflater;
    private VehicleAdapterListener onItemClickListener;
    private List<Vehicle> vehicleCollection;

    @Inject
    public AvailableVehicleAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.vehicleCollection = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is requested for it.
        return (this.vehicleCollection != null) ? this.vehicleCollection.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so layout params resolve against it.
        final View view = this.layoutInflater.inflate(R.layout.row_available_vehicle, parent, false);
        return new AvailableVehicleAdapter.TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TypeViewHolder holder, final int position) {
        // The position comes from RecyclerView in the range 0 to getItemCount()-1 of the current
        // list.
        Vehicle vehicle = this.vehicleCollection.get(position);
        holder.tv_driver_name.setText(String.valueOf(vehicle.getDriverId()));
        // Country and vehicle type are read without null checks, so every bound vehicle needs both
        // to be set.
        holder.tvLicenseCountry.setText(vehicle.getCountry().getName());
        holder.tvPlateNumber.setText(vehicle.getPlateNumber());
        holder.tvTruckType.setText(vehicle.getVehicleType().getName());

        // All three listeners are replaced on each bind because holders are recycled. Each one
        // captures the vehicle of this bind, so a reused row reports the vehicle it shows now.
        holder.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AvailableVehicleAdapter.this.onItemClickListener != null) {
                    // All three handlers follow the same order: rebind every row first, then hand
                    // the captured vehicle to the listener.
                    AvailableVehicleAdapter.this.notifyDataSetChanged();
                    AvailableVehicleAdapter.this.onItemClickListener.onDeleteClicked(vehicle);
                }
            }
        });
        holder.btArchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AvailableVehicleAdapter.this.onItemClickListener != null) {
                    AvailableVehicleAdapter.this.notifyDataSetChanged();
                    AvailableVehicleAdapter.this.onItemClickListener.onArchiveClicked(vehicle);
                }
            }
        });
        holder.btUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AvailableVehicleAdapter.this.onItemClickListener != null) {
                    AvailableVehicleAdapter.this.notifyDataSetChanged();
                    AvailableVehicleAdapter.this.onItemClickListener.onUpdateClicked(vehicle);
                }
            }
        });
    }

    @Override
    public long getItemId(final int position) {
        // The id is the position, so it follows the row's index rather than the vehicle.
        return position;
    }

    public void setTabCollection(final Collection<Vehicle> tabModelCollection) {
        // Stores the caller's collection itself, with no copy, so it must be a List. Edits made to
        // it later appear only when rows are rebound.
        this.vehicleCollection = (List<Vehicle>) tabModelCollection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(final VehicleAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plate_number)
        TextView tvPlateNumber;
        @BindView(R.id.tv_license_country)
        TextView tvLicenseCountry;
        @BindView(R.id.tv_truck_type)
        TextView tvTruckType;
        @BindView(R.id.tv_driver_name)
        TextView tv_driver_name;
        @BindView(R.id.bt_delete)
        Button btDelete;
        @BindView(R.id.bt_update)
        Button btUpdate;
        @BindView(R.id.bt_archive)
        Button btArchive;

        /**
         * Binding sets all seven view fields through
         * AvailableVehicleAdapter$TypeViewHolder_ViewBinding before any bind reads them.
         */
        TypeViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
