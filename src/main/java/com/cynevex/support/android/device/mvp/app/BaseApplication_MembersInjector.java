/*
 * Dagger members injector for BaseApplication. It holds a provider of the presenter, and
 * injectMembers asks that provider for one instance and writes it into the protected presenter
 * field. The static injectPresenter lets a component set the field without building an injector,
 * as DaggerLmsComponent does.
 */
package com.cynevex.support.android.device.mvp.app;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector<P extends Presenter> implements MembersInjector<BaseApplication<P>> {
  /**
   * Queried once per injectMembers call; whether that yields a fresh or a shared presenter depends
   * on how the provider is scoped.
   */
  private final Provider<P> presenterProvider;

  public BaseApplication_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends Presenter> MembersInjector<BaseApplication<P>> create(
      Provider<P> presenterProvider) {
    return new BaseApplication_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseApplication<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends Presenter> void injectPresenter(BaseApplication<P> instance,
      P presenter) {
    // Being in the same package as BaseApplication is what allows this direct write to the
    // protected field.
    instance.presenter = presenter;
  }
}
