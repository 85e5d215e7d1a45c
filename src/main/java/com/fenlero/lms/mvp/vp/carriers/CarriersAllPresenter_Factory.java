/*
 * Builds a CarriersAllPresenter for injection. The constructor receives the preference store and
 * the carriers use case, and the Retrofit field is set afterwards through
 * CarriersAllPresenter_MembersInjector. Each get call asks all three providers again and returns a
 * new presenter.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.CarriersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CarriersAllPresenter_Factory implements Factory<CarriersAllPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<CarriersUseCase> carrierUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CarriersAllPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<CarriersUseCase> carrierUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.carrierUseCaseProvider = carrierUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarriersAllPresenter get() {
    CarriersAllPresenter instance =
        newInstance(preferenceProvider.get(), carrierUseCaseProvider.get());
    // Field injection follows construction, so retrofit is still null while the constructor runs.
    CarriersAllPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static CarriersAllPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<CarriersUseCase> carrierUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new CarriersAllPresenter_Factory(
        preferenceProvider, carrierUseCaseProvider, retrofitProvider);
  }

  /**
   * Builds the presenter without field injection, so its retrofit field stays null unless it is
   * injected separately.
   */
  public static CarriersAllPresenter newInstance(
      LocalPreference preference, CarriersUseCase carrierUseCase) {
    return new CarriersAllPresenter(preference, carrierUseCase);
  }
}
