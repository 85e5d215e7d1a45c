/*
 * Shows a confirmation window for a pending load: on creation it fills the pickup and dropoff rows
 * from the first point of each list in a SendSearchLoad, and pressing post reads three checkboxes
 * and hands them to LoadDetailsPendingFragment.post. setParameters has to come before the first
 * show, because onCreate reads the stored load and country strings. onCreate runs once per dialog
 * instance, so values stored later reach the screen only through a direct renderLoad call. The
 * close icon and a back press go through cancel, which closes without reporting; only dismiss
 * reports to the fragment.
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
import com.fenlero.lms.mvp.vp.loadDetails.LoadDetailsPendingFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class DialoguePostFromLoadDetailsPending extends Dialog {
    private Activity activity;
    /**
     * Becomes true at the end of onCreate, once views are bound and the first render is done;
     * exposed through getCreated.
     */
    boolean created = false;
    /**
     * These three hold the checkbox results that dismiss captures just before passing them to the
     * fragment.
     */
    boolean gps = false;
    boolean trasmitt = false;
    boolean pallet = false;
    LoadDetailsPendingFragment fragment;
    String countryPickup;
    String countryDropoff;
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
    public DialoguePostFromLoadDetailsPending(Context context){
        super(context);
        this.context = context;
    }

    public void setParameters(String message,
                              LoadDetailsPendingFragment fragment,
                              SendSearchLoad load,
                              String countryPickup,
                              String countryDropoff) {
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
        ButterKnife.bind(this);
        setMessage(message);
        renderLoad(load,countryPickup,countryDropoff);
        created = true;
    }

    @OnClick(R.id.iv_close)
    @Override
    public void cancel() {
        // Closes through the base dismiss, so the overridden dismiss, with its checkbox read and
        // fragment callback, is skipped.
        message = "";
        super.dismiss();
    }

    @OnClick(R.id.bt_post)
    @Override
    public void dismiss(){
        // The checkboxes are bound views, so this read needs onCreate to have run first.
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
        // The window closes before the fragment is told; with a null fragment nothing is reported
        // at all.
        super.dismiss();

        if(fragment!=null)
            fragment.post(gps,trasmitt,pallet);
    }

    public Boolean getCreated(){
        return created;
    }

    public void renderLoad(SendSearchLoad load,String countryPickup, String countryDropoff) {
        Timber.d("ret coutnry : " + countryPickup);

        // Every row uses index 0 of the pickup or dropoff list, so each list needs at least one
        // point or get(0) throws; later points are not shown.
        tvCountry.setText(countryPickup + "-" + load.getPickupPoints().get(0).getZipCode());
        tvCity.setText(", " + load.getPickupPoints().get(0).getCity());
        tvDate.setText(load.getPickupPoints().get(0).getFromTime().toString());
        tvTime.setText(context.getResources().getString(R.string.to) + " " + load.getPickupPoints().get(0).getToTime());
        tvCountryDropoff.setText(countryDropoff + "-" + load.getDropoffPoints().get(0).getZipCode());
        tvCityDropoff.setText(", " + load.getDropoffPoints().get(0).getCity());
        tvDateDropoff.setText(load.getDropoffPoints().get(0).getFromTime().toString());
        tvTimeDropoff.setText(context.getResources().getString(R.string.to) + " " + load.getDropoffPoints().get(0).getToTime());
        // Without a total distance the label keeps whatever text it already had.
        if (load.getTotalDistance() != null)
            tvDistance.setText(String.valueOf(load.getTotalDistance()));
    }

    public String calculateDistance(GeoPoint from, GeoPoint to) {
        double degree = from.getLongitude() - to.getLongitude();
        // Spherical law of cosines on inputs converted to radians: this is the cosine of the
        // central angle between the two points.
        double distance = Math.sin(deg2rad(from.getLatitude())) * Math.sin(deg2rad(to.getLatitude())) + Math.cos(deg2rad(from.getLatitude())) * Math.cos(deg2rad(to.getLatitude())) * Math.cos(deg2rad(degree));
        // Rounding error can push the cosine just past ±1, where acos returns NaN; clamping keeps
        // identical or opposite points valid.
        distance = Math.acos(Math.max(-1.0, Math.min(1.0, distance)));
        distance = rad2deg(distance);
        // One degree of arc becomes 60 * 1.1515 = 69.09 miles, and 1.609344 then turns miles into
        // kilometres. Example: (0,0) to (0,1) is 1 degree, 69.09 miles, then 111.19 km after
        // rounding to two decimals.
        distance = distance * 60 * 1.1515;
        distance = distance * 1.609344;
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

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View positiveBtn);
    }

}
