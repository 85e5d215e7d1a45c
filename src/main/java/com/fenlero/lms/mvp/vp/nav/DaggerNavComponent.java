/*
 * Builds a NavFragment's dependencies by chaining factory calls by hand, taking Retrofit and
 * LocalPreference from an outer LmsComponent and everything else from a NavModule tied to that
 * fragment. inject() runs injectNavFragment, which asks navPresenter() for a presenter. That call
 * works down through the use case, the two repositories and the two API services, each built by a
 * private method that calls the matching NavModule_*Factory static helper. Nothing is cached, so
 * every inject call builds a fresh object graph, including new adapters and a new map dialog. A
 * component can only be made through Builder, which will not build unless both the module and the
 * outer component were set.
 */
package com.fenlero.lms.mvp.vp.nav;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.components.map.DialogueMapSearch;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;
import com.fenlero.lms.views.adapters.ParkingLocaionsAdapter;
import com.fenlero.lms.views.adapters.PickupItemAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerNavComponent implements NavComponent {
  private final DaggerNavComponent navComponent = this;

  private final LmsComponent lmsComponent;

  private final NavModule navModule;

  private DaggerNavComponent(NavModule navModuleParam, LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.navModule = navModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private FreightsApiService freightsApiService() {
    // Retrofit comes from the outer component, and checkNotNullFromComponent throws a
    // NullPointerException if it is null. A missing upstream binding therefore fails here, not
    // later inside retrofit.create.
    return NavModule_ProvideFreightApiServiceFactory.provideFreightApiService(navModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Calls freightsApiService() afresh, so each repository built here sits on a service made for it
   * by this call chain.
   */
  private FreightRepository freightRepository() {
    return NavModule_ProvideFreightRepositoryFactory.provideFreightRepository(navModule, freightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return NavModule_ProvideLookupApiServiceFactory.provideLookupApiService(navModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return NavModule_ProvideLookupRepositoryFactory.provideLookupRepository(navModule, lookupApiService());
  }

  /**
   * Both repositories are built anew for each use case, so two injections never share repository
   * objects through this component.
   */
  private EditFreightByUserUseCase editFreightByUserUseCase() {
    return NavModule_ProvideFreightsUseCaseFactory.provideFreightsUseCase(navModule, freightRepository(), lookupRepository());
  }

  /**
   * The presenter is constructed first and only then given Retrofit by injectNavPresenter, so its
   * constructor cannot rely on that member being set.
   */
  private NavPresenter navPresenter() {
    return injectNavPresenter(NavPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), editFreightByUserUseCase()));
  }
  
  /**
   * Each of the three context-based helpers asks the module for the fragment's activity. If the
   * fragment is not attached, getActivity() returns null and provideContext throws.
   */
  private PickupItemAdapter pickupItemAdapter(){
      return new PickupItemAdapter(NavModule_ProvideContextFactory.provideContext(navModule));
  }

    private ParkingLocaionsAdapter parkingLocaionsAdapter(){
      return new ParkingLocaionsAdapter(NavModule_ProvideContextFactory.provideContext(navModule));
    }

    private DialogueMapSearch dialogueMapSearch(){
      return new DialogueMapSearch(NavModule_ProvideContextFactory.provideContext(navModule));
    }

  @Override
  public void inject(NavFragment fragment) {
    injectNavFragment(fragment);
  }

  private NavPresenter injectNavPresenter(NavPresenter instance) {
    NavPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  /**
   * Sets the presenter before the adapters and the map dialog. All four are new objects on every
   * call, so injecting the same fragment twice replaces them.
   */
  private NavFragment injectNavFragment(NavFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, navPresenter());
      NavFragment_MembersInjector.injectPickupItemAdapter(instance,pickupItemAdapter());
      NavFragment_MembersInjector.injectParkingLocaionsAdapter(instance,parkingLocaionsAdapter());
      NavFragment_MembersInjector.injectDialogueMap(instance,dialogueMapSearch());

    return instance;
  }

  public static final class Builder {
    private NavModule navModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder navModule(NavModule navModule) {
      // Null is rejected at once with a NullPointerException, so a builder field is either unset
      // or non-null.
      this.navModule = Preconditions.checkNotNull(navModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing class if either
     * setter was never called.
     */
    public NavComponent build() {
      Preconditions.checkBuilderRequirement(navModule, NavModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerNavComponent(navModule, lmsComponent);
    }
  }
}
