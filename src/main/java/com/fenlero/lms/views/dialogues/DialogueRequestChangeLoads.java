/*
 * Edits the first pickup and first drop-off point of a load: a date field and two hour spinners
 * for each, plus a price and notes. The caller hands over the load, a dismiss callback and the
 * owning fragment through setParameters before the first show. onCreate then binds the views,
 * builds the hour list and fills every field from the load via setMessage. submit reads the fields
 * back, writes the price, notes and four times into that same load object and passes it to the
 * fragment's changeLoadRequests. Close and submit only hide the dialog, so its views survive for
 * the next show.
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
import com.fenlero.lms.mvp.vp.myFreights.MyLoadsPendingFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogueRequestChangeLoads extends Dialog {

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

    /**
     * Set in onCreate once the views are bound; getCreated exposes it so a caller can tell whether
     * the views exist yet.
     */
    boolean created = false;
    private Activity activity;
    private Context context;
    /**
     * The load being edited; submit changes this very object, and both close and a completed
     * submit set the reference to null.
     */
    SendSearchLoad sendSearchLoad;
    /**
     * Hour labels shared by all four spinner adapters, so position i in any spinner means
     * hours.get(i); setMessage may append labels after the 24 fixed ones.
     */
    List<String> hours;
    /**
     * Values read from the load's first points; submit overwrites the two dates from the edit
     * texts before building the new times.
     */
    String dateFromPickup ;
    String timeFromPickup ;
    String timeToPickup ;
    String dateFromDropoff ;
    String timeFromDropoff ;
    String timeToDropoff ;
    /**
     * Which pickup and drop-off point submit rewrites; submit sets both to 0, the same points
     * setMessage reads.
     */
    int currentPickupLocation=-1;
    int currentDropOffLocation=-1;


    @Inject
    public DialogueRequestChangeLoads(Context context) {
        super(context);
        this.context = context;
    }


    CalenderDateOnlyDialogue.ClickListener edDateFromListener;
    Runnable dismiss;
    MyLoadsPendingFragment myLoadsPendingFragment;


    /**
     * Only stores references and touches no view. It has to run before the first show, because
     * onCreate passes the stored load to setMessage and reads from it.
     */
    public void setParameters(final Runnable dismiss, SendSearchLoad sendSearchLoad, MyLoadsPendingFragment myLoadsPendingFragment) {
        this.dismiss = dismiss;
        this.sendSearchLoad = sendSearchLoad;
        this.myLoadsPendingFragment = myLoadsPendingFragment;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_request_change_load);
        ButterKnife.bind(this);
        created = true;

        // Only the first five characters of a label, "HH:mm", are ever compared or sent.
        hours=new ArrayList<>();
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
        // fills the fields last so the spinner selections are not reset by new adapters
        setMessage(sendSearchLoad);


    }

    /**
     * Rebuilds the hour list, copies the first pickup and drop-off point's date and times, appends
     * any time not yet in the list, rebuilds the adapters so the spinners hold the appended
     * labels, and only then sets the selections. Both point lists need at least one entry, since
     * index 0 is read from each.
     */
    public void setMessage(final SendSearchLoad message) {

        hours=new ArrayList<>();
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

        // Shown after a "#", e.g. id 42 gives "#42".
        tvLoadId.setText("#"+message.getId());

        dateFromPickup = message.getPickupPoints().get(0).getFromTime().getDate();
        timeFromPickup = message.getPickupPoints().get(0).getFromTime().getTime();
        timeToPickup = message.getPickupPoints().get(0).getToTime().getTime();
        dateFromDropoff = message.getDropoffPoints().get(0).getFromTime().getDate();
        timeFromDropoff = message.getDropoffPoints().get(0).getFromTime().getTime();
        timeToDropoff = message.getDropoffPoints().get(0).getToTime().getTime();
        // If two stored times are equal, only the first call appends it, so the list gets no
        // duplicate label.
        keepStoredTime(timeFromPickup);
        keepStoredTime(timeToPickup);
        keepStoredTime(timeFromDropoff);
        keepStoredTime(timeToDropoff);
        renderHoursFrom(spTimeFrom);
        renderHoursTo(spTimeTo);
        renderHoursFrom(spTimeFromDrop);
        renderHoursTo(spTimeToDrop);
        edDatePickup.setText(dateFromPickup);
        edDateDrop.setText(dateFromDropoff);
        // A spinner is moved only when a stored time matches the first five characters of a label
        // exactly. A time such as "09:30" is first added to the list as a label of its own.
        for (int i = 0; i < hours.size(); i++) {
            if ( timeFromPickup.equals(hours.get(i).substring(0,5)) ) spTimeFrom.setSelection(i);
            if ( timeToPickup.equals(hours.get(i).substring(0,5)) ) spTimeTo.setSelection(i);
            if ( timeFromDropoff.equals(hours.get(i).substring(0,5)) ) spTimeFromDrop.setSelection(i);
            if ( timeToDropoff.equals(hours.get(i).substring(0,5)) ) spTimeToDrop.setSelection(i);
        }



    }



    /**
     * Appends time as a label unless some label's first five characters equal it. Every label has
     * at least five characters, as the fixed ones do and an appended one must, so substring(0, 5)
     * cannot fail. A time shorter than five characters is dropped and its spinner stays on the
     * first label. E.g. "09:30" matches no fixed label and is appended at index 24.
     */
    private void keepStoredTime(String time) {
        for (String label : hours) {
            if (time.equals(label.substring(0, 5))) return;
        }
        if (time.length() >= 5) hours.add(time);
    }

    /**
     * Writes nothing back; hide keeps the dialog created, so the next show reuses the views and
     * onCreate does not run again.
     */
    @OnClick(R.id.iv_close)
    public void close() {
        sendSearchLoad = null;

        hide();
    }




    /**
     * The dialog is hidden first and shown again only if the price fails to parse. Nothing is
     * saved unless setParameters received a dismiss callback, and that callback is not run here.
     */
    @OnClick(R.id.ll_submit)
    public void submit() {

        hide();

        if  (dismiss != null) {
            Toast.makeText(context, "Save now", Toast.LENGTH_SHORT).show();


            if (validateLoad()) {

                currentPickupLocation = 0;
                currentDropOffLocation = 0;
                // An empty or non-numeric field throws NumberFormatException, e.g. "12,5" fails
                // while "12.5" gives 12.5; the dialog then reappears with the typed values still
                // in place.
                double ownPrice;
                try {
                    ownPrice = Double.parseDouble(edPrice.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Invalid price", Toast.LENGTH_SHORT).show();
                    show();
                    return;
                }
                // Notes are trimmed. Each time below is rebuilt from the date in its field, plus
                // " ", the label's "HH:mm" and ":00". For example, the label "09:00 AM" gives
                // "date 09:00:00".
                sendSearchLoad.setNotes(edAdditionalInfo.getText().toString().trim());
                dateFromPickup = edDatePickup.getText().toString().trim();
                dateFromDropoff = edDateDrop.getText().toString().trim();

                // change times
                ( sendSearchLoad.getPickupPoints().get(currentPickupLocation)) .setFromTime(LocaleDate.create(dateFromPickup +
                        " " + spTimeFrom.getSelectedItem().toString().substring(0,5) +":00"));
                ( sendSearchLoad.getPickupPoints().get(currentPickupLocation)) .setToTime(LocaleDate.create(dateFromPickup +
                        " " + spTimeTo.getSelectedItem().toString().substring(0,5)+":00"));
                ( sendSearchLoad.getDropoffPoints().get(currentDropOffLocation)) .setFromTime(LocaleDate.create(dateFromDropoff +
                        " " + spTimeFromDrop.getSelectedItem().toString().substring(0,5)+":00"));
                ( sendSearchLoad.getDropoffPoints().get(currentDropOffLocation)) .setToTime(LocaleDate.create(dateFromDropoff +
                        " " + spTimeToDrop.getSelectedItem().toString().substring(0,5)+":00"));
                // The price was parsed before the notes or any of the four times was written into the load.
                sendSearchLoad.setOwnPrice(ownPrice);
                if (validateLoad()) {
                    // The fragment receives the object the caller passed in, now changed, after
                    // which the dialog drops its reference.
                    myLoadsPendingFragment.changeLoadRequests(sendSearchLoad);
                    sendSearchLoad = null;
                }


            }
        }
    }


    /**
     * Wraps the shared hours list in a new adapter, so all four spinners list the same labels;
     * setting an adapter also moves the spinner back to the first label. Drop-down rows use the
     * platform's simple_spinner_item layout, the closed spinner the app's own layout of that name.
     */
    public void renderHoursFrom(Spinner spinnerPicupPermanent) {
        ArrayAdapter<String> dataAdapter=null;
        dataAdapter = new ArrayAdapter(context ,R.layout.simple_spinner_item , hours );
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinnerPicupPermanent.setAdapter (dataAdapter);
    }

    /**
     * Same steps as renderHoursFrom; no ordering between a from-time and a to-time is enforced
     * here.
     */
    public void renderHoursTo(Spinner spinnerPicupPermanent) {
        ArrayAdapter<String> dataAdapter=null;
        dataAdapter = new ArrayAdapter(context ,R.layout.simple_spinner_item , hours );
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinnerPicupPermanent.setAdapter (dataAdapter);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int odlQuantity);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View cl);
    }





    /**
     * False until the dialog has been shown once.
     */
    public Boolean getCreated() {
        return created;
    }



    /**
     * On focus, shows the label and opens a calendar dialog given the pickup date field; it uses
     * the fragment's activity, so setParameters must have supplied the fragment. On losing focus
     * the label stays visible only for non-blank text, e.g. "   " hides it.
     */
    @OnFocusChange (R.id.ed_date_pickup)
    public void handleDateFromPickup (View view, boolean hasFocus) {

        if (hasFocus) {
            tvDateLabel.setVisibility(View.VISIBLE);
            edDateFromListener = new CalenderDateOnlyDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }

            };
            CalenderDateOnlyDialogue calenderDialog = new CalenderDateOnlyDialogue(myLoadsPendingFragment.getActivity(), edDateFromListener, edDatePickup,true);
            calenderDialog.show();
        } else if (!hasFocus && (edDatePickup.getText().toString().trim().equals(""))) {
            tvDateLabel.setVisibility(View.INVISIBLE);
        } else if (!hasFocus && (!edDatePickup.getText().toString().trim().equals(""))) {
            tvDateLabel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Mirrors handleDateFromPickup for the drop-off date field and its label.
     */
    @OnFocusChange (R.id.ed_date_drop)
    public void handleDateFromDropoff (View view, boolean hasFocus) {

        if (hasFocus) {
            tvDateDropoffLabel.setVisibility(View.VISIBLE);
            edDateFromListener = new CalenderDateOnlyDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }

            };
            CalenderDateOnlyDialogue calenderDialog = new CalenderDateOnlyDialogue(myLoadsPendingFragment.getActivity(), edDateFromListener, edDateDrop,true);
            calenderDialog.show();
        } else if (!hasFocus && (edDateDrop.getText().toString().trim().equals(""))) {
            tvDateDropoffLabel.setVisibility(View.INVISIBLE);
        } else if (!hasFocus && (!edDateDrop.getText().toString().trim().equals(""))) {
            tvDateDropoffLabel.setVisibility(View.VISIBLE);
        }
    }




    Boolean validateLoad() {
        Boolean valid = true;

        return valid;
    }
}
