package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;

/**
 * An equipment of a load chosen or removed.
 */
public interface EquipmentsLoadAdapterListener {

    void onEquipmentClicked(Equipment equipment);

    void onEquipmentRemoved(Equipment equipment);
}
