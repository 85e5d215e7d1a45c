package com.fenlero.lms.mvp.vp.history;

import com.cynevex.support.android.device.mvp.ui.Contract;
import com.fenlero.lms.domain.model.getFromServerEvents.getHistory.GetHistory;
import com.fenlero.lms.domain.model.getFromServerEvents.getHistory.GetHistorySearch;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory.SendHistory;

import java.util.List;

/**
 * Pairs the trips history screen and its presenter.
 */
public interface HistoryContract extends Contract {

    interface HistoryPresenter extends Contract.Presenter {

        void getHistory(GetHistory getHistory);

        void performSearch(String value);

        void performSearchByCriteria(GetHistorySearch searchReceiverModel);
    }

    interface HistoryView extends Contract.View {

        void showProgress();

        void hideProgress();

        void warnInternetConnection();

        void setupVehiclesPager();

        void errorSearchFailure();

        void successSearch();

        void setUpRecycler();

        void loadHistory();

        void renderHistory(List<SendHistory> sendHistories);

        void implementActionBarComponent();
    }
}
