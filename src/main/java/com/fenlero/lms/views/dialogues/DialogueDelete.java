package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;

import javax.inject.Inject;

/**
 * Delete confirmation. It overrides dismiss and cancel, so both remove the dialog's window, and
 * any caller of dismiss also runs the callback.
 */
public class DialogueDelete extends Dialog {

  @BindView(R.id.tv_message)
  TextView tvMessage;
  Button btOk;

  @Inject
  public DialogueDelete(Context context) {
    super(context);
    this.context = context;
  }

  private Context context;
  String message;
  Runnable dismiss;
  boolean created = false;
  private Activity activity;

  /**
   * message must be non-null before show, because onCreate passes it to setMessage, which trims
   * it.
   */
  public void setParameters(String message, Runnable dismiss) {
    this.dismiss = dismiss;
    this.message = message;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_delete);
    ButterKnife.bind(this);
    setMessage(message);
    created = true;
  }

  public void setMessage(String message) {
    if (!tvMessage.getText().toString().equals("")) {
      tvMessage.setText("");
      tvMessage.setText(message.trim());
    }
    // Leading and trailing whitespace is dropped; a null message throws NullPointerException.
    tvMessage.setText(message.trim());
  }

  @Override
  @OnClick(R.id.bt_confirm)
  public void dismiss() {
    this.message = "";
    // Clearing the text means a reshown dialog never displays the old message.
    tvMessage.setText("");
    super.dismiss();
    // The callback runs only after dismissing and only if one was set.
    if (this.dismiss != null)
      this.dismiss.run();
  }

  @Override
  @OnClick(R.id.bt_cancel)
  public void cancel() {
    this.message = "";
    tvMessage.setText("");
    // cancel only dismisses; the callback is not run.
    super.dismiss();
  }

  public Boolean getCreated() {
    return this.created;
  }

  public interface OnConfirmListener {
    void onEditQuantityConfirm(View view);
  }

  public interface OnDismissListener {
    void onEditQuantityDismiss(int position);
  }
}
