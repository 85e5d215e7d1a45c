package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.lookup.VehicleModel;

/**
 * A vehicle model row tapped.
 */
public interface ModelAdapterListener {

    void onModelClicked(VehicleModel model);
}
