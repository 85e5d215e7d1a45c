/*
 * Connects the activity's fields to views looked up by id under a root view, and routes the reset
 * button's clicks to resetPassword. The one-argument constructor uses the window's decor view as
 * the root. Each required lookup throws if its id is missing or has the wrong type, and its quoted
 * text names the field or method in that message. unbind reverses everything and may run only
 * once.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View btResetPassword;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edNewPassword = Utils.findRequiredViewAsType(source, R.id.ed_new_password, "field 'edNewPassword'", AutoCompleteTextView.class);
    target.edNewPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.ed_new_password_confirm, "field 'edNewPasswordConfirm'", EditText.class);
    target.progressView = Utils.findRequiredView(source, R.id.reset_progress, "field 'progressView'");
    target.resetFormView = Utils.findRequiredView(source, R.id.llForm, "field 'resetFormView'");
    view = Utils.findRequiredView(source, R.id.bt_reset_password, "method 'resetPassword'");
    btResetPassword = view;
    // The debouncing listener drops a second click that arrives right after the first, so
    // resetPassword is not called twice by one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edNewPassword = null;
    target.edNewPasswordConfirm = null;
    target.progressView = null;
    target.resetFormView = null;

    // The listener is removed so the button no longer holds a reference to the activity.
    btResetPassword.setOnClickListener(null);
    btResetPassword = null;
  }
}
