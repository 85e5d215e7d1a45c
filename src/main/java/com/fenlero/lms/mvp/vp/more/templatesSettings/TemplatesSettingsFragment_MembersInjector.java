/*
 * Sets the fragment's three injected fields from providers. The presenter goes through
 * BaseFragment_MembersInjector and the two adapters go directly into the fragment's fields. The
 * component in this package does not use an instance of this class; it calls the static inject
 * methods with values it builds itself.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import com.fenlero.lms.views.adapters.TemplatesLoadsAdapter;
import com.fenlero.lms.views.adapters.TemplatesRoutesAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplatesSettingsFragment_MembersInjector implements MembersInjector<TemplatesSettingsFragment> {
  private final Provider<TemplatesSettingsPresenter> presenterProvider;

  private final Provider<TemplatesLoadsAdapter> templatesLoadsAdapterProvider;

  private final Provider<TemplatesRoutesAdapter> templatesRoutesAdapterProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public TemplatesSettingsFragment_MembersInjector(
      Provider<TemplatesSettingsPresenter> presenterProvider,
      Provider<TemplatesLoadsAdapter> templatesLoadsAdapterProvider,
      Provider<TemplatesRoutesAdapter> templatesRoutesAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.templatesLoadsAdapterProvider = templatesLoadsAdapterProvider;
    this.templatesRoutesAdapterProvider = templatesRoutesAdapterProvider;
  }

  public static MembersInjector<TemplatesSettingsFragment> create(
      Provider<TemplatesSettingsPresenter> presenterProvider,
      Provider<TemplatesLoadsAdapter> templatesLoadsAdapterProvider,
      Provider<TemplatesRoutesAdapter> templatesRoutesAdapterProvider) {
    return new TemplatesSettingsFragment_MembersInjector(presenterProvider, templatesLoadsAdapterProvider, templatesRoutesAdapterProvider);
  }

  /**
   * Asks each provider for a value on every call, in a fixed order: presenter, then loads adapter,
   * then routes adapter. Each injection can therefore receive new objects.
   */
  @Override
  public void injectMembers(TemplatesSettingsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTemplatesLoadsAdapter(instance, templatesLoadsAdapterProvider.get());
    injectTemplatesRoutesAdapter(instance, templatesRoutesAdapterProvider.get());
  }

  /**
   * Writes the fragment's package-private field directly, which is why this class has to live in
   * the fragment's package.
   */
  public static void injectTemplatesLoadsAdapter(TemplatesSettingsFragment instance,
      TemplatesLoadsAdapter templatesLoadsAdapter) {
    instance.templatesLoadsAdapter = templatesLoadsAdapter;
  }

  public static void injectTemplatesRoutesAdapter(TemplatesSettingsFragment instance,
      TemplatesRoutesAdapter templatesRoutesAdapter) {
    instance.templatesRoutesAdapter = templatesRoutesAdapter;
  }
}
