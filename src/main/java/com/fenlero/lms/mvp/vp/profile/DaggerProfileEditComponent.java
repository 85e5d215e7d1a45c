/*
 * Builds the profile-edit screen's object chain each time a ProfileEditFragment is injected.
 * Retrofit and local preference come from the parent LmsComponent. The API services, repositories
 * and context come from ProfileEditModule factories. The use case is created directly with its
 * constructor. Nothing is cached on the component, so each injection builds a new presenter, use
 * case, repositories and adapter. The Builder needs both the module and the parent component
 * before build succeeds.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.ProfileEditApiService;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.ProfileEditRepository;
import com.fenlero.lms.domain.usecase.User.ProfileEditUseCase;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProfileEditComponent implements ProfileEditComponent {
  private final LmsComponent lmsComponent;

  private final ProfileEditModule profileEditModule;

  private final DaggerProfileEditComponent profileEditComponent = this;

  private DaggerProfileEditComponent(ProfileEditModule profileEditModule,
      LmsComponent lmsComponent) {
    this.lmsComponent = lmsComponent;
    this.profileEditModule = profileEditModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ProfileEditApiService profileEditApiService() {
    // If the parent component returns null for Retrofit, checkNotNullFromComponent throws
    // NullPointerException here rather than passing null to the module.
    return ProfileEditModule_ProvideProfileEditApiServiceFactory.provideProfileEditApiService(profileEditModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit())
    );
  }

  private ProfileEditRepository profileEditRepository() {
    // The edit repository is wired with its own API service and the shared local preference; the
    // factory and method names are used as they stand.
    return ProfileEditModule_ProvideFreightRepositoryFactory.provideFreightRepository(profileEditModule, profileEditApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference())
    );
  }

  private LookupApiService lookupApiService() {
    return ProfileEditModule_ProvideLookupApiServiceFactory.provideLookupApiService(profileEditModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit())
    );
  }

  private LookupRepository lookupRepository() {
    return ProfileEditModule_ProvideLookupRepositoryFactory.provideLookupRepository(profileEditModule, lookupApiService()
    );
  }

  private ProfileEditUseCase profileEditUseCase() {
    // Unlike the other objects here, the use case is made with new, not through a module method,
    // so changing how it is built means changing this line or its constructor.
    return new ProfileEditUseCase(profileEditRepository(), lookupRepository());
  }

  private ProfileEditPresenter profileEditPresenter() {
    // Presenter gets local preference, the use case and a new empty Lookups, then has Retrofit
    // injected as a field by injectProfileEditPresenter.
    return injectProfileEditPresenter(ProfileEditPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), profileEditUseCase(), new Lookups()));
  }

  private MyPostedLoadsAdapter myPostedLoadsAdapter() {
    // Each adapter is bound to the Context that the module supplies.
    return new MyPostedLoadsAdapter(ProfileEditModule_ProvideContextFactory.provideContext(profileEditModule)
    );
  }

  @Override
  public void inject(ProfileEditFragment profileEditFragment) {
    injectProfileEditFragment(profileEditFragment);
  }

  private ProfileEditPresenter injectProfileEditPresenter(ProfileEditPresenter instance) {
    // Field injection runs after the constructor has finished, so Retrofit is not yet set while
    // the presenter's constructor runs.
    ProfileEditPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
    // The presenter is set by the base fragment's injector because that field is declared there;
    // the adapter is set by the edit fragment's own injector.
    BaseFragment_MembersInjector.injectPresenter(instance, profileEditPresenter());
    ProfileEditFragment_MembersInjector.injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapter());
    return instance;
  }

  public static final class Builder {
    private ProfileEditModule profileEditModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder profileEditModule(ProfileEditModule profileEditModule) {
      // Passing null throws NullPointerException immediately instead of failing later at build.
      this.profileEditModule = Preconditions.checkNotNull(profileEditModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public ProfileEditComponent build() {
      // Throws IllegalStateException when the module or the parent component was never set, naming
      // the missing class.
      Preconditions.checkBuilderRequirement(profileEditModule, ProfileEditModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerProfileEditComponent(profileEditModule, lmsComponent);
    }
  }
}
