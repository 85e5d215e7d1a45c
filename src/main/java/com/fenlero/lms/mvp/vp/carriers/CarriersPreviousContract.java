/*
 * Declares the calls between the previous-carriers presenter and its view. The presenter loads
 * carriers and searches by an id string or by a GetSearchCriteriaCarriers object. The view handles
 * progress, list and pager setup, and rendering of SendSearchCarrier items. It also reports search
 * success or failure and warns about a missing connection.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteriaCarriers;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;
import java.util.List;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the CarriersPrevious screen.
 */
public interface CarriersPreviousContract extends Contract {
    interface CarriersPreviousPresenter extends Contract.Presenter {
        void getCarriers();

        void performSearchByCriteria(GetSearchCriteriaCarriers getSearchCriteriaCarriers);

        void performSearch(String id);
    }

    interface CarriersPreviousView extends Contract.View {
        void warnInternetConnection();

        void successSearch();

        void errorSearchFailure();

        void setupVehiclesPager();

        void implementActionBarComponent();

        void showProgress();

        void hideProgress();

        void setUpRecycler();

        void renderCarriers(List<SendSearchCarrier> searchCarriers);

        void loadCarriers();
    }
}
