package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.lookup.EstimatedTime;

/**
 * An estimated time row tapped.
 */
public interface EstimatedTimeAdapterListener {

    void onEstimatedClicked(EstimatedTime time);
}
