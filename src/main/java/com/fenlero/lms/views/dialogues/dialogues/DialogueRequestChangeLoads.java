/*
 * Shows a dialog where a pending load's first pickup and first dropoff window, its price and its
 * notes are edited and sent back to the pending-loads fragment. The caller must call setParameters
 * before the dialog is first shown, because onCreate binds the views, fills four hour spinners
 * from the shared hours list and then passes the stored load to setMessage. Submitting hides the
 * dialog, parses the price, writes the chosen dates and hours into the load and hands it to
 * changeLoadRequests; closing hides the dialog and drops the load. Giving focus to either date
 * field opens a date-only calendar dialog for that field.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.mvp.vp.myFreights.MyLoadsPendingFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogueRequestChangeLoads extends Dialog {

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
    //these are hours and dates he wants
    @BindView(R.id.ed_date_pickup)
    EditText edDatePickup;
    @BindView(R.id.tv_date_label)
    TextView tvDateLabel;
    @BindView(R.id.sp_time_from)
    Spinner spTimeFrom;
    @BindView(R.id.sp_time_to)
    Spinner spTimeTo;
    @BindView(R.id.ed_date_drop)
    EditText edDateDrop;
    @BindView(R.id.tv_date_dropoff_label)
    TextView tvDateDropoffLabel;
    @BindView(R.id.sp_time_from_drop)
    Spinner spTimeFromDrop;
    @BindView(R.id.sp_time_to_drop)
    Spinner spTimeToDrop;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.ed_additional_info)
    EditText edAdditionalInfo;

    /**
     * Set true once onCreate has bound the views; setMessage touches those views, so calling it
     * directly only works once this is true.
     */
    boolean created = false;
    private Context context;
    /**
     * Set by setParameters; it receives the edited load in submit and supplies the activity for
     * both calendar dialogs.
     */
    MyLoadsPendingFragment myLoadsPendingFragment;
    /**
     * The load being edited; submit changes this object in place and then clears the field, as
     * close does.
     */
    SendSearchLoad sendSearchLoad;

    /**
     * Stored by setParameters and only checked for null in submit; a null value makes submit hide
     * the dialog and do nothing else.
     */
    Runnable dismiss;
    /**
     * Hold the date and time strings read from the first pickup and dropoff points in setMessage;
     * submit does not read them back but takes its values from the views.
     */
    String timeFromPickup, timeToPickup, dateFromPickup, timeFromDropoff, timeToDropoff, dateFromDropoff;
    /**
     * Labels for the 24 hour slots; every spinner adapter is built over this list, and the first
     * five characters of an entry (for example "09:00" from "09:00 AM") are what gets matched and
     * submitted.
     */
    List<String> hours;

    /**
     * Dagger builds the dialog with only a Context through DialogueRequestChangeLoads_Factory; the
     * load and the fragment arrive later through setParameters.
     */
    @Inject
    public DialogueRequestChangeLoads(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * Must run before the first show, since onCreate passes the stored load straight to setMessage
     * and the date handlers need the fragment.
     */
    public void setParameters(Runnable dismiss , SendSearchLoad sendSearchLoad, MyLoadsPendingFragment myLoadsPendingFragment) {
        this.dismiss = dismiss;
        this.sendSearchLoad = sendSearchLoad;
        this.myLoadsPendingFragment = myLoadsPendingFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_request_change_load);
        // Binding must follow setContentView so the views exist; it wires submit, close and the
        // two focus handlers.
        ButterKnife.bind(this);
        created = true;
        // Twenty-four entries whose index equals the hour, so the loop in setMessage can turn a
        // matched time into a spinner position.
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

        // Each spinner gets its own adapter over the same list.
        renderHoursFrom(spTimeFrom);
        renderHoursTo(spTimeTo);
        renderHoursFrom(spTimeFromDrop);
        renderHoursTo(spTimeToDrop);

        // fills in the load after the spinners have their adapters, so the selected times are kept
        setMessage(sendSearchLoad);
    }

    /**
     * Rebuilds the hour list and all four adapters before selecting, because a new adapter resets
     * a spinner's selection; needs bound views and a load with at least one pickup and one dropoff
     * point, or get(0) throws IndexOutOfBoundsException.
     */
    public void setMessage(SendSearchLoad sendSearchLoad) {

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

        // The id is shown with a leading "#", so id 42 becomes "#42".
        tvLoadId.setText("#" + sendSearchLoad.getId());
        // Only the first pickup and the first dropoff point are read, and only the date of each
        // from time is shown in the date fields.
        dateFromPickup = sendSearchLoad.getPickupPoints().get(0).getFromTime().getDate();
        timeFromPickup = sendSearchLoad.getPickupPoints().get(0).getFromTime().getTime();
        timeToPickup = sendSearchLoad.getPickupPoints().get(0).getToTime().getTime();
        dateFromDropoff = sendSearchLoad.getDropoffPoints().get(0).getFromTime().getDate();
        timeFromDropoff = sendSearchLoad.getDropoffPoints().get(0).getFromTime().getTime();
        timeToDropoff = sendSearchLoad.getDropoffPoints().get(0).getToTime().getTime();
        edDatePickup.setText(dateFromPickup);
        edDateDrop.setText(dateFromDropoff);

        // Compares each time with the first five characters of every label; "14:00" matches index
        // 14, "14:00 PM", so spTimeFrom is set to 14, while a time with no matching label, such as
        // "14:30", leaves that spinner's selection untouched.
        for (int i = 0; i < hours.size(); i++) {
            if (timeFromPickup.equals(hours.get(i).substring(0,5))) {
                spTimeFrom.setSelection(i);
            }
            if (timeToPickup.equals(hours.get(i).substring(0,5))) {
                spTimeTo.setSelection(i);
            }
            if (timeFromDropoff.equals(hours.get(i).substring(0,5))) {
                spTimeFromDrop.setSelection(i);
            }
            if (timeToDropoff.equals(hours.get(i).substring(0,5))) {
                spTimeToDrop.setSelection(i);
            }
        }
    }

    /*
    click listener for the close button on the dialog.
     */
    @OnClick(R.id.iv_close)
    public void close() {
        // hide keeps the dialog and its bound views, so onCreate does not run again on the next
        // show; the next load must come through setParameters and setMessage.
        sendSearchLoad = null;
        hide();
    }


    public interface OnConfirmListener {
        void onEditQuantityConfirm(View v);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

    /**
     * Indexes of the pickup and dropoff point that submit edits; they stay -1 until the first
     * submit sets both to 0.
     */
    int currentPickupLocation = -1;
    int currentDropOffLocation = -1;

    @OnClick(R.id.ll_submit)
    public void submit() {

        // only the first pickup and dropoff points are edited
        hide();
        if (dismiss != null) {
            if (validateLoad()) {
                currentPickupLocation = 0;
                currentDropOffLocation = 0;
                // An empty or non-numeric price leaves the load untouched and shows the dialog
                // again.
                double ownPrice;
                // Double.parseDouble accepts text such as "12.5" or "1e3"; text such as "" or
                // "12,5" throws, and the dialog is shown again with the typed values kept.
                try {
                    ownPrice = Double.parseDouble(edPrice.getText().toString().trim());
                } catch (NumberFormatException e) {
                    show();
                    return;
                }
                // Dates are taken as typed, trimmed; the pickup date is shared by both pickup
                // times and the dropoff date by both dropoff times.
                String pickupDate = edDatePickup.getText().toString().trim();
                String dropoffDate = edDateDrop.getText().toString().trim();
                sendSearchLoad.setNotes(edAdditionalInfo.getText().toString().trim());
                // Each time is the date text, a space, the first five characters of the selected
                // label and ":00"; selecting "09:00 AM" gives the date followed by " 09:00:00",
                // which is passed to LocaleDate.create.
                sendSearchLoad.getPickupPoints().get(currentPickupLocation).setFromTime(LocaleDate.create(pickupDate + " " + spTimeFrom.getSelectedItem().toString().substring(0,5) + ":00"));
                sendSearchLoad.getPickupPoints().get(currentPickupLocation).setToTime(LocaleDate.create(pickupDate + " " + spTimeTo.getSelectedItem().toString().substring(0,5) + ":00"));
                sendSearchLoad.getDropoffPoints().get(currentDropOffLocation).setFromTime(LocaleDate.create(dropoffDate + " " + spTimeFromDrop.getSelectedItem().toString().substring(0,5) + ":00"));
                sendSearchLoad.getDropoffPoints().get(currentDropOffLocation).setToTime(LocaleDate.create(dropoffDate + " " + spTimeToDrop.getSelectedItem().toString().substring(0, 5) + ":00"));
                sendSearchLoad.setOwnPrice(ownPrice);
                // validateLoad returns true, so the load is handed to the fragment and the field
                // cleared; the dialog stays hidden afterwards.
                if (validateLoad()) {
                    myLoadsPendingFragment.changeLoadRequests(sendSearchLoad);
                    sendSearchLoad = null;
                }
            }
        }

    }

    /**
     * The closed spinner uses the app's simple_spinner_item layout while the dropdown rows use the
     * platform layout of the same name.
     */
    public void renderHoursFrom(Spinner spin) {
        // Application of the Array to the Spinner
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(context, R.layout.simple_spinner_item, hours);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item); // The drop down view
        spin.setAdapter(spinnerArrayAdapter);

    }
    /**
     * Builds the same adapter as renderHoursFrom.
     */
    public void renderHoursTo(Spinner spin) {
        // Application of the Array to the Spinner
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(context, R.layout.simple_spinner_item, hours);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item); // The drop down view
        spin.setAdapter(spinnerArrayAdapter);
    }

    /**
     * Boxes the flag, so the result is never null.
     */
    public Boolean getCreated() {
        return created;
    }

    /**
     * Both checks in submit go through here; it returns true, so they never stop a submit.
     */
    Boolean validateLoad() {
        return true;
    }

    /**
     * Shared by both date handlers and replaced on each focus gain; its onButtonClick does
     * nothing.
     */
    CalenderDateOnlyDialogue.ClickListener edDateFromListener;

    /**
     * Gaining focus shows the label and opens a date-only calendar handed the pickup field, which
     * needs myLoadsPendingFragment from setParameters; losing focus hides the label only when the
     * field is blank after trimming.
     */
    @OnFocusChange(R.id.ed_date_pickup)
    public void handleDateFromPickup(View view, boolean hasFocus) {
        if (hasFocus) {
            tvDateLabel.setVisibility(View.VISIBLE);

            edDateFromListener = new CalenderDateOnlyDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            (new CalenderDateOnlyDialogue(myLoadsPendingFragment.getActivity(), edDateFromListener , edDatePickup , true)).show();
        } else if (!hasFocus && edDatePickup.getText().toString().trim().equals("")) {
            tvDateLabel.setVisibility(View.INVISIBLE);
        } else if (!hasFocus && !edDatePickup.getText().toString().trim().equals("")) {
            tvDateLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works as handleDateFromPickup does, for the dropoff date field and its label.
     */
    @OnFocusChange(R.id.ed_date_drop)
    public void handleDateFromDropoff(View view, boolean hasFocus) {
        if (hasFocus) {
            tvDateDropoffLabel.setVisibility(View.VISIBLE);

            edDateFromListener = new CalenderDateOnlyDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };

            (new CalenderDateOnlyDialogue(myLoadsPendingFragment.getActivity(), edDateFromListener , edDateDrop , true)).show();
        } else if (!hasFocus && edDateDrop.getText().toString().trim().equals("")) {
            tvDateDropoffLabel.setVisibility(View.INVISIBLE);
        } else if (!hasFocus && !edDateDrop.getText().toString().trim().equals("")) {
            tvDateDropoffLabel.setVisibility(View.VISIBLE);
        }
    }
    
}
