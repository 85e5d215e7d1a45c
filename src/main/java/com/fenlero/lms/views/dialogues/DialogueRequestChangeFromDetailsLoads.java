/*
 * Shows a dialog for requesting changes to a load's first pickup and first drop-off window, its
 * price and its notes, then passes the edited load to the pending-load fragment. setParameters
 * must supply the load, the gate runnable and the fragment before the dialog is first shown,
 * because onCreate binds the views and then fills them at once through setMessage. setMessage
 * rebuilds the shared hours list, adds any server time missing from it, and selects the matching
 * spinner entries. submit parses the price, writes the edits back into the same SendSearchLoad
 * object and hands it to changeLoadRequests; close and a successful submit both drop the load
 * reference.
 */
package com.fenlero.lms.views.dialogues;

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
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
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
    private Activity activity;
    /**
     * Only tested for null in submit; while it is null, submit just hides the dialog.
     */
    Runnable dismiss;
    SendSearchLoad sendSearchLoad;
    /**
     * Copies of the first pickup and drop-off date and times, filled by setMessage; submit
     * overwrites the two dates from the edit fields.
     */
    String dateFromPickup, timeFromPickup, timeToPickup, dateFromDropoff, timeFromDropoff, timeToDropoff;
    LoadDetailsPendingFragment loadDetailsPendingFragment;
    /**
     * Hour labels shared by all four spinner adapters; the first five characters of each label are
     * the "HH:MM" value matched against server times and written back on submit.
     */
    List<String> hours;
    /**
     * Set at the end of onCreate and read through getCreated, telling whether the views are bound
     * yet so that setMessage can be called.
     */
    boolean created = false;
    /**
     * Index of the pickup and drop-off point being edited; it is -1 until submit, which sets both
     * to 0, the first point.
     */
    int currentPickupLocation = -1, currentDropOffLocation = -1;
    @Inject
    public DialogueRequestChangeFromDetailsLoads(Context context) {
        super(context);
        this.context=context;
    }
    CalenderDateOnlyDialogue.ClickListener edDateFromListener;
    /**
     * Must run before the dialog is first shown, because onCreate reads sendSearchLoad right away
     * and dereferences it.
     */
    public void setParameters(Runnable dismiss, SendSearchLoad sendSearchLoad, LoadDetailsPendingFragment loadDetailsPendingFragment){
        this.dismiss = dismiss;
        this.sendSearchLoad=sendSearchLoad;
        this.loadDetailsPendingFragment=loadDetailsPendingFragment;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since the binding looks views up in the
        // window's decor view.
        setContentView(R.layout.dialog_request_change_load);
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
        // Fills the views from the load given to setParameters; this call repeats the list and
        // adapter setup above.
        setMessage(sendSearchLoad);
        created=true;
    }
    /**
     * Requires bound views and a load with at least one pickup and one drop-off point, each with
     * from and to times; only index 0 of each list is read.
     */
    public void setMessage(SendSearchLoad sendSearchLoad){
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

        tvLoadId.setText("#"+sendSearchLoad.getId());
        dateFromPickup = sendSearchLoad.getPickupPoints().get(0).getFromTime().getDate();
        timeFromPickup = sendSearchLoad.getPickupPoints().get(0).getFromTime().getTime();
        timeToPickup = sendSearchLoad.getPickupPoints().get(0).getToTime().getTime();
        dateFromDropoff = sendSearchLoad.getDropoffPoints().get(0).getFromTime().getDate();
        timeFromDropoff = sendSearchLoad.getDropoffPoints().get(0).getFromTime().getTime();
        timeToDropoff = sendSearchLoad.getDropoffPoints().get(0).getToTime().getTime();
        // Missing times are appended in this order, so a pickup time of "14:30" lands at index 24,
        // after the 24 hourly labels, when no earlier time was added.
        keepStoredTime(timeFromPickup);
        keepStoredTime(timeToPickup);
        keepStoredTime(timeFromDropoff);
        keepStoredTime(timeToDropoff);
        // Adapters are set again so the spinners show the entries that keepStoredTime appended.
        renderHoursFrom(spTimeFrom);
        renderHoursTo(spTimeTo);
        renderHoursFrom(spTimeFromDrop);
        renderHoursTo(spTimeToDrop);
        edDatePickup.setText(dateFromPickup);
        edDateDrop.setText(dateFromDropoff);

        // Server times are matched on "HH:MM". A time with no exact entry, such as "14:30", is
        // first added to the list as a label of its own.
        for(int i =0;i<hours.size();i++){
            // When two labels share the same first five characters, the later index wins, as the
            // loop keeps overwriting the selection.
            if( timeFromPickup.equals(hours.get(i).substring(0,5)) ){ spTimeFrom.setSelection(i); }
            if( timeToPickup.equals(hours.get(i).substring(0,5)) ){ spTimeTo.setSelection(i); }
            if( timeFromDropoff.equals(hours.get(i).substring(0,5)) ){ spTimeFromDrop.setSelection(i); }
            if( timeToDropoff.equals(hours.get(i).substring(0,5)) ){ spTimeToDrop.setSelection(i); }
        }
    }
    /**
     * Appends time as a label unless some label already starts with it; a time shorter than five
     * characters is neither matched nor added, so its spinner keeps its first entry.
     */
    private void keepStoredTime(String time) {
        for (String label : hours) {
            if (time.equals(label.substring(0, 5))) return;
        }
        if (time.length() >= 5) hours.add(time);
    }
    @OnClick(R.id.iv_close)
    public void close(){
        // Dropping the reference means setParameters must supply a load again before the next
        // submit.
        sendSearchLoad = null;
        this.hide();
    }
    @OnClick(R.id.ll_submit)
    public void submit(){
        // The dialog is hidden first and shown again only when the price fails to parse.
        this.hide();
        if(dismiss != null){
            Toast.makeText(context, "Save now", Toast.LENGTH_SHORT).show();
            // validateLoad returns true, so this check and the one after the edits both pass.
            if(validateLoad()){
                double ownPrice;
                try {
                    // An empty price field also throws NumberFormatException, so submit returns
                    // here with the load unchanged.
                    ownPrice = Double.parseDouble(edPrice.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Enter a valid price", Toast.LENGTH_SHORT).show();
                    this.show();
                    return;
                }
                currentPickupLocation=0;                currentDropOffLocation=0;
                sendSearchLoad.setNotes(edAdditionalInfo.getText().toString().trim());
                dateFromPickup = edDatePickup.getText().toString().trim();
                dateFromDropoff = edDateDrop.getText().toString().trim();
                //set separated  pick true date
                sendSearchLoad.getPickupPoints().get(currentPickupLocation).setFromTime(LocaleDate.create(dateFromPickup + " " + spTimeFrom.getSelectedItem().toString().substring(0, 5) + ":00"));
                sendSearchLoad.getPickupPoints().get(currentPickupLocation).setToTime(LocaleDate.create(dateFromPickup + " " + spTimeTo.getSelectedItem().toString().substring(0, 5) + ":00"));
                //set separated  dropOff true date
                sendSearchLoad.getDropoffPoints().get(currentDropOffLocation).setFromTime(LocaleDate.create(dateFromDropoff + " " + spTimeFromDrop.getSelectedItem().toString().substring(0, 5) + ":00"));
                sendSearchLoad.getDropoffPoints().get(currentDropOffLocation).setToTime(LocaleDate.create(dateFromDropoff + " " + spTimeToDrop.getSelectedItem().toString().substring(0, 5) + ":00"));
                // The price was parsed above, before any field of the load changed.
                sendSearchLoad.setOwnPrice(ownPrice);
                if(validateLoad()){
                    // The same SendSearchLoad object passed in through setParameters is modified
                    // and handed on, so the caller sees these edits.
                    loadDetailsPendingFragment.changeLoadRequests(sendSearchLoad);
                    sendSearchLoad = null;
                }
            }
        }
    }
    public void renderHoursFrom(Spinner pickTimeFrom){
        // Each call builds a fresh adapter over the list that hours refers to at that moment.
        ArrayAdapter arrayAdapter= new ArrayAdapter<>(context, R.layout.simple_spinner_item, hours);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        pickTimeFrom.setAdapter(arrayAdapter);
    }
    /**
     * Identical to renderHoursFrom, so the from and to spinners offer the same labels.
     */
    public void renderHoursTo(Spinner pickTimeTo){
        ArrayAdapter arrayAdapter= new ArrayAdapter<>(context, R.layout.simple_spinner_item, hours);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        pickTimeTo.setAdapter(arrayAdapter);
    }
    public interface OnConfirmListener {
        public void onEditQuantityConfirm(View view);
    }
    public interface OnDismissListener {
        public void onEditQuantityDismiss(int quantity);
    }
    public Boolean getCreated() {
        return created;
    }
    Boolean validateLoad(){
        return true;
    }

    @OnFocusChange(R.id.ed_date_pickup)
    public void handleDateFromPickup(View view, boolean focus){
        // Gaining focus opens a date-only calendar bound to the pickup field, with a button
        // listener that does nothing.
        if(focus){
            tvDateLabel.setVisibility(View.VISIBLE);

            edDateFromListener = new CalenderDateOnlyDialogue.ClickListener() {
                @Override
                public void onButtonClick() { }
            };
            // Needs loadDetailsPendingFragment from setParameters; the calendar is built on the
            // fragment's activity rather than on this dialog's context.
            new CalenderDateOnlyDialogue(loadDetailsPendingFragment.getActivity(),edDateFromListener,edDatePickup,true).show();

        }else if(!focus && edDatePickup.getText().toString().trim().equals("") ) {
            tvDateLabel.setVisibility(View.INVISIBLE);
        }else if(!focus && !edDatePickup.getText().toString().trim().equals("")){
            tvDateLabel.setVisibility(View.VISIBLE);
        }
    }
    @OnFocusChange(R.id.ed_date_drop)
    public void handleDateFromDropoff(View view, boolean focus){
        // Same flow as the pickup handler, applied to the drop-off field and its label; the shared
        // edDateFromListener field is replaced on each focus.
        if(focus){
            tvDateDropoffLabel.setVisibility(View.VISIBLE);

            edDateFromListener = new CalenderDateOnlyDialogue.ClickListener() {
                @Override
                public void onButtonClick() { }
            };
            new CalenderDateOnlyDialogue(loadDetailsPendingFragment.getActivity(),edDateFromListener,edDateDrop,true).show();

        }else if(!focus && edDateDrop.getText().toString().trim().equals("") ) {
            tvDateDropoffLabel.setVisibility(View.INVISIBLE);
        }else if(!focus && !edDateDrop.getText().toString().trim().equals("")){
            tvDateDropoffLabel.setVisibility(View.VISIBLE);
        }
    }

}
