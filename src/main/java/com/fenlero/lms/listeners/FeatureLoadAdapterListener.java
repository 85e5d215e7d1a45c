package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;

/**
 * A load feature chosen or removed.
 */
public interface FeatureLoadAdapterListener {

    void onFeatureClicked(LoadFeature feature);

    void onFeatureRemoved(LoadFeature feature);
}
