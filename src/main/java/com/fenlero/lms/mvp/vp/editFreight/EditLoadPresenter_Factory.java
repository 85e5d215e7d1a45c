/*
 * Builds EditLoadPresenter instances for Dagger. get pulls one value from each of three providers
 * to call the constructor through newInstance, then sets the Retrofit field through
 * EditLoadPresenter_MembersInjector. Each get call constructs a new presenter, and create only
 * wraps the four providers.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditLoadPresenter_Factory implements Factory<EditLoadPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsByFreightdUseCase> searchFreightUseCaseProvider;

  private final Provider<EditFreightByUserUseCase> addFreightUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public EditLoadPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> searchFreightUseCaseProvider,
      Provider<EditFreightByUserUseCase> addFreightUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
    this.addFreightUseCaseProvider = addFreightUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Constructor injection comes before field injection, so retrofit is not yet set while the
   * presenter's constructor runs.
   */
  @Override
  public EditLoadPresenter get() {
    EditLoadPresenter instance =
        newInstance(
            preferenceProvider.get(),
            searchFreightUseCaseProvider.get(),
            addFreightUseCaseProvider.get());
    EditLoadPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static EditLoadPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> searchFreightUseCaseProvider,
      Provider<EditFreightByUserUseCase> addFreightUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new EditLoadPresenter_Factory(
        preferenceProvider,
        searchFreightUseCaseProvider,
        addFreightUseCaseProvider,
        retrofitProvider);
  }

  /**
   * Constructs a presenter without providers; this path leaves the Retrofit field unset.
   */
  public static EditLoadPresenter newInstance(
      LocalPreference preference,
      SearchFreightsByFreightdUseCase searchFreightUseCase,
      EditFreightByUserUseCase addFreightUseCase) {
    return new EditLoadPresenter(preference, searchFreightUseCase, addFreightUseCase);
  }
}
