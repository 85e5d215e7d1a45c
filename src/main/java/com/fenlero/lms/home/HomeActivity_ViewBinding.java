/*
 * Connects HomeActivity's fields to views found under a root view and sends ll_expire clicks to
 * expireNow. unbind undoes both, and it may run only once per binding. The constructor needs the
 * layout already in place, because every lookup fails when its id is absent.
 */
package com.fenlero.lms.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which nulls it so that a second unbind throws.
   */
  private HomeActivity target;

  /**
   * Kept so that unbind can remove the click listener this view received.
   */
  private View view7f0a0367;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's window resolve.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_home, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.homeProgress = Utils.findRequiredViewAsType(source, R.id.home_progress, "field 'homeProgress'", ProgressBar.class);
    target.llLoadData = Utils.findRequiredViewAsType(source, R.id.ll_load_data, "field 'llLoadData'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.liLeft = Utils.findRequiredViewAsType(source, R.id.li_left, "field 'liLeft'", LinearLayout.class);
    target.liRight = Utils.findRequiredViewAsType(source, R.id.li_right, "field 'liRight'", LinearLayout.class);
    target.tvChatCount = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'tvChatCount'", TextView.class);


    target.ll_progress_black = Utils.findRequiredViewAsType(source, R.id.ll_progress_black, "field 'll_progress_black'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.ll_expire, "method 'expireNow'");
    view7f0a0367 = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.expireNow();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.bottomNavigationView = null;
    target.homeProgress = null;
    target.llLoadData = null;
    target.container = null;
    target.tv_toolbar_title = null;
    target.liLeft = null;
    target.liRight = null;
    target.tvChatCount = null;

    target.ll_progress_black = null;

    // Removing the listener drops the reference it holds to target.
    view7f0a0367.setOnClickListener(null);
    view7f0a0367 = null;
  }
}
