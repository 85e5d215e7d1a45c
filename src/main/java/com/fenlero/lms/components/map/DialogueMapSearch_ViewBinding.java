/*
 * Connects a DialogueMapSearch dialog to its layout. The constructor looks up each required view
 * by resource id, stores it in the matching field of the target, and wires two click listeners
 * that forward to the dialog's pickNow and closeDialogue methods. The two clickable views are kept
 * in fields so that unbind can detach their listeners later. unbind may run once: it clears the
 * view fields it set on the target and the listener references, and a second call throws.
 */
package com.fenlero.lms.components.map;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.fenlero.lms.views.custome.CustomMapView;

public class DialogueMapSearch_ViewBinding implements Unbinder {
  private DialogueMapSearch target;

  /**
   * Holds the pickup view so unbind can remove the listener that forwards its clicks to
   * target.pickNow.
   */
  private View view7f0803bb;

  /**
   * Holds the close icon so unbind can remove its click listener.
   */
  private View view7f080118;

  /**
   * Binds against the dialog window's decor view, so every id looked up below must exist under
   * that view or the required-view lookup fails.
   */
  public DialogueMapSearch_ViewBinding(DialogueMapSearch target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueMapSearch_ViewBinding(final DialogueMapSearch target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", CustomMapView.class);
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", TextView.class);
    target.tvLng = Utils.findRequiredViewAsType(source, R.id.tv_lng, "field 'tvLng'", TextView.class);
    target.tvAlt = Utils.findRequiredViewAsType(source, R.id.tv_alt, "field 'tvAlt'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The pickup view is fetched once as a plain View and then cast for the field, so the same
    // instance gets the field, the listener and the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_pickup, "field 'tvPickup' and method 'pickNow'");
    target.tvPickup = Utils.castView(view, R.id.tv_pickup, "field 'tvPickup'", TextView.class);
    view7f0803bb = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // calls pickNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickNow();
      }
    });
    target.edAddress1Drop = Utils.findRequiredViewAsType(source, R.id.ed_address1_drop, "field 'edAddress1Drop'", EditText.class);
    target.sp_addresses = Utils.findRequiredViewAsType(source, R.id.sp_addresses, "field 'sp_addresses'", AppCompatSpinner.class);
    target.rl_addresses = Utils.findRequiredViewAsType(source, R.id.rl_addresses, "field 'rl_addresses'", RelativeLayout.class);
    // The close icon has no field on the target; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.iv_close_map, "method 'closeDialogue'");
    view7f080118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialogue();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueMapSearch target = this.target;
    // A null target means the bindings were already released, so a repeated unbind fails fast
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvLat = null;
    target.tvLng = null;
    target.tvAlt = null;
    target.tvAddress = null;
    target.tvPickup = null;
    target.edAddress1Drop = null;
    target.sp_addresses = null;
    target.rl_addresses = null;

    view7f0803bb.setOnClickListener(null);
    view7f0803bb = null;
    view7f080118.setOnClickListener(null);
    view7f080118 = null;
  }
}
