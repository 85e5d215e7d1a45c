/*
 * Fills and clears the four view fields of a NotificationsAdapter.TypeViewHolder from a row view;
 * ButterKnife.bind in the holder's constructor relies on it. The constructor looks up each id
 * under the source view, and unbind drops those references so the holder stops keeping the views.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class NotificationsAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.TypeViewHolder target;

  public NotificationsAdapter$TypeViewHolder_ViewBinding(NotificationsAdapter.TypeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class; the quoted field name goes into that message.
    target.cv_background = Utils.findRequiredViewAsType(source, R.id.cv_background, "field 'cv_background'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'ivNotification'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationsAdapter.TypeViewHolder target = this.target;
    // Clearing target first makes any second unbind fail at once instead of touching a holder that
    // is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_background = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.ivNotification = null;
  }
}
