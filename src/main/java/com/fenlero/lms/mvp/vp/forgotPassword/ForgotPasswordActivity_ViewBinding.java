/*
 * Wires the forgot-password screen's views and click handlers onto the activity, then undoes that
 * wiring. The constructor finds each required view under a root view. It stores three of them on
 * the target and attaches debouncing listeners to the submit and back buttons. unbind clears all
 * of this and may run only once.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // With no root given, the window's decor view is the root, so every id is searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", AutoCompleteTextView.class);
    target.progressView = Utils.findRequiredView(source, R.id.forget_password_progress, "field 'progressView'");
    target.forgetFormView = Utils.findRequiredView(source, R.id.foreget_password_form, "field 'forgetFormView'");
    view = Utils.findRequiredView(source, R.id.bt_forget_password, "method 'IForgotPassword'");
    // The activity has no field for this view, so it is kept here for unbind to detach the
    // listener.
    btForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.IForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edEmail = null;
    target.progressView = null;
    target.forgetFormView = null;

    // The anonymous listeners capture target, so removing them keeps the button views from holding
    // on to the cleared activity.
    btForgetPasswordView.setOnClickListener(null);
    btForgetPasswordView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }

  private ForgotPasswordActivity target;

  private View btForgetPasswordView;

  private View ivBackView;
}
