/*
 * Shows a summary of a load at the end of bidding: its id, whether it is express or standard, the
 * bidder count and the time left until the first pickup. setParameters must run before the dialog
 * is first shown, because onCreate calls setMessage on the stored load and then sets created. Two
 * radio buttons set the full or partial flag. The submit area hides the dialog and runs the stored
 * callback.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class DialogueEndBidding extends Dialog  {

    /**
     * Each flag turns true when its radio button is clicked while checked; no code in this class
     * sets either flag back to false.
     */
    boolean fully = false;
    boolean partial = false;

    /**
     * setMessage needs the bound views, which exist only once this flag is true.
     */
    boolean created = false;

    @BindView(R.id.iv_close)
    ImageView ivClose;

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


    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;

    Runnable dismiss;
    String message;
    private Context context;
    private Activity activity;
    SendSearchLoad sendSearchLoad;



    @Inject
    public DialogueEndBidding(Context context) {
        super(context);
        this.context = context;
    }




    /**
     * Only stores the values; nothing is drawn until onCreate. A null load makes setMessage throw
     * when onCreate runs.
     */
    public void setParameters(Runnable dismiss,SendSearchLoad  sendSearchLoad ) {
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
     * Needs the bound views and a load with at least one pickup point. An empty pickup list throws
     * IndexOutOfBoundsException.
     */
    public void setMessage(SendSearchLoad load) {
        tvLoadId.setText(context.getResources().getString(R.string.load)+"#"+load.getId());
        tvLoadType.setText(load.getExpress()?context.getResources().getString(R.string.express):context.getResources().getString(R.string.standard));
        tvNumBidders.setText(String.valueOf(load.getBiddersCount()));

        // The current time is formatted and parsed back with this pattern, which drops its
        // milliseconds. The round trip uses the default locale and time zone both ways, so it
        // keeps the same whole-second instant.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = load.getPickupPoints().get(0).getFromTime().getDateTime();

        Calendar cal = Calendar.getInstance();
        String currTime = format.format(cal.getTime());

        Date expected = null;
        try {
            // Time left until the first pickup point opens
            expected = format.parse(currTime);
            // Negative once the pickup time has passed.
            long diff = date.getTime() - expected.getTime();
            // Example: a diff of 93,784,000 ms gives 1 day, 2 hours, 3 minutes and 4 seconds.
            // Seconds are computed but not shown. Days are not wrapped. For a negative diff,
            // days, hours and minutes are shown as absolute values after a minus sign.
            int seconds =(int) (diff / 1000) % 60 ;
            // Integer division and % keep the sign of diff. Example: a diff of -3,660,000 gives
            // minutes -1, hours -1 and days 0, shown as "-0 Days, 1 Hours, 1 Minutes".
            int minutes = (int) ((diff / (1000*60)) % 60);
            int hours   = (int) ((diff / (1000*60*60)) % 24);
            int days  = (int) (diff / (1000*60*60*24));

            tvRemainingTime.setText((diff < 0 ? "-" : "")+String.valueOf(Math.abs(days))+" Days, "+
                    String.valueOf(Math.abs(hours))+" Hours, "+
                    String.valueOf(Math.abs(minutes))+" Minutes");
        } catch (ParseException e) {
            // The only text parsed is text the same format just produced; if parsing fails anyway,
            // the remaining-time view keeps its earlier text.
            e.printStackTrace();
        }
    }


    /**
     * Both radio buttons route here and the id chooses the flag; an unchecked button leaves its
     * flag as it was.
     */
    @OnClick({R.id.rbFull, R.id.rbPartial})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Is the button now checked?
        boolean checked = radioButton.isChecked();

        // Check which radio button was clicked
        switch(radioButton.getId()) {
            case R.id.rbFull:
                if (checked)
                    fully = true;
                break;
            case R.id.rbPartial:
                if (checked)
                    partial = true;
                break;
        }
    }

    /**
     * Uses hide rather than dismiss, so the dialog keeps its views and created stays true; the
     * callback runs only if one was given.
     */
    @OnClick(R.id.ll_submit)
    public void submit() {
        message = "";
        hide();
        if (dismiss != null)
            dismiss.run();
    }

    /**
     * Boxes the primitive field, so it never returns null.
     */
    public Boolean getCreated() {
        return created;
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

}
