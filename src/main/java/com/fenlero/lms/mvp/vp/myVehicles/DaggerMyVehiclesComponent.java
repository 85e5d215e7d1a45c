/*
 * Wires MyVehiclesFragment: the Builder requires a MyVehiclesModule and an LmsComponent, and
 * inject() fills the fragment's presenter and vehicle adapter. Dependencies form a chain that is
 * rebuilt on every request. Retrofit from the parent component feeds the API service, which
 * together with LocalPreference feeds the repository, then the use case, then the presenter, whose
 * Retrofit field is set after construction. Nothing is cached here, so each inject() call creates
 * a new presenter, use case, repository, service and adapter.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.SearchVehiclesApiService;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesBySubscriberIdUseCase;
import com.fenlero.lms.views.adapters.AvailableVehicleAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyVehiclesComponent implements MyVehiclesComponent {
  private final DaggerMyVehiclesComponent myVehiclesComponent = this;

  /**
   * Parent component that supplies Retrofit and LocalPreference. Each value is read from it again
   * at every use and checked for null.
   */
  private final LmsComponent lmsComponent;

  private final MyVehiclesModule myVehiclesModule;

  private DaggerMyVehiclesComponent(MyVehiclesModule myVehiclesModuleParam,
      LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.myVehiclesModule = myVehiclesModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchVehiclesApiService searchVehiclesApiService() {
    // checkNotNullFromComponent throws if the parent component returns null for Retrofit, before
    // the module builds the service.
    return MyVehiclesModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(myVehiclesModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private SearchVehiclesRepository searchVehiclesRepository() {
    // LocalPreference is requested here and again for the presenter; whether both are the same
    // object depends on the parent component.
    return MyVehiclesModule_ProvideVehicleRepositoryFactory.provideVehicleRepository(myVehiclesModule, searchVehiclesApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private SearchVehiclesBySubscriberIdUseCase searchVehiclesBySubscriberIdUseCase() {
    return new SearchVehiclesBySubscriberIdUseCase(searchVehiclesRepository());
  }

  private MyVehiclesPresenter myVehiclesPresenter() {
    // Constructs the presenter with its constructor dependencies first, then sets its Retrofit
    // field in injectMyVehiclesPresenter.
    return injectMyVehiclesPresenter(MyVehiclesPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchVehiclesBySubscriberIdUseCase()));
  }

  private AvailableVehicleAdapter availableVehicleAdapter() {
    return new AvailableVehicleAdapter(MyVehiclesModule_ProvideContextFactory.provideContext(myVehiclesModule));
  }

  @Override
  public void inject(MyVehiclesFragment myVehiclesFragment) {
    injectMyVehiclesFragment(myVehiclesFragment);
  }

  private MyVehiclesPresenter injectMyVehiclesPresenter(MyVehiclesPresenter instance) {
    MyVehiclesPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private MyVehiclesFragment injectMyVehiclesFragment(MyVehiclesFragment instance) {
    // The presenter is set through BaseFragment's injector and the adapter through the fragment's
    // own injector. Each call builds a new chain for both.
    BaseFragment_MembersInjector.injectPresenter(instance, myVehiclesPresenter());
    MyVehiclesFragment_MembersInjector.injectAvailableVehicleAdapter(instance, availableVehicleAdapter());
    return instance;
  }

  public static final class Builder {
    private MyVehiclesModule myVehiclesModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder myVehiclesModule(MyVehiclesModule myVehiclesModule) {
      // Both setters reject null immediately with checkNotNull, so a missing dependency fails at
      // the setter rather than later.
      this.myVehiclesModule = Preconditions.checkNotNull(myVehiclesModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public MyVehiclesComponent build() {
      // build() throws IllegalStateException if either setter was never called, naming the missing
      // class.
      Preconditions.checkBuilderRequirement(myVehiclesModule, MyVehiclesModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerMyVehiclesComponent(myVehiclesModule, lmsComponent);
    }
  }
}
