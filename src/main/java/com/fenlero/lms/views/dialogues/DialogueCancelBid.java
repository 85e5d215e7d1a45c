/*
 * Shows a load id and runs a caller's action when the user submits. The caller passes the action
 * and the id through setParameters before showing, and on first show onCreate renders the id.
 * Close and submit both only hide the dialog, so the instance and its bound views remain for
 * reuse, and only submit runs the action.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;

import javax.inject.Inject;

public class DialogueCancelBid extends Dialog {

  Runnable dismiss;
  String message;
  /**
   * Becomes true after onCreate. Since hide keeps the dialog created, a later show skips onCreate,
   * and callers can check getCreated to decide whether to call setMessage themselves.
   */
  boolean created=false;
  @BindView(R.id.tv_load_id)
  TextView tvLoadId;


    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;


  private Context context;
  private Activity activity;

  @Inject
  public DialogueCancelBid(Context context) {
    super(context);
    this.context = context;
  }

  public void setParameters(Runnable dismiss, String message) {
    this.dismiss = dismiss;
    this.message = message;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_cancel_bid);
    ButterKnife.bind(this);
    setMessage(message);
    created=true;
  }

    public void setMessage(String message) {
       // E.g. message 512 gives the load string followed by #512. This needs tvLoadId, so it only
       // works after onCreate.
       tvLoadId.setText(context.getResources().getString(R.string.load)+"#"+message);

    }
    @OnClick(R.id.iv_close)
    public void close() {
    message="";
      hide();
    }

    @OnClick(R.id.ll_submit)
    public void submit() {
        message="";
        hide();
        // Hides before running the action; with no action set, submit just hides.
        if (dismiss != null)
            dismiss.run();
    }

  public Boolean getCreated() {
    return created;
  }

  public interface OnDismissListener {
    void onEditQuantityDismiss(int quantity);
  }

  public interface OnConfirmListener {
    void onEditQuantityConfirm(View view);
  }
}
