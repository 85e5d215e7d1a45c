package com.fenlero.lms.mvp.vp.more.templatesSettings;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * TemplatesSettings graph over the application graph; DaggerTemplatesSettingsComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = TemplatesSettingsModule.class)
public interface TemplatesSettingsComponent {

  void inject(TemplatesSettingsFragment templatesSettingsFragment);
}
