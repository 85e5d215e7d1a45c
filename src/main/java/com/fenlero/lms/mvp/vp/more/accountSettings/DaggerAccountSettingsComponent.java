/*
 * Wires the objects the account settings fragment needs. The builder takes an
 * AccountSettingsModule and the application-wide LmsComponent. No result is cached: each inject
 * call builds a new presenter and two new adapters, and it rebuilds the chain from Retrofit to the
 * API service, then to the repository, then to the search use case. LocalPreference and Retrofit
 * come from LmsComponent, while the API service, the repository and the adapters' context come
 * from the module's provider methods.
 */
package com.fenlero.lms.mvp.vp.more.accountSettings;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.fenlero.lms.views.adapters.SavedSearchesSettingsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAccountSettingsComponent implements AccountSettingsComponent {
  private final AccountSettingsModule accountSettingsModule;

  private final LmsComponent lmsComponent;

  private final DaggerAccountSettingsComponent accountSettingsComponent = this;

  private DaggerAccountSettingsComponent(AccountSettingsModule accountSettingsModuleParam,
      LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.accountSettingsModule = accountSettingsModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchFreightsApiService searchFreightsApiService() {
    // checkNotNullFromComponent throws if LmsComponent hands back a null Retrofit or
    // LocalPreference, rather than letting null reach the module.
    return AccountSettingsModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(accountSettingsModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private SearchFreightsRepository searchFreightsRepository() {
    return AccountSettingsModule_ProvideFreightRepositoryFactory.provideFreightRepository(accountSettingsModule, searchFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
    return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
  }

  /**
   * Builds the presenter and then injects its Retrofit field. That field comes from a separate
   * provideRetrofit call from the one used to build the API service.
   */
  private AccountSettingsPresenter accountSettingsPresenter() {
    return injectAccountSettingsPresenter(AccountSettingsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase()));
  }

  private MyPostedLoadsAdapter myPostedLoadsAdapter() {
    return new MyPostedLoadsAdapter(AccountSettingsModule_ProvideContextFactory.provideContext(accountSettingsModule));
  }

  private SavedSearchesSettingsAdapter savedSearchesSettingsAdapter() {
    return new SavedSearchesSettingsAdapter(AccountSettingsModule_ProvideContextFactory.provideContext(accountSettingsModule));
  }

  @Override
  public void inject(AccountSettingsFragment accountSettingsFragment) {
    injectAccountSettingsFragment(accountSettingsFragment);
  }

  private AccountSettingsPresenter injectAccountSettingsPresenter(
      AccountSettingsPresenter instance) {
    AccountSettingsPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  /**
   * The presenter is set through the base fragment injector, and both adapters are built from the
   * module's context.
   */
  private AccountSettingsFragment injectAccountSettingsFragment(
      AccountSettingsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, accountSettingsPresenter());
    AccountSettingsFragment_MembersInjector.injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapter());
    AccountSettingsFragment_MembersInjector.injectSavedSearchesAdapter(instance, savedSearchesSettingsAdapter());
    return instance;
  }

  public static final class Builder {
    private AccountSettingsModule accountSettingsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    /**
     * Both setters reject null immediately, so a missing dependency fails at configuration time
     * instead of during injection.
     */
    public Builder accountSettingsModule(AccountSettingsModule accountSettingsModule) {
      this.accountSettingsModule = Preconditions.checkNotNull(accountSettingsModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either the module or LmsComponent
     * was never supplied.
     */
    public AccountSettingsComponent build() {
      Preconditions.checkBuilderRequirement(accountSettingsModule, AccountSettingsModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerAccountSettingsComponent(accountSettingsModule, lmsComponent);
    }
  }
}
