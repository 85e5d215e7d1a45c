/*
 * Creates AddManualOfferPresenter for dependency injection: get builds it through the constructor
 * with a LocalPreference and an AddManualOfferByUserUseCase, then sets its Retrofit field
 * afterwards. Each call to get makes a new presenter, while newInstance constructs one without the
 * field injection step.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddManualOfferByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddManualOfferPresenter_Factory implements Factory<AddManualOfferPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<AddManualOfferByUserUseCase> addManualOfferUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AddManualOfferPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<AddManualOfferByUserUseCase> addManualOfferUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.addManualOfferUseCaseProvider = addManualOfferUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddManualOfferPresenter get() {
    // Retrofit is injected only after construction, so it is still null while the constructor
    // runs; the preference provider is resolved before the use case provider.
    AddManualOfferPresenter instance = newInstance(preferenceProvider.get(), addManualOfferUseCaseProvider.get());
    AddManualOfferPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static AddManualOfferPresenter_Factory create(Provider<LocalPreference> preferenceProvider,
      Provider<AddManualOfferByUserUseCase> addManualOfferUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AddManualOfferPresenter_Factory(preferenceProvider, addManualOfferUseCaseProvider, retrofitProvider);
  }

  public static AddManualOfferPresenter newInstance(LocalPreference preference,
      AddManualOfferByUserUseCase addManualOfferUseCase) {
    // The presenter returned here has its retrofit field left null.
    return new AddManualOfferPresenter(preference, addManualOfferUseCase);
  }
}
