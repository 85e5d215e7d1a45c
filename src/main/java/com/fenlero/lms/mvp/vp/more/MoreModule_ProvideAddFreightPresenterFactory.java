/*
 * Supplies the More screen's presenter to Dagger by passing a LocalPreference from its provider to
 * MoreModule.provideAddFreightPresenter. The static methods let callers build the factory, or call
 * the module method directly, without going through get.
 */
package com.fenlero.lms.mvp.vp.more;

import com.fenlero.lms.data.cache.LocalPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ProvideAddFreightPresenterFactory implements Factory<MoreContract.MorePresenter> {
  private final MoreModule module;

  private final Provider<LocalPreference> preferenceProvider;

  public MoreModule_ProvideAddFreightPresenterFactory(MoreModule module,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MoreContract.MorePresenter get() {
    // Each get resolves the preference again and calls the module again, so whether one presenter
    // is reused depends on the module or on scoping around this factory.
    return provideAddFreightPresenter(module, preferenceProvider.get());
  }

  public static MoreModule_ProvideAddFreightPresenterFactory create(MoreModule module,
      Provider<LocalPreference> preferenceProvider) {
    return new MoreModule_ProvideAddFreightPresenterFactory(module, preferenceProvider);
  }

  public static MoreContract.MorePresenter provideAddFreightPresenter(MoreModule instance,
      LocalPreference preference) {
    // A null result from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(preference));
  }
}
