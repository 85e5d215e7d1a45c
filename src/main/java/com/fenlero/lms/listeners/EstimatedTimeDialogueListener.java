package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.lookup.EstimatedTime;

/**
 * An estimated time chosen in its dialogue.
 */
public interface EstimatedTimeDialogueListener {

    void estimatedClicked(EstimatedTime time);
}
