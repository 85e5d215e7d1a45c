/*
 * Creates CarriersPreviousPresenter for Dagger in two steps: the constructor receives a
 * LocalPreference and a CarriersUseCase, then the @Inject retrofit field is filled through
 * CarriersPreviousPresenter_MembersInjector. get() produces a new presenter on each call, and
 * newInstance offers the constructor step alone, without field injection.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.CarriersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CarriersPreviousPresenter_Factory implements Factory<CarriersPreviousPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<CarriersUseCase> carrierUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CarriersPreviousPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<CarriersUseCase> carrierUseCaseProvider, Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.carrierUseCaseProvider = carrierUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public CarriersPreviousPresenter get() {
    CarriersPreviousPresenter instance = newInstance(preferenceProvider.get(), carrierUseCaseProvider.get());
    // Field injection has to follow construction, so the retrofit field is still null inside the
    // constructor and is set only before get() returns.
    CarriersPreviousPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static CarriersPreviousPresenter_Factory create(Provider<LocalPreference> preferenceProvider,
      Provider<CarriersUseCase> carrierUseCaseProvider, Provider<Retrofit> retrofitProvider) {
    return new CarriersPreviousPresenter_Factory(preferenceProvider, carrierUseCaseProvider, retrofitProvider);
  }

  public static CarriersPreviousPresenter newInstance(LocalPreference preference,
      CarriersUseCase carrierUseCase) {
    return new CarriersPreviousPresenter(preference, carrierUseCase);
  }
}
