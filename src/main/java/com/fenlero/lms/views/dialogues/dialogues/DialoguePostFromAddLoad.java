/*
 * Shows the first pickup and first dropoff point of a load that is about to be posted, with the
 * straight-line distance between them, and lets the user tick GPS, transshipment and
 * pallet-exchange options. setParameters must run before the dialog is first shown, because
 * onCreate binds the views and renders the stored values straight away. The post button writes the
 * three checkbox states into the stored GetAddLoad and passes it to the fragment's
 * executePostRequest. The close icon only hides the dialog.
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
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.mvp.vp.addFreight.AddLoadDetailsFragment;

import javax.inject.Inject;

public class DialoguePostFromAddLoad extends Dialog {

    public interface OnDismissListener {
        void onEditQuantityDismiss(int position);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    AddLoadDetailsFragment fragment;
    SendSearchLoad load;

    GetAddLoad getAddLoad;
    /**
     * Set at the end of onCreate and read through getCreated(), which tells callers whether the
     * views are bound yet.
     */
    boolean created = false;
    String countryPickup, countryDropoff;
    /**
     * This is the same object the caller passed to setParameters, so the flags dismiss() sets on
     * it are visible to that caller.
     */
    GetAddLoad loadToPost;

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
    public DialoguePostFromAddLoad(final Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(String message, AddLoadDetailsFragment fragment, SendSearchLoad load, String countryPickup, String countryDropoff, GetAddLoad loadToPost) {
        this.message = message;
        this.fragment = fragment;
        this.load = load;
        this.countryPickup = countryPickup;
        this.countryDropoff = countryDropoff;
        this.loadToPost = loadToPost;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind looks up the annotated views, and
        // binding must come before renderLoad writes to them.
        setContentView(R.layout.dialog_post);
        ButterKnife.bind(this);
        setMessage(message);
        renderLoad(this.loadToPost, this.countryPickup, this.countryDropoff);
        created = true;
    }

    public void setMessage(String message) {
    }

    public void renderLoad(GetAddLoad load, String countryPickup, String countryDropoff) {

        // Only index 0 of each point list is shown, so each list needs at least one entry, and the
        // country needs two or more characters or substring throws; for example, "Austria" with
        // zip "1010" shows "Au-1010".
        tvCountry.setText(countryPickup.substring(0, 2) + "-" + load.getPickupPoints().get(0).getZipCode());
        tvCity.setText( ", " + load.getPickupPoints().get(0).getCity());
        tvDate.setText(load.getPickupPoints().get(0).getFromTime().toString());
        tvTime.setText(" to " + load.getPickupPoints().get(0).getToTime());

        tvCountryDropoff.setText(countryDropoff.substring(0, 2) + "-" + load.getDropoffPoints().get(0).getZipCode());
        tvCityDropoff.setText(  ", " + load.getDropoffPoints().get(0).getCity());
        tvDateDropoff.setText(load.getDropoffPoints().get(0).getFromTime().toString());
        tvTimeDropoff.setText(" to "+ load.getDropoffPoints().get(0).getToTime());

        String distance = calculateDistance(load.getPickupPoints().get(0).getGeoPoint(), load.getDropoffPoints().get(0).getGeoPoint());
        // The fragment must be non-null and attached here, since its activity supplies the unit
        // string appended to the distance.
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
        // hide() is used instead of super.dismiss(), so the dialog and its bound views stay alive
        // and the same instance can be shown again.
        hide();
        if (fragment != null) {
            loadToPost.setRequireGps(gps);
            loadToPost.setAllowTransshipment(trasmitt);
            loadToPost.setPalletExchange(pallet);

            fragment.executePostRequest(loadToPost);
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
     * Computes the great-circle distance by the spherical law of cosines and returns it in
     * kilometres as text. For example, (0,0) to (0,1) is an arc of 1 degree, which gives 60 ×
     * 1.1515 = 69.09 miles, then × 1.609344 = 111.1896 km, returned as "111.19".
     */
    public String calculateDistance(GeoPoint p1, GeoPoint p2) {
        double lat1 = p1.getLatitude();
        double lon1 = p1.getLongitude();
        double lat2 = p2.getLatitude();
        double lon2 = p2.getLongitude();

        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        // Rounding can push the cosine slightly past ±1 for identical or opposite points, where
        // acos would give NaN; the clamp makes identical points come out as "0.0".
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // Each degree is 60 minutes of arc, and each minute is one nautical mile; 1.1515 converts
        // nautical miles to statute miles.
        dist = dist * 60 * 1.1515;

        dist = dist * 1.609344;
        // The value is scaled by 100, rounded to a long and scaled back, so 111.1896 becomes 11119
        // and then 111.19.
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
