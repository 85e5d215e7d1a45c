/*
 * Builds the billing settings screen's dependencies from a BillingSettingsModule plus the
 * application-wide LmsComponent. inject() follows a chain: Retrofit and LocalPreference from
 * LmsComponent, then the API service, repository, use case and presenter. It then hands the
 * presenter and a new adapter to the fragment. No step caches its result, so every inject() call
 * builds a fresh object graph. The Builder must receive both the module and LmsComponent before
 * build(), or build() throws.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBillingSettingsComponent implements BillingSettingsComponent {
  private final BillingSettingsModule billingSettingsModule;

  private final LmsComponent lmsComponent;

  private final DaggerBillingSettingsComponent billingSettingsComponent = this;

  private DaggerBillingSettingsComponent(
      BillingSettingsModule billingSettingsModuleParam,
      LmsComponent lmsComponentParam) {

    this.lmsComponent = lmsComponentParam;
    this.billingSettingsModule = billingSettingsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchFreightsApiService searchFreightsApiService() {
    // Retrofit comes from the parent component. checkNotNullFromComponent throws
    // NullPointerException if LmsComponent returns null, rather than passing null into the module.
    return BillingSettingsModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(billingSettingsModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private SearchFreightsRepository searchFreightsRepository() {
    // Calls searchFreightsApiService() again, so the repository gets its own new API service
    // instance rather than a shared one.
    return BillingSettingsModule_ProvideFreightRepositoryFactory.provideFreightRepository(billingSettingsModule, searchFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
    return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
  }

  private BillingSettingsPresenter billingSettingsPresenter() {
    // LocalPreference is requested from LmsComponent twice per graph, here and for the repository.
    // Whether both are the same object depends on LmsComponent.
    return injectBillingSettingsPresenter(BillingSettingsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase()));
  }

  private MyPostedLoadsAdapter myPostedLoadsAdapter() {
    // The adapter's Context is whatever the module's provideContext returns when injection runs.
    return new MyPostedLoadsAdapter(BillingSettingsModule_ProvideContextFactory.provideContext(billingSettingsModule));
  }

  @Override
  public void inject(BillingSettingsFragment billingSettingsFragment) {
    injectBillingSettingsFragment(billingSettingsFragment);
  }

  private BillingSettingsPresenter injectBillingSettingsPresenter(BillingSettingsPresenter instance) {
    // Retrofit is fetched from LmsComponent again here, separately from the fetch used to build
    // the API service.
    BillingSettingsPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private BillingSettingsFragment injectBillingSettingsFragment(BillingSettingsFragment instance) {
    // The presenter goes through BaseFragment_MembersInjector because that field belongs to the
    // base fragment class. The adapter is set afterwards.
    BaseFragment_MembersInjector.injectPresenter(instance, billingSettingsPresenter());
    BillingSettingsFragment_MembersInjector.injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapter());
    return instance;
  }

  public static final class Builder {
    private BillingSettingsModule billingSettingsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder billingSettingsModule(BillingSettingsModule billingSettingsModule) {
      // Null is rejected at the setter itself, so a bad argument fails here rather than at
      // build().
      this.billingSettingsModule = Preconditions.checkNotNull(billingSettingsModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public BillingSettingsComponent build() {
      // Each check throws IllegalStateException naming the class whose setter was never called.
      Preconditions.checkBuilderRequirement(billingSettingsModule, BillingSettingsModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerBillingSettingsComponent(billingSettingsModule, lmsComponent);
    }
  }
}
