/*
 * Connects the fragment's view fields to views in the inflated layout by id and routes taps on
 * tv_cancel to cancel(). ButterKnife.bind creates it in onCreateView, and the fragment calls
 * unbind() in onDestroyView to undo every assignment.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class TemplatesSettingsFragment_ViewBinding implements Unbinder {
  private TemplatesSettingsFragment target;

  private View cancelView;

  public TemplatesSettingsFragment_ViewBinding(final TemplatesSettingsFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field in the message.
    target.progressView = Utils.findRequiredView(source, R.id.templates_progress, "field 'progressView'");
    target.rvRoutes = Utils.findRequiredViewAsType(source, R.id.rv_routes, "field 'rvRoutes'", RecyclerView.class);
    target.rvLoads = Utils.findRequiredViewAsType(source, R.id.rv_loads, "field 'rvLoads'", RecyclerView.class);
    target.tvLoadsCounts = Utils.findRequiredViewAsType(source, R.id.tv_loads_counts, "field 'tvLoadsCounts'", TextView.class);
    target.tvRouteCounts = Utils.findRequiredViewAsType(source, R.id.tv_routes_counts, "field 'tvRouteCounts'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelView = view;
    // DebouncingOnClickListener debounces rapid repeat taps before calling cancel().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    TemplatesSettingsFragment target = this.target;
    // Clearing target first makes any later unbind() throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.rvRoutes = null;
    target.rvLoads = null;
    target.tvLoadsCounts = null;
    target.tvRouteCounts = null;

    // Removes the listener so the cancel view no longer holds a reference back to the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
