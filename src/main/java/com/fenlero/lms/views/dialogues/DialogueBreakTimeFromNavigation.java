/*
 * A break-time picker whose close button can be hidden. The flag breakTimeAtOnBreak, set through
 * setOnBreakTimeSubmit or setBreakTimeAtOnBreak, decides this: when it is true the close button is
 * gone and submit is the only on-screen button left. onCreate applies the flag on first show, and
 * showHideClose reapplies it on later shows, because onCreate runs once per instance. Choice,
 * validation, callback and reset work as in DialogueBreakTime: a tagged radio button or a typed
 * number becomes a minutes/hours pair.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class DialogueBreakTimeFromNavigation extends Dialog {
	@BindView(R.id.break_time)
	RadioGroup breakTime;
	@BindView(R.id.custom_break_time)
	EditText customBreakTime;
	@BindView(R.id.ll_custom)
	LinearLayoutCompat ll_custom;
	@BindView(R.id.close)
	AppCompatImageView close;

	private SwitchCompat switchCompat;
	private OnBreakTimeSubmit onBreakTimeSubmit;
	/**
	 * Boxed flag that onCreate and showHideClose unbox, so it must be set before the first show
	 * and before any showHideClose call.
	 */
	private Boolean breakTimeAtOnBreak;

	@Inject
	public DialogueBreakTimeFromNavigation(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		setContentView(R.layout.dialog_breack_time_from_nav);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// 90 % of display width; e.g. 1440 pixels gives 1296.
		int width = (int) (displayMetrics.widthPixels  * 0.9);
		getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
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
				// Clears a lone typed 0, so zero cannot be entered as the first digit.
				if(s.toString().equals("0")){
					customBreakTime.setText("");
				}
			}
		});
		System.out.println("ret onbreak show : "+breakTimeAtOnBreak);
		// Runs only on first show; later changes go through showHideClose.
		if(breakTimeAtOnBreak)
			close.setVisibility(View.GONE);
		else
			close.setVisibility(View.VISIBLE);

	}

	@OnClick(R.id.close)
	public void onDismiss(){
		// Resets the radio group, the text and the caller's switch so a later show starts blank.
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

			// Custom entry goes in the hour slot; typing 2 sends (0, 2).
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
				// No checked button gives id -1 and a null lookup, which ends in the
				// NullPointerException handler below.
				RadioButton radioButton= breakTime.findViewById(breakTime.getCheckedRadioButtonId());
				String getTag= radioButton.getTag().toString();
				// The first letter picks the unit and the rest is parsed; e.g. m15 sends (15, 0)
				// and h2 sends (0, 2).
				String minOrHour=getTag.substring(0,1);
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

			// Runs only when nothing threw, so the dialog stays open on any failure.
			breakTime.clearCheck();
			customBreakTime.setText("");
			dismiss();
		}
		catch (NullPointerException e){
			Snackbar.make(breakTime,"Choose break time",Snackbar.LENGTH_LONG).show();
		}

		catch (Exception e){
			// A number that overflows int, or a tag without digits, prints a trace and shows a
			// message, and the dialog stays open.
			e.printStackTrace();
			Snackbar.make(breakTime,"Enter a valid break time",Snackbar.LENGTH_LONG).show();
		}


	}


	public void setSwitchCompat(SwitchCompat switchCompat) {
		this.switchCompat = switchCompat;
	}

	/**
	 * Sets the callback and the close-button flag together. The flag takes effect at onCreate or
	 * at the next showHideClose.
	 */
	public void setOnBreakTimeSubmit(OnBreakTimeSubmit onBreakTimeSubmit, Boolean  onBreak) {
		this.onBreakTimeSubmit = onBreakTimeSubmit;
		this.breakTimeAtOnBreak = onBreak;
	}

	/**
	 * Call this after changing the flag on a dialog that is already created. close must be bound
	 * first, so this cannot run before the first show.
	 */
	public void showHideClose() {
		if(breakTimeAtOnBreak)
			close.setVisibility(View.GONE);
		else
			close.setVisibility(View.VISIBLE);

	}

	/**
	 * Changes only the stored flag; the visible state follows at the next onCreate or
	 * showHideClose.
	 */
	public void setBreakTimeAtOnBreak(Boolean break_time_at_on_break) {
		this.breakTimeAtOnBreak = break_time_at_on_break;
	}

	public interface OnBreakTimeSubmit{
		void onBreakTimeSubmit(Integer min, Integer hour);
	}
}
