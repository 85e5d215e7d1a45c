/*
 * Connects UserStepFragment's annotated view fields to the views of an inflated layout and
 * releases them again. The constructor looks up each id in the source view, checks that it exists
 * and casts it to the field's type. unbind sets every field back to null, so the fragment stops
 * referring to the views. Each binding object can be unbound once.
 */
package com.fenlero.lms.subscribe.step.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.google.android.material.textfield.TextInputEditText;

public class UserStepFragment_ViewBinding implements Unbinder {
  private UserStepFragment target;

  @UiThread
  public UserStepFragment_ViewBinding(UserStepFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks the id; the AsType
    // variants also fail if the view has another type.
    target.progressView = Utils.findRequiredView(source, R.id.progress, "field 'progressView'");
    target.userFormView = Utils.findRequiredViewAsType(source, R.id.user_form, "field 'userFormView'", ViewGroup.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextInputEditText.class);
    target.surnameView = Utils.findRequiredViewAsType(source, R.id.surname, "field 'surnameView'", TextInputEditText.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", TextInputEditText.class);
    target.languageView = Utils.findRequiredViewAsType(source, R.id.label_language, "field 'languageView'", TextView.class);
    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.user_language, "field 'languageSpinner'", AppCompatSpinner.class);
    target.mobileView = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileView'", TextInputEditText.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneView'", TextInputEditText.class);
    target.faxView = Utils.findRequiredViewAsType(source, R.id.fax, "field 'faxView'", TextInputEditText.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordView'", TextInputEditText.class);
    target.confirmPasswordView = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPasswordView'", TextInputEditText.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserStepFragment target = this.target;
    // A second call throws, because the first one cleared target; target is cleared before the
    // fields, so the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.userFormView = null;
    target.nameView = null;
    target.surnameView = null;
    target.emailView = null;
    target.languageView = null;
    target.languageSpinner = null;
    target.mobileView = null;
    target.phoneView = null;
    target.faxView = null;
    target.passwordView = null;
    target.confirmPasswordView = null;
  }
}
