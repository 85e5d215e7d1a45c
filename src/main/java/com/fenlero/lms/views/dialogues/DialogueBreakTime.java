/*
 * Lets the user pick a break length and hands it to a callback as a minutes/hours pair. onCreate
 * builds a borderless window at 90 % of screen width, binds the views, and shows the number field
 * only while the custom radio button is checked. Submit reads either the checked button's tag or
 * the typed number, calls the callback, then resets the controls and dismisses. Validation
 * failures and exceptions instead show a Snackbar and keep the dialog open.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class DialogueBreakTime extends Dialog {
	@BindView(R.id.break_time)
	RadioGroup breakTime;
	@BindView(R.id.custom_break_time)
	EditText customBreakTime;
	@BindView(R.id.ll_custom)
	LinearLayoutCompat ll_custom;
	/**
	 * Optional switch held by the caller; the close button sets it back to unchecked.
	 */
	private SwitchCompat switchCompat;
	private OnBreakTimeSubmit onBreakTimeSubmit;
	
	@Inject
	public DialogueBreakTime(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature has to come before setContentView, otherwise the platform throws.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		setContentView(R.layout.dialog_breack_time);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// E.g. a display 1080 pixels wide gives 972; the cast drops any fraction.
		int width = (int) (displayMetrics.widthPixels  * 0.9);
		getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Bound only after setContentView so the views can be found.
		ButterKnife.bind(this);
		ll_custom.setVisibility(View.GONE);
		customBreakTime.setInputType(InputType.TYPE_CLASS_NUMBER);
		breakTime.setOnCheckedChangeListener((group, checkedId) -> {
			ll_custom.setVisibility(checkedId == R.id._custom ? View.VISIBLE : View.GONE);
		});
		customBreakTime.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Typing 0 into an empty field is undone at once, while 10 stays intact.
				if(s.toString().equals("0")){
					customBreakTime.setText("");
				}
			}
		});
	}

	@OnClick(R.id.close)
	public void onDismiss(){
		// Resets the controls so the next show starts blank, since onCreate does not run again for
		// this instance.
		breakTime.clearCheck();
		customBreakTime.setText("");
		if(switchCompat!=null){
			switchCompat.setChecked(false);
		}
		dismiss();
	}

	@OnClick(R.id.submit)
	public void onSubmit(){
		try {

			// The custom value is sent as the second, hour argument with minutes 0; e.g. typing 45
			// calls onBreakTimeSubmit(0, 45).
			if(breakTime.getCheckedRadioButtonId()==R.id._custom){
				if(customBreakTime.getEditableText().toString().isEmpty() || customBreakTime.getEditableText().toString().length()==0){
					Snackbar.make(breakTime,"Break time field required",Snackbar.LENGTH_LONG).show();
					return;
				}
				if(customBreakTime.getEditableText().toString().equals("0")){
					Snackbar.make(breakTime,"Break time cannot be zero",Snackbar.LENGTH_LONG).show();
					return;
				}
				if(onBreakTimeSubmit!=null){
					onBreakTimeSubmit.onBreakTimeSubmit(0, Integer.parseInt(customBreakTime.getEditableText().toString()));
				}
			}
			else {
				// With nothing checked the id is -1 and the lookup yields null, so getTag throws
				// and the NullPointerException handler asks the user to choose.
				RadioButton radioButton= breakTime.findViewById(breakTime.getCheckedRadioButtonId());
				String getTag= radioButton.getTag().toString();
				// The tag is read as a one-letter unit plus a number. E.g. tag m30 gives unit m
				// and value 30, sent as (30, 0), while any other first letter, such as h1, goes to
				// the hour slot as (0, 1).
				String minOrHour=getTag.substring(0,1);
				// This local shadows the breakTime field until the end of the else block; the
				// clearCheck below uses the field again.
				String breakTime= getTag.substring(1);

				if(onBreakTimeSubmit!=null){
					if (minOrHour.equals("m")){

						onBreakTimeSubmit.onBreakTimeSubmit(Integer.parseInt(breakTime), 0);
					}

					else {

						onBreakTimeSubmit.onBreakTimeSubmit(0,Integer.parseInt(breakTime));
					}

				}
			}

			// Reached only when no exception was raised, so a failed parse keeps the user's choice
			// on screen.
			breakTime.clearCheck();
			customBreakTime.setText("");
			dismiss();
		}
		catch (NullPointerException e){
			Snackbar.make(breakTime,"Choose break time",Snackbar.LENGTH_LONG).show();
		}

		catch (Exception e){
			// Non-numeric or out-of-range text makes parseInt throw NumberFormatException, which
			// lands here.
			e.printStackTrace();
			Snackbar.make(breakTime,"Enter a valid break time",Snackbar.LENGTH_LONG).show();
		}


	}


	public void setSwitchCompat(SwitchCompat switchCompat) {
		this.switchCompat = switchCompat;
	}

	public void setOnBreakTimeSubmit(OnBreakTimeSubmit onBreakTimeSubmit) {
		this.onBreakTimeSubmit = onBreakTimeSubmit;
	}

	public interface OnBreakTimeSubmit{
		void onBreakTimeSubmit(Integer min, Integer hour);
	}
}
