/*
 * Calendar dialog limited to today and earlier. It writes the picked day into a TextView as
 * year-month-day, notifies the caller's listener, then closes. onCreate, run on the first show,
 * installs focus-clearing cancel and dismiss hooks and the date listener. The field is set before
 * onButtonClick fires, so the listener can read the new text from it.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.CalendarView;
import android.widget.TextView;

import com.fenlero.lms.R;

public class CalenderDateOnlySearchHistoryLoadsDialogue extends Dialog {

    public ClickListener myListener;
    CalenderDateOnlySearchHistoryLoadsDialogue dialogue;
    public TextView vw;
    Boolean full_date;

    public CalenderDateOnlySearchHistoryLoadsDialogue(Context context, ClickListener listener, TextView vw , Boolean full_date) {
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
        // Clearing focus on both cancel and dismiss covers every way the dialog can close.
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
        // The adding of one second on the next line keeps today inside the allowed range.
        CalendarView calendarView = findViewById(R.id.date_picker);
        // Set the maximum date to today
        calendarView.setMaxDate(System.currentTimeMillis() + 1000);

        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {

                // Pads the day, and the month after shifting it from zero-based. Day 7 of month 10
                // becomes 07 and 11, written as year-11-07.
                String day = dayOfMonth<10?"0"+String.valueOf(dayOfMonth):String.valueOf(dayOfMonth);
                month=month+1;
                String month_str = month<10?"0"+String.valueOf(month):String.valueOf(month);

                String year_str = String.valueOf(year);
                vw.setText(year_str+"-"+month_str+"-"+day);
                vw.clearFocus();
                // The listener is called without a null check, so a listener must be passed to the
                // constructor before any selection. It runs before dismiss, while the dialog is
                // still showing.
                myListener.onButtonClick();
                dialogue.dismiss();

            }
        });

    }

    public interface ClickListener {
        void onButtonClick();
    }
}
