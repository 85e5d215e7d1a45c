/*
 * Fills each view field of CarrierAdapter.TypeViewHolder from a row view and clears the fields
 * again. It is the binding that ButterKnife.bind uses for that holder: the constructor looks up
 * every id once, and unbind nulls the same fields once.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public class CarrierAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private CarrierAdapter.TypeViewHolder target;

  /**
   * Each lookup throws IllegalStateException, naming the field in its quoted text, if the id is
   * absent or the view has another type. A row layout missing any of these ids therefore fails as
   * soon as the holder is created.
   */
  public CarrierAdapter$TypeViewHolder_ViewBinding(CarrierAdapter.TypeViewHolder target,
      View source) {
    this.target = target;

    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircularImageView.class);
    target.iv_verified_documents = Utils.findRequiredViewAsType(source, R.id.iv_verified_documents, "field 'iv_verified_documents'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTrucks = Utils.findRequiredViewAsType(source, R.id.tv_trucks, "field 'tvTrucks'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvRaters = Utils.findRequiredViewAsType(source, R.id.tv_raters, "field 'tvRaters'", TextView.class);
    target.tvMyRate = Utils.findRequiredViewAsType(source, R.id.tv_my_rate, "field 'tvMyRate'", TextView.class);
    target.tvMyRatingsTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_ratings_title, "field 'tvMyRatingsTitle'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.bt_popup = Utils.findRequiredViewAsType(source, R.id.bt_popup, "field 'bt_popup'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second call finds null and throws instead of
    // silently succeeding.
    CarrierAdapter.TypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.ivCompany = null;
    target.tvName = null;
    target.ivUser = null;
    target.iv_verified_documents = null;
    target.tvType = null;
    target.tvTrucks = null;
    target.tvRate = null;
    target.tvRaters = null;
    target.tvMyRate = null;
    target.tvMyRatingsTitle = null;
    target.ll_more = null;
    target.bt_popup = null;
    target.ivArrow = null;
  }
}
