/*
 * Builds AddLoadDetailsPresenter for Dagger. Each get() calls the three-argument constructor with
 * values from the preference, add-freight and templates providers. It then sets retrofit and
 * searchRequestListener through AddLoadDetailsPresenter_MembersInjector's static setters. This
 * order matters because those two fields are not constructor arguments, so a presenter from
 * newInstance alone leaves them null.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.components.country_zipcode.SearchRequestListener;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.TemplatesLoadsUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddLoadDetailsPresenter_Factory implements Factory<AddLoadDetailsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<AddFreightByUserUseCase> addFreightUseCaseProvider;

  private final Provider<TemplatesLoadsUseCase> templatesLoadsUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SearchRequestListener> searchRequestListenerProvider;

  public AddLoadDetailsPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<AddFreightByUserUseCase> addFreightUseCaseProvider,
      Provider<TemplatesLoadsUseCase> templatesLoadsUseCaseProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<SearchRequestListener> searchRequestListenerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.addFreightUseCaseProvider = addFreightUseCaseProvider;
    this.templatesLoadsUseCaseProvider = templatesLoadsUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
    this.searchRequestListenerProvider = searchRequestListenerProvider;
  }

  @Override
  public AddLoadDetailsPresenter get() {
    AddLoadDetailsPresenter instance = newInstance(preferenceProvider.get(), addFreightUseCaseProvider.get(), templatesLoadsUseCaseProvider.get());
    AddLoadDetailsPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    AddLoadDetailsPresenter_MembersInjector.injectSearchRequestListener(instance, searchRequestListenerProvider.get());
    return instance;
  }

  /**
   * Takes the five providers in the same order as the constructor and the fields.
   */
  public static AddLoadDetailsPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<AddFreightByUserUseCase> addFreightUseCaseProvider,
      Provider<TemplatesLoadsUseCase> templatesLoadsUseCaseProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<SearchRequestListener> searchRequestListenerProvider) {
    return new AddLoadDetailsPresenter_Factory(preferenceProvider, addFreightUseCaseProvider, templatesLoadsUseCaseProvider, retrofitProvider, searchRequestListenerProvider);
  }

  /**
   * Runs only the constructor. Callers using this directly must inject retrofit and
   * searchRequestListener themselves.
   */
  public static AddLoadDetailsPresenter newInstance(LocalPreference preference,
      AddFreightByUserUseCase addFreightUseCase, TemplatesLoadsUseCase templatesLoadsUseCase) {
    return new AddLoadDetailsPresenter(preference, addFreightUseCase, templatesLoadsUseCase);
  }
}
