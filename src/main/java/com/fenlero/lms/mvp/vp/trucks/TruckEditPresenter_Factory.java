/*
 * Builds TruckEditPresenter for Dagger in two steps. get() pulls the four constructor dependencies
 * from their providers and builds the presenter through newInstance. It then sets the retrofit
 * field through TruckEditPresenter_MembersInjector. Each get() asks every provider again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddVehicleByUserUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditVehicleByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TruckEditPresenter_Factory implements Factory<TruckEditPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchVehiclesBySubscriberIdUseCase> searchVehiclesBySubscriberIdUseCaseProvider;

  private final Provider<AddVehicleByUserUseCase> addVehicleByUserUseCaseProvider;

  private final Provider<EditVehicleByUserUseCase> editVehicleByUserUseCaseProvider;

  /**
   * Used only for field injection after construction, since the presenter constructor takes no
   * Retrofit argument.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TruckEditPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<SearchVehiclesBySubscriberIdUseCase> searchVehiclesBySubscriberIdUseCaseProvider,
      Provider<AddVehicleByUserUseCase> addVehicleByUserUseCaseProvider,
      Provider<EditVehicleByUserUseCase> editVehicleByUserUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchVehiclesBySubscriberIdUseCaseProvider = searchVehiclesBySubscriberIdUseCaseProvider;
    this.addVehicleByUserUseCaseProvider = addVehicleByUserUseCaseProvider;
    this.editVehicleByUserUseCaseProvider = editVehicleByUserUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Field injection has to follow construction because the field exists only on a built instance.
   * Between the two steps the presenter's retrofit field is null.
   */
  @Override
  public TruckEditPresenter get() {
    TruckEditPresenter instance =
        newInstance(
            preferenceProvider.get(),
            searchVehiclesBySubscriberIdUseCaseProvider.get(),
            addVehicleByUserUseCaseProvider.get(),
            editVehicleByUserUseCaseProvider.get());
    TruckEditPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers. None of them is called until get() runs.
   */
  public static TruckEditPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchVehiclesBySubscriberIdUseCase> searchVehiclesBySubscriberIdUseCaseProvider,
      Provider<AddVehicleByUserUseCase> addVehicleByUserUseCaseProvider,
      Provider<EditVehicleByUserUseCase> editVehicleByUserUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new TruckEditPresenter_Factory(
        preferenceProvider,
        searchVehiclesBySubscriberIdUseCaseProvider,
        addVehicleByUserUseCaseProvider,
        editVehicleByUserUseCaseProvider,
        retrofitProvider);
  }

  /**
   * Builds the presenter without field injection, so an instance made only through this method
   * keeps a null retrofit field.
   */
  public static TruckEditPresenter newInstance(
      LocalPreference preference,
      SearchVehiclesBySubscriberIdUseCase searchVehiclesBySubscriberIdUseCase,
      AddVehicleByUserUseCase addVehicleByUserUseCase,
      EditVehicleByUserUseCase editVehicleByUserUseCase) {
    return new TruckEditPresenter(
        preference,
        searchVehiclesBySubscriberIdUseCase,
        addVehicleByUserUseCase,
        editVehicleByUserUseCase);
  }
}
