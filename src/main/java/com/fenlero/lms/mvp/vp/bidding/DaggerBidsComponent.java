/*
 * Wires the bids list screen. inject builds a BidsPresenter from two chains: Retrofit to
 * BidApiService to BidsRepository (with LocalPreference), and Retrofit to LookupApiService to
 * LookupRepository. Both repositories feed BidUseCase. The fragment then gets that presenter and a
 * MyBidsAdapter made from the module's context. Shared objects come from LmsComponent and
 * screen-level ones from BidsModule, so Builder needs both before build.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.Bids.BidsRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;
import com.fenlero.lms.views.adapters.MyBidsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBidsComponent implements BidsComponent {
  private final LmsComponent lmsComponent;

  private final BidsModule bidsModule;

  private final DaggerBidsComponent bidsComponent = this;

  private DaggerBidsComponent(BidsModule bidsModuleParam, LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.bidsModule = bidsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module on every call and checks that LmsComponent returned a non-null Retrofit,
   * throwing NullPointerException otherwise.
   */
  private BidApiService bidApiService() {
    return BidsModule_BidApiServiceFactory.bidApiService(bidsModule, Preconditions.checkNotNullFromComponent(
            lmsComponent.provideRetrofit()));
  }

  private BidsRepository bidsRepository() {
    return BidsModule_ProvideFreightRepositoryFactory.provideFreightRepository(bidsModule, bidApiService(),
        Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return BidsModule_ProvideLookupApiServiceFactory.provideLookupApiService(bidsModule, Preconditions.checkNotNullFromComponent(
            lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return BidsModule_ProvideLookupRepositoryFactory.provideLookupRepository(bidsModule, lookupApiService());
  }

  /**
   * Calls bidsRepository and lookupRepository again on each use, so every BidUseCase gets
   * repositories from fresh module calls rather than shared ones.
   */
  private BidUseCase bidUseCase() {
    return BidsModule_ProvideFreightsUseCaseFactory.provideFreightsUseCase(bidsModule, bidsRepository(),
        lookupRepository());
  }

  /**
   * The constructor gets LocalPreference and the use case, and injectBidsPresenter then sets the
   * Retrofit field.
   */
  private BidsPresenter bidsPresenter() {
    return injectBidsPresenter(BidsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
            lmsComponent.provideLocalPreference()), bidUseCase()));
  }

  /**
   * A new adapter on every injection, built from whatever context BidsModule provides.
   */
  private MyBidsAdapter myBidsAdapter() {
    return new MyBidsAdapter(BidsModule_ProvideContextFactory.provideContext(bidsModule));
  }

  /**
   * Each call builds a whole new presenter graph and a new adapter for the given fragment.
   */
  @Override
  public void inject(BidsFragment bidsFragment) {
    injectBidsFragment(bidsFragment);
  }

  private BidsPresenter injectBidsPresenter(BidsPresenter instance) {
    BidsPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(
            lmsComponent.provideRetrofit()));
    return instance;
  }

  /**
   * Sets the presenter through the base fragment's injector first, then the adapter through the
   * fragment's own injector.
   */
  private BidsFragment injectBidsFragment(BidsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, bidsPresenter());
    BidsFragment_MembersInjector.injectBidsAdapter(instance, myBidsAdapter());
    return instance;
  }

  public static final class Builder {
    private BidsModule bidsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder bidsModule(BidsModule bidsModule) {
      this.bidsModule = Preconditions.checkNotNull(bidsModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. The setters themselves throw
     * NullPointerException on null.
     */
    public BidsComponent build() {
      Preconditions.checkBuilderRequirement(bidsModule, BidsModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerBidsComponent(bidsModule, lmsComponent);
    }
  }
}
