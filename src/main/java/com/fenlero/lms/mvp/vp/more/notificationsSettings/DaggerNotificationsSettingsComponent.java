/*
 * Assembles the notification settings screen from a NotificationsSettingsModule and the shared
 * LmsComponent. inject() builds a presenter backed by a freight-search use case, repository and
 * Retrofit API service, and an adapter given the module's Context. It stores both into the
 * fragment. Each call rebuilds every object because no provider method here keeps its result. Both
 * builder dependencies are mandatory.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerNotificationsSettingsComponent implements NotificationsSettingsComponent {
  private final NotificationsSettingsModule notificationsSettingsModule;

  private final LmsComponent lmsComponent;

  private final DaggerNotificationsSettingsComponent notificationsSettingsComponent = this;

  private DaggerNotificationsSettingsComponent(
      NotificationsSettingsModule notificationsSettingsModuleParam,
      LmsComponent lmsComponentParam) {

    this.lmsComponent = lmsComponentParam;
    this.notificationsSettingsModule = notificationsSettingsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchFreightsApiService searchFreightsApiService() {
    // The module turns the parent's Retrofit into the search API. A null Retrofit from
    // LmsComponent triggers NullPointerException before the module sees it.
    return NotificationsSettingsModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(notificationsSettingsModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private SearchFreightsRepository searchFreightsRepository() {
    // The repository combines a freshly built API service with the LocalPreference from
    // LmsComponent.
    return NotificationsSettingsModule_ProvideFreightRepositoryFactory.provideFreightRepository(notificationsSettingsModule, searchFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
    // The use case is built directly from the repository, not through the module.
    return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
  }

  private NotificationsSettingsPresenter notificationsSettingsPresenter() {
    // Built by the presenter factory's static constructor path. The Retrofit field is filled
    // afterwards by injectNotificationsSettingsPresenter, so a presenter is complete only after
    // that step.
    return injectNotificationsSettingsPresenter(NotificationsSettingsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase()));
  }

  private MyPostedLoadsAdapter myPostedLoadsAdapter() {
    // Context comes from the module, which returns the fragment's current activity.
    return new MyPostedLoadsAdapter(NotificationsSettingsModule_ProvideContextFactory.provideContext(notificationsSettingsModule));
  }

  @Override
  public void inject(NotificationsSettingsFragment notificationsSettingsFragment) {
    injectNotificationsSettingsFragment(notificationsSettingsFragment);
  }

  private NotificationsSettingsPresenter injectNotificationsSettingsPresenter(
      NotificationsSettingsPresenter instance) {
    // Assigns Retrofit as a field after construction, from a separate request to LmsComponent.
    NotificationsSettingsPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private NotificationsSettingsFragment injectNotificationsSettingsFragment(
      NotificationsSettingsFragment instance) {
    // The presenter field lives on the base fragment, so its injector is used; the adapter field
    // is set by this package's injector.
    BaseFragment_MembersInjector.injectPresenter(instance, notificationsSettingsPresenter());
    NotificationsSettingsFragment_MembersInjector.injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapter());
    return instance;
  }

  public static final class Builder {
    private NotificationsSettingsModule notificationsSettingsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder notificationsSettingsModule(
        NotificationsSettingsModule notificationsSettingsModule) {
      // Fails immediately on null instead of deferring the error to build().
      this.notificationsSettingsModule = Preconditions.checkNotNull(notificationsSettingsModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public NotificationsSettingsComponent build() {
      // Throws IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(notificationsSettingsModule, NotificationsSettingsModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerNotificationsSettingsComponent(notificationsSettingsModule, lmsComponent);
    }
  }
}
