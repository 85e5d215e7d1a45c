/*
 * Creates CarrierDetailsPresenter instances. get() builds one from a preference and a use case
 * taken from their providers, then sets its retrofit field through the members injector. The two
 * steps must run in that order because the field can only be set on an object that already exists.
 * newInstance calls the constructor alone, so an object made that way has no Retrofit until it is
 * injected separately.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.CarriersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CarrierDetailsPresenter_Factory implements Factory<CarrierDetailsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<CarriersUseCase> carrierUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CarrierDetailsPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<CarriersUseCase> carrierUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.carrierUseCaseProvider = carrierUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarrierDetailsPresenter get() {
    CarrierDetailsPresenter instance =
        newInstance(preferenceProvider.get(), carrierUseCaseProvider.get());
    // Without this step the presenter's retrofit field stays null.
    CarrierDetailsPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static CarrierDetailsPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<CarriersUseCase> carrierUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new CarrierDetailsPresenter_Factory(
        preferenceProvider, carrierUseCaseProvider, retrofitProvider);
  }

  /**
   * Constructor-only path: it skips field injection, so retrofit is not set.
   */
  public static CarrierDetailsPresenter newInstance(
      LocalPreference preference, CarriersUseCase carrierUseCase) {
    return new CarrierDetailsPresenter(preference, carrierUseCase);
  }
}
