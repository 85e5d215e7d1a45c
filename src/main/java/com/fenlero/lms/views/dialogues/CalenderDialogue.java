/*
 * Calendar dialog with no date bounds. It writes the picked day plus the current time of day into
 * the given field as day.month.year hours:minutes. onCreate, run on the first show, attaches
 * focus-clearing cancel and dismiss hooks and the date listener, which fills the field and closes
 * the dialog. The time is read at the moment of selection, not when the dialog opened.
 */
package com.fenlero.lms.views.dialogues;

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
import java.util.Locale;

public class CalenderDialogue extends Dialog {

    public ClickListener myListener;
    CalenderDialogue dialogue;
    public TextView vw;
    Boolean full_date;

    public CalenderDialogue(Context context, ClickListener listener, EditText vw , Boolean full_date) {
        super(context);
        this.myListener = listener;
        this.vw = vw;
        // Self reference the anonymous listeners use to reach this dialog.
        this.dialogue=this;
        this.full_date=full_date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.date_time_picker);

        // No min or max date is set, so past and future days are both selectable.
        CalendarView calendarView = findViewById(R.id.date_picker);
        // Both hooks clear focus, so the field loses focus however the dialog closes.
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


        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {

                    // Day and month are padded to two digits, and the month is shifted from
                    // zero-based first. Day 12 of month 11 gives 12 and 12.
                    String day = dayOfMonth<10?"0"+String.valueOf(dayOfMonth):String.valueOf(dayOfMonth);
                    month=month+1;
                String month_str = month<10?"0"+String.valueOf(month):String.valueOf(month);

                    String year_str = String.valueOf(year);
                    // Append the current time of day
                    Calendar now = Calendar.getInstance();
                    // HOUR_OF_DAY yields a 24-hour value. Locale.US keeps the digits ASCII
                    // whatever the device locale. Picking at 9:05 pm appends 21:05.
                    vw.setText(day+"."+month_str+"."+year_str+" "+String.format(Locale.US, "%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)));

                    vw.clearFocus();
                    // Dismissing also fires the dismiss hook above.
                    dialogue.dismiss();

            }
        });

    }

    public interface ClickListener {
        void onButtonClick();
    }
}
