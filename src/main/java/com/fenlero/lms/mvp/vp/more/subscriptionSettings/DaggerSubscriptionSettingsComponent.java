/*
 * Builds the objects behind the subscription settings screen and injects them into a
 * SubscriptionSettingsFragment. The builder must receive both a SubscriptionSettingsModule and the
 * application-level LmsComponent before build. inject then creates, in order, an API service from
 * the component's Retrofit, a repository over that service and local preferences, a use case over
 * the repository, the presenter, and a payments adapter. Nothing is cached, so each inject call
 * builds a fresh chain.
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.views.adapters.PreviousPaymentsSettingsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSubscriptionSettingsComponent implements SubscriptionSettingsComponent {
  private final DaggerSubscriptionSettingsComponent subscriptionSettingsComponent = this;

  private final LmsComponent lmsComponent;

  private final SubscriptionSettingsModule subscriptionSettingsModule;

  private DaggerSubscriptionSettingsComponent(SubscriptionSettingsModule subscriptionSettingsModuleParam, LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.subscriptionSettingsModule = subscriptionSettingsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchFreightsApiService searchFreightsApiService() {
    // checkNotNullFromComponent turns a null Retrofit or preference from LmsComponent into an
    // immediate exception, so a null never reaches the module's factory.
    return SubscriptionSettingsModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(subscriptionSettingsModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private SearchFreightsRepository searchFreightsRepository() {
    return SubscriptionSettingsModule_ProvideFreightRepositoryFactory.provideFreightRepository(subscriptionSettingsModule, searchFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
    return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
  }

  private SubscriptionSettingsPresenter subscriptionSettingsPresenter() {
    // The presenter is created through its constructor with the preferences and use case. It then
    // goes through injectSubscriptionSettingsPresenter, so its Retrofit field is filled before it
    // is returned.
    return injectSubscriptionSettingsPresenter(SubscriptionSettingsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase()));
  }

  private PreviousPaymentsSettingsAdapter previousPaymentsSettingsAdapter() {
    // The adapter's context comes from the module, which configureScope in the fragment builds
    // around the fragment itself.
    return new PreviousPaymentsSettingsAdapter(SubscriptionSettingsModule_ProvideContextFactory.provideContext(subscriptionSettingsModule));
  }

  @Override
  public void inject(SubscriptionSettingsFragment fragment) {
    injectSubscriptionSettingsFragment(fragment);
  }

  private SubscriptionSettingsPresenter injectSubscriptionSettingsPresenter(SubscriptionSettingsPresenter instance) {
    SubscriptionSettingsPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private SubscriptionSettingsFragment injectSubscriptionSettingsFragment(SubscriptionSettingsFragment instance) {
    // The presenter field belongs to BaseFragment rather than to this fragment, so it is set
    // through the base fragment's injector; the adapter is set after it.
    BaseFragment_MembersInjector.injectPresenter(instance, subscriptionSettingsPresenter());
    SubscriptionSettingsFragment_MembersInjector.injectPreviousPaymentsSettingsAdapter(instance, previousPaymentsSettingsAdapter());
    return instance;
  }

  public static final class Builder {
    private SubscriptionSettingsModule subscriptionSettingsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder subscriptionSettingsModule(SubscriptionSettingsModule subscriptionSettingsModule) {
      // A null argument throws at once, so a builder can never hold a null module or component.
      this.subscriptionSettingsModule = Preconditions.checkNotNull(subscriptionSettingsModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public SubscriptionSettingsComponent build() {
      // Throws if either setter was never called, so a half-configured component cannot be built.
      Preconditions.checkBuilderRequirement(subscriptionSettingsModule, SubscriptionSettingsModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerSubscriptionSettingsComponent(subscriptionSettingsModule, lmsComponent);
    }
  }
}
