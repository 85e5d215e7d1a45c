/*
 * Presents one pending load in a dialog with its pickup and dropoff place, time windows,
 * great-circle distance and three option checkboxes, then passes the checked options to a
 * MyLoadsPendingFragment. Because onCreate binds the views and fills them at once from the stored
 * load, countries and fragment, setParameters has to come before the first show. Pressing post
 * copies the checkboxes into the gps, trasmitt and pallet flags and calls fragment.post. Pressing
 * close just hides. Neither path dismisses, so the instance and its views remain and can be shown
 * again.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.mvp.vp.myFreights.MyLoadsPendingFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class DialoguePostFromLoadsPending extends Dialog {

    /**
     * Only the first entry of its pickup list and the first entry of its dropoff list are
     * displayed.
     */
    SendSearchLoad load;


    String countryPickup;

    /**
     * Its first two characters prefix the dropoff zip code.
     */
    String countryDropoff;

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

    /**
     * Target of post and source of the km string resource; renderLoad dereferences it, so it must
     * be set and attached to an activity before the first show.
     */
    MyLoadsPendingFragment fragment;
    String message;
    /**
     * Becomes true only after onCreate has bound and rendered everything.
     */
    boolean created=false;

    private Context context;

    /**
     * These three flags take the checkbox states at each post and keep them afterwards.
     */
    boolean gps=false;
    boolean trasmitt=false;
    boolean pallet=false;


    @Inject
    public DialoguePostFromLoadsPending(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Stores values only. Rendering happens in onCreate, which runs once per instance, so calling
     * this again after the first show leaves the screen unchanged unless renderLoad is invoked.
     */
    public void setParameters(String message, MyLoadsPendingFragment fragment, SendSearchLoad load, String countryPickup,
                              String countryDropoff){
        this.message = message;
        this.fragment = fragment;
        this.load = load;
        this.countryPickup = countryPickup;
        this.countryDropoff = countryDropoff;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_post);
        // Binding must come after setContentView so the ids exist in the window.
        ButterKnife.bind(this);
        setMessage(message);
        renderLoad(load, countryPickup, countryDropoff);
        this.created=true;

    }

    /**
     * Reports whether this instance has been through onCreate.
     */
    public Boolean getCreated(){
        return this.created;
    }

    /**
     * Replaces Dialog.dismiss, so every dismiss() call reads the three checkboxes and posts, and
     * requires onCreate to have bound them first.
     */
    @OnClick(R.id.bt_post)
    @Override
    public void dismiss(){
        if(chGps.isChecked()){
            gps=true;
        }else{
            gps=false;
        }

        if(chTrans.isChecked()){
            trasmitt=true;
        }else{
            trasmitt=false;
        }

        if(chPallet.isChecked()){
            pallet=true;
        }else{
            pallet=false;
        }
        message="";
        // Hiding instead of dismissing keeps the views, so the checkbox states persist into the
        // next show.
        hide();
        // Without a fragment the options are dropped, but the dialog is still hidden.
        if(fragment !=null){
            fragment.post(gps, trasmitt, pallet);
        }
    }

    /**
     * This also overrides Dialog.cancel, which a back press on a cancelable dialog calls, so back
     * only hides and posts nothing.
     */
    @OnClick(R.id.iv_close)
    public void cancel() {
        message="";
        hide();
    }

    public void setMessage(String message) {
    }

    /**
     * substring(0, 2) needs two or more characters in each country string: "ABCD" with zip 12345
     * renders "AB-12345", followed in tvCity by ", " and the city.
     */
    public void renderLoad(SendSearchLoad load, String countryPickup, String countryDropoff){
        Timber.d("ret coutnry : "+countryPickup);
        tvCountry.setText(countryPickup.substring(0,2)+"-"+load.getPickupPoints().get(0).getZipCode());
        tvCity.setText(", "+load.getPickupPoints().get(0).getCity());
        tvDate.setText(load.getPickupPoints().get(0).getFromTime().toString());
        // The to-time goes into tvTime after " to ", the end of the pickup window.
        tvTime.setText(" to "+load.getPickupPoints().get(0).getToTime() );


        tvCountryDropoff.setText(countryDropoff.substring(0,2)+"-"+load.getDropoffPoints().get(0).getZipCode());
        tvCityDropoff.setText(", "+load.getDropoffPoints().get(0).getCity());
        tvDateDropoff.setText(load.getDropoffPoints().get(0).getFromTime().toString());
        tvTimeDropoff.setText(" to "+load.getDropoffPoints().get(0).getToTime() );

        // The result is the rounded kilometre value, a space, then the km string taken through the
        // fragment's activity.
        tvDistance.setText(calculateDistance(load.getPickupPoints().get(0).getGeoPoint(),
                load.getDropoffPoints().get(0).getGeoPoint())+" "+fragment.getActivity().getResources().getString(R.string.km));

    }

    // Great-circle distance in kilometres, rounded to two decimals
    public String calculateDistance(GeoPoint pickup, GeoPoint dropoff){
        // The cosine of the central angle comes from the spherical law of cosines, using both
        // latitudes and the longitude difference.
        double theta = pickup.getLongitude() - dropoff.getLongitude();
        double dist = Math.sin(degreesToRadians(pickup.getLatitude())) * Math.sin(degreesToRadians(dropoff.getLatitude())) + Math.cos(degreesToRadians(pickup.getLatitude())) * Math.cos(degreesToRadians(dropoff.getLatitude())) * Math.cos(degreesToRadians(theta));
        // Floating-point error can give a value just outside [-1, 1], where acos is NaN; the clamp
        // turns identical points into 0, returned as "0.0".
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = radiansToDegrees(dist);
        // The factors give about 111.19 km per degree; for (0, 0) and (0, 1) the angle is 1°,
        // which becomes 111.18958 km.
        dist = dist * 60 * 1.1515 * 1.609344;
        // Two-decimal rounding: 111.18958 times 100 is 11118.958, Math.round gives 11119, and
        // dividing gives 111.19, returned as "111.19"; whole values keep a trailing ".0".
        dist=dist*100;
        dist = Math.round(dist);
        dist=dist/100;
        return String.valueOf(dist);
    }

    private double degreesToRadians(double degrees1){
        return degrees1 * Math.PI / 180.0;
    }

    private double radiansToDegrees(double radians1){
        return radians1 * 180.0 / Math.PI;
    }

    private Activity activity;

    public interface OnConfirmListener {

        void onEditQuantityConfirm(View v);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }


}
