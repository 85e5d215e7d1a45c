/*
 * Dagger factory that produces the profile presenter through
 * ProfileModule.provideAddFreightPresenter. get() first resolves the preferences, the use case and
 * the lookups from their providers, then calls the static helper, which calls the module and
 * rejects a null result. create() and the constructor only store the module and the providers, so
 * nothing is resolved until get() runs.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.User.ProfileBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideAddFreightPresenterFactory implements Factory<ProfileContract.ProfilePresenter> {
  private final ProfileModule module;

  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<ProfileBySubscriberIdUseCase> profileBySubscriberIdUseCaseProvider;

  private final Provider<Lookups> lookupsProvider;

  public ProfileModule_ProvideAddFreightPresenterFactory(ProfileModule module,
      Provider<LocalPreference> localPreferenceProvider,
      Provider<ProfileBySubscriberIdUseCase> profileBySubscriberIdUseCaseProvider,
      Provider<Lookups> lookupsProvider) {
    this.module = module;
    this.localPreferenceProvider = localPreferenceProvider;
    this.profileBySubscriberIdUseCaseProvider = profileBySubscriberIdUseCaseProvider;
    this.lookupsProvider = lookupsProvider;
  }

  @Override
  public ProfileContract.ProfilePresenter get() {
    // The providers are read in argument order on each call. Building the use case in turn
    // resolves its repositories and API services, so one get() can build the whole chain.
    return provideAddFreightPresenter(module, localPreferenceProvider.get(), profileBySubscriberIdUseCaseProvider.get(), lookupsProvider.get());
  }

  public static ProfileModule_ProvideAddFreightPresenterFactory create(ProfileModule module,
      Provider<LocalPreference> localPreferenceProvider,
      Provider<ProfileBySubscriberIdUseCase> profileBySubscriberIdUseCaseProvider,
      Provider<Lookups> lookupsProvider) {
    return new ProfileModule_ProvideAddFreightPresenterFactory(module, localPreferenceProvider, profileBySubscriberIdUseCaseProvider, lookupsProvider);
  }

  /**
   * Static so a component can call the module method directly. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static ProfileContract.ProfilePresenter provideAddFreightPresenter(ProfileModule instance,
      LocalPreference localPreference, ProfileBySubscriberIdUseCase profileBySubscriberIdUseCase,
      Lookups lookups) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(localPreference, profileBySubscriberIdUseCase, lookups));
  }
}
