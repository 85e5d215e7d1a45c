/*
 * Builds LoadDetailsPendingPresenter objects for Dagger. get() takes a preference store and two
 * freight use cases from their providers and constructs the presenter through newInstance. It then
 * sets the presenter's Retrofit member through the members injector before returning it. Each
 * get() call asks every provider again, so whether instances are shared depends on how those
 * providers are scoped.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoadDetailsPendingPresenter_Factory implements Factory<LoadDetailsPendingPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsByFreightdUseCase> _searchFreightUseCaseProvider;

  private final Provider<EditFreightByUserUseCase> editFreightByUserUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LoadDetailsPendingPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> _searchFreightUseCaseProvider,
      Provider<EditFreightByUserUseCase> editFreightByUserUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this._searchFreightUseCaseProvider = _searchFreightUseCaseProvider;
    this.editFreightByUserUseCaseProvider = editFreightByUserUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoadDetailsPendingPresenter get() {
    // Only constructor arguments are passed here, so the Retrofit member is not yet set while the
    // presenter's constructor runs.
    LoadDetailsPendingPresenter instance = newInstance(preferenceProvider.get(), _searchFreightUseCaseProvider.get(), editFreightByUserUseCaseProvider.get());
    LoadDetailsPendingPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static LoadDetailsPendingPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> _searchFreightUseCaseProvider,
      Provider<EditFreightByUserUseCase> editFreightByUserUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new LoadDetailsPendingPresenter_Factory(preferenceProvider, _searchFreightUseCaseProvider, editFreightByUserUseCaseProvider, retrofitProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds, without providers. It does not
   * inject Retrofit, so a caller using it directly must set that member itself.
   */
  public static LoadDetailsPendingPresenter newInstance(LocalPreference preference, SearchFreightsByFreightdUseCase _searchFreightUseCase, EditFreightByUserUseCase editFreightByUserUseCase) {
    return new LoadDetailsPendingPresenter(preference, _searchFreightUseCase, editFreightByUserUseCase);
  }
}
