/*
 * Gives a BidsDetailsReceivedFragment its presenter and nothing else. Each call builds a chain
 * from the parent LmsComponent's Retrofit and local preferences through BidsDetailsReceivedModule.
 * Retrofit is made into two API services, bid and lookup, which become a bids repository and a
 * lookup repository. The module combines those into a BidUseCase, and the presenter receives it
 * along with local preferences. The Builder needs both the module and the parent before build()
 * succeeds, and nothing is cached, so every inject call builds a new chain.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.Bids.BidsRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBidsDetailsReceivedComponent implements BidsDetailsReceivedComponent {
  private final LmsComponent lmsComponent;

  private final DaggerBidsDetailsReceivedComponent bidsDetailsReceivedComponent = this;

  private BidsDetailsReceivedModule bidsDetailsReceivedModule;

  private DaggerBidsDetailsReceivedComponent(BidsDetailsReceivedModule bidsDetailsReceivedModuleParam, LmsComponent lmsComponentParam) {

    this.lmsComponent = lmsComponentParam;
    this.bidsDetailsReceivedModule = bidsDetailsReceivedModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BidApiService bidApiService() {
    return BidsDetailsReceivedModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(bidsDetailsReceivedModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Unlike the lookup repository, this one also needs the parent's local preferences; a null from
   * the parent throws a NullPointerException here.
   */
  private BidsRepository bidsRepository() {
    return BidsDetailsReceivedModule_ProvideFreightRepositoryFactory.provideFreightRepository(bidsDetailsReceivedModule, bidApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return BidsDetailsReceivedModule_ProvideLookupApiServiceFactory.provideLookupApiService(bidsDetailsReceivedModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return BidsDetailsReceivedModule_ProvideLookupRepositoryFactory.provideLookupRepository(bidsDetailsReceivedModule, lookupApiService());
  }

  /**
   * Both repositories are built before the module combines them. How the use case is assembled is
   * decided by the module's provider, not by this class.
   */
  private BidUseCase bidUseCase() {
    return BidsDetailsReceivedModule_ProvideFreightsUseCaseFactory.provideFreightsUseCase(bidsDetailsReceivedModule, bidsRepository(), lookupRepository());
  }

  /**
   * One presenter build asks the parent for Retrofit three times (bid service, lookup service and
   * the Retrofit member) and for local preferences twice (repository and constructor).
   */
  private BidsDetailsReceivedPresenter bidsDetailsReceivedPresenter() {
    return injectBidsDetailsReceivedPresenter(BidsDetailsReceivedPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), bidUseCase()));
  }

  @Override
  public void inject(BidsDetailsReceivedFragment loadsFragment) {
    injectBidsDetailsReceivedFragment(loadsFragment);
  }

  private BidsDetailsReceivedPresenter injectBidsDetailsReceivedPresenter(BidsDetailsReceivedPresenter instance) {
    BidsDetailsReceivedPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  /**
   * Only the presenter is set, through the base-class injector; this component fills no other
   * fragment members.
   */
  private BidsDetailsReceivedFragment injectBidsDetailsReceivedFragment(BidsDetailsReceivedFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, bidsDetailsReceivedPresenter());
    return instance;
  }

  public static final class Builder {
    private BidsDetailsReceivedModule bidsDetailsReceivedModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder bidsDetailsReceivedModule(BidsDetailsReceivedModule bidsDetailsReceivedModule) {
      this.bidsDetailsReceivedModule = Preconditions.checkNotNull(bidsDetailsReceivedModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException if either required value was never supplied. Null arguments
     * were already rejected by the setters.
     */
    public BidsDetailsReceivedComponent build() {
      Preconditions.checkBuilderRequirement(bidsDetailsReceivedModule, BidsDetailsReceivedModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerBidsDetailsReceivedComponent(bidsDetailsReceivedModule, lmsComponent);
    }
  }
}
