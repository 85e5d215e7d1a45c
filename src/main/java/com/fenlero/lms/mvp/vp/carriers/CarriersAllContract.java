/*
 * Declares the calls between the carriers list presenter and its view. The presenter loads
 * carriers and searches either by an id string or by a GetSearchCriteriaCarriers object. The view
 * shows progress, sets up its list and pager, renders a list of SendSearchCarrier items, and
 * reports search success, failure or lost connectivity.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteriaCarriers;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;
import java.util.List;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the CarriersAll screen.
 */
public interface CarriersAllContract extends Contract {
    interface CarriersAllPresenter extends Contract.Presenter {
        void getCarriers();

        void performSearch(String id);

        void performSearchByCriteria(GetSearchCriteriaCarriers getSearchCriteriaCarriers);
    }

    interface CarriersAllView extends Contract.View {
        void showProgress();

        void implementActionBarComponent();

        void hideProgress();

        void setUpRecycler();

        void loadCarriers();

        void renderCarriers(List<SendSearchCarrier> _carriers);

        void setupVehiclesPager();

        void warnInternetConnection();

        void successSearch();

        void errorSearchFailure();
    }
}
