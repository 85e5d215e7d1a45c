package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.lookup.VehicleBrand;

/**
 * A brand chosen in the brand dialogue.
 */
public interface BrandDialogueListener {

    void brandClicked(VehicleBrand brand);
}
