package com.fenlero.lms.mvp.vp.more;

import android.content.Context;
import com.fenlero.lms.data.cache.LocalPreference;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies MoreFragment's dependencies. No method is scoped, so each request builds a new instance.
 */
@Module
public class MoreModule {
  private MoreFragment fragment;

  public MoreModule(MoreFragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  public MoreContract.MorePresenter provideAddFreightPresenter(LocalPreference preference) {
    return new MorePresenter(preference);
  }

  @Provides
  public Context provideContext() {
    return fragment.getActivity();
  }
}
