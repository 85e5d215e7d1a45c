/*
 * Shows a summary of a load before it is posted: the first pickup point, the first dropoff point
 * and the total distance, together with three option checkboxes. setParameters must run before the
 * first show, because onCreate reads the stored load and countries to fill the text views. The
 * post button copies the checkbox states onto the load and passes it to the fragment's post
 * request. The close icon only hides the window. Both paths use hide(), so the views and checkbox
 * states persist, and onCreate does not run again on a later show.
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
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.mvp.vp.addFreight.AddLoadDetailsFragment;

import javax.inject.Inject;

public class DialoguePostFromAddLoad extends Dialog {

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

    String countryPickup, countryDropoff;
    GetAddLoad loadToPost;

    private Context context;
    private Activity activity;
    AddLoadDetailsFragment fragment;
    String message;
    boolean created = false;
    SendSearchLoad load;
    boolean gps = false;
    boolean trasmitt = false;
    boolean pallet = false;

    GetAddLoad getAddLoad;

    @Inject
    public DialoguePostFromAddLoad(Context context) {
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
        setContentView(R.layout.dialog_post);
        ButterKnife.bind(this);
        setMessage(message);
        // renderLoad needs a non-null loadToPost whose pickup and dropoff lists each hold at least
        // one point with a non-null from-time. An empty list throws on get(0).
        renderLoad(loadToPost,countryPickup,countryDropoff);
        created = true;
    }

    public void renderLoad(GetAddLoad load,String countryPickup,String countryDropoff )
    {
        // Only index 0 of each list is shown. With pickup country "X" and zip "123", this line
        // reads "X-123", and the city line that follows starts with ", ".
        tvCountry.setText(countryPickup+"-"+load.getPickupPoints().get(0).getZipCode());
        tvCity.setText(", "+load.getPickupPoints().get(0).getCity());
        tvDate.setText(load.getPickupPoints().get(0).getFromTime().toString());
        tvTime.setText(context.getResources().getString(R.string.to)+" "+load.getPickupPoints().get(0).getToTime());
        //Dropoff

        tvCountryDropoff.setText(countryDropoff+"-"+load.getDropoffPoints().get(0).getZipCode());
        tvCityDropoff.setText(", "+load.getDropoffPoints().get(0).getCity());
        tvDateDropoff.setText(load.getDropoffPoints().get(0).getFromTime().toString());
        tvTimeDropoff.setText(context.getResources().getString(R.string.to)+" "+load.getDropoffPoints().get(0).getToTime());


        // When the total distance is null, the distance view keeps whatever text it already has.
        if(load.getTotalDistance()!=null)
        {
            tvDistance.setText(String.valueOf(load.getTotalDistance()));
        }


    }

    public void setMessage(String message) {
    }

    /**
     * Bound to the post button. Because this overrides Dialog.dismiss, any code that calls
     * dismiss() reads the checkboxes and, when a fragment is set, posts the load.
     */
    @OnClick(R.id.bt_post)
    @Override
    public void dismiss() {

        if(chGps.isChecked())
        {
            gps = true;
        }
        else
        {
            gps = false;
        }

        if(chTrans.isChecked())
        {
            trasmitt = true;
        }
        else
        {
            trasmitt = false;
        }


        if(chPallet.isChecked())
        {
            pallet = true;
        }
        else
        {
            pallet = false;
        }


        message = "";
        // hide() keeps the window, so a later show() returns with the same text and checkbox
        // states. New setParameters values appear only after a direct call to renderLoad.
        hide();

        // Without a fragment the dialog just hides and nothing is posted. The three flags are
        // written onto loadToPost only in this branch.
        if (fragment != null) {

            loadToPost.setRequireGps(gps);
            loadToPost.setAllowTransshipment(trasmitt);
            loadToPost.setPalletExchange(pallet);

            fragment.executePostRequest(loadToPost);
        }
    }

    /**
     * The close icon, and a back press through cancel(), hide the window without posting.
     */
    @OnClick(R.id.iv_close)
    @Override
    public void cancel() {
        message = "";

        hide();
    }

    public Boolean getCreated() {
        return created;
    }

    /**
     * Calculates the distance between two coordinates in kilometres, rounded to two decimals.
     */
    public  String calculateDistance(GeoPoint gp1, GeoPoint gp2) {
        double lat1 = gp1.getLatitude(), lon1 = gp1.getLongitude(), lat2 = gp2.getLatitude(), lon2 = gp2.getLongitude();
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        // Floating-point rounding can push the cosine sum just past 1 for equal or very close
        // points. The clamp keeps acos from returning NaN: two equal points give 1, then acos 0,
        // then "0.0".
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // The factors turn degrees of arc into kilometres, and the extra ×100 lets the rounding
        // keep two decimals. For two equator points one degree of longitude apart: 111.18958…,
        // ×100 gives 11118.958, rounding gives 11119, and dividing by 100 returns "111.19".
        dist = dist * 60 * 1.1515 * 1.609344 * 100;
        double distance = Math.round(dist);
        distance = distance / 100;
        return String.valueOf(distance);
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }


    public interface OnConfirmListener {
        void onEditQuantityConfirm(View v);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }
}
