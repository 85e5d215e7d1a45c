/*
 * Wraps a private SharedPreferences file named "navigation" that stores string flags: a navigation
 * mode, two "first" markers, a voice-language value and a serialized tips string. Each getter
 * returns a fixed default when its key is absent, and each setter commits synchronously. Instances
 * are created through getSharedNavigation() and share the same file, so listeners registered
 * through one instance see writes made through any other.
 */
package com.fenlero.lms.application;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedNavigation {
    /**
     * Serves both as the file name and as the key for the navigation mode.
     */
    private static final String Navigation = "navigation";
    /**
     * The key string for the current voice language; the same literal is also that key's default
     * value in the getter.
     */
    private static final String NavigationCurrentVoiceLanguage = "1101";
    private static final String NavigationFirst = "navigation_first";
    private static final String NavigationFirstLanguage = "navigation_first_language";
    private static final String TipsHashMap = "tips";


    /**
     * Bound in the constructor to the "navigation" file of the application context.
     */
    private SharedPreferences sharedPreferences;


    /**
     * Requires LmsApplication.getInstance() to be available, since the file is opened from its
     * context.
     */
    private SharedNavigation() {
        sharedPreferences = LmsApplication.getInstance().getContext().getSharedPreferences(Navigation, Context.MODE_PRIVATE);
    }

    public static SharedNavigation getSharedNavigation() {
        return new SharedNavigation();
    }

    /**
     * Despite the name, the listener hears changes to any key in the "navigation" file.
     */
    public void registerOnLangSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnLangSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Returns "live" until a mode has been stored.
     */
    public String getNavigation() {

        return sharedPreferences.getString(Navigation, "live");
    }


    public void setNavigation(
            Activity activity,
            String navigation) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(Navigation, navigation);


        // Synchronous write, so a following getNavigation() on any instance sees the new value.
        editor.commit();


    }

    /**
     * Reports "yes" until some other value has been stored.
     */
    public String getNavigationFirstOrNo() {
        return sharedPreferences.getString(NavigationFirst, "yes");
    }


    public void setNavigationFirstORNo(Activity activity, String navigationFirst) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(NavigationFirst, navigationFirst);


        editor.commit();


    }


    /**
     * Defaults to "yes" when the key is absent, including after clear().
     */
    public String getNavigationFirstLanguage() {
        return sharedPreferences.getString(NavigationFirstLanguage, "yes");
    }


    public void setNavigationFirstLanguageORNo(String navigationFirstLanguage) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(NavigationFirstLanguage, navigationFirstLanguage);


        editor.commit();


    }


    public String getNavigationCurrentVoiceLanguage() {

        // Returns the stored value, or the same literal used as the key when none is saved.
        return sharedPreferences.getString(NavigationCurrentVoiceLanguage, "1101");
    }


    public void setNavigationCurrentVoiceLanguage(String navigationCurrentVoiceLanguage) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(NavigationCurrentVoiceLanguage, navigationCurrentVoiceLanguage);


        editor.commit();


    }


    public String getTipsStored() {

        // An empty string means no tips have been stored yet.
        return sharedPreferences.getString(TipsHashMap, "");
    }


    public void setTipsStored(
            Activity activity,
            String tipsStore) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(TipsHashMap, tipsStore);


        editor.commit();


    }


    /**
     * Wipes every key in this file. All getters then return their defaults again.
     */
    public void clear() {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.clear();

        editor.commit();
    }
}
