/*
 * Pairs with MyPostedLoadsFragment. The fragment supplies the message, load and country names
 * through setParameters. The first show runs onCreate to bind views and draw, and the post
 * button's dismiss hands three booleans back through post. Since onCreate runs once per instance,
 * getCreated exposes whether that first pass has happened; after it, only a direct renderLoad call
 * redraws. The close icon and a back press go through cancel and report nothing.
 */
package com.fenlero.lms.views.dialogues;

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
import com.fenlero.lms.mvp.vp.market.MyPostedLoadsFragment;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Confirmation dialog for a posted load. It shows the first pickup and dropoff and returns the
 * three checkbox choices to the fragment. It is reused across show/dismiss cycles.
 */
public class DialoguePostFromLoadsMyPost extends Dialog{

    private Activity activity;
    /**
     * False until onCreate finishes; from then on the bound views can be written to.
     */
    boolean created = false;
    boolean gps = false;
    boolean trasmitt = false;
    boolean pallet = false;
    MyPostedLoadsFragment fragment ;
    String countryPickup ;
    String countryDropoff ;
    String message;
    SendSearchLoad load;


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

    @Inject
    public DialoguePostFromLoadsMyPost(Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(String message,
                              MyPostedLoadsFragment fragment,
                              SendSearchLoad load,
                              String countryPickup,
                              String countryDropoff) {
        // Only stores values; nothing is drawn until onCreate or a direct renderLoad call, so a
        // load passed after the first show stays off screen until then.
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
        // Binding has to follow setContentView, since fields are looked up among the window's
        // views, and has to precede renderLoad, which writes to them.
        ButterKnife.bind(this);
        setMessage(message);
        renderLoad(load,countryPickup,countryDropoff);
        created = true;
    }

    @OnClick(R.id.iv_close)
    @Override
    public void cancel() {
        // Uses the base dismiss, so closing with the icon or a back press neither reads the
        // checkboxes nor calls the fragment.
        message = "";
        super.dismiss();
    }

    @OnClick(R.id.bt_post)
    @Override
    public void dismiss(){
        // Each flag mirrors its box at the moment post is pressed; nothing in the class resets the
        // boxes, so a later show starts from their last state.
        if(chGps.isChecked())
            gps = true;
             else gps = false;
        if(chTrans.isChecked())
            trasmitt = true;
        else trasmitt = false;
        if(chPallet.isChecked())
            pallet = true;
        else pallet = false;

        message = "";
        // Closing comes before the callback, so the fragment acts with the dialog already hidden.
        super.dismiss();

        if(fragment!=null)
        fragment.post(gps,trasmitt,pallet);
    }

    public Boolean getCreated(){
        return created;
    }
    public void renderLoad(SendSearchLoad load,String countryPickup, String countryDropoff) {
        Timber.d("ret coutnry : " + countryPickup);

        // Text is country, dash, then zip code of the first pickup point, for example "DE-10115";
        // an empty point list makes get(0) throw.
        tvCountry.setText(countryPickup + "-" + load.getPickupPoints().get(0).getZipCode());
        tvCity.setText(", " + load.getPickupPoints().get(0).getCity());
        tvDate.setText(load.getPickupPoints().get(0).getFromTime().toString());
        tvTime.setText(context.getResources().getString(R.string.to) + " " + load.getPickupPoints().get(0).getToTime());
        tvCountryDropoff.setText(countryDropoff + "-" + load.getDropoffPoints().get(0).getZipCode());
        tvCityDropoff.setText(", " + load.getDropoffPoints().get(0).getCity());
        tvDateDropoff.setText(load.getDropoffPoints().get(0).getFromTime().toString());
        tvTimeDropoff.setText(context.getResources().getString(R.string.to) + " " + load.getDropoffPoints().get(0).getToTime());
        // The distance label is left unchanged when the load has no total distance.
        if (load.getTotalDistance() != null)
            tvDistance.setText(String.valueOf(load.getTotalDistance()));
    }
      public String calculateDistance(GeoPoint from, GeoPoint to) {
        double degree = from.getLongitude() - to.getLongitude();
        // Cosine of the great-circle angle between the points, from degree inputs converted to
        // radians.
        double distance = Math.sin(deg2rad(from.getLatitude())) * Math.sin(deg2rad(to.getLatitude())) + Math.cos(deg2rad(from.getLatitude())) * Math.cos(deg2rad(to.getLatitude())) * Math.cos(deg2rad(degree));
        // Clamped to [-1, 1] so floating error never hands acos an argument outside its domain.
        distance = Math.acos(Math.max(-1.0, Math.min(1.0, distance)));
        distance = rad2deg(distance);
        // Degrees to miles (60 * 1.1515 per degree), then miles to kilometres; two points one
        // degree of latitude apart give 69.09 miles and return "111.19".
        distance = distance * 60 * 1.1515;
        distance = distance * 1.609344;
        // Multiplying by 100, rounding and dividing by 100 keeps two decimals: 111.1896 becomes
        // 111.19.
        distance = (double)(Math.round(distance*100))/100;

        return String.valueOf(distance);
    }

    private double deg2rad(double n) {
        return n * Math.PI / 180.0;
    }

    private double rad2deg(double n) {
        return n * 180 / Math.PI;
    }


    public void setMessage(String msg) {
    }


    public interface OnDismissListener {
        void onEditQuantityDismiss(int position);
    }

    public interface OnConfirmListener{
        void onEditQuantityConfirm(View positiveBtn);
    }
}
