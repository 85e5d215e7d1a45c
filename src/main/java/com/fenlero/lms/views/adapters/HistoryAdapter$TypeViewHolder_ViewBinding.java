/*
 * Fills each view field of a HistoryAdapter.TypeViewHolder by looking up its id in the row view
 * and checking the view's type, then clears those fields again on unbind. The constructor does all
 * lookups at once, so a layout missing any required id fails as soon as the holder is built, not
 * later during binding.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class HistoryAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which sets it to null to mark the bindings as cleared.
   */
  private HistoryAdapter.TypeViewHolder target;

  /**
   * Every lookup is required: a missing id or a view of a different class stops construction, with
   * an error naming the field.
   */
  public HistoryAdapter$TypeViewHolder_ViewBinding(HistoryAdapter.TypeViewHolder target,
      View source) {
    this.target = target;

    // The ids come from R and must match both the row_history layout and the holder's @BindView
    // annotations.
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    // Fields with underscore names are bound the same way; the quoted name only appears in error
    // messages.
    target.iv_verified_documents = Utils.findRequiredViewAsType(source, R.id.iv_verified_documents, "field 'iv_verified_documents'", ImageView.class);
    target.iv_verified_documents_carrier = Utils.findRequiredViewAsType(source, R.id.iv_verified_documents_carrier, "field 'iv_verified_documents_carrier'", ImageView.class);
    target.tvLoadOwner = Utils.findRequiredViewAsType(source, R.id.tv_load_owner, "field 'tvLoadOwner'", TextView.class);
    target.tvCarrier = Utils.findRequiredViewAsType(source, R.id.tv_carrier, "field 'tvCarrier'", TextView.class);
    target.tvAddressPickup = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup, "field 'tvAddressPickup'", TextView.class);
    target.tvDateRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup, "field 'tvDateRangePickup'", TextView.class);
    target.tvAddressDropoff = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off, "field 'tvAddressDropoff'", TextView.class);
    target.tvDateRangeDropoff = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off, "field 'tvDateRangeDropoff'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llBorder = Utils.findRequiredViewAsType(source, R.id.ll_border, "field 'llBorder'", LinearLayout.class);
    target.llProblem = Utils.findRequiredViewAsType(source, R.id.ll_problem, "field 'llProblem'", LinearLayout.class);
    target.tvProblemTitle = Utils.findRequiredViewAsType(source, R.id.tv_problem_title, "field 'tvProblemTitle'", TextView.class);
    target.tvProblemDescription = Utils.findRequiredViewAsType(source, R.id.tv_problem_description, "field 'tvProblemDescription'", TextView.class);
    // The toggle must be a ConstraintLayout in the layout, because the holder's field has that
    // exact type.
    target.clToggle = Utils.findRequiredViewAsType(source, R.id.cl_toggle, "field 'clToggle'", ConstraintLayout.class);
    target.ivArrowToggleBottom = Utils.findRequiredViewAsType(source, R.id.iv_arrow_toggle_bottom, "field 'ivArrowToggleBottom'", ImageView.class);
    target.ivArrowToggleTop = Utils.findRequiredViewAsType(source, R.id.iv_arrow_toggle_top, "field 'ivArrowToggleTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    HistoryAdapter.TypeViewHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the object counts as unbound even while the field
    // clearing below is still running.
    this.target = null;

    // Nulling each field stops the holder from keeping its views reachable after unbind.
    target.llStatus = null;
    target.tvLoadId = null;
    target.tvRate = null;
    target.tvStatus = null;
    target.tvType2 = null;
    target.iv_verified_documents = null;
    target.iv_verified_documents_carrier = null;
    target.tvLoadOwner = null;
    target.tvCarrier = null;
    target.tvAddressPickup = null;
    target.tvDateRangePickup = null;
    target.tvAddressDropoff = null;
    target.tvDateRangeDropoff = null;
    target.tvPrice = null;
    target.llBorder = null;
    target.llProblem = null;
    target.tvProblemTitle = null;
    target.tvProblemDescription = null;
    target.clToggle = null;
    target.ivArrowToggleBottom = null;
    target.ivArrowToggleTop = null;
  }
}
