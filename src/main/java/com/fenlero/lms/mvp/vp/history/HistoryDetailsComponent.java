package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Graph of the trip details screen: HistoryDetailsModule on top of the application component.
 */
@Component(dependencies = LmsComponent.class, modules = HistoryDetailsModule.class)
public interface HistoryDetailsComponent {

    void inject(HistoryDetailsFragment historyDetailsFragment);
}
