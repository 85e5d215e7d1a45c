/*
 * Builds the dependency graph for a ReceivedLoadsFragment from a ReceivedLoadsModule and a parent
 * LmsComponent. The Builder collects both parts, refuses to build until each is set, and passes
 * them to the private constructor. Each inject call builds a new presenter chain: the API service
 * on the parent's Retrofit, the repository on that service plus local preferences, the use case,
 * and then the presenter, whose Retrofit field is set afterwards. It also builds a new adapter
 * from the module's context. Nothing is cached, so every object is built again on each injection.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.views.adapters.ReceivedLoadsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReceivedLoadsComponent implements ReceivedLoadsComponent {
  private final ReceivedLoadsModule receivedLoadsModule;

  private final LmsComponent lmsComponent;

  private final DaggerReceivedLoadsComponent receivedLoadsComponent = this;

  private DaggerReceivedLoadsComponent(ReceivedLoadsModule receivedLoadsModuleParam,
      LmsComponent lmsComponentParam) {

    this.lmsComponent = lmsComponentParam;
    this.receivedLoadsModule = receivedLoadsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module builds the API service from the parent component's Retrofit;
   * checkNotNullFromComponent throws if the parent returns null instead of a Retrofit.
   */
  private SearchFreightsApiService searchFreightsApiService() {
    return ReceivedLoadsModule_ProvideVehicleApiServiceFactory
        .provideVehicleApiService(receivedLoadsModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Each call builds its own API service through searchFreightsApiService(), so repositories from
   * separate calls never share a service instance.
   */
  private SearchFreightsRepository searchFreightsRepository() {
    return ReceivedLoadsModule_ProvideFreightRepositoryFactory
        .provideFreightRepository(receivedLoadsModule, searchFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
    return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
  }

  /**
   * The presenter gets local preferences and the use case through its constructor. Its Retrofit
   * field is then filled in injectReceivedLoadsPresenter before it is returned, so the fragment
   * only ever receives a fully populated presenter.
   */
  private ReceivedLoadsPresenter receivedLoadsPresenter() {
    return injectReceivedLoadsPresenter(ReceivedLoadsPresenter_Factory.newInstance(Preconditions
        .checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase()));
  }

  /**
   * The adapter's context comes from the module's provideContext, whose factory throws rather than
   * passing on a null context.
   */
  private ReceivedLoadsAdapter receivedLoadsAdapter() {
    return new ReceivedLoadsAdapter(ReceivedLoadsModule_ProvideContextFactory.provideContext(receivedLoadsModule));
  }

  @Override
  public void inject(ReceivedLoadsFragment view) {
    injectReceivedLoadsFragment(view);
  }

  /**
   * provideRetrofit() is called again here, separately from the call made while building the API
   * service.
   */
  private ReceivedLoadsPresenter injectReceivedLoadsPresenter(
      ReceivedLoadsPresenter instance) {
    ReceivedLoadsPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  /**
   * The presenter is set through BaseFragment's injector first and the adapter second; both are
   * new objects on every call.
   */
  private ReceivedLoadsFragment injectReceivedLoadsFragment(ReceivedLoadsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, receivedLoadsPresenter());
    ReceivedLoadsFragment_MembersInjector.injectReceivedLoadsAdapter(instance, receivedLoadsAdapter());
    return instance;
  }

  public static final class Builder {
    private ReceivedLoadsModule receivedLoadsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder receivedLoadsModule(ReceivedLoadsModule receivedLoadsModule) {
      this.receivedLoadsModule = Preconditions.checkNotNull(receivedLoadsModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * The setters already reject null through checkNotNull, so a null field here can only mean
     * that setter was never called. The exception message names the missing class.
     */
    public ReceivedLoadsComponent build() {
      if (receivedLoadsModule == null) {
        throw new IllegalStateException(ReceivedLoadsModule.class.getCanonicalName() + " must be set");
      }
      if (lmsComponent == null) {
        throw new IllegalStateException(LmsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceivedLoadsComponent(receivedLoadsModule, lmsComponent);
    }
  }
}
