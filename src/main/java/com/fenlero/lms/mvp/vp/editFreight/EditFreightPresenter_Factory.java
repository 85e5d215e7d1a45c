/*
 * Creates EditFreightPresenter instances for Dagger in two steps: the constructor receives the
 * preference and both use cases, then Retrofit is set through the members injector. The providers
 * are resolved on each get(), so every call yields a new, fully injected presenter.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditFreightPresenter_Factory implements Factory<EditFreightPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsByFreightdUseCase> _searchFreightUseCaseProvider;

  private final Provider<EditFreightByUserUseCase> _addFreightUseCaseProvider;

  /**
   * Used only for field injection, not passed to the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public EditFreightPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> _searchFreightUseCaseProvider,
      Provider<EditFreightByUserUseCase> _addFreightUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this._searchFreightUseCaseProvider = _searchFreightUseCaseProvider;
    this._addFreightUseCaseProvider = _addFreightUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EditFreightPresenter get() {
    EditFreightPresenter instance = newInstance(preferenceProvider.get(), _searchFreightUseCaseProvider.get(), _addFreightUseCaseProvider.get());
    // Field injection must follow construction; skipping it would leave retrofit null on the
    // returned presenter.
    EditFreightPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers; nothing is resolved until get().
   */
  public static EditFreightPresenter_Factory create(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> _searchFreightUseCaseProvider,
      Provider<EditFreightByUserUseCase> _addFreightUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new EditFreightPresenter_Factory(preferenceProvider, _searchFreightUseCaseProvider, _addFreightUseCaseProvider, retrofitProvider);
  }

  /**
   * Builds the presenter without field injection, so a caller using this directly must also set
   * retrofit.
   */
  public static EditFreightPresenter newInstance(LocalPreference preference,
      SearchFreightsByFreightdUseCase _searchFreightUseCase,
      EditFreightByUserUseCase _addFreightUseCase) {
    return new EditFreightPresenter(preference, _searchFreightUseCase, _addFreightUseCase);
  }
}
