/*
 * Wires HistoryDetailsFragment: inject() sets a HistoryDetailsPresenter and a PickupItemAdapter on
 * the fragment. LocalPreference and Retrofit come from LmsComponent, and the adapter's Context
 * comes from HistoryDetailsModule. Nothing is cached, so each inject() builds a new presenter and
 * adapter. The Builder must be given both the module and LmsComponent before build().
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.views.adapters.PickupItemAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerHistoryDetailsComponent implements HistoryDetailsComponent {
  private final LmsComponent lmsComponent;

  private final HistoryDetailsModule historyDetailsModule;

  private final DaggerHistoryDetailsComponent historyDetailsComponent = this;

  private DaggerHistoryDetailsComponent(HistoryDetailsModule historyDetailsModule,
      LmsComponent lmsComponent) {

    this.lmsComponent = lmsComponent;
    this.historyDetailsModule = historyDetailsModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  private HistoryDetailsPresenter historyDetailsPresenter() {
    // The presenter is constructed with LocalPreference alone and Retrofit is assigned afterwards
    // by field injection, so Retrofit is not available during construction; a null from either
    // LmsComponent method throws.
    return injectHistoryDetailsPresenter(HistoryDetailsPresenter_Factory
        .newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference())));
  }

  private PickupItemAdapter pickupItemAdapter() {
    return new PickupItemAdapter(HistoryDetailsModule_ProvideContextFactory.provideContext(historyDetailsModule));
  }

  @Override
  public void inject(HistoryDetailsFragment historyDetailsFragment) {
    injectHistoryDetailsFragment(historyDetailsFragment);
  }

  private HistoryDetailsPresenter injectHistoryDetailsPresenter(HistoryDetailsPresenter instance) {
    HistoryDetailsPresenter_MembersInjector
        .injectRetrofit(instance,
            Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private HistoryDetailsFragment injectHistoryDetailsFragment(HistoryDetailsFragment instance) {
    // The presenter goes in first through the shared BaseFragment injector, then the adapter; both
    // are new objects on each call.
    BaseFragment_MembersInjector.injectPresenter(instance, historyDetailsPresenter());
    HistoryDetailsFragment_MembersInjector.injectPickupItemAdapter(instance, pickupItemAdapter());
    return instance;
  }

  public static final class Builder {
    private HistoryDetailsModule historyDetailsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder historyDetailsModule(HistoryDetailsModule historyDetailsModule) {
      this.historyDetailsModule = Preconditions.checkNotNull(historyDetailsModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped; the setters themselves reject
     * null with a NullPointerException.
     */
    public HistoryDetailsComponent build() {
      Preconditions.checkBuilderRequirement(historyDetailsModule, HistoryDetailsModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerHistoryDetailsComponent(historyDetailsModule, lmsComponent);
    }
  }
}
