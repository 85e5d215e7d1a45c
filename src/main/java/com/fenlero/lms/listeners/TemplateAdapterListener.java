/*
 * Selection is overloaded for three template types and removal for two, so the argument's static
 * type picks the method at compile time.
 */
package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.UseTemplate;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;

/**
 * A load or route template chosen or removed.
 */
public interface TemplateAdapterListener {

    /**
     * UseTemplate can only be selected; no removal overload takes it.
     */
    void onTemplateSelected(UseTemplate template);

    void onTemplateSelected(SendTemplatesLoads template);

    void onTemplateSelected(SendTemplatesRoutes template);

    void onTemplateRemoved(SendTemplatesLoads template);

    void onTemplateRemoved(SendTemplatesRoutes template);
}
