/*
 * Shows SendAddParkingLocations items in a RecyclerView using row_parking rows, each with a name,
 * a distance in metres or kilometres, a zip code and city, an icon tinted by availability, and an
 * add-to-route control. setTabCollection replaces the list and redraws. Taps on the add-to-route
 * area go to the ParkingAdapterListener set with setOnItemClickListener. The Context is kept for
 * the inflater and for string resources.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentParkingLocations.SendAddParkingLocations;
import com.fenlero.lms.listeners.ParkingAdapterListener;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ParkingLocaionsAdapter extends RecyclerView.Adapter<ParkingLocaionsAdapter.TypeViewHolder> {

    /**
     * One formatter is shared by every instance and every bind. DecimalFormat is not thread-safe,
     * so it must only be used from the thread that runs onBindViewHolder. The pattern always
     * prints two decimals.
     */
    private static final DecimalFormat df = new DecimalFormat("0.00");
    int selectedIndex = -1;
    int row_index = -1;
    Context context;
    List<ParkingLocaionsAdapter> vehicles;
    private final LayoutInflater layoutInflater;
    private List<SendAddParkingLocations> typeCollection;
    private ParkingAdapterListener onItemClickListener;

    @Inject
    public ParkingLocaionsAdapter(Context context) {
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.typeCollection = Collections.emptyList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return (this.typeCollection != null) ? this.typeCollection.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_parking, viewGroup, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TypeViewHolder viewHolder, int position) {

        final SendAddParkingLocations parkingModel = this.typeCollection.get(position);

        if (parkingModel != null) {

            viewHolder.tvTitle.setText(parkingModel.getName());

            // The comparison is strictly greater, so 1000 shows "1000m". Above that, 1234 becomes
            // 1.234, and rounding DOWN gives "1.23" followed by the km string; 1999 gives "1.99",
            // not "2.00". The 1000. literal keeps the division in floating point.
            if (parkingModel.getDistance() > 1000) {
                df.setRoundingMode(RoundingMode.DOWN);
                viewHolder.tvDistance.setText(df.format(parkingModel.getDistance() / 1000.) + context.getResources().getString(R.string.km));
            } else {
                viewHolder.tvDistance.setText(parkingModel.getDistance() + "m");
            }

            // When both are present the text is zip, a hyphen, then city; otherwise whichever one
            // is non-null is shown alone.
            if (parkingModel.getZipCode() != null && parkingModel.getCity() != null){
                viewHolder.tvZipcodeCity.setText(parkingModel.getZipCode().toString() + "-" + parkingModel.getCity());
            } else if (parkingModel.getZipCode() != null){
                viewHolder.tvZipcodeCity.setText(parkingModel.getZipCode().toString());
            } else if (parkingModel.getCity() != null){
                viewHolder.tvZipcodeCity.setText(parkingModel.getCity().toString());
            } else {
                viewHolder.tvZipcodeCity.setText("");
            }

            // Only the three strings below set a color filter on the icon.
            viewHolder.ivParking.clearColorFilter();
            if (parkingModel.getAvailability() != null) {
                switch (parkingModel.getAvailability()) {
                    case "OK":
                        viewHolder.ivParking.setColorFilter(Color.argb(255, 255, 255, 9));
                        break;
                    case "FULL":
                        viewHolder.ivParking.setColorFilter(Color.argb(255, 255, 0, 0));
                        break;
                    case "EMPTY":
                        viewHolder.ivParking.setColorFilter(Color.argb(255, 0, 100, 1));
                        break;
                }
            }

            // Only the add-to-route area forwards taps, and rows for null entries get no handler
            // at all.
            viewHolder.llAddToRoute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {

                        // Requests a rebind of every row; it runs on a later layout pass, after
                        // the listener below has been told.
                        notifyDataSetChanged();
                        onItemClickListener.onAddToRouteClicked(parkingModel);
                    }
                }
            });

        }
    }

    public void setTabCollection(Collection<SendAddParkingLocations> typeCollection) {
        // The argument is cast, not copied, so it must be a List or a ClassCastException is
        // thrown; null gives zero rows.
        this.typeCollection = (List<SendAddParkingLocations>) typeCollection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(ParkingAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when earlier items are added or removed.
        return position;
    }

    public void setVehicles(List<ParkingLocaionsAdapter> vehicles) {
        this.vehicles = vehicles;
    }

    /**
     * Holds the five row views, bound once by ButterKnife in the constructor so each bind only
     * sets values.
     */
    static class TypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_zipcode_city)
        TextView tvZipcodeCity;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.iv_parking)
        ImageView ivParking;
        @BindView(R.id.ll_add_to_toute)
        LinearLayout llAddToRoute;

        TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
