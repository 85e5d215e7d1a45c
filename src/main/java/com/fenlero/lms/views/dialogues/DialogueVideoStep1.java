/*
 * Offers submit, skip and close actions in a dialog shown from HomeActivity, with a checkbox that
 * decides whether HomeActivity asks again. setParameters stores the two optional callbacks and the
 * HomeActivity. submit and skip each hide the dialog, report the checkbox state to HomeActivity
 * and then run their own callback if it is set, while close only hides. hide keeps the dialog
 * created, so created stays true and onCreate does not run again on a later show.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;

import javax.inject.Inject;

public class DialogueVideoStep1 extends Dialog {


  @BindView(R.id.ll_submit)
  LinearLayout llSubmit;
  private Activity activity;
  boolean created = false;
  private Context context;
  Runnable dismiss, skip;
  String message;
  @BindView(R.id.ch_dont_ask)
  CheckBox ch_dont_ask;
  Boolean askAgain;
  HomeActivity homeActivity;

  @Inject
  public DialogueVideoStep1(Context activity) {
    super(activity);
    context = activity;
  }

  public void setParameters(Runnable dismiss, Runnable skip, Boolean askAgain, HomeActivity homeActivity) {
    this.dismiss = dismiss;
    this.skip = skip;
    this.askAgain = askAgain;
    this.homeActivity = homeActivity;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.dialog_video_step1);
    ButterKnife.bind(this);
    setMessage(message);
    created = true;
  }

  public void setMessage(String message) {
  }

  public Boolean getCreated() {
    return created;
  }


  @OnClick(R.id.iv_close)
  public void close() {
    this.message = "";
    hide();
  }

  @OnClick(R.id.ll_submit)
  public void submit() {
    this.message = "";
    hide();
    // A checked box passes false to askAgain and an unchecked one passes true; homeActivity must
    // be set by setParameters first, or this throws NullPointerException.
    if (ch_dont_ask.isChecked())
      homeActivity.askAgain(false);
    else
      homeActivity.askAgain(true);
    if (dismiss != null)
      dismiss.run();
  }

  @OnClick(R.id.ll_skip)
  public void skip() {
    this.message = "";
    hide();
    if (ch_dont_ask.isChecked())
      homeActivity.askAgain(false);
    else
      homeActivity.askAgain(true);
    if (skip != null)
      skip.run();
  }

  public interface OnDismissListener {
    void onEditQuantityDismiss(int quantity);
  }

  public interface OnConfirmListener {
    void onEditQuantityConfirm(View b);
  }

}
