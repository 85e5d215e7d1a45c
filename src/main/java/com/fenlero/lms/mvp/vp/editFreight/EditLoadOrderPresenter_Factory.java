/*
 * Dagger factory that builds EditLoadOrderPresenter: each get() pulls fresh values from the three
 * constructor providers, constructs the presenter, and then sets its Retrofit field through the
 * members injector. create wraps the four providers, and newInstance performs only the constructor
 * step.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditLoadOrderPresenter_Factory implements Factory<EditLoadOrderPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsByFreightdUseCase> searchFreightUseCaseProvider;

  private final Provider<EditFreightByUserUseCase> addFreightUseCaseProvider;

  /**
   * Supplies the field-injected Retrofit, which is not a constructor argument.
   */
  private final Provider<Retrofit> retrofitProvider;

  public EditLoadOrderPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> searchFreightUseCaseProvider,
      Provider<EditFreightByUserUseCase> addFreightUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
    this.addFreightUseCaseProvider = addFreightUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EditLoadOrderPresenter get() {
    // Construction comes first, because field injection needs an existing instance.
    EditLoadOrderPresenter instance = newInstance(
        preferenceProvider.get(), searchFreightUseCaseProvider.get(), addFreightUseCaseProvider.get());
    EditLoadOrderPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static EditLoadOrderPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> searchFreightUseCaseProvider,
      Provider<EditFreightByUserUseCase> addFreightUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new EditLoadOrderPresenter_Factory(
        preferenceProvider, searchFreightUseCaseProvider, addFreightUseCaseProvider, retrofitProvider);
  }

  /**
   * Skips field injection, so a presenter built this way has no Retrofit set.
   */
  public static EditLoadOrderPresenter newInstance(LocalPreference preference,
      SearchFreightsByFreightdUseCase searchFreightUseCase,
      EditFreightByUserUseCase addFreightUseCase) {
    return new EditLoadOrderPresenter(preference, searchFreightUseCase, addFreightUseCase);
  }
}
