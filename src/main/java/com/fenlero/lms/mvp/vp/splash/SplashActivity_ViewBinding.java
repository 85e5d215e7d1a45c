/*
 * ButterKnife binding for SplashActivity that connects a debounced click on the R.id.splash view
 * to skipSplash and removes that listener on unbind.
 */
package com.fenlero.lms.mvp.vp.splash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View splashView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root for finding the splash view.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no R.id.splash view; the text names the bound
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.splash, "method 'skipSplash'");
    splashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipSplash();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    splashView.setOnClickListener(null);
    splashView = null;
  }
}
