/*
 * Connects the container layout and the two TextViews of a SavedSearchesAdapter row holder to
 * views found by id in the row view, and clears those references in unbind.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class SavedSearchesAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private SavedSearchesAdapter.TypeViewHolder target;

  public SavedSearchesAdapter$TypeViewHolder_ViewBinding(
      SavedSearchesAdapter.TypeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // its message.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvSearchName = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'tvSearchName'", TextView.class);
    target.tvDropoffPickup = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_pickup, "field 'tvDropoffPickup'", TextView.class);
  }

  @Override
  public void unbind() {
    SavedSearchesAdapter.TypeViewHolder target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvSearchName = null;
    target.tvDropoffPickup = null;
  }
}
