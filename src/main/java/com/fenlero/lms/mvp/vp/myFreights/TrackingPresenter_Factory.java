/*
 * Builds a TrackingPresenter in two steps. First the constructor receives the LocalPreference and
 * the SearchFreightsBySubscriberIdUseCase. Then the Retrofit goes to the @Inject field through
 * TrackingPresenter_MembersInjector.injectRetrofit. Each get() creates a new presenter and reads
 * all three providers.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrackingPresenter_Factory implements Factory<TrackingPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public TrackingPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchFreightsUseCaseProvider = searchFreightsUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingPresenter get() {
    // Constructor injection comes first, so the retrofit field is still null while the constructor
    // runs.
    TrackingPresenter instance = newInstance(preferenceProvider.get(), searchFreightsUseCaseProvider.get());
    TrackingPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static TrackingPresenter_Factory create(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new TrackingPresenter_Factory(preferenceProvider, searchFreightsUseCaseProvider, retrofitProvider);
  }

  /**
   * Only runs the constructor, so a presenter made this way keeps a null retrofit field until it
   * is injected.
   */
  public static TrackingPresenter newInstance(LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
    return new TrackingPresenter(preference, searchFreightsUseCase);
  }
}
