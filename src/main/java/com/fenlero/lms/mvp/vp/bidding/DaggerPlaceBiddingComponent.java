/*
 * Wires the bidding screen's object graph by hand from PlaceBiddingModule factory methods and
 * objects borrowed from the parent LmsComponent. inject() fills a PlaceBiddingFragment's presenter
 * and adapter. Retrofit feeds two API services, which feed BidsRepository and LookupRepository.
 * Both repositories build BidUseCase, which with LocalPreference builds the presenter. Nothing is
 * cached, so each inject call builds a new chain of objects. Both the module and the parent
 * component must be given to the Builder before build().
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.Bids.BidsRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPlaceBiddingComponent implements PlaceBiddingComponent {
  private final PlaceBiddingModule placeBiddingModule;

  private final LmsComponent lmsComponent;

  private final DaggerPlaceBiddingComponent placeBiddingComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that neither
   * argument is null.
   */
  private DaggerPlaceBiddingComponent(PlaceBiddingModule placeBiddingModuleParam, LmsComponent lmsComponentParam) {

    this.lmsComponent = lmsComponentParam;
    this.placeBiddingModule = placeBiddingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BidApiService bidApiService() {
    // checkNotNullFromComponent throws if the parent component's Retrofit is null, so a missing
    // parent binding fails here and not later inside the module.
    return PlaceBiddingModule_BidApiServiceFactory.bidApiService(placeBiddingModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private BidsRepository bidsRepository() {
    // Each call makes a new BidApiService through bidApiService(), so repositories never share an
    // API service instance.
    return PlaceBiddingModule_ProvideFreightRepositoryFactory.provideFreightRepository(placeBiddingModule, bidApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return PlaceBiddingModule_ProvideLookupApiServiceFactory.provideLookupApiService(placeBiddingModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return PlaceBiddingModule_ProvideLookupRepositoryFactory.provideLookupRepository(placeBiddingModule, lookupApiService());
  }

  private BidUseCase bidUseCase() {
    // Builds both repositories fresh on every call, so two use cases created by separate inject
    // calls share nothing.
    return PlaceBiddingModule_ProvideFreightsUseCaseFactory.provideFreightsUseCase(placeBiddingModule, bidsRepository(), lookupRepository());
  }

  private PlaceBiddingPresenter placeBiddingPresenter() {
    // The presenter is constructed with preference and use case first; Retrofit is set on it only
    // afterwards by injectPlaceBiddingPresenter, so it is not yet set inside the constructor.
    return injectPlaceBiddingPresenter(PlaceBiddingPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), bidUseCase()));
  }

  private MyPostedLoadsAdapter myPostedLoadsAdapter() {
    // The adapter is created directly with the module's context.
    return new MyPostedLoadsAdapter(PlaceBiddingModule_ProvideContextFactory.provideContext(placeBiddingModule));
  }

  @Override
  public void inject(PlaceBiddingFragment fragment) {
    injectPlaceBiddingFragment(fragment);
  }

  private PlaceBiddingPresenter injectPlaceBiddingPresenter(PlaceBiddingPresenter instance) {
    // Field injection after construction: the presenter's Retrofit field is filled from the parent
    // component before the presenter reaches the fragment.
    PlaceBiddingPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private PlaceBiddingFragment injectPlaceBiddingFragment(PlaceBiddingFragment instance) {
    // The presenter is set through the base fragment's injector before the adapter field is set.
    BaseFragment_MembersInjector.injectPresenter(instance, placeBiddingPresenter());
    PlaceBiddingFragment_MembersInjector.injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapter());
    return instance;
  }

  public static final class Builder {
    private PlaceBiddingModule placeBiddingModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder placeBiddingModule(PlaceBiddingModule placeBiddingModule) {
      // checkNotNull throws NullPointerException at once on a null module rather than at build
      // time.
      this.placeBiddingModule = Preconditions.checkNotNull(placeBiddingModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public PlaceBiddingComponent build() {
      // checkBuilderRequirement throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(placeBiddingModule, PlaceBiddingModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerPlaceBiddingComponent(placeBiddingModule, lmsComponent);
    }
  }
}
