package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.lookup.Driver;

/**
 * A driver row tapped.
 */
public interface DriverAdapterListener {

    void onDriverClicked(Driver driver);
}
