/*
 * One callback, handed the Localization of the chosen language.
 */
package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.Localization;

/**
 * A language chosen.
 */
public interface LanguageAdapterListener {

    void onLanguageClicked(Localization localization);
}
