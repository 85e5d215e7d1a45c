/*
 * A dialog that lets the user choose new pickup and dropoff dates and hour windows for a load,
 * then passes the edited load to the bidding fragment with status UNASSIGNED. setParameters must
 * run before show(), because onCreate reads sendSearchLoad and the date focus handlers use the
 * fragment's activity. onCreate binds the views, fills four spinners from the shared hours list,
 * and preloads them from the first pickup and first dropoff point. submit writes the chosen values
 * back into that same SendSearchLoad object before handing it to reActivateBidding.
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
import com.fenlero.lms.mvp.vp.market.LoadDetailsBiddingFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogueReActivateBiddingFromDetails extends Dialog {
    @BindView(R.id.ll_submit) LinearLayout llSubmit;
    @BindView(R.id.tv_load_id) TextView tvLoadId;
    @BindView(R.id.ed_date_pickup) EditText edDatePickup;
    @BindView(R.id.tv_date_label) TextView tvDateLabel;
    @BindView(R.id.sp_time_from) Spinner spTimeFrom;
    @BindView(R.id.sp_time_to) Spinner spTimeTo;

    @BindView(R.id.ed_date_drop) EditText edDateDrop;
    @BindView(R.id.tv_date_dropoff_label) TextView tvDateDropoffLabel;
    @BindView(R.id.sp_time_from_drop) Spinner spTimeFromDrop;
    @BindView(R.id.sp_time_to_drop) Spinner spTimeToDrop;

    /**
     * Index i holds the label for hour i (0 to 23). Only the first five characters, "HH:mm", are
     * matched in setMessage and sent in submit.
     */
    private final List<String> hours = new ArrayList<>();
    /**
     * Becomes true only at the end of onCreate, so getCreated tells callers whether the views are
     * bound. setMessage touches bound views and needs them in place.
     */
    private boolean created = false;
    /**
     * submit only checks this for null; nothing in this class runs it.
     */
    private Runnable dismiss;



    private CalenderDateOnlyDialogue.ClickListener edDateFromListener;


    private LoadDetailsBiddingFragment loadDetailsBiddingFragment;
    /**
     * The load being edited. submit changes it in place. close, and any submit that passes
     * validation, set it to null, so setParameters must supply a new one before the next submit.
     */
    private SendSearchLoad sendSearchLoad;
    /**
     * Fills hours in order before any view exists, because every adapter built in onCreate and
     * setMessage reads this list.
     */
    @Inject public DialogueReActivateBiddingFromDetails(Context context) {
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
     * Must be called before the dialog is first shown. onCreate passes sendSearchLoad to
     * setMessage, and the focus handlers call getActivity on the fragment.
     */
    public void setParameters(Runnable dismiss, SendSearchLoad sendSearchLoad, LoadDetailsBiddingFragment loadDetailsBiddingFragment){
        this.dismiss          = dismiss;
        this.sendSearchLoad = sendSearchLoad;
        this.loadDetailsBiddingFragment = loadDetailsBiddingFragment;

    }
    /**
     * The views must be bound before the spinners get adapters and setMessage fills them.
     * setMessage rebuilds the adapters itself, so the four calls here are repeated.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reactivate_load);
        ButterKnife.bind(this);

        renderHoursFrom(spTimeFrom);
        renderHoursTo(spTimeTo);
        renderHoursFrom(spTimeFromDrop);
        renderHoursTo(spTimeToDrop);

        this.setMessage(sendSearchLoad);
        created = true;

    }


    /**
     * Expects at least one pickup point and one dropoff point, each with non-null from and to
     * times; otherwise get(0) or the getters throw. Only the first point of each list is shown,
     * and resetting the adapters puts every spinner back on its first item before matching.
     */
    public void setMessage(SendSearchLoad load){
        renderHoursFrom(spTimeFrom);
        renderHoursTo(spTimeTo);
        renderHoursFrom(spTimeFromDrop);
        renderHoursTo(spTimeToDrop);


        tvLoadId.setText("#"+load.getId());

        // getTime must return "HH:mm" to match a spinner entry. For example, "08:00" equals the
        // prefix of "08:00 AM" at index 8. A time such as "08:30" matches nothing, so that spinner
        // stays on "00:00 AM".
        String PickFromTime = load.getPickupPoints().get(0).getFromTime().getTime();
        String PickToTime   = load.getPickupPoints().get(0).getToTime().getTime();

        String DropFromTime = load.getDropoffPoints().get(0).getFromTime().getTime();
        String DropToTime   = load.getDropoffPoints().get(0).getToTime().getTime();


        // Only the from-time date fills each field. submit later applies that one date to both the
        // from and to times of the point.
        edDatePickup.setText(load.getPickupPoints().get(0).getFromTime().getDate());
        edDateDrop.setText(load.getDropoffPoints().get(0).getFromTime().getDate());


        // Select the spinner entries whose "HH:mm" prefix matches the load's times
        for(int i=0; i < hours.size(); i++){
            if (PickFromTime.equals(hours.get(i).substring(0,5)))
                spTimeFrom.setSelection(i);

            if (PickToTime.equals(hours.get(i).substring(0,5)))
                spTimeTo.setSelection(i);


            if (DropFromTime.equals(hours.get(i).substring(0,5)))
                spTimeFromDrop.setSelection(i);

            if (DropToTime.equals(hours.get(i).substring(0,5)))
                spTimeToDrop.setSelection(i);

        }

    }



    /**
     * Nothing is sent to the fragment. hide() keeps the dialog and its bound views, so it can be
     * shown again.
     */
    @OnClick(R.id.iv_close) public void close(){
        this.sendSearchLoad = null;

        hide();
    }


    /**
     * Each time is built as the date text, a space, the selected prefix and ":00". For example,
     * date D with "14:00 PM" selected gives "D 14:00:00" for LocaleDate.create. This path runs
     * only when dismiss was supplied.
     */
    @OnClick(R.id.ll_submit) public void submit(){

        this.hide();

        if(this.dismiss != null){
            Toast.makeText(getContext(), "Save now", Toast.LENGTH_SHORT).show();


            if (validateLoad()){
                sendSearchLoad.getPickupPoints().get(0).setFromTime(         LocaleDate.create(edDatePickup.getText().toString() + " " + spTimeFrom.getSelectedItem().toString().substring(0,5) + ":00") );
                sendSearchLoad.getPickupPoints().get(0).setToTime(           LocaleDate.create(edDatePickup.getText().toString() + " " + spTimeTo.getSelectedItem().toString().substring(0,5) + ":00") );

                sendSearchLoad.getDropoffPoints().get(0).setFromTime(        LocaleDate.create(edDateDrop.getText().toString() + " " + spTimeFromDrop.getSelectedItem().toString().substring(0,5) + ":00") );
                sendSearchLoad.getDropoffPoints().get(0).setToTime(          LocaleDate.create(edDateDrop.getText().toString() + " " + spTimeToDrop.getSelectedItem().toString().substring(0,5) + ":00") );

                 // The status is set on the same object before handoff, so the fragment receives
                 // it already marked as UNASSIGNED.
                 sendSearchLoad.setStatus(Load.Status.UNASSIGNED);

                loadDetailsBiddingFragment.reActivateBidding(sendSearchLoad);
                sendSearchLoad = null;
            }
        }
    }




    /**
     * Returns true, so a submit with dismiss set always writes the times and calls the fragment.
     */
    Boolean validateLoad(){
        return true;
    }


    /**
     * A new ArrayAdapter over the shared hours list resets the spinner's selection to index 0.
     * renderHoursTo builds the same adapter.
     */
    public void renderHoursFrom(Spinner spinner){
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(), R.layout.simple_spinner_item, hours);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinner.setAdapter(dataAdapter);
    }

    public void renderHoursTo(Spinner spinner){
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(), R.layout.simple_spinner_item, hours);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinner.setAdapter(dataAdapter);
    }


    public Boolean getCreated() {
        return created;
    }

    /**
     * Gaining focus shows the label and opens a calendar dialog that targets edDatePickup. Losing
     * focus hides the label only when the trimmed text is empty.
     */
    @OnFocusChange(R.id.ed_date_pickup) public void handleDateFromPickup(View view, boolean hasFocus) {
        if(hasFocus){
            tvDateLabel.setVisibility(View.VISIBLE);
            CalenderDateOnlyDialogue calenderDateOnlyDialogue = new CalenderDateOnlyDialogue(
                    loadDetailsBiddingFragment.getActivity(), edDateFromListener, edDatePickup, true
            );

            calenderDateOnlyDialogue.show();
        }else if (!hasFocus && edDatePickup.getText().toString().trim().equals("")){
            tvDateLabel.setVisibility(View.INVISIBLE);

        }else if (!hasFocus && !edDatePickup.getText().toString().trim().equals("")){
            tvDateLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors the pickup handler, but uses the dropoff field and its label.
     */
    @OnFocusChange(R.id.ed_date_drop) public void handleDateFromDropoff(View view, boolean hasFocus) {
        if(hasFocus){
            tvDateDropoffLabel.setVisibility(View.VISIBLE);
            CalenderDateOnlyDialogue calenderDateOnlyDialogue = new CalenderDateOnlyDialogue(
                    loadDetailsBiddingFragment.getActivity(), edDateFromListener, edDateDrop, true
            );

            calenderDateOnlyDialogue.show();
        }else if (!hasFocus && edDateDrop.getText().toString().trim().equals("")){
            tvDateDropoffLabel.setVisibility(View.INVISIBLE);

        }else if (!hasFocus && !edDateDrop.getText().toString().trim().equals("")){
            tvDateDropoffLabel.setVisibility(View.VISIBLE);
        }
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }
    public interface OnDismissListener {
        void onEditQuantityDismiss(int discount);
    }

}
