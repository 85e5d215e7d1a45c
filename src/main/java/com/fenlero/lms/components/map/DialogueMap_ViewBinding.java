/*
 * Connects a DialogueMap dialog to its layout by finding each required view by id under the given
 * root and storing it in the target's fields. The pickup view's clicks are forwarded to pickNow.
 * unbind clears those fields and detaches the pickup listener; it may run once, and a second call
 * throws IllegalStateException.
 */
package com.fenlero.lms.components.map;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.here.android.mpa.mapping.MapView;

public class DialogueMap_ViewBinding implements Unbinder {
  private DialogueMap target;

  private View view7f0803bb;

  public DialogueMap_ViewBinding(DialogueMap target) {
    // Uses the dialog window's decor view as the root, so the content must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueMap_ViewBinding(final DialogueMap target, View source) {
    this.target = target;

    View view;
    // The map is bound as the HERE SDK MapView, while the search dialog expects CustomMapView, so
    // the mapview element in this layout must be of this type or the typed lookup fails.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", TextView.class);
    target.tvLng = Utils.findRequiredViewAsType(source, R.id.tv_lng, "field 'tvLng'", TextView.class);
    target.tvAlt = Utils.findRequiredViewAsType(source, R.id.tv_alt, "field 'tvAlt'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pickup, "field 'tvPickup' and method 'pickNow'");
    target.tvPickup = Utils.castView(view, R.id.tv_pickup, "field 'tvPickup'", TextView.class);
    // Kept only so unbind can clear the listener on this same view instance.
    view7f0803bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickNow();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueMap target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvLat = null;
    target.tvLng = null;
    target.tvAlt = null;
    target.tvAddress = null;
    target.tvPickup = null;

    view7f0803bb.setOnClickListener(null);
    view7f0803bb = null;
  }
}
