package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.UseTemplate;

/**
 * A template chosen in the template dialogue.
 */
public interface TemplateDialogueListener {

    void TemplateSelected(UseTemplate template);
}
