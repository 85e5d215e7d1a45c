/*
 * Connects NotificationsSettingsFragment to its inflated layout. The constructor looks up the
 * progress view and the three switches, stores them in the fragment's fields, and routes clicks on
 * the update and cancel views to the fragment's methods. unbind reverses every step and can run
 * only once per binding.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class NotificationsSettingsFragment_ViewBinding implements Unbinder {
  private NotificationsSettingsFragment target;

  /**
   * Held only so unbind can detach the update view's click listener.
   */
  private View view7f0a0872;

  private View view7f0a06a0;

  public NotificationsSettingsFragment_ViewBinding(NotificationsSettingsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, with a message naming the field it
    // was meant for.
    target.progressView = Utils.findRequiredView(source, R.id.my_freights_progress, "field 'progressView'");
    target.swEmailNewLoad = Utils.findRequiredViewAsType(source, R.id.sw_email_new_load, "field 'swEmailNewLoad'", SwitchCompat.class);
    target.swEmptyTruck = Utils.findRequiredViewAsType(source, R.id.sw_empty_truck, "field 'swEmptyTruck'", SwitchCompat.class);
    target.swAccousticNotfications = Utils.findRequiredViewAsType(source, R.id.sw_accoustic_notfications, "field 'swAccousticNotfications'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'updateNotifications'");
    view7f0a0872 = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap triggers the
    // update once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateNotifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    view7f0a06a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsSettingsFragment target = this.target;
    // The target is cleared first, so a second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.swEmailNewLoad = null;
    target.swEmptyTruck = null;
    target.swAccousticNotfications = null;

    // Listeners are removed so the views no longer hold references back to the fragment.
    view7f0a0872.setOnClickListener(null);
    view7f0a0872 = null;
    view7f0a06a0.setOnClickListener(null);
    view7f0a06a0 = null;
  }
}
