/*
 * Finds the payment row's two text views by id in the given root view and stores them on the
 * holder; unbind clears both and its own reference to the holder. If a required view is missing,
 * findRequiredViewAsType fails, and the quoted field name goes into its error message.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class PreviousPaymentsSettingsAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private PreviousPaymentsSettingsAdapter.TypeViewHolder target;

  public PreviousPaymentsSettingsAdapter$TypeViewHolder_ViewBinding(PreviousPaymentsSettingsAdapter.TypeViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviousPaymentsSettingsAdapter.TypeViewHolder target = this.target;
    // Unbind works once per binding: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
  }
}
