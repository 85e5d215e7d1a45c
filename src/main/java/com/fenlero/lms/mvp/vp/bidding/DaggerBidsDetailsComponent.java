/*
 * Wires the bid details screen. inject builds a BidsDetailsPresenter whose BidUseCase combines a
 * BidsRepository (a bid API plus LocalPreference) with a LookupRepository. Both API services are
 * made from the Retrofit that LmsComponent supplies, through BidsDetailsModule. The fragment
 * receives only the presenter, whose Retrofit field is set after construction. Builder needs both
 * the module and LmsComponent before build.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.Bids.BidsRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBidsDetailsComponent implements BidsDetailsComponent {
  private final LmsComponent lmsComponent;

  private final BidsDetailsModule bidsDetailsModule;

  private final DaggerBidsDetailsComponent bidsDetailsComponent = this;

  private DaggerBidsDetailsComponent(BidsDetailsModule bidsDetailsModuleParam,
      LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.bidsDetailsModule = bidsDetailsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The bid API comes from this module's provideVehicleApiService factory, given the same Retrofit
   * used for lookups. A null Retrofit from LmsComponent throws NullPointerException.
   */
  private BidApiService bidApiService() {
    return BidsDetailsModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(bidsDetailsModule, Preconditions.checkNotNullFromComponent(
            lmsComponent.provideRetrofit()));
  }

  /**
   * Each call creates a new API service through bidApiService before asking the module for the
   * repository.
   */
  private BidsRepository bidsRepository() {
    return BidsDetailsModule_ProvideFreightRepositoryFactory.provideFreightRepository(bidsDetailsModule, bidApiService(), Preconditions.checkNotNullFromComponent(
            lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return BidsDetailsModule_ProvideLookupApiServiceFactory.provideLookupApiService(bidsDetailsModule, Preconditions.checkNotNullFromComponent(
            lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return BidsDetailsModule_ProvideLookupRepositoryFactory.provideLookupRepository(bidsDetailsModule, lookupApiService());
  }

  /**
   * Repositories are requested anew each time, so every presenter gets its own chain from fresh
   * module calls.
   */
  private BidUseCase bidUseCase() {
    return BidsDetailsModule_ProvideFreightsUseCaseFactory.provideFreightsUseCase(bidsDetailsModule,
        bidsRepository(), lookupRepository());
  }

  /**
   * Constructed with LocalPreference and a BidUseCase; injectBidsDetailsPresenter then sets
   * Retrofit, again checking it is non-null.
   */
  private BidsDetailsPresenter bidsDetailsPresenter() {
    return injectBidsDetailsPresenter(BidsDetailsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
            lmsComponent.provideLocalPreference()), bidUseCase()));
  }

  /**
   * Injects only the presenter; this fragment takes no adapter from this component.
   */
  @Override
  public void inject(BidsDetailsFragment bidDetailsFragment) {
    injectBidsDetailsFragment(bidDetailsFragment);
  }

  private BidsDetailsPresenter injectBidsDetailsPresenter(BidsDetailsPresenter instance) {
    BidsDetailsPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(
            lmsComponent.provideRetrofit()));
    return instance;
  }

  private BidsDetailsFragment injectBidsDetailsFragment(BidsDetailsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, bidsDetailsPresenter());
    return instance;
  }

  public static final class Builder {
    private BidsDetailsModule bidsDetailsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder bidsDetailsModule(BidsDetailsModule bidsDetailsModule) {
      this.bidsDetailsModule = Preconditions.checkNotNull(bidsDetailsModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when the module or LmsComponent was never supplied. Null
     * arguments are already rejected by the setters.
     */
    public BidsDetailsComponent build() {
      Preconditions.checkBuilderRequirement(bidsDetailsModule, BidsDetailsModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerBidsDetailsComponent(bidsDetailsModule, lmsComponent);
    }
  }
}
