package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.TruckFeature;

/**
 * A truck feature chosen or removed.
 */
public interface FeatureTruckAdapterListener {

    void onFeatureClicked(TruckFeature feature);

    void onFeatureRemoved(TruckFeature feature);
}
