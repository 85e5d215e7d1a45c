/*
 * Builds TrucksMarketPresenter instances in two steps: constructor injection with the preference
 * and the use case, then field injection of Retrofit. Each get() reads all three providers.
 * newInstance performs only the constructor step, so a presenter made by it has no Retrofit until
 * it is injected separately.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrucksMarketPresenter_Factory implements Factory<TrucksMarketPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public TrucksMarketPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchFreightsUseCaseProvider = searchFreightsUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrucksMarketPresenter get() {
    TrucksMarketPresenter instance = newInstance(preferenceProvider.get(), searchFreightsUseCaseProvider.get());
    // This runs after construction because the @Inject retrofit field can only be set on an
    // existing object. It is where the third provider is consumed.
    TrucksMarketPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static TrucksMarketPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new TrucksMarketPresenter_Factory(preferenceProvider, searchFreightsUseCaseProvider, retrofitProvider);
  }

  /**
   * Takes only the two constructor arguments; the Retrofit provider plays no part here.
   */
  public static TrucksMarketPresenter newInstance(LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
    return new TrucksMarketPresenter(preference, searchFreightsUseCase);
  }
}
