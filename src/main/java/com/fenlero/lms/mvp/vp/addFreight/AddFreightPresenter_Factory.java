/*
 * Creates AddFreightPresenter through its @Inject constructor, then fills its two field-injected
 * members. get() builds the instance with a LocalPreference and an AddFreightByUserUseCase. It
 * then sets retrofit and searchRequestListener through AddFreightPresenter_MembersInjector. Those
 * fields are therefore populated only after construction and cannot be relied on inside the
 * constructor.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.components.country_zipcode.SearchRequestListener;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddFreightPresenter_Factory implements Factory<AddFreightPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<AddFreightByUserUseCase> addFreightUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SearchRequestListener> searchRequestListenerProvider;

  public AddFreightPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<AddFreightByUserUseCase> addFreightUseCaseProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<SearchRequestListener> searchRequestListenerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.addFreightUseCaseProvider = addFreightUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
    this.searchRequestListenerProvider = searchRequestListenerProvider;
  }

  @Override
  public AddFreightPresenter get() {
    // The constructor arguments are resolved first and the field values afterwards, so a failing
    // field provider leaves a half-built presenter that is never returned.
    AddFreightPresenter instance = newInstance(preferenceProvider.get(), addFreightUseCaseProvider.get());
    AddFreightPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    AddFreightPresenter_MembersInjector.injectSearchRequestListener(instance, searchRequestListenerProvider.get());
    return instance;
  }

  public static AddFreightPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<AddFreightByUserUseCase> addFreightUseCaseProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<SearchRequestListener> searchRequestListenerProvider) {
    return new AddFreightPresenter_Factory(preferenceProvider, addFreightUseCaseProvider, retrofitProvider, searchRequestListenerProvider);
  }

  /**
   * This method skips field injection. A presenter made here has null retrofit and
   * searchRequestListener until the members injector runs on it.
   */
  public static AddFreightPresenter newInstance(LocalPreference preference,
      AddFreightByUserUseCase addFreightUseCase) {
    return new AddFreightPresenter(preference, addFreightUseCase);
  }
}
