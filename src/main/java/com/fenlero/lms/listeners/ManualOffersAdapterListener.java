package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.ManualOffer;

/**
 * Update asked on a manual offer row.
 */
public interface ManualOffersAdapterListener {

    void onUpdateClicked(ManualOffer manualOffer);
}
