/*
 * Builds the profile screen's object chain each time a ProfileFragment is injected: Retrofit from
 * the parent LmsComponent feeds the API services, which feed the repositories, then the use case,
 * then the presenter that is handed to the fragment. Each private provider method asks the
 * ProfileModule factories or constructors again on every call, and nothing is stored on the
 * component, so every injection gets its own new presenter and adapter. The Builder must be given
 * both the module and the parent component before build.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.ProfileApiService;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.ProfileBySubscriberIdRepository;
import com.fenlero.lms.domain.usecase.User.ProfileBySubscriberIdUseCase;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProfileComponent implements ProfileComponent {
  private final LmsComponent lmsComponent;

  private final ProfileModule profileModule;

  private final DaggerProfileComponent profileComponent = this;

  private DaggerProfileComponent(ProfileModule profileModule, LmsComponent lmsComponent) {
    this.lmsComponent = lmsComponent;
    this.profileModule = profileModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ProfileApiService profileApiService() {
    // checkNotNullFromComponent throws NullPointerException if the parent component returns null
    // for Retrofit, rather than passing null into the module.
    return ProfileModule_ProvideProfileApiServiceFactory.provideProfileApiService(profileModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit())
    );
  }

  private ProfileBySubscriberIdRepository profileBySubscriberIdRepository() {
    // The repository gets an API service built just for it by profileApiService(), plus the shared
    // local preference from the parent component.
    return ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(profileModule, profileApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference())
    );
  }

  private LookupApiService lookupApiService() {
    return ProfileModule_ProvideLookupApiServiceFactory.provideLookupApiService(profileModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit())
    );
  }

  private LookupRepository lookupRepository() {
    return ProfileModule_ProvideLookupRepositoryFactory.provideLookupRepository(profileModule, lookupApiService()
    );
  }

  private ProfileBySubscriberIdUseCase profileBySubscriberIdUseCase() {
    // The use case joins the profile and lookup repositories, and each of them builds its own
    // chain down to its own Retrofit service.
    return ProfileModule_ProvideSubscriberUseCaseFactory.provideSubscriberUseCase(profileModule, profileBySubscriberIdRepository(), lookupRepository()
    );
  }

  private ProfilePresenter profilePresenter() {
    // The presenter is built by its constructor with local preference, use case and an empty new
    // Lookups, then passed through injectProfilePresenter so its Retrofit field is also set.
    return injectProfilePresenter(ProfilePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), profileBySubscriberIdUseCase(), new Lookups()));
  }

  private MyPostedLoadsAdapter myPostedLoadsAdapter() {
    return new MyPostedLoadsAdapter(ProfileModule_ProvideContextFactory.provideContext(profileModule)
    );
  }

  @Override
  public void inject(ProfileFragment ProfileFragment) {
    injectProfileFragment(ProfileFragment);
  }

  private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
    // Retrofit is set as a field after construction, so the presenter's constructor cannot rely on
    // it yet.
    ProfilePresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    // The presenter goes in through the base fragment's injector because that field is declared on
    // the base class; the adapter field belongs to ProfileFragment itself.
    BaseFragment_MembersInjector.injectPresenter(instance, profilePresenter());
    ProfileFragment_MembersInjector.injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapter());
    return instance;
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder profileModule(ProfileModule profileModule) {
      // A null module is rejected here with NullPointerException, at the time the setter is
      // called.
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public ProfileComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called, so
      // build fails unless both the module and the parent component are set.
      Preconditions.checkBuilderRequirement(profileModule, ProfileModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerProfileComponent(profileModule, lmsComponent);
    }
  }
}
