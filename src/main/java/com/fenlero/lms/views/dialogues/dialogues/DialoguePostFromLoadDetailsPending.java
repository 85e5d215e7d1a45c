/*
 * Shows the first pickup and first dropoff point of a pending load taken from a SendSearchLoad,
 * with the distance between them, and offers GPS, transshipment and pallet-exchange checkboxes.
 * setParameters has to be called before the first show, because onCreate binds the views and
 * immediately renders from the stored fields. On a post tap, the three checkbox states go to the
 * fragment's post method as plain booleans, and the load object itself is not changed. The close
 * icon only hides the dialog.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.mvp.vp.loadDetails.LoadDetailsPendingFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class DialoguePostFromLoadDetailsPending extends Dialog {

    public interface OnDismissListener {
        void onEditQuantityDismiss(int position);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    LoadDetailsPendingFragment fragment;
    SendSearchLoad load;

    /**
     * Becomes true once onCreate has bound and rendered the views, and callers read it through
     * getCreated().
     */
    boolean created = false;
    String countryPickup, countryDropoff;

    boolean gps = false, trasmitt = false, pallet = false;

    String message;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_pickup_num)
    TextView tvPickupNum;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dropoff_num)
    TextView tvDropoffNum;
    @BindView(R.id.tv_country_dropoff)
    TextView tvCountryDropoff;
    @BindView(R.id.tv_city_dropoff)
    TextView tvCityDropoff;
    @BindView(R.id.tv_date_dropoff)
    TextView tvDateDropoff;
    @BindView(R.id.tv_time_dropoff)
    TextView tvTimeDropoff;
    @BindView(R.id.ch_gps)
    AppCompatCheckBox chGps;
    @BindView(R.id.ch_trans)
    AppCompatCheckBox chTrans;
    @BindView(R.id.ch_pallet)
    AppCompatCheckBox chPallet;
    @BindView(R.id.bt_post)
    Button btOk;

    private Context context;
    private Activity activity;

    @Inject
    public DialoguePostFromLoadDetailsPending(final Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(String message, LoadDetailsPendingFragment fragment, SendSearchLoad load, String countryPickup, String countryDropoff) {
        this.message = message;
        this.fragment = fragment;
        this.load = load;
        this.countryPickup = countryPickup;
        this.countryDropoff = countryDropoff;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first so ButterKnife.bind can find the views, and bind must
        // come before renderLoad fills them.
        setContentView(R.layout.dialog_post);
        ButterKnife.bind(this);
        setMessage(message);
        renderLoad(this.load, this.countryPickup, this.countryDropoff);
        created = true;
    }

    public void setMessage(String message) {
    }

    public void renderLoad(SendSearchLoad load, String countryPickup, String countryDropoff) {

        // Logs the full pickup country string before it is cut to two characters.
        Timber.d("ret coutnry : " + countryPickup);
        
        // Needs at least one pickup and one dropoff point, and a country of two or more
        // characters, or get(0) or substring throws; for example, "Austria" with zip "1010" shows
        // "Au-1010".
        tvCountry.setText(countryPickup.substring(0, 2) + "-" + load.getPickupPoints().get(0).getZipCode());
        tvCity.setText(", " + load.getPickupPoints().get(0).getCity());
        tvDate.setText(load.getPickupPoints().get(0).getFromTime().toString());
        tvTime.setText(" to " + load.getPickupPoints().get(0).getToTime());

        tvCountryDropoff.setText(countryDropoff.substring(0, 2) + "-" + load.getDropoffPoints().get(0).getZipCode());
        tvCityDropoff.setText(", " + load.getDropoffPoints().get(0).getCity());
        tvDateDropoff.setText(load.getDropoffPoints().get(0).getFromTime().toString());
        tvTimeDropoff.setText(" to " + load.getDropoffPoints().get(0).getToTime());

        String distance = calculateDistance(load.getPickupPoints().get(0).getGeoPoint(), load.getDropoffPoints().get(0).getGeoPoint());
        // Needs a non-null fragment attached to an activity, which supplies the unit text shown
        // after the number.
        String km = fragment.getActivity().getResources().getString(R.string.km);
        tvDistance.setText(distance + " " + km);

    }

    @Override
    @OnClick(R.id.bt_post)
    public void dismiss() {
        if (chGps.isChecked())
            gps = true;
        else
            gps = false;
        if (chTrans.isChecked())
            trasmitt = true;
        else
            trasmitt = false;
        if (chPallet.isChecked())
            pallet = true;
        else
            pallet = false;

        this.message = "";
        // Hides instead of calling super.dismiss(), so the dialog and its bound views can be shown
        // again.
        hide();
        if (fragment != null) {
            fragment.post(gps, trasmitt, pallet);
        }
    }


    @Override
    @OnClick(R.id.iv_close)
    public void cancel() {
        this.message = "";
        hide();
    }

    public Boolean getCreated() {
        return this.created;
    }

    /**
     * Returns the great-circle distance in kilometres, rounded to two decimals, as a string. For
     * example, (0,0) to (1,0) spans 1 degree of latitude, giving 69.09 statute miles and 111.1896
     * km, shown as "111.19".
     */
    public String calculateDistance(GeoPoint p1, GeoPoint p2) {
        double lat1 = p1.getLatitude();
        double lon1 = p1.getLongitude();
        double lat2 = p2.getLatitude();
        double lon2 = p2.getLongitude();

        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        // The clamp stops floating-point error just beyond ±1 from making acos return NaN, so
        // equal points yield "0.0".
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // 60 nautical miles per degree of arc, then 1.1515 statute miles per nautical mile; the
        // next step turns miles into kilometres.
        dist = dist * 60 * 1.1515;

        dist = dist * 1.609344;
        // Keeps two decimals by rounding dist × 100 to a long, so 111.1896 becomes 11119 and then
        // 111.19.
        dist = (double) Math.round(dist * 100) / 100;
        return String.valueOf(dist);
    }

    /**
     * This function converts decimal degrees to radians
     */
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    /**
     * This function converts radians to decimal degrees
     */
    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }


}
