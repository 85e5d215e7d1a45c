package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * View of the available-loads market screen; its presenter is MyPostedLoadsContract.MyFreightsPresenter.
 */
public interface AvailableLoadsContract extends Contract {

    interface MyFreightsView extends MyPostedLoadsContract.MyFreightsView {

        void onDeleteLoad(SendSearchLoad load);

        void onMenuPressed();
    }
}
