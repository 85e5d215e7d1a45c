/*
 * Shows a dialog for re-activating bidding on a posted load: the load id, pickup and dropoff dates
 * in edit fields, and four hour spinners for the pickup and dropoff time windows. Callers call
 * setParameters before the first show(), because onCreate inflates dialog_reactivate_load, binds
 * the views and calls setMessage with the stored load. When a Runnable was supplied, submitting
 * writes the chosen dates and hours back into element 0 of the load's pickup and dropoff lists. It
 * then marks the load UNASSIGNED and passes it to MyPostedLoadsFragment.reActivateBidding.
 * Focusing a date field opens a date picker over the fragment's activity.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.load.Load;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.mvp.vp.market.MyPostedLoadsFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogueReActivateBidding extends Dialog {

    /**
     * Submit only checks this for null: saving happens only when setParameters supplied a non-null
     * Runnable.
     */
    Runnable dismiss;
    boolean created = false;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;


    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.ed_date_pickup)
    EditText edDatePickup;
    @BindView(R.id.tv_date_label)
    TextView tvDateLabel;
    @BindView(R.id.tv_date_dropoff_label)
    TextView tvDateDropoffLabel;
    @BindView(R.id.ed_date_drop)
    EditText edDateDrop;
    @BindView(R.id.sp_time_from)
    Spinner spTimeFrom;
    @BindView(R.id.sp_time_to)
    Spinner spTimeTo;
    @BindView(R.id.sp_time_from_drop)
    Spinner spTimeFromDrop;
    @BindView(R.id.sp_time_to_drop)
    Spinner spTimeToDrop;
    /**
     * Passed to each CalenderDateOnlyDialogue opened from the two date fields.
     */
    CalenderDateOnlyDialogue.ClickListener edDateFromListener;
    /**
     * Holds twenty-four labels whose index equals the hour. Only the first five characters,
     * "HH:mm", are compared and saved; the AM/PM suffix is display text only.
     */
    private List<String> hours = new ArrayList<>();
    SendSearchLoad sendSearchLoad;
    MyPostedLoadsFragment myPostedLoadsFragment;

    /**
     * Fills hours at construction, before any view exists, so all four spinners built later in
     * setMessage share this one list.
     */
    @Inject
    public DialogueReActivateBidding(Context context) {
        super(context);
        hours.add("00:00 AM");
        hours.add("01:00 AM");
        hours.add("02:00 AM");
        hours.add("03:00 AM");
        hours.add("04:00 AM");
        hours.add("05:00 AM");
        hours.add("06:00 AM");
        hours.add("07:00 AM");
        hours.add("08:00 AM");
        hours.add("09:00 AM");
        hours.add("10:00 AM");
        hours.add("11:00 AM");
        hours.add("12:00 PM");
        hours.add("13:00 PM");
        hours.add("14:00 PM");
        hours.add("15:00 PM");
        hours.add("16:00 PM");
        hours.add("17:00 PM");
        hours.add("18:00 PM");
        hours.add("19:00 PM");
        hours.add("20:00 PM");
        hours.add("21:00 PM");
        hours.add("22:00 PM");
        hours.add("23:00 PM");
    }

    /**
     * Stores what onCreate and the handlers read. It must run before the first show(), because
     * onCreate reads the load and the date handlers read the fragment.
     */
    public void setParameters(Runnable dismiss, SendSearchLoad sendSearchLoad, MyPostedLoadsFragment myPostedLoadsFragment) {
        this.dismiss = dismiss;
        this.sendSearchLoad = sendSearchLoad;
        this.myPostedLoadsFragment = myPostedLoadsFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reactivate_load);
        ButterKnife.bind(this);
        // setMessage fills the spinners and preselects the load's times
        setMessage(sendSearchLoad);
        created = true;
    }

    /**
     * Gives each spinner its own adapter over hours, then shows the id and the dates from element
     * 0 of each point list. Each list needs at least one point.
     */
    public void setMessage(SendSearchLoad load) {
        renderHoursFrom(spTimeFrom);
        renderHoursTo(spTimeTo);

        renderHoursFrom(spTimeFromDrop);
        renderHoursTo(spTimeToDrop);
        tvLoadId.setText("#" + load.getId());
        // A stored time preselects an item only when it equals a label prefix, such as "13:00"
        // matching "13:00 PM". Any other value leaves that spinner on position 0, which setAdapter
        // selects.
        String pickFrom = load.getPickupPoints().get(0).getFromTime().getTime();
        String pickTo = load.getPickupPoints().get(0).getToTime().getTime();
        String dropFrom = load.getDropoffPoints().get(0).getFromTime().getTime();
        String dropTo = load.getDropoffPoints().get(0).getToTime().getTime();
        edDatePickup.setText(load.getPickupPoints().get(0).getFromTime().getDate());
        edDateDrop.setText(load.getDropoffPoints().get(0).getFromTime().getDate());
        // Each of the four times is matched separately, so each spinner ends on the index whose
        // prefix equals its own time.
        for (int s = 0; s < hours.size(); s++) {
            if (pickFrom.equals(hours.get(s).substring(0, 5))) {
                spTimeFrom.setSelection(s);
            }
            if (pickTo.equals(hours.get(s).substring(0, 5))) {
                spTimeTo.setSelection(s);
            }
            if (dropFrom.equals(hours.get(s).substring(0, 5))) {
                spTimeFromDrop.setSelection(s);
            }
            if (dropTo.equals(hours.get(s).substring(0, 5))) {
                spTimeToDrop.setSelection(s);
            }
        }
    }

    /**
     * Clears the load and hides the dialog instead of dismissing it, so the dialog keeps its views
     * and a later show() does not run onCreate again.
     */
    @OnClick(R.id.iv_close)
    public void close() {
        sendSearchLoad = null;
        hide();
    }

    @OnClick(R.id.ll_submit)
    public void submit() {
        // The dialog hides first, so it is already out of view whether or not the save runs.
        hide();
        if (dismiss != null) {
            Toast.makeText(getContext(), "Save now", Toast.LENGTH_SHORT).show();
            // validateLoad always returns true, so every submit with a Runnable goes on to save.
            if (validateLoad()) {
                // Each time string is the date text, a space, the spinner item's first five
                // characters and ":00". For example, item "13:00 PM" gives the time part
                // "13:00:00". Both pickup times use the pickup date and both dropoff times use the
                // dropoff date.
                sendSearchLoad.getPickupPoints().get(0).setFromTime(LocaleDate.create(edDatePickup.getText().toString() + " " + spTimeFrom.getSelectedItem().toString().substring(0, 5) + ":00"));
                sendSearchLoad.getPickupPoints().get(0).setToTime(LocaleDate.create(edDatePickup.getText().toString() + " " + spTimeTo.getSelectedItem().toString().substring(0, 5) + ":00"));
                sendSearchLoad.getDropoffPoints().get(0).setFromTime(LocaleDate.create(edDateDrop.getText().toString() + " " + spTimeFromDrop.getSelectedItem().toString().substring(0, 5) + ":00"));
                sendSearchLoad.getDropoffPoints().get(0).setToTime(LocaleDate.create(edDateDrop.getText().toString() + " " + spTimeToDrop.getSelectedItem().toString().substring(0, 5) + ":00"));
                // The status is set before the hand-off, so the fragment receives the load already
                // marked UNASSIGNED.
                sendSearchLoad.setStatus(Load.Status.UNASSIGNED);

                // Passes the same SendSearchLoad object that the calls above modified in place.
                myPostedLoadsFragment.reActivateBidding(sendSearchLoad);

            }
        }
    }


    /**
     * Builds a new ArrayAdapter over the shared hours list, using the app layout for the closed
     * spinner and the platform simple_spinner_item for dropdown rows.
     */
    public void renderHoursFrom(Spinner spinner1) {
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(getContext(), R.layout.simple_spinner_item, hours);
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinner1.setAdapter(dataAdapter1);
    }

    public void renderHoursTo(Spinner spinner) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), R.layout.simple_spinner_item, hours);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinner.setAdapter(dataAdapter);

    }

    public interface OnConfirmListener {
        public void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        public void onEditQuantityDismiss(int position);
    }

    public Boolean getCreated() {
        return created;
    }

    /**
     * Gaining focus shows the label and opens a date picker bound to edDatePickup, which needs
     * myPostedLoadsFragment set. Losing focus keeps the label visible only when the field holds
     * non-blank text.
     */
    @OnFocusChange(R.id.ed_date_pickup)
    public void handleDateFromPickup(View v, boolean hasFocus) {
        if (hasFocus) {
            tvDateLabel.setVisibility(View.VISIBLE);
            (new CalenderDateOnlyDialogue(myPostedLoadsFragment.getActivity(), edDateFromListener, edDatePickup, true)).show();
        } else if (!hasFocus && edDatePickup.getText().toString().trim().equals("")) {
            tvDateLabel.setVisibility(View.INVISIBLE);
        } else if (!hasFocus && !edDatePickup.getText().toString().trim().equals("")) {
            tvDateLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works the same way for the dropoff date field and its label.
     */
    @OnFocusChange(R.id.ed_date_drop)
    public void handleDateFromDropoff(View v, boolean hasFocus) {
        if (hasFocus) {
            tvDateDropoffLabel.setVisibility(View.VISIBLE);
            (new CalenderDateOnlyDialogue(myPostedLoadsFragment.getActivity(), edDateFromListener, edDateDrop, true)).show();
        } else if (!hasFocus && edDateDrop.getText().toString().trim().equals("")) {
            tvDateDropoffLabel.setVisibility(View.INVISIBLE);
        } else if (!hasFocus && !edDateDrop.getText().toString().trim().equals("")) {
            tvDateDropoffLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always returns true, so submit never rejects the entered dates or hours.
     */
    Boolean validateLoad() {
        return true;
    }
}
