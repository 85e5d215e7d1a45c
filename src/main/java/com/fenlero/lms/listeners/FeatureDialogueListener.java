package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;

/**
 * A feature chosen in the feature dialogue.
 */
public interface FeatureDialogueListener {

    void featureClicked(Feature feature);
}
