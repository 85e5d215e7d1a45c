/*
 * Declares the contract between the nav screen's presenter and view, on top of the shared Contract
 * base.
 */
package com.fenlero.lms.mvp.vp.nav;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
import com.cynevex.support.android.device.mvp.ui.Contract;

import java.util.List;

public interface NavContract extends Contract {

    /**
     * Adds no methods of its own beyond Contract.Presenter.
     */
    interface NavPresenter extends Contract.Presenter {

    }

    interface NavView extends Contract.View {
        void setUpRecycler();

        void initOnBreak();

        void adjustSwitchOnBreak(List<SentOnBreak> result);

        void warnInternetConnection();

        void implementActionBarComponent();

    }
}
