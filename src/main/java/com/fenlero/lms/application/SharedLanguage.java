/*
 * Stores the app's language choice in a private SharedPreferences file. The file holds a chosen
 * language, a short code, and a three-letter tag. getLang() derives the code and the tag from the
 * device's default Locale and writes them on every call, then returns the stored language.
 * setLang() stores a new language and, only if the write succeeds, restarts the app from its
 * launch intent. Every instance is created through getSharedLanguage() and reads the same file, so
 * values set through one instance are seen by all.
 */
package com.fenlero.lms.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Locale;

public class SharedLanguage {

    /**
     * Used both as the preferences file name and as the key for the chosen language.
     */
    private static final String LANG = "lang";
    private static final String LANG_MAR = "mar";


    private static final String LANG_CODE = "lang_code";

    /**
     * Bound in the constructor to the "lang" file of the application context.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Needs LmsApplication.getInstance() to return a live instance with a context, or construction
     * fails.
     */
    private SharedLanguage() {
        sharedPreferences = LmsApplication.getInstance().getContext().getSharedPreferences(LANG, Context.MODE_PRIVATE);
    }

    /**
     * Returns a new wrapper each time. State lives in the preferences file, not in the object.
     */
    public static SharedLanguage getSharedLanguage() {
        return new SharedLanguage();
    }

    public void registerOnLangSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnLangSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Worked example: with default locale "fr", the code becomes "en" and the tag "eng", and the
     * stored language or "en" is returned. With "de", the code becomes "de" and the tag "ger", and
     * the stored language or "de" is returned. The returned value comes from the stored key, so it
     * can differ from the code just written.
     */
    public String getLang() {
        sharedPreferences.edit().putString(LANG, Locale.getDefault().getLanguage());
        // Only en, de, ro, pl and ar are handled. Any other language falls back to English.
        if (!Locale.getDefault().getLanguage().equals("en") && !Locale.getDefault().getLanguage().equals("de") && !Locale.getDefault().getLanguage().equals("ro") && !Locale.getDefault().getLanguage().equals("pl") && !Locale.getDefault().getLanguage().equals("ar"))
         {
            setCode("en");
            setLangMar("eng");

            // Returns the previously saved language if one exists, otherwise "en".
            return sharedPreferences.getString(LANG, "en");
        } else {
            if (Locale.getDefault().getLanguage().equals("en")) {
                setCode("en");
                setLangMar("eng");
            } else if (Locale.getDefault().getLanguage().equals("de")) {
                setCode("de");
                setLangMar("ger");
            } else if (Locale.getDefault().getLanguage().equals("ro")) {
                setCode("ro");
                setLangMar("rum");
            } else if (Locale.getDefault().getLanguage().equals("pl")) {
                setCode("pl");
                setLangMar("pol");
            } else if (Locale.getDefault().getLanguage().equals("ar")) {
                setCode("ar");
                setLangMar("ara");
            }

            // Falls back to the device language only when no language has been saved.
            return sharedPreferences.getString(LANG, Locale.getDefault().getLanguage());
        }
    }


    /**
     * The restart only happens after a successful commit, so the relaunched activities read the
     * new value.
     */
    public void setLang(
            Activity activity,
            String lang) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(LANG, lang);


        // commit() writes synchronously and reports success, which is why it is used here rather
        // than apply().
        if (editor.commit()) {
            Intent intent = activity.getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());

            // CLEAR_TASK together with NEW_TASK removes the existing task stack, so the launch
            // activity starts fresh with the new language.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


            activity.startActivity(intent);

            // Finishes the calling activity, so it does not remain after the relaunch.
            activity.finish();

        }
    }

    /**
     * Defaults to "eng" until getLang() or setLangMar() has written a tag.
     */
    public String getLangMar() {
        return sharedPreferences.getString(LANG_MAR, "eng");
    }

    public void setLangMar(String langMar) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(LANG_MAR, langMar);


        editor.commit();
    }


    /**
     * Defaults to "en" until a code has been written.
     */
    public String getCode() {
        return sharedPreferences.getString(LANG_CODE, "en");
    }

    public void setCode(String code) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(LANG_CODE, code);
        editor.commit();
    }

    /**
     * Removes every key in the file, including the chosen language. The next getLang() then falls
     * back to the device locale.
     */
    public void clear() {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.clear();

        editor.commit();
    }

}
