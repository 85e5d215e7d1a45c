/*
 * Finds the review row's title and description text views by id in the given root view and stores
 * them on the holder. Unbind clears both, and a missing required view fails with the quoted field
 * name in the message.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class ReviewRowsAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private ReviewRowsAdapter.TypeViewHolder target;

  public ReviewRowsAdapter$TypeViewHolder_ViewBinding(ReviewRowsAdapter.TypeViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewRowsAdapter.TypeViewHolder target = this.target;
    // Unbind works once: after it, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
  }
}
