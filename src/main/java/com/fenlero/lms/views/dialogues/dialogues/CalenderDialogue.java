/*
 * Shows a calendar without a title and writes the picked day into a text field as year-month-day
 * followed by a time, then closes itself. No minimum date is set here, so past days can be picked.
 * Cancelling, dismissing and every pick clear the field's focus.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlero.lms.R;

import java.util.Calendar;

public class CalenderDialogue extends Dialog {
//    listener
    public ClickListener myListener;
    public TextView vw;
    /**
     * Self-reference that lets the anonymous listeners reach this dialog.
     */
    CalenderDialogue dialogue;
    Boolean full_date=false;

    public CalenderDialogue(Context context, ClickListener myListener, EditText vw, Boolean full_date) {
        super(context);
        this.myListener = myListener;
        this.vw = vw;
        this.dialogue = this;
        this.full_date=full_date;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be called before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.date_time_picker);
        CalendarView datePicker;

        datePicker = (CalendarView) findViewById(R.id.date_picker);

        // Focus is cleared on both cancel and dismiss, so the field never stays focused, whichever
        // way the dialog closes.
        dialogue.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                vw.clearFocus();
            }
        });
        dialogue.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                vw.clearFocus();
            }
        });
        datePicker.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth) {

                String Str_year="";
                String Str_month="";
                String Str_day="";

                // The day and the month are each padded to two digits, and the month is first
                // shifted from CalendarView's 0-based index. For example, dayOfMonth 9 and month
                // 10 give "09" and "11", so the text becomes the year, then "-11-09", then the
                // time.
                if (dayOfMonth<10){
                     Str_day="0"+String.valueOf(dayOfMonth);
                }else {
                     Str_day=String.valueOf(dayOfMonth);
                }

                if (month+1<10){
                    Str_month="0"+String.valueOf(month+1);
                }else {
                    Str_month=String.valueOf(month+1);
                }
                Str_year=String.valueOf(year);

                Calendar.getInstance();
                Calendar.getInstance();
                Calendar.getInstance();
                // The time part is always a fixed value
                vw.setText(Str_year+"-"+Str_month+"-"+Str_day+" 10:12:13");

                vw.clearFocus();

                // Dismissing also runs the dismiss listener set above, which clears focus once
                // more.
                dialogue.dismiss();
            }
        });

    }

    public interface ClickListener {
        void onButtonClick();
    }

}
