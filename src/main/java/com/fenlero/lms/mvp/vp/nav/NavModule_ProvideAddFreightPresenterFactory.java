/*
 * Wraps NavModule.provideAddFreightPresenter as a Factory for the NavContract.NavPresenter
 * binding. get() resolves the LocalPreference and use-case providers, then passes them through the
 * static provideAddFreightPresenter, which rejects a null result. Unlike NavPresenter_Factory,
 * this path builds the presenter through the module and gives it no Retrofit.
 */
package com.fenlero.lms.mvp.vp.nav;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavModule_ProvideAddFreightPresenterFactory implements Factory<NavContract.NavPresenter> {
  private final NavModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<EditFreightByUserUseCase> editFreightByUserUseCaseProvider;

  // Holds providers rather than values, so each get() receives fresh dependencies if the providers
  // create them.
  public NavModule_ProvideAddFreightPresenterFactory(NavModule module,
                                                     Provider<LocalPreference> preferenceProvider,
                                                     Provider<EditFreightByUserUseCase> editFreightByUserUseCaseProvider){
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.editFreightByUserUseCaseProvider = editFreightByUserUseCaseProvider;
  }

  @Override
  public NavContract.NavPresenter get() {
    // Each get() asks both providers again, so with unscoped providers every presenter gets its
    // own use case.
    return provideAddFreightPresenter(module, preferenceProvider.get(), editFreightByUserUseCaseProvider.get());
  }

  public static NavModule_ProvideAddFreightPresenterFactory create(NavModule module,
                                                                   Provider<LocalPreference> preferenceProvider,
                                                                   Provider<EditFreightByUserUseCase> editFreightByUserUseCaseProvider) {
    return new NavModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, editFreightByUserUseCaseProvider);
  }

  public static NavContract.NavPresenter provideAddFreightPresenter(NavModule instance,
      LocalPreference localPreference, EditFreightByUserUseCase addFreightUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(localPreference, addFreightUseCase));
  }
}
