/*
 * Wires MoreFragment for Dagger without caching anything. Builder collects a MoreModule and an
 * LmsComponent, and build() rejects either one if it is missing. inject() then fills the fragment.
 * Each inject call builds a new MorePresenter from the LmsComponent's LocalPreference and sets its
 * Retrofit field. It also builds a new MoreAdapter around the context the module provides.
 */
package com.fenlero.lms.mvp.vp.more;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.views.adapters.MoreAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMoreComponent implements MoreComponent {
  private final DaggerMoreComponent moreComponent = this;

  private LmsComponent lmsComponent;

  private MoreModule moreModule;

  private DaggerMoreComponent(MoreModule moreModuleParam, LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.moreModule = moreModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MoreFragment fragment) {
    injectMoreFragment(fragment);
  }

  /**
   * Throws if the LmsComponent returns a null preference, so null never reaches the presenter's
   * constructor.
   */
  private MorePresenter morePresenter() {
    return injectMorePresenter(
        MorePresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference())));
  }

  private MoreAdapter moreAdapter() {
    return new MoreAdapter(MoreModule_ProvideContextFactory.provideContext(moreModule));
  }

  private MorePresenter injectMorePresenter(MorePresenter instance) {
    // Field injection runs after construction, the same order MorePresenter_Factory would use.
    MorePresenter_MembersInjector.injectRetrofit(instance,
        Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private MoreFragment injectMoreFragment(MoreFragment instance) {
    // The presenter goes into the field declared on BaseFragment, and the adapter goes into
    // MoreFragment's own field.
    BaseFragment_MembersInjector.injectPresenter(instance, morePresenter());
    MoreFragment_MembersInjector.injectMoreAdapter(instance, moreAdapter());
    return instance;
  }

  public static final class Builder {
    private MoreModule moreModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder moreModule(MoreModule moreModule) {
      // Null is rejected at set time. A module that was never set is caught only in build().
      this.moreModule = Preconditions.checkNotNull(moreModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public MoreComponent build() {
      Preconditions.checkBuilderRequirement(moreModule, MoreModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerMoreComponent(moreModule, lmsComponent);
    }
  }
}
