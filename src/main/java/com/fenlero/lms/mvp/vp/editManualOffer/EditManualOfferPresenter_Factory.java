/*
 * Builds EditManualOfferPresenter instances: get resolves the three constructor dependencies from
 * providers, constructs the presenter, then injects its Retrofit field through
 * EditManualOfferPresenter_MembersInjector. The static create and newInstance let other wiring
 * code build a factory, or a bare presenter, without going through get.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchManualOfferByOfferIdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditManualOfferByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditManualOfferPresenter_Factory implements Factory<EditManualOfferPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchManualOfferByOfferIdUseCase> getManualOfferDetailsUseCaseProvider;

  private final Provider<EditManualOfferByUserUseCase> editManualOfferByUserUseCaseProvider;

  /**
   * Used only for field injection after construction, never passed to the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public EditManualOfferPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchManualOfferByOfferIdUseCase> getManualOfferDetailsUseCaseProvider,
      Provider<EditManualOfferByUserUseCase> editManualOfferByUserUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.getManualOfferDetailsUseCaseProvider = getManualOfferDetailsUseCaseProvider;
    this.editManualOfferByUserUseCaseProvider = editManualOfferByUserUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EditManualOfferPresenter get() {
    // Providers are resolved in constructor-parameter order, and a new presenter is built on every
    // get, so the view and the disposables are not shared between calls.
    EditManualOfferPresenter instance = newInstance(
        preferenceProvider.get(),
        getManualOfferDetailsUseCaseProvider.get(),
        editManualOfferByUserUseCaseProvider.get());
    // Must run after construction; until this line the presenter's retrofit field is null.
    EditManualOfferPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static EditManualOfferPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchManualOfferByOfferIdUseCase> getManualOfferDetailsUseCaseProvider,
      Provider<EditManualOfferByUserUseCase> editManualOfferByUserUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new EditManualOfferPresenter_Factory(
        preferenceProvider,
        getManualOfferDetailsUseCaseProvider,
        editManualOfferByUserUseCaseProvider,
        retrofitProvider);
  }

  /** Proxies {@link EditManualOfferPresenter#EditManualOfferPresenter(LocalPreference, SearchManualOfferByOfferIdUseCase, EditManualOfferByUserUseCase)} */
  public static EditManualOfferPresenter newInstance(
      LocalPreference preference,
      SearchManualOfferByOfferIdUseCase getManualOfferDetailsUseCase,
      EditManualOfferByUserUseCase editManualOfferByUserUseCase) {
    // Creates the presenter without field injection, so a presenter obtained only through this
    // method keeps a null retrofit field until something injects it.
    return new EditManualOfferPresenter(preference, getManualOfferDetailsUseCase, editManualOfferByUserUseCase);
  }
}
