/*
 * Binds the ShipperCarrierActivity's carrier button, shipper button and login text to its fields,
 * and sends their clicks to goToCarrierAndSelfEmployed, goToShipper and goToLogin. Each clicked
 * view is also kept in a private field so unbind can detach its listener later. unbind undoes this
 * work once, and a second call throws.
 */
package com.fenlero.lms.subscribe.shipperCarrier;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class ShipperCarrierActivity_ViewBinding implements Unbinder {
  private ShipperCarrierActivity target;

  private View view7f0a00a2;

  private View view7f0a00b8;

  private View view7f0a0777;

  public ShipperCarrierActivity_ViewBinding(ShipperCarrierActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShipperCarrierActivity_ViewBinding(final ShipperCarrierActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_carrier, "field 'btCarrier' and method 'goToCarrierAndSelfEmployed'");
    target.btCarrier = Utils.castView(view, R.id.bt_carrier, "field 'btCarrier'", Button.class);
    view7f0a00a2 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap runs the navigation method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCarrierAndSelfEmployed();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shipper, "field 'btShipper' and method 'goToShipper'");
    target.btShipper = Utils.castView(view, R.id.bt_shipper, "field 'btShipper'", Button.class);
    view7f0a00b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToShipper();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'goToLogin'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view7f0a0777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogin();
      }
    });
  }

  @Override
  public void unbind() {
    ShipperCarrierActivity target = this.target;
    // Nulling the target right after this check makes any later unbind fail here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCarrier = null;
    target.btShipper = null;
    target.tvLogin = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which each
    // hold the activity.
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
    view7f0a00b8.setOnClickListener(null);
    view7f0a00b8 = null;
    view7f0a0777.setOnClickListener(null);
    view7f0a0777 = null;
  }
}
