package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.account.SubscriptionPlan;

/**
 * An invoice of a previous payment tapped.
 */
public interface PreviousPaymentsAdapterListener {

    void onInvoiceClicked(SubscriptionPlan plan);
}
