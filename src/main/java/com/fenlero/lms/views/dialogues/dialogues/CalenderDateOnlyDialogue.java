/*
 * Shows a calendar without a title and writes the picked day into a text field as day.month.year,
 * then closes itself. Days before today cannot be picked. The field loses focus whether the dialog
 * is cancelled, dismissed or closed by a pick.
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

public class CalenderDateOnlyDialogue extends Dialog {
//    listener
    public ClickListener myListener;
    public TextView vw;
    /**
     * Points at this dialog so that the anonymous listeners can set listeners on it and dismiss
     * it.
     */
    CalenderDateOnlyDialogue dialogue;
    Boolean full_date=false;

    public CalenderDateOnlyDialogue(Context context, ClickListener myListener, EditText vw, Boolean full_date) {
        super(context);
        this.myListener = myListener;
        this.vw = vw;
        this.dialogue = this;
        this.full_date=full_date;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.date_time_picker);
        // Cancel and dismiss both clear focus, so the field never stays focused after the dialog
        // closes, however it closes.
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


        CalendarView stdPicker = (CalendarView) findViewById(R.id.date_picker);
        // The minimum is one second before now, so today stays selectable while earlier days are
        // blocked.
        stdPicker.setMinDate(System.currentTimeMillis() - 1000);
        stdPicker.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth) {

                String Str_year="";
                String Str_month="";
                String Str_day="";

                // Pads single-digit days to two digits.
                if (dayOfMonth<10){
                     Str_day="0"+String.valueOf(dayOfMonth);
                }else {
                     Str_day=String.valueOf(dayOfMonth);
                }

                // CalendarView months start at 0, so one is added and then padded. For example,
                // dayOfMonth 5 and month 0 give "05" and "01", which are written as "05.01."
                // followed by the year.
                if (month+1<10){
                    Str_month="0"+String.valueOf(month+1);
                }else {
                    Str_month=String.valueOf(month+1);
                }
                Str_year=String.valueOf(year);

                vw.setText(Str_day+"."+Str_month+"."+Str_year);
                vw.clearFocus();

                // Dismissing also fires the dismiss listener set above, which clears focus again.
                dialogue.dismiss();
            }
        });

    }

    public interface ClickListener {
        void onButtonClick();
    }

}
