package com.fenlero.lms.mvp.vp.more;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * More graph over the application graph; DaggerMoreComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = MoreModule.class)
public interface MoreComponent {

  void inject(MoreFragment moreFragment);
}
