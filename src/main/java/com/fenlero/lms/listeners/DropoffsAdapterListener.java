package com.fenlero.lms.listeners;

/**
 * A drop-off row tapped.
 */
public interface DropoffsAdapterListener {

    void onDropoffClicked(int position);
}
