/*
 * Builds MorePresenter instances for Dagger in two steps: construction with a LocalPreference,
 * then injection of the Retrofit field through MorePresenter_MembersInjector. Each get creates a
 * new presenter and resolves both providers again.
 */
package com.fenlero.lms.mvp.vp.more;

import com.fenlero.lms.data.cache.LocalPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public MorePresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MorePresenter get() {
    // The order is fixed: the constructor receives only the preference, so retrofit is set after
    // it returns and is not available to code in the constructor.
    MorePresenter instance = newInstance(preferenceProvider.get());
    MorePresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static MorePresenter_Factory create(Provider<LocalPreference> preferenceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new MorePresenter_Factory(preferenceProvider, retrofitProvider);
  }

  /**
   * Constructs the presenter without field injection, so a presenter created here has a null
   * retrofit until something injects it.
   */
  public static MorePresenter newInstance(LocalPreference preference) {
    return new MorePresenter(preference);
  }
}
