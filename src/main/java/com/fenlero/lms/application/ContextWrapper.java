/*
 * Builds a context whose resources resolve in the app's selected language. It copies the current
 * configuration, swaps in the locale and layout direction, and wraps the resulting configuration
 * context.
 */
package com.fenlero.lms.application;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Context in the language the user chose (SharedLanguage), set in attachBaseContext.
 */
public class ContextWrapper extends android.content.ContextWrapper {

    public ContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context) {
        Locale locale = new Locale(LmsApplication.getLanguage().getLang());
        // This also changes the process-wide default Locale, so locale-dependent formatting
        // elsewhere follows the chosen language.
        Locale.setDefault(locale);

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // The direction is derived from the locale, so a right-to-left language mirrors layouts.
        configuration.setLayoutDirection(locale);
        // createConfigurationContext returns a new context with these resources and leaves the
        // passed context unchanged.
        return new ContextWrapper(context.createConfigurationContext(configuration));
    }
}
