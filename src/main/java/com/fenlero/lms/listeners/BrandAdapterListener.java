package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.lookup.VehicleBrand;

/**
 * A brand row tapped.
 */
public interface BrandAdapterListener {

    void onBrandClicked(VehicleBrand brand);
}
