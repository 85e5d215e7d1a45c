/*
 * Builds the object graph for the templates settings screen. The Builder gathers a
 * TemplatesSettingsModule and an LmsComponent, and build() refuses to continue if either is
 * missing. inject() then fills a TemplatesSettingsFragment with a presenter and two adapters.
 * Retrofit and LocalPreference always come from the LmsComponent, while services, repositories,
 * use cases and adapters come from the module or from constructors. No provider method here caches
 * its result, so every call builds a fresh chain of objects. The calls must run in this order:
 * builder(), both setters in either order, build(), and then inject().
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.data.net.api.TemplatesApiService;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.repository.Templates.TemplatesRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.TemplatesLoadsUseCase;
import com.fenlero.lms.domain.usecase.TemplatesRoutesUseCase;
import com.fenlero.lms.views.adapters.TemplatesLoadsAdapter;
import com.fenlero.lms.views.adapters.TemplatesRoutesAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTemplatesSettingsComponent implements TemplatesSettingsComponent {
  private final DaggerTemplatesSettingsComponent templatesSettingsComponent =
      this;

  private final TemplatesSettingsModule templatesSettingsModule;

  private final LmsComponent lmsComponent;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both arguments
   * were set.
   */
  private DaggerTemplatesSettingsComponent(
      TemplatesSettingsModule templatesSettingsModuleParam, LmsComponent lmsComponentParam) {

    this.lmsComponent = lmsComponentParam;
    this.templatesSettingsModule = templatesSettingsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a SearchFreightsApiService from the shared Retrofit instance. If lmsComponent returns
   * null for Retrofit, checkNotNullFromComponent throws rather than passing null to the module.
   */
  private SearchFreightsApiService searchFreightsApiService() {
    return TemplatesSettingsModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(templatesSettingsModule, Preconditions
        .checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Pairs a new search API service with the shared LocalPreference. A new repository is created
   * each time the search use case is built.
   */
  private SearchFreightsRepository searchFreightsRepository() {
    return TemplatesSettingsModule_ProvideFreightRepositoryFactory.provideFreightRepository(templatesSettingsModule, searchFreightsApiService(),
            Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
    return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
  }

  private TemplatesApiService templatesApiService() {
    return TemplatesSettingsModule_ProvideTemplatesApiServiceFactory.provideTemplatesApiService(templatesSettingsModule, Preconditions
        .checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Called from both templatesLoadsUseCase() and templatesRoutesUseCase(). One presenter therefore
   * ends up with two separate TemplatesRepository instances, each with its own
   * TemplatesApiService.
   */
  private TemplatesRepository templatesRepository() {
    return TemplatesSettingsModule_ProvideTemplatesRepositoryFactory.provideTemplatesRepository(templatesSettingsModule, templatesApiService(),
            Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return TemplatesSettingsModule_ProvideLookupApiServiceFactory.provideLookupApiService(templatesSettingsModule, Preconditions
        .checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Unlike the other repositories, this one needs only its API service and no LocalPreference.
   */
  private LookupRepository lookupRepository() {
    return TemplatesSettingsModule_ProvideLookupRepositoryFactory.provideLookupRepository(templatesSettingsModule, lookupApiService());
  }

  /**
   * The loads use case is built through a module method, while the routes use case below calls its
   * constructor directly. Both receive the same kinds of repositories.
   */
  private TemplatesLoadsUseCase templatesLoadsUseCase() {
    return TemplatesSettingsModule_ProvideTemplatesLoadsUseCaseFactory.provideTemplatesLoadsUseCase(templatesSettingsModule, templatesRepository(), lookupRepository());
  }

  private TemplatesRoutesUseCase templatesRoutesUseCase() {
    return new TemplatesRoutesUseCase(templatesRepository(), lookupRepository());
  }

  /**
   * Builds the presenter from LocalPreference and the three use cases, then sets its Retrofit
   * field. Construction has to come first because member injection needs an instance to write
   * into.
   */
  private TemplatesSettingsPresenter templatesSettingsPresenter() {
    return injectTemplatesSettingsPresenter(TemplatesSettingsPresenter_Factory.newInstance(Preconditions
            .checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase(), templatesLoadsUseCase(), templatesRoutesUseCase()));
  }

  /**
   * Each adapter is given the context the module supplies. The loads and routes adapters are built
   * as separate instances.
   */
  private TemplatesLoadsAdapter templatesLoadsAdapter() {
    return new TemplatesLoadsAdapter(TemplatesSettingsModule_ProvideContextFactory.provideContext(templatesSettingsModule));
  }

  private TemplatesRoutesAdapter templatesRoutesAdapter() {
    return new TemplatesRoutesAdapter(TemplatesSettingsModule_ProvideContextFactory.provideContext(templatesSettingsModule));
  }

  @Override
  public void inject(TemplatesSettingsFragment templatesSettingsFragment) {
    injectTemplatesSettingsFragment(templatesSettingsFragment);
  }

  /**
   * Sets the presenter's Retrofit field after construction and returns the same instance, so the
   * caller can chain the call.
   */
  private TemplatesSettingsPresenter injectTemplatesSettingsPresenter(
      TemplatesSettingsPresenter instance) {
    TemplatesSettingsPresenter_MembersInjector.injectRetrofit(instance, Preconditions
        .checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  /**
   * Sets the presenter through the base fragment's injector, then sets both adapter fields, and
   * returns the same fragment.
   */
  private TemplatesSettingsFragment injectTemplatesSettingsFragment(
      TemplatesSettingsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, templatesSettingsPresenter());
    TemplatesSettingsFragment_MembersInjector.injectTemplatesLoadsAdapter(instance, templatesLoadsAdapter());
    TemplatesSettingsFragment_MembersInjector.injectTemplatesRoutesAdapter(instance, templatesRoutesAdapter());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter fails at once on null, and build() fails on any
   * input that was never set.
   */
  public static final class Builder {
    private TemplatesSettingsModule templatesSettingsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder templatesSettingsModule(
        TemplatesSettingsModule templatesSettingsModuleParam) {
      // checkNotNull throws a NullPointerException immediately, so a null module never reaches
      // build().
      this.templatesSettingsModule = Preconditions.checkNotNull(templatesSettingsModuleParam);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponentParam) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponentParam);
      return this;
    }

    public TemplatesSettingsComponent build() {
      // checkBuilderRequirement throws an IllegalStateException that names the missing class when
      // its setter was never called.
      Preconditions.checkBuilderRequirement(templatesSettingsModule, TemplatesSettingsModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerTemplatesSettingsComponent(templatesSettingsModule, lmsComponent);
    }
  }
}
