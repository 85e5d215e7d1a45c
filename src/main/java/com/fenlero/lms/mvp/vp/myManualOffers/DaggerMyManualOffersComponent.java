/*
 * Builds the dependencies for the manual-offers screen and injects them into
 * MyManualOffersFragment. Builder collects a MyManualOffersModule and an LmsComponent, and both
 * are required before build() can succeed. Each inject() call walks one chain: Retrofit from the
 * parent becomes the API services, then the repositories, the use case and finally the presenter,
 * while the module's context becomes the adapter. The private provider methods keep nothing
 * between calls, so every inject() call asks the module and the parent component again and gets a
 * new presenter and adapter. Retrofit and LocalPreference always come from the parent
 * LmsComponent.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchManualOffersApiService;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchManualOffersRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchManualOffersBySubscriberIdUseCase;
import com.fenlero.lms.views.adapters.AvailableManualOffersAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyManualOffersComponent implements MyManualOffersComponent {
  private final MyManualOffersModule myManualOffersModule;

  private final LmsComponent lmsComponent;

  private final DaggerMyManualOffersComponent myManualOffersComponent = this;

  private DaggerMyManualOffersComponent(MyManualOffersModule myManualOffersModuleParam, LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.myManualOffersModule = myManualOffersModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchManualOffersApiService searchManualOffersApiService(
      ) {
    // If the parent component's provideRetrofit() returns null, this throws a NullPointerException
    // here rather than passing null into the module.
    return MyManualOffersModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(myManualOffersModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private SearchManualOffersRepository searchManualOffersRepository(
      ) {
    // The repository is built from the search API service made just above and the LocalPreference
    // shared from the parent component.
    return MyManualOffersModule_ProvideManualOfferRepositoryFactory.provideManualOfferRepository(myManualOffersModule, searchManualOffersApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return MyManualOffersModule_ProvideLookupApiServiceFactory.provideLookupApiService(myManualOffersModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return MyManualOffersModule_ProvideLookupRepositoryFactory.provideLookupRepository(myManualOffersModule, lookupApiService());
  }

  private SearchManualOffersBySubscriberIdUseCase searchManualOffersBySubscriberIdUseCase() {
    // The use case takes both repositories, so this one call pulls Retrofit twice, once through
    // each API service.
    return MyManualOffersModule_ProvideFreightsUseCaseFactory.provideFreightsUseCase(myManualOffersModule, searchManualOffersRepository(), lookupRepository());
  }

  private MyManualOffersPresenter myManualOffersPresenter() {
    // The presenter gets its preference store and use case through the constructor first;
    // injectMyManualOffersPresenter then sets its Retrofit field on the instance that was already
    // built.
    return injectMyManualOffersPresenter(MyManualOffersPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchManualOffersBySubscriberIdUseCase()));
  }

  private AvailableManualOffersAdapter availableManualOffersAdapter() {
    // The adapter is constructed directly from the module's context, with no intermediate factory
    // instance.
    return new AvailableManualOffersAdapter(MyManualOffersModule_ProvideContextFactory.provideContext(myManualOffersModule));
  }

  @Override
  public void inject(MyManualOffersFragment fragment) {
    injectMyManualOffersFragment(fragment);
  }

  private MyManualOffersPresenter injectMyManualOffersPresenter(MyManualOffersPresenter instance) {
    MyManualOffersPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private MyManualOffersFragment injectMyManualOffersFragment(MyManualOffersFragment instance) {
    // The presenter goes into BaseFragment's field first, then the adapter goes into this
    // fragment's own field.
    BaseFragment_MembersInjector.injectPresenter(instance, myManualOffersPresenter());
    MyManualOffersFragment_MembersInjector.injectAvailableManualOfferAdapter(instance, availableManualOffersAdapter());
    return instance;
  }

  public static final class Builder {
    private MyManualOffersModule myManualOffersModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder myManualOffersModule(MyManualOffersModule myManualOffersModule) {
      this.myManualOffersModule = Preconditions.checkNotNull(myManualOffersModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public MyManualOffersComponent build() {
      // If either setter was never called, build() throws IllegalStateException here; the setters
      // reject a null argument at once with a NullPointerException.
      Preconditions.checkBuilderRequirement(myManualOffersModule, MyManualOffersModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerMyManualOffersComponent(myManualOffersModule, lmsComponent);
    }
  }
}
