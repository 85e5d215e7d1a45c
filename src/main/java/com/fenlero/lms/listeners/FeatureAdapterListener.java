/*
 * Paired callbacks, one when a Feature is chosen and one when it is removed.
 */
package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;

/**
 * A feature chosen or removed.
 */
public interface FeatureAdapterListener {

    void onFeatureClicked(Feature feature);

    void onFeatureRemoved(Feature feature);
}
