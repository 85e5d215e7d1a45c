package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Graph of the trips history screen: HistoryModule on top of the application component.
 */
@Component(dependencies = LmsComponent.class, modules = HistoryModule.class)
public interface HistoryComponent {

    void inject(HistoryFragment historyFragment);
}
