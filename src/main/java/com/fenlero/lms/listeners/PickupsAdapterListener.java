package com.fenlero.lms.listeners;

/**
 * A pick-up row tapped.
 */
public interface PickupsAdapterListener {

    void onPickupClicked(int position);
}
