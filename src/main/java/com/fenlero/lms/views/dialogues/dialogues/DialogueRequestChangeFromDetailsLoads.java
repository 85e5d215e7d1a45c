/*
 * Shows a dialog for requesting a change to a load. It fills two date fields and four hour
 * spinners from the first pickup point and the first drop-off point of a SendSearchLoad. The user
 * can edit dates, times, price and notes, and submit writes these back into that same object and
 * passes it to LoadDetailsPendingFragment.changeLoadRequests. setParameters must run before the
 * first show, because onCreate binds the views and at once calls setMessage with the stored load.
 * The hours list, the load and the date and time strings are state shared between setMessage and
 * submit.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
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
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.mvp.vp.loadDetails.LoadDetailsPendingFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogueRequestChangeFromDetailsLoads extends Dialog {

    private Context context;
    private Activity activity;
    Runnable dismiss;
    SendSearchLoad sendSearchLoad;
    /**
     * Set once onCreate has bound the views. getCreated exposes it so callers know whether
     * setMessage can run without touching unbound, null views.
     */
    boolean created = false;

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
    @BindView(R.id.ed_date_pickup)
    EditText edDatePickup;
    @BindView(R.id.tv_date_label)
    TextView tvDateLabel;
    /**
     * Holds the pickup date taken from the load in setMessage, then the edited field text in
     * submit, where it prefixes both pickup times.
     */
    String dateFromPickup;
    @BindView(R.id.sp_time_from)
    Spinner spTimeFrom;
    @BindView(R.id.sp_time_to)
    Spinner spTimeTo;
    @BindView(R.id.ed_date_drop)
    EditText edDateDrop;
    @BindView(R.id.tv_date_dropoff_label)
    TextView tvDateDropoffLabel;
    String dateFromDropoff;
    @BindView(R.id.sp_time_from_drop)
    Spinner spTimeFromDrop;
    @BindView(R.id.sp_time_to_drop)
    Spinner spTimeToDrop;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.ed_additional_info)
    EditText edAdditionalInfo;

    /**
     * Each holds the "HH:mm" text of a load time from setMessage and is used only to find the
     * matching spinner entry.
     */
    String timeFromPickup, timeFromDropoff;
    String timeToPickup, timeToDropoff;
    /**
     * Twenty-four labels, one per hour, shared by all four spinner adapters; only the first five
     * characters ("HH:mm") are ever read back.
     */
    List<String> hours;
    LoadDetailsPendingFragment loadDetailsPendingFragment;

    /**
     * Index of the pickup and drop-off point that submit edits. Both stay -1 until submit sets
     * them to 0, so only the first point of each list is ever changed.
     */
    int currentPickupLocation = - 1;
    int currentDropOffLocation = - 1;

    CalenderDateOnlyDialogue.ClickListener edDateFromListener;

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

    @Inject
    public DialogueRequestChangeFromDetailsLoads( Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Stores the callback, the load and the fragment. This must come before the first show, since
     * onCreate reads sendSearchLoad, and submit and the date handlers use the fragment; dismiss is
     * only checked for null in submit and never run.
     */
    public void setParameters(Runnable dismiss, SendSearchLoad sendSearchLoad, LoadDetailsPendingFragment loadDetailsPendingFragment) {
        this.dismiss = dismiss;
        this.sendSearchLoad = sendSearchLoad;
        this.loadDetailsPendingFragment = loadDetailsPendingFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_request_change_load);
        // Binding must follow setContentView, because the binding looks views up under the
        // window's decor view.
        ButterKnife.bind(this);

        hours = new ArrayList<>();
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
        renderHoursFrom(spTimeFrom);
        renderHoursTo(spTimeTo);
        renderHoursFrom(spTimeFromDrop);
        renderHoursTo(spTimeToDrop);
        // Fields are filled from the load passed to setParameters; a null load here throws when
        // setMessage reads its id.
        setMessage(sendSearchLoad);
        created = true;
    }

    /**
     * Rebuilds the hour list and all four adapters, then copies the load's id and its first pickup
     * and first drop-off dates into the fields and selects the matching hours. Both point lists
     * must be non-empty, since get(0) throws otherwise, and the views must already be bound.
     */
    public void setMessage(SendSearchLoad load) {
        hours = new ArrayList<>();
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
        renderHoursFrom(spTimeFrom);
        renderHoursTo(spTimeTo);
        renderHoursFrom(spTimeFromDrop);
        renderHoursTo(spTimeToDrop);
        tvLoadId.setText("#" + load.getId());
        dateFromPickup = load.getPickupPoints().get(0).getFromTime().getDate();
        timeFromPickup = load.getPickupPoints().get(0).getFromTime().getTime();
        timeToPickup = load.getPickupPoints().get(0).getToTime().getTime();
        dateFromDropoff = load.getDropoffPoints().get(0).getFromTime().getDate();
        timeFromDropoff = load.getDropoffPoints().get(0).getFromTime().getTime();
        timeToDropoff = load.getDropoffPoints().get(0).getToTime().getTime();
        edDatePickup.setText(dateFromPickup);
        edDateDrop.setText(dateFromDropoff);
        // Preselect each spinner entry whose "HH:mm" prefix matches the load's time
        for (int i = 0; i < hours.size(); i ++ ) {
            // Example: a pickup from-time of "09:00" matches "09:00 AM" at index 9, so spTimeFrom
            // selects 9. A time with minutes, such as "09:30", matches no entry, and the loop
            // leaves that spinner unchanged.
            if (timeFromPickup.equals(hours.get(i).substring(0, 5))) {
                spTimeFrom.setSelection(i);
            }
            if (timeToPickup.equals(hours.get(i).substring(0, 5))) {
                spTimeTo.setSelection(i);
            }
            if (timeFromDropoff.equals(hours.get(i).substring(0, 5))) {
                spTimeFromDrop.setSelection(i);
            }
            if (timeToDropoff.equals(hours.get(i).substring(0, 5))) {
                spTimeToDrop.setSelection(i);
            }
        }

    }

    @OnClick(R.id.iv_close)
    public void close() {
        // hide keeps the dialog instance, so onCreate does not run again on the next show, and the
        // next submit needs a new load from setParameters.
        sendSearchLoad = null;
        hide();
    }

    @OnClick(R.id.ll_submit)
    public void submit() {
        // The dialog hides before any check. When dismiss is null, nothing is saved and the dialog
        // stays hidden.
        hide();
        if (dismiss != null) {
            Toast.makeText(context, "Save now", Toast.LENGTH_SHORT).show();
            if (validateLoad()) {
                currentPickupLocation = 0;
                currentDropOffLocation = 0;
                // Price must parse as a double; empty or non-numeric text reopens the dialog.
                double ownPrice;
                try {
                    ownPrice = Double.parseDouble(edPrice.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Enter a valid price", Toast.LENGTH_SHORT).show();
                    // The dialog was only hidden, so showing it again brings back the user's
                    // entries for correction.
                    show();
                    return;
                }
                dateFromPickup = edDatePickup.getText().toString().trim();
                dateFromDropoff = edDateDrop.getText().toString().trim();
                sendSearchLoad.setNotes(edAdditionalInfo.getText().toString().trim());
                // Each stored time is the date field, a space, the spinner's "HH:mm" and ":00".
                // For example, date text D with "14:00 PM" selected gives "D 14:00:00" for
                // LocaleDate.create.
                sendSearchLoad.getPickupPoints().get(currentPickupLocation).setFromTime(LocaleDate.create(dateFromPickup + " " + spTimeFrom.getSelectedItem().toString().substring(0, 5) + ":00"));
                sendSearchLoad.getPickupPoints().get(currentPickupLocation).setToTime(LocaleDate.create(dateFromPickup + " " + spTimeTo.getSelectedItem().toString().substring(0, 5) + ":00"));

                sendSearchLoad.getDropoffPoints().get(currentDropOffLocation).setFromTime(LocaleDate.create(dateFromDropoff + " " + spTimeFromDrop.getSelectedItem().toString().substring(0, 5) + ":00"));
                sendSearchLoad.getDropoffPoints().get(currentDropOffLocation).setToTime(LocaleDate.create(dateFromDropoff + " " + spTimeToDrop.getSelectedItem().toString().substring(0, 5) + ":00"));
                sendSearchLoad.setOwnPrice(ownPrice);
                if (validateLoad()) {
                    // The edited load object itself is handed on, then the dialog drops its
                    // reference, so a later submit needs a new load from setParameters.
                    loadDetailsPendingFragment.changeLoadRequests(sendSearchLoad);
                    sendSearchLoad = null;
                }
            }
        }
    }

    /**
     * Wraps the current hours list in a new adapter. It is called again after setMessage replaces
     * the list, so the spinners show the new one. renderHoursTo does the same.
     */
    public void renderHoursFrom(Spinner spinner) {
        ArrayAdapter <String> hoursAdpater = new ArrayAdapter <> (context, R.layout.simple_spinner_item,hours);
        hoursAdpater.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinner.setAdapter(hoursAdpater);
    }
    public void renderHoursTo(Spinner spinner) {
        ArrayAdapter <String> hoursAdpater = new ArrayAdapter <> (context, R.layout.simple_spinner_item,hours);
        hoursAdpater.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinner.setAdapter(hoursAdpater);
    }

    public Boolean getCreated() { return created;}

    @OnFocusChange(R.id.ed_date_pickup)
    public void handleDateFromPickup(View v, boolean hasFocus){
        if (hasFocus){
            tvDateLabel.setVisibility(View.VISIBLE);
            edDateFromListener = new CalenderDateOnlyDialogue.ClickListener() {
                @Override
                public void onButtonClick() {
                }
            };
            new CalenderDateOnlyDialogue(loadDetailsPendingFragment.getActivity(), edDateFromListener, edDatePickup, true).show();
        } else if (!hasFocus && edDatePickup.getText().toString().trim().equals("")) {
            tvDateLabel.setVisibility(View.INVISIBLE);
        } else if (!hasFocus && !edDatePickup.getText().toString().trim().equals("")) {
            tvDateLabel.setVisibility(View.VISIBLE);
        }
    }
    @OnFocusChange(R.id.ed_date_drop)
    public void handleDateFromDropoff(View v, boolean hasFocus){
        if (hasFocus){
            tvDateDropoffLabel.setVisibility(View.VISIBLE);
            edDateFromListener = new CalenderDateOnlyDialogue.ClickListener() {
                @Override
                public void onButtonClick() {
                }
            };
            new CalenderDateOnlyDialogue(loadDetailsPendingFragment.getActivity(), edDateFromListener, edDateDrop, true).show();
        } else if (!hasFocus && edDateDrop.getText().toString().trim().equals("")) {
            tvDateDropoffLabel.setVisibility(View.INVISIBLE);
        } else if (!hasFocus && !edDateDrop.getText().toString().trim().equals("")) {
            tvDateDropoffLabel.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Returns true for every load, so both checks in submit always pass.
     */
    Boolean validateLoad() {
        return true;
    }
}
