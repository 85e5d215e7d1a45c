/*
 * Builds a NavPresenter in two steps: newInstance calls the constructor with LocalPreference and
 * the freight use case, then Retrofit is set on the new object through
 * NavPresenter_MembersInjector. get() runs both steps from three providers. DaggerNavComponent
 * uses only the static newInstance and does the Retrofit step itself.
 */
package com.fenlero.lms.mvp.vp.nav;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavPresenter_Factory implements Factory<NavPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<EditFreightByUserUseCase> editFreightByUserUseCaseProvider;

  // Kept apart from the constructor inputs because Retrofit reaches the presenter as a member, not
  // as a constructor argument.
  private final Provider<Retrofit> retrofitProvider;

  public NavPresenter_Factory(Provider<LocalPreference> preferenceProvider,
                              Provider<EditFreightByUserUseCase> editFreightByUserUseCaseProvider,
                              Provider<Retrofit> retrofitProvider){
    this.preferenceProvider = preferenceProvider;
    this.editFreightByUserUseCaseProvider = editFreightByUserUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NavPresenter get() {
    NavPresenter instance = newInstance(preferenceProvider.get(), editFreightByUserUseCaseProvider.get());
    // Must follow construction. The presenter's constructor runs before Retrofit is set, so that
    // member is unset during it.
    NavPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static NavPresenter_Factory create(Provider<LocalPreference> preferenceProvider,
                                            Provider<EditFreightByUserUseCase> editFreightByUserUseCaseProvider,
                                            Provider<Retrofit> retrofitProvider) {
    return new NavPresenter_Factory(preferenceProvider, editFreightByUserUseCaseProvider, retrofitProvider);
  }

  public static NavPresenter newInstance(LocalPreference localPreference,
                                         EditFreightByUserUseCase addFreightUseCase) {
    // Unlike the module-based factories, this needs no null check, because a constructor call
    // never returns null.
    return new NavPresenter(localPreference, addFreightUseCase);
  }
}
