/*
 * Fills each view field of an offer-row holder by finding its id in the row view and checking the
 * view's class. unbind clears those fields again. The constructor does all the lookups, and unbind
 * may be called only once per binding.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class AvailableManualOffersAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private AvailableManualOffersAdapter.TypeViewHolder target;

  public AvailableManualOffersAdapter$TypeViewHolder_ViewBinding(AvailableManualOffersAdapter.TypeViewHolder target,
      View source) {
    // Keeps the holder so that unbind can clear the fields of this same holder.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class. The quoted field name is what that error message names.
    target.tvOfferNumber = Utils.findRequiredViewAsType(source, R.id.tv_offer_number, "field 'tvOfferNumber'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvNumPieces = Utils.findRequiredViewAsType(source, R.id.tv_num_pieces, "field 'tvNumPieces'", TextView.class);
    target.tvLoadingMeters = Utils.findRequiredViewAsType(source, R.id.tv_loading_meters, "field 'tvLoadingMeters'", TextView.class);
    target.tvOfferIsVisible = Utils.findRequiredViewAsType(source, R.id.tv_offer_is_visible, "field 'tvOfferIsVisible'", TextView.class);
    target.btUpdate = Utils.findRequiredViewAsType(source, R.id.bt_update, "field 'btUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    AvailableManualOffersAdapter.TypeViewHolder target = this.target;
    // The reference is cleared before the fields, so a second unbind finds it null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOfferNumber = null;
    target.tvWeight = null;
    target.tvHeight = null;
    target.tvNumPieces = null;
    target.tvLoadingMeters = null;
    target.tvOfferIsVisible = null;
    target.btUpdate = null;
  }
}
