/*
 * Declares the single presenter call of the place-bid screen, which submits the bid form as a
 * GetPlaceBid.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetPlaceBid;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter of the place-bid screen.
 */
public interface PlaceBiddingContract extends Contract {
    interface PlaceBidPresenter extends Contract.Presenter {

        void placeBid(GetPlaceBid getPlaceBid);
    }
}
