/*
 * Binds the account-settings fragment's layout views to its fields and routes clicks and check
 * changes to the fragment's handler methods. The constructor looks up each view by id under the
 * given root and stores it on the fragment. For views that get a handler, it also keeps the view
 * here so the listener can be removed later. unbind reverses this by clearing the fragment's
 * fields and detaching every listener, and it may run only once per binding. Click listeners use
 * the debouncing base class, which ignores a click that arrives while an earlier one is still
 * pending.
 */
package com.fenlero.lms.mvp.vp.more.accountSettings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class AccountSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null here means the bindings were already
   * released.
   */
  private AccountSettingsFragment target;

  /**
   * This field and the View fields after it hold only views that received a listener, so unbind
   * can detach it. Views bound only to a field need no entry here.
   */
  private View rbAvailableView;

  private View rbUnavailableView;

  private View tvSavePasswordView;

  private View chNavigationView;

  private View tvChangePasswordView;

  private View tvUpdateView;

  private View ivEyeOldView;

  private View ivEyeNewView;

  private View ivEyeNewConfirmView;

  private View tvCancelView;

  public AccountSettingsFragment_ViewBinding(final AccountSettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The quoted text names the field
    // and handler in that error message.
    target.progressView = Utils.findRequiredView(source, R.id.my_freights_progress, "field 'progressView'");
    // Both radio buttons call the same onRadioButtonClicked handler. The handler receives the
    // clicked RadioButton and has to tell the two apart itself.
    view = Utils.findRequiredView(source, R.id.rb_avialable, "field 'rbAvialable' and method 'onRadioButtonClicked'");
    target.rbAvialable = Utils.castView(view, R.id.rb_avialable, "field 'rbAvialable'", RadioButton.class);
    rbAvailableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a RadioButton before passing it on, and throws
        // otherwise.
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_unavailable, "field 'rbUnavailable' and method 'onRadioButtonClicked'");
    target.rbUnavailable = Utils.castView(view, R.id.rb_unavailable, "field 'rbUnavailable'", RadioButton.class);
    rbUnavailableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    target.edOldPassword = Utils.findRequiredViewAsType(source, R.id.ed_old_password, "field 'edOldPassword'", EditText.class);
    target.edPasswordNew = Utils.findRequiredViewAsType(source, R.id.ed_password_new, "field 'edPasswordNew'", EditText.class);
    target.edPasswordNewConfirm = Utils.findRequiredViewAsType(source, R.id.ed_password_new_confirm, "field 'edPasswordNewConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save_password, "field 'tvSavePassword' and method 'changePassword'");
    target.tvSavePassword = Utils.castView(view, R.id.tv_save_password, "field 'tvSavePassword'", TextView.class);
    tvSavePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    target.chGps = Utils.findRequiredViewAsType(source, R.id.ch_gps, "field 'chGps'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ch_navigation, "field 'chNavigation' and method 'onNavigationSelected'");
    target.chNavigation = Utils.castView(view, R.id.ch_navigation, "field 'chNavigation'", CheckBox.class);
    chNavigationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onNavigationSelected(p0, p1);
      }
    });
    target.rvSavedSearches = Utils.findRequiredViewAsType(source, R.id.rv_saved_searches, "field 'rvSavedSearches'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'togglePassword'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
    tvChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePassword();
      }
    });
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.ll_navigation = Utils.findRequiredViewAsType(source, R.id.ll_navigation, "field 'll_navigation'", LinearLayout.class);
    // tv_update has no field on the fragment. Its view is kept only so its listener can be removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'NavigateToProfileEdit' and method 'update'");
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each tap runs both handlers in this fixed order.
        target.NavigateToProfileEdit();
        target.update();
      }
    });
    // The three eye icons also have no fields. Each one only calls its own handler on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.iv_eye_old, "method 'toggleOldPassword'");
    ivEyeOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleOldPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye_new, "method 'toggleNewPassword'");
    ivEyeNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleNewPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye_new_confirm, "method 'toggleCOnfirmNewPassword'");
    ivEyeNewConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleCOnfirmNewPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    AccountSettingsFragment target = this.target;
    // A second call finds target already null and throws, because the fields below were cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the old view hierarchy be collected while the
    // fragment object itself stays alive.
    target.progressView = null;
    target.rbAvialable = null;
    target.rbUnavailable = null;
    target.edOldPassword = null;
    target.edPasswordNew = null;
    target.edPasswordNewConfirm = null;
    target.tvSavePassword = null;
    target.chGps = null;
    target.chNavigation = null;
    target.rvSavedSearches = null;
    target.tvChangePassword = null;
    target.llPassword = null;
    target.ll_navigation = null;

    // Each listener is detached before its reference is dropped. Every anonymous listener captures
    // the fragment, so a view still holding one would keep the fragment reachable.
    rbAvailableView.setOnClickListener(null);
    rbAvailableView = null;
    rbUnavailableView.setOnClickListener(null);
    rbUnavailableView = null;
    tvSavePasswordView.setOnClickListener(null);
    tvSavePasswordView = null;
    ((CompoundButton) chNavigationView).setOnCheckedChangeListener(null);
    chNavigationView = null;
    tvChangePasswordView.setOnClickListener(null);
    tvChangePasswordView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    ivEyeOldView.setOnClickListener(null);
    ivEyeOldView = null;
    ivEyeNewView.setOnClickListener(null);
    ivEyeNewView = null;
    ivEyeNewConfirmView.setOnClickListener(null);
    ivEyeNewConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
