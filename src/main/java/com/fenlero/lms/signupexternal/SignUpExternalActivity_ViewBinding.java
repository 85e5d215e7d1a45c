/*
 * Wires the sign-up activity's annotated fields and handlers to its layout. The constructor looks
 * up each view by id, stores it in the target's field and attaches focus and click listeners that
 * call the target's methods. Views carrying a listener are also kept here, so unbind can null the
 * target's fields, detach those listeners and release the target.
 */
package com.fenlero.lms.signupexternal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class SignUpExternalActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private SignUpExternalActivity target;

  /**
   * Each of these four fields keeps a view that received a listener, so unbind can detach it.
   */
  private View view2131362275;

  private View view2131363069;

  private View view2131362426;

  private View view2131362430;

  @UiThread
  public SignUpExternalActivity_ViewBinding(SignUpExternalActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpExternalActivity_ViewBinding(final SignUpExternalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.email, "field 'emailView' and method 'handleEmail'");
    target.emailView = Utils.castView(view, R.id.email, "field 'emailView'", EditText.class);
    view2131362275 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleEmail(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordView' and method 'handlePassword'");
    target.passwordView = Utils.castView(view, R.id.password, "field 'passwordView'", EditText.class);
    view2131363069 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handlePassword(p0, p1);
      }
    });
    // Views without a listener are found and cast in one step.
    target.passwordRetype = Utils.findRequiredViewAsType(source, R.id.password_retype, "field 'passwordRetype'", EditText.class);
    target.tvEmailLabel = Utils.findRequiredViewAsType(source, R.id.tv_email_label, "field 'tvEmailLabel'", TextView.class);
    target.tvPasswordLabel = Utils.findRequiredViewAsType(source, R.id.tv_password_label, "field 'tvPasswordLabel'", TextView.class);
    target.tvPasswordRetypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_password_retype_label, "field 'tvPasswordRetypeLabel'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'toggleEdPassword'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    view2131362426 = view;
    // The debouncing listener ignores a click that follows too closely after another, so a double
    // tap toggles the password only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEdPassword();
      }
    });
    target.progressView = Utils.findRequiredView(source, R.id.login_progress, "field 'progressView'");
    target.signupFormView = Utils.findRequiredView(source, R.id.signup_form, "field 'signupFormView'");
    // The retype eye icon has no field; only its click listener is attached and kept.
    view = Utils.findRequiredView(source, R.id.iv_eye_retype, "method 'toggleEdPasswordRetype'");
    view2131362430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEdPasswordRetype();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpExternalActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailView = null;
    target.passwordView = null;
    target.passwordRetype = null;
    target.tvEmailLabel = null;
    target.tvPasswordLabel = null;
    target.tvPasswordRetypeLabel = null;
    target.tvError = null;
    target.ivEye = null;
    target.progressView = null;
    target.signupFormView = null;

    // Detaching the listeners drops their references to the activity along with the views.
    view2131362275.setOnFocusChangeListener(null);
    view2131362275 = null;
    view2131363069.setOnFocusChangeListener(null);
    view2131363069 = null;
    view2131362426.setOnClickListener(null);
    view2131362426 = null;
    view2131362430.setOnClickListener(null);
    view2131362430 = null;
  }
}
