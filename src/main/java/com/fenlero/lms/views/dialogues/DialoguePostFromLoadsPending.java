/*
 * Shows a modal dialog with the first pickup and first dropoff point of a load, a distance and
 * three checkboxes, and reports the checkbox states to a MyLoadsPendingFragment when the user
 * posts. Callers must call setParameters before the first show(), because onCreate inflates
 * dialog_post, binds the views through ButterKnife and renders the stored load at once. The post
 * button runs the overridden dismiss, which copies the checkboxes into gps, trasmitt and pallet
 * and then calls fragment.post. The close icon runs cancel, which only closes the dialog.
 * calculateDistance is a separate great-circle helper that returns kilometres as text.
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
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.mvp.vp.myFreights.MyLoadsPendingFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class DialoguePostFromLoadsPending extends Dialog {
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
    String message;
    String countryPickup;
    String countryDropoff;
    /**
     * Receives the three checkbox states when the user posts.
     */
    MyLoadsPendingFragment fragment;
    SendSearchLoad load;
    /**
     * Set to true at the end of the first onCreate, so getCreated tells callers whether the views
     * are bound and the load is rendered.
     */
    boolean created = false;
    /**
     * These hold the checkbox states taken at the last dismiss. Each dismiss writes every flag,
     * true or false, so nothing carries over from an earlier post.
     */
    boolean gps = false;
    boolean trasmitt = false;
    boolean pallet = false;

    private Activity activity;
    /**
     * renderLoad uses this to read the R.string.to text placed before each end time.
     */
    private Context context;

    /**
     * Dagger builds the dialog through DialoguePostFromLoadsPending_Factory and passes the
     * injected Context to the Dialog superclass.
     */
    @Inject
    public DialoguePostFromLoadsPending(Context context) {
        super(context);
        this.context = context;
    }

    public void setMessage(String message) {

    }

    /**
     * Stores what onCreate renders, so it must run before the first show(), since onCreate reads
     * load. Calling it after creation changes the stored values but does not refresh the views.
     */
    public void setParameters(String message, MyLoadsPendingFragment fragment, SendSearchLoad load, String countryPickup, String countryDropoff) {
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
        // Rendering happens once per dialog instance; a later show() reuses the bound views
        // without rendering again.
        renderLoad(load, countryPickup, countryDropoff);
        created = true;
    }


    /**
     * Fills the views from element 0 of the pickup list and element 0 of the dropoff list, so each
     * list needs at least one point. An empty list throws IndexOutOfBoundsException.
     */
    public void renderLoad(SendSearchLoad load, String countryPickup, String countryDropoff) {
        Timber.d("ret coutnry : " + countryPickup);
        // The country and zip are joined with a hyphen and the city gets a leading comma, so the
        // views read as one line: country "AT", zip "1010" and city "Wien" show "AT-1010, Wien".
        tvCountry.setText(countryPickup + "-" + load.getPickupPoints().get(0).getZipCode());
        tvCity.setText(", " + load.getPickupPoints().get(0).getCity());
        tvDate.setText(load.getPickupPoints().get(0).getFromTime().toString());
        // The end time is added by string concatenation, so its toString() form appears after the
        // localized R.string.to text.
        tvTime.setText((context.getResources().getString(R.string.to) + " " + load.getPickupPoints().get(0).getToTime()));
        tvCountryDropoff.setText(countryDropoff + "-" + load.getDropoffPoints().get(0).getZipCode());
        tvCityDropoff.setText(", " + load.getDropoffPoints().get(0).getCity());
        tvDateDropoff.setText(load.getDropoffPoints().get(0).getFromTime().toString());
        tvTimeDropoff.setText((context.getResources().getString(R.string.to) + " " + load.getDropoffPoints().get(0).getToTime()));
        // When the total distance is null, tvDistance keeps whatever text it already holds.
        if (load.getTotalDistance() != null) {
            tvDistance.setText(String.valueOf(load.getTotalDistance()));
        }

    }


    /**
     * Overriding dismiss means every dismiss() call, not only the post button, reads the
     * checkboxes and calls fragment.post. super.dismiss() removes the window, but onCreate does not
     * run again on a later show().
     */
    @Override
    @OnClick(R.id.bt_post)
    public void dismiss() {
        // Each branch writes both true and false, so after this block the flags mirror the boxes
        // as they are now.
        if (chGps.isChecked()) {
            gps = true;
        } else {
            gps = false;
        }
        if (chTrans.isChecked()) {
            trasmitt = true;
        } else {
            trasmitt = false;
        }
        if (chPallet.isChecked()) {
            pallet = true;
        } else {
            pallet = false;
        }
        message = "";
        // The window is dismissed before fragment.post runs, so the fragment acts after the dialog
        // is already gone.
        super.dismiss();
        // fragment stays null until setParameters, and then only the dismiss takes place.
        if (fragment != null) {
            fragment.post(gps, trasmitt, pallet);
        }
    }

    /**
     * Dialog's default back-press handling also calls cancel(). This path dismisses without notifying
     * the fragment.
     */
    @Override
    @OnClick(R.id.iv_close)
    public void cancel() {

        // Calls super.dismiss rather than super.cancel, so an OnCancelListener on this dialog is
        // not notified. It also skips this.dismiss, which would post.
        message = "";
        super.dismiss();
    }

    /**
     * Returns created as a boxed Boolean; it is false until the first onCreate finishes.
     */
    public Boolean getCreated() {
        return created;
    }

    public interface OnConfirmListener {
        public void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        public void onEditQuantityDismiss(int position);
    }

    /**
     * Computes the great-circle distance by the spherical law of cosines and returns kilometres
     * rounded to two decimals as a String. For example, two points one degree of latitude apart on
     * the same meridian give 1 * 60 * 1.1515 * 1.609344 = 111.1896, so the method returns
     * "111.19".
     */
    public String calculateDistance(GeoPoint point1, GeoPoint point2) {
        double theta = point1.getLongitude() - point2.getLongitude();
        double dist = Math.sin(deg2rad(point1.getLatitude())) * Math.sin(deg2rad(point2.getLatitude())) + Math.cos(deg2rad(point1.getLatitude())) * Math.cos(deg2rad(point2.getLatitude())) * Math.cos(deg2rad(theta));
        // Rounding can push the cosine slightly outside [-1, 1], where Math.acos returns NaN.
        // Clamping keeps the result finite for identical or antipodal points, so two equal points
        // yield "0.0".
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // Degrees times 60 gives nautical miles, times 1.1515 gives statute miles, and times
        // 1.609344 gives kilometres. The extra factor of 100 and the rounding below keep two
        // decimal places.
        dist = dist * 60 * 1.1515 * 1.609344 * 100;
        dist = (double) Math.round(dist) / 100;

        return String.valueOf(dist);
    }

    /*:: This function converts decimal degrees to radians :*/
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    /*:: This function converts radians to decimal degrees :*/
    private double rad2deg(double rad) {
        return (rad * 180 / Math.PI);
    }

}
