/*
 * Calendar dialog that allows only today onward and writes the picked day into the given field as
 * day.month.year. The constructor stores the field. onCreate, which runs on the first show, builds
 * the view, installs cancel and dismiss hooks that clear the field's focus, and attaches the date
 * listener. That listener fills the field and closes the dialog.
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

public class CalenderDateOnlyDialogue extends Dialog {

    public ClickListener myListener;
    CalenderDateOnlyDialogue dialogue;
    public TextView vw;
    Boolean full_date;

    public CalenderDateOnlyDialogue(Context context, ClickListener listener, EditText vw , Boolean full_date) {
        super(context);
        this.myListener = listener;
        this.vw = vw;
        // Self reference used by the anonymous listeners below to reach this dialog.
        this.dialogue=this;
        this.full_date=full_date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.date_time_picker);
        // Focus is cleared on both cancel and dismiss, so the field loses focus however the dialog
        // closes: back press, outside touch or a pick.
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
        CalendarView calendarView = findViewById(R.id.date_picker);
        // Set the minimum date to today
        calendarView.setMinDate(System.currentTimeMillis() -1000);

        // Fires once per selected day. There is no confirm button, so tapping a day both commits
        // the value and closes the dialog.
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {

                    // Day and month are padded to two digits. CalendarView gives a zero-based
                    // month, so it is incremented before padding. For example, day 5 with month 8
                    // yields 05 and 09.
                    String day = dayOfMonth<10?"0"+String.valueOf(dayOfMonth):String.valueOf(dayOfMonth);
                    month=month+1;
                String month_str = month<10?"0"+String.valueOf(month):String.valueOf(month);

                    String year_str = String.valueOf(year);
                    vw.setText(day+"."+month_str+"."+year_str);
                    vw.clearFocus();
                    // Closing here also triggers the dismiss listener, which clears focus a second
                    // time.
                    dialogue.dismiss();

            }
        });

    }

    public interface ClickListener {
        void onButtonClick();
    }
}
