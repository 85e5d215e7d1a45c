/*
 * Sets the fragment's progressView and rvOffers fields from the inflated view and clears them
 * again on unbind. Lookups fail at once with a message naming the field if an id is missing or
 * rvOffers is not a RecyclerView.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class MyManualOffersFragment_ViewBinding implements Unbinder {
  private MyManualOffersFragment target;

  public MyManualOffersFragment_ViewBinding(MyManualOffersFragment target, View source) {
    this.target = target;

    target.progressView = Utils.findRequiredView(source, R.id.my_manual_offers_progress, "field 'progressView'");
    target.rvOffers = Utils.findRequiredViewAsType(source, R.id.rv_manual_offers, "field 'rvOffers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyManualOffersFragment target = this.target;
    // A cleared target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.progressView = null;
    target.rvOffers = null;
  }
}
