/*
 * Wires the edit-bid screen. inject builds an EditBidPresenter whose BidUseCase joins a
 * BidsRepository (bid API plus LocalPreference) and a LookupRepository. Both API services are made
 * from LmsComponent's Retrofit through EditBidModule. The fragment then gets that presenter and a
 * MyPostedLoadsAdapter built from the module's context. Builder must be given both EditBidModule
 * and LmsComponent before build, and each injection asks the module's factories again for the
 * whole chain.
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

public final class DaggerEditBidComponent implements EditBidComponent {
  private final LmsComponent lmsComponent;

  private final EditBidModule editBidModule;

  private final DaggerEditBidComponent editBidComponent = this;

  private DaggerEditBidComponent(EditBidModule editBidModuleParam,
      LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.editBidModule = editBidModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Uses EditBidModule's bidApiService factory with the Retrofit from LmsComponent. A null
   * Retrofit throws NullPointerException before the module is called.
   */
  private BidApiService bidApiService() {
    return EditBidModule_BidApiServiceFactory.bidApiService(editBidModule, Preconditions.checkNotNullFromComponent(
            lmsComponent.provideRetrofit()));
  }

  /**
   * Calls bidApiService each time, so the repository receives a service from a fresh module call
   * together with the stored LocalPreference.
   */
  private BidsRepository bidsRepository() {
    return EditBidModule_ProvideFreightRepositoryFactory.provideFreightRepository(editBidModule, bidApiService(), Preconditions.checkNotNullFromComponent(
            lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return EditBidModule_ProvideLookupApiServiceFactory.provideLookupApiService(editBidModule, Preconditions.checkNotNullFromComponent(
            lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return EditBidModule_ProvideLookupRepositoryFactory.provideLookupRepository(editBidModule, lookupApiService());
  }

  /**
   * Requests both repositories again, so a use case never shares a repository with an earlier
   * injection through these methods.
   */
  private BidUseCase bidUseCase() {
    return EditBidModule_ProvideFreightsUseCaseFactory.provideFreightsUseCase(editBidModule,
        bidsRepository(), lookupRepository());
  }

  /**
   * The constructor gets LocalPreference and the use case, and injectEditBidPresenter then fills
   * the Retrofit field.
   */
  private EditBidPresenter editBidPresenter() {
    return injectEditBidPresenter(EditBidPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
            lmsComponent.provideLocalPreference()), bidUseCase()));
  }

  /**
   * The posted-loads adapter, not a bids adapter, is the list adapter this screen receives, built
   * new with the module's context.
   */
  private MyPostedLoadsAdapter myPostedLoadsAdapter() {
    return new MyPostedLoadsAdapter(EditBidModule_ProvideContextFactory.provideContext(editBidModule));
  }

  /**
   * Each call builds a new presenter graph and a new adapter for the given fragment.
   */
  @Override
  public void inject(EditBidFragment editBidFragment) {
    injectEditBidFragment(editBidFragment);
  }

  private EditBidPresenter injectEditBidPresenter(EditBidPresenter instance) {
    EditBidPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(
            lmsComponent.provideRetrofit()));
    return instance;
  }

  /**
   * Sets the presenter through the base fragment's injector, then the adapter through
   * EditBidFragment's own injector.
   */
  private EditBidFragment injectEditBidFragment(EditBidFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, editBidPresenter());
    EditBidFragment_MembersInjector.injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapter());
    return instance;
  }

  public static final class Builder {
    private EditBidModule editBidModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder editBidModule(EditBidModule editBidModule) {
      this.editBidModule = Preconditions.checkNotNull(editBidModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either dependency was not set. The setters already reject
     * null with NullPointerException.
     */
    public EditBidComponent build() {
      Preconditions.checkBuilderRequirement(editBidModule, EditBidModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerEditBidComponent(editBidModule, lmsComponent);
    }
  }
}
