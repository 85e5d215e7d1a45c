/*
 * Connects LoginActivity to its layout. The constructor looks up each required view by id, stores
 * it in the activity's fields and attaches the focus and click listeners that call handleEmail,
 * handlePassword, toggleEdPassword and goBack. The views that carry listeners are also kept in
 * this object's own fields so unbind can detach them. unbind then nulls every activity field and
 * listener, and it may be called only once.
 */
package com.fenlero.lms.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the listeners installed on these views.
   */
  private View emailFieldView;
  private View passwordFieldView;
  private View eyeIconView;
  private View backIconView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails at once with an exception whose text names the field and the method,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.email, "field 'emailView' and method 'handleEmail'");
    target.emailView = Utils.castView(view, R.id.email, "field 'emailView'", EditText.class);
    emailFieldView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        target.handleEmail(focusedView, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordView' and method 'handlePassword'");
    target.passwordView = Utils.castView(view, R.id.password, "field 'passwordView'", EditText.class);
    passwordFieldView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        target.handlePassword(focusedView, hasFocus);
      }
    });
    target.tvEmailLabel = Utils.findRequiredViewAsType(source, R.id.tv_email_label, "field 'tvEmailLabel'", TextView.class);
    target.tvPasswordLabel = Utils.findRequiredViewAsType(source, R.id.tv_password_label, "field 'tvPasswordLabel'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'toggleEdPassword'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    eyeIconView = view;
    // The debouncing listener ignores rapid repeated clicks on the eye icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toggleEdPassword();
      }
    });
    target.progressView = Utils.findRequiredView(source, R.id.login_progress, "field 'progressView'");
    target.loginFormView = Utils.findRequiredView(source, R.id.login_form, "field 'loginFormView'");
    // The back icon binds only a click method and no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailView = null;
    target.passwordView = null;
    target.tvEmailLabel = null;
    target.tvPasswordLabel = null;
    target.tvError = null;
    target.ivEye = null;
    target.progressView = null;
    target.loginFormView = null;

    // Clearing the listeners means these views no longer reach the activity through them.
    emailFieldView.setOnFocusChangeListener(null);
    emailFieldView = null;
    passwordFieldView.setOnFocusChangeListener(null);
    passwordFieldView = null;
    eyeIconView.setOnClickListener(null);
    eyeIconView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
