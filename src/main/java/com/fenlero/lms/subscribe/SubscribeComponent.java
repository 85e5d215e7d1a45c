package com.fenlero.lms.subscribe;

import dagger.Component;

/**
 * Graph of the Subscribe screen; DaggerSubscribeComponent implements it.
 */
@PerSubscribe
@Component(modules = SubscribeModule.class)
public interface SubscribeComponent {

  void inject(SubscribeActivity activity);
}
