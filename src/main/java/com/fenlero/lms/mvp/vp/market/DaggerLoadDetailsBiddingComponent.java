/*
 * Wires a LoadDetailsBiddingFragment with its presenter and received-bids adapter, drawing Context
 * from a LoadDetailsBiddingModule and Retrofit and LocalPreference from the parent LmsComponent.
 * inject hands the fragment to injectLoadDetailsBiddingFragment, which asks the private provision
 * methods for each dependency. Those methods build two chains from Retrofit: BidApiService to
 * BidsRepository, and LookupApiService to LookupRepository. The two repositories are joined in a
 * BidUseCase, which is passed to the presenter. The component caches nothing, so each provision
 * method calls the module or a constructor again every time it runs.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.Bids.BidsRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;
import com.fenlero.lms.views.adapters.ReceivedBidsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLoadDetailsBiddingComponent implements LoadDetailsBiddingComponent {
  private final LmsComponent lmsComponent;

  private final LoadDetailsBiddingModule loadDetailsBiddingModule;

  private final DaggerLoadDetailsBiddingComponent loadDetailsBiddingComponent = this;

  /**
   * Only Builder.build calls this constructor, and build has already rejected a missing module or
   * parent, so both fields are non-null here.
   */
  private DaggerLoadDetailsBiddingComponent(
      LoadDetailsBiddingModule loadDetailsBiddingModuleParam,
      LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.loadDetailsBiddingModule = loadDetailsBiddingModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private BidApiService bidApiService() {
    // checkNotNullFromComponent throws a NullPointerException if the parent returns a null
    // Retrofit, so the module never receives null.
    return LoadDetailsBiddingModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(loadDetailsBiddingModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private BidsRepository bidsRepository() {
    // bidApiService() is called again here, so the module is asked for a service each time a
    // repository is made; LocalPreference comes from the parent.
    return LoadDetailsBiddingModule_ProvideFreightRepositoryFactory.provideFreightRepository(loadDetailsBiddingModule, bidApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return LoadDetailsBiddingModule_ProvideLookupApiServiceFactory.provideLookupApiService(loadDetailsBiddingModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return LoadDetailsBiddingModule_ProvideLookupRepositoryFactory.provideLookupRepository(loadDetailsBiddingModule, lookupApiService());
  }

  private BidUseCase bidUseCase() {
    // Each use case triggers its own calls for both repositories, and so for the two
    // Retrofit-based services beneath them.
    return LoadDetailsBiddingModule_ProvideFreightsUseCaseFactory.provideFreightsUseCase(loadDetailsBiddingModule, bidsRepository(), lookupRepository());
  }

  private LoadDetailsBiddingPresenter loadDetailsBiddingPresenter() {
    // The presenter comes from LoadDetailsBiddingPresenter_Factory.newInstance with
    // LocalPreference and the use case. injectLoadDetailsBiddingPresenter then sets its Retrofit
    // field before this method returns it.
    return injectLoadDetailsBiddingPresenter(LoadDetailsBiddingPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), bidUseCase()));
  }

  private ReceivedBidsAdapter receivedBidsAdapter() {
    // Each adapter is created with new and receives a freshly constructed Lookups object and the
    // module's null-checked Context.
    return new ReceivedBidsAdapter(LoadDetailsBiddingModule_ProvideContextFactory.provideContext(loadDetailsBiddingModule), new Lookups(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  @Override
  public void inject(LoadDetailsBiddingFragment fragment) {
    injectLoadDetailsBiddingFragment(fragment);
  }

  private LoadDetailsBiddingPresenter injectLoadDetailsBiddingPresenter(
      LoadDetailsBiddingPresenter instance) {
    LoadDetailsBiddingPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private LoadDetailsBiddingFragment injectLoadDetailsBiddingFragment(
      LoadDetailsBiddingFragment instance) {
    // The presenter is set before the adapter, and each value is produced just before it is
    // assigned.
    BaseFragment_MembersInjector.injectPresenter(instance, loadDetailsBiddingPresenter());
    LoadDetailsBiddingFragment_MembersInjector.injectReceivedBidsAdapter(instance, receivedBidsAdapter());
    return instance;
  }

  public static final class Builder {
    private LoadDetailsBiddingModule loadDetailsBiddingModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder loadDetailsBiddingModule(
        LoadDetailsBiddingModule loadDetailsBiddingModule) {
      this.loadDetailsBiddingModule = Preconditions.checkNotNull(loadDetailsBiddingModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called; the
     * setters themselves reject null with a NullPointerException.
     */
    public LoadDetailsBiddingComponent build() {
      Preconditions.checkBuilderRequirement(loadDetailsBiddingModule, LoadDetailsBiddingModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerLoadDetailsBiddingComponent(loadDetailsBiddingModule, lmsComponent);
    }
  }
}
