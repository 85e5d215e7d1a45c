package com.fenlero.lms.mvp.vp.notificationsCenter;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.NotificationsCenterApiService;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.NotificationsCenterRepository.NotificationCenterRepository;
import com.fenlero.lms.domain.usecase.NotificationsCenterUseCase;
import com.fenlero.lms.views.adapters.NotificationsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Component for the notification center screen. Nothing is scoped, so the presenter and adapter
 * are created anew on every inject call.
 */
public final class DaggerNotificationsCenterComponent implements NotificationsCenterComponent {
  private final LmsComponent lmsComponent;

  private final NotificationsCenterModule notificationsCenterModule;

  private final DaggerNotificationsCenterComponent notificationsCenterComponent = this;

  private DaggerNotificationsCenterComponent(NotificationsCenterModule notificationsCenterModule,
      LmsComponent lmsComponent) {

    this.lmsComponent = lmsComponent;
    this.notificationsCenterModule = notificationsCenterModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  private NotificationsCenterApiService notificationsCenterApiService() {
    return NotificationsCenterModule_ProvideNotificationsCenterApiServiceFactory.provideNotificationsCenterApiService(
        notificationsCenterModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private NotificationCenterRepository notificationCenterRepository() {
    return NotificationsCenterModule_ProvideNotificationCenterRepositoryFactory.provideNotificationCenterRepository(
        notificationsCenterModule, notificationsCenterApiService(),
        Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return NotificationsCenterModule_ProvideLookupApiServiceFactory.provideLookupApiService(
        notificationsCenterModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return NotificationsCenterModule_ProvideLookupRepositoryFactory.provideLookupRepository(
        notificationsCenterModule, lookupApiService());
  }

  private NotificationsCenterUseCase notificationsCenterUseCase() {
    return NotificationsCenterModule_ProvideFreightsUseCaseFactory.provideFreightsUseCase(
        notificationsCenterModule, notificationCenterRepository(), lookupRepository());
  }

  /**
   * The presenter is constructed with the preference and use case, and Retrofit is set afterwards
   * by member injection.
   */
  private NotificationsCenterPresenter notificationsCenterPresenter() {
    return injectNotificationsCenterPresenter(NotificationsCenterPresenter_Factory
        .newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()),
            notificationsCenterUseCase()));
  }

  private NotificationsAdapter notificationsAdapter() {
    return new NotificationsAdapter(
        NotificationsCenterModule_ProvideContextFactory.provideContext(notificationsCenterModule));
  }

  @Override
  public void inject(NotificationsCenterFragment notificationsCenterFragment) {
    injectNotificationsCenterFragment(notificationsCenterFragment);
  }

  private NotificationsCenterPresenter injectNotificationsCenterPresenter(
      NotificationsCenterPresenter instance) {
    NotificationsCenterPresenter_MembersInjector.injectRetrofit(instance,
        Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private NotificationsCenterFragment injectNotificationsCenterFragment(
      NotificationsCenterFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, notificationsCenterPresenter());
    NotificationsCenterFragment_MembersInjector.injectNotificationsAdapter(instance, notificationsAdapter());
    return instance;
  }

  public static final class Builder {
    private NotificationsCenterModule notificationsCenterModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder notificationsCenterModule(NotificationsCenterModule notificationsCenterModule) {
      this.notificationsCenterModule = Preconditions.checkNotNull(notificationsCenterModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public NotificationsCenterComponent build() {
      Preconditions.checkBuilderRequirement(notificationsCenterModule, NotificationsCenterModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerNotificationsCenterComponent(notificationsCenterModule, lmsComponent);
    }
  }
}
