/*
 * Shows a summary of a load when its bidding ends: the load id, express or standard type, bidder
 * count and the time left until the first pickup. setParameters stores the load and a callback.
 * onCreate inflates the layout, binds the views and fills them through setMessage, and only then
 * marks the dialog as created. Pressing the submit area hides the dialog and runs the callback.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

public class DialogueEndBidding extends Dialog {
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;

    Runnable dismiss;
    private Context context;
    private Activity activity;
    String message;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
    @BindView(R.id.tv_load_type)
    TextView tvLoadType;
    @BindView(R.id.tv_address_pickup)
    TextView tvAddressPickup;
    @BindView(R.id.tv_date_range_pickup2)
    TextView tvDateRangePickup2;
    @BindView(R.id.tv_time_range_pickup2)
    TextView tvTimeRangePickup2;
    @BindView(R.id.tv_address_drop_off)
    TextView tvAddressDropOf;
    @BindView(R.id.tv_date_range_drop_off2)
    TextView tvDateRangeDropOff2;
    @BindView(R.id.tv_time_range_drop_off2)
    TextView tvTimeRangeDropOff2;
    @BindView(R.id.tv_num_bidders)
    TextView tvNumBidders;
    @BindView(R.id.tv_lowest_bid)
    TextView tvLowestBid;
    @BindView(R.id.tv_remaining_time)
    TextView tvRemainingTime;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Becomes true at the end of onCreate and is read through getCreated; true means the views are
     * bound, so setMessage can be called again directly.
     */
    boolean created = false;
    SendSearchLoad sendSearchLoad;
    @Inject
    public DialogueEndBidding(Context context) {
        super(context);
        this.context = context;
    }

    public Boolean getCreated() {
        return created;
    }
    /**
     * Must run before the dialog is first shown, because onCreate passes sendSearchLoad to
     * setMessage, which dereferences it.
     */
    public void setParameters(Runnable dismiss, SendSearchLoad sendSearchLoad) {
        this.dismiss = dismiss;
        this.sendSearchLoad = sendSearchLoad;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_end_bidding);
        ButterKnife.bind(this);
        setMessage(sendSearchLoad);
        created = true;
    }

    /**
     * Reads views that exist only after onCreate has bound them; a load id of 42 gives the
     * R.string.load text followed by "#42".
     */
    public void setMessage(SendSearchLoad sendSearchLoad) {

        tvLoadId.setText(context.getResources().getString(R.string.load)+"#"+ sendSearchLoad.getId());
        tvLoadType.setText(sendSearchLoad.getExpress() ? context.getResources().getString(R.string.express) : context.getResources().getString(R.string.standard));
        tvNumBidders.setText(String.valueOf(sendSearchLoad.getBiddersCount()));

        // Time left until the first pickup window opens
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        // The current time is formatted and parsed back, which drops its milliseconds before the
        // subtraction.
        String currentTime= formatter.format(cal.getTime());
        long diff = 0;
        try {
            // Needs at least one pickup point; an empty list throws from get(0).
            diff = sendSearchLoad.getPickupPoints().get(0).getFromTime().getDateTime().getTime()- formatter.parse(currentTime).getTime();
            // Example: diff = 93,784,000 ms gives 1 day, 2 hours, 3 minutes and 4 seconds, shown
            // as "1 Days, 2 Hours, 3 Minutes".
            int seconds = (int) (diff / 1000) % 60;
            int minutes = (int) ((diff / (1000 * 60)) % 60);
            int hours = (int) ((diff / (1000 * 60 * 60)) % 24);
            // Unlike hours and minutes, days is not reduced with a modulo, so a diff of 10 days
            // shows "10 Days".
            int days = (int) (diff / (1000 * 60 * 60 * 24));
            // Once the pickup time has passed diff is negative: days keep the minus sign (under a
            // day, "-0"), while hours and minutes are shown as absolute values.
            tvRemainingTime.setText((diff < 0 && days == 0 ? "-" : "")+String.valueOf(days)+" Days, "+String.valueOf(Math.abs(hours))+" Hours, "+String.valueOf(Math.abs(minutes))+" Minutes");

        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and tvRemainingTime keeps its previous
            // text.
            e.printStackTrace();
        }

    }

    @OnClick(R.id.ll_submit)
    public void submit(){


    message = "";

        // hide() keeps the dialog instance, so a later show() reuses the bound views without
        // running onCreate again.
        hide();
        // The callback is optional; without one the dialog only hides.
        if (dismiss != null) {
            dismiss.run();
        }
    }
    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int nowNumbers);
    }
}
