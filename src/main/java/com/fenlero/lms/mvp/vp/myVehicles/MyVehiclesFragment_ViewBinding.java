/*
 * Binds MyVehiclesFragment's two view fields to the inflated layout. The constructor finds the
 * progress view and the RecyclerView by id and fails if either is missing or of the wrong type.
 * unbind() sets both fields back to null.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class MyVehiclesFragment_ViewBinding implements Unbinder {
  private MyVehiclesFragment target;

  public MyVehiclesFragment_ViewBinding(MyVehiclesFragment target, View source) {
    this.target = target;

    target.progressView = Utils.findRequiredView(source, R.id.my_vehicles_progress, "field 'progressView'");
    target.rvVehicles = Utils.findRequiredViewAsType(source, R.id.rv_vehicles, "field 'rvVehicles'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyVehiclesFragment target = this.target;
    // A second unbind() call throws, because target is cleared on the first; the fragment calls it
    // once, from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.rvVehicles = null;
  }
}
