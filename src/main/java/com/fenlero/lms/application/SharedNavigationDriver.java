/*
 * Mirrors SharedNavigation with the same key names, but keeps its values in a separate private
 * SharedPreferences file named "navigationDriver". Because the files differ, values written here
 * never show up in the other class and the reverse also holds, even though the key names match.
 * Getters return fixed defaults when a key is absent, and setters commit synchronously.
 */
package com.fenlero.lms.application;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedNavigationDriver {
    /**
     * Serves as both the file name and the key for this class's navigation mode.
     */
    private static final String Navigation = "navigationDriver";
    /**
     * Same key literal as in SharedNavigation, but it is stored in a separate file. The getter
     * uses this same literal as its default.
     */
    private static final String NavigationCurrentVoiceLanguage = "1101";
    private static final String NavigationFirst = "navigation_first";
    private static final String NavigationFirstLanguage = "navigation_first_language";
    private static final String TipsHashMap = "tips";


    /**
     * Bound in the constructor to the "navigationDriver" file.
     */
    private SharedPreferences sharedPreferences;


    /**
     * Depends on LmsApplication.getInstance() being ready to supply a context.
     */
    private SharedNavigationDriver() {
        sharedPreferences = LmsApplication.getInstance().getContext().getSharedPreferences(Navigation, Context.MODE_PRIVATE);
    }

    /**
     * Shares its name with SharedNavigation's factory method but returns a SharedNavigationDriver
     * backed by the other file.
     */
    public static SharedNavigationDriver getSharedNavigation() {
        return new SharedNavigationDriver();
    }

    /**
     * Fires for changes to any key in the "navigationDriver" file only.
     */
    public void registerOnLangSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnLangSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public String getNavigation() {

        // Returns "live" when no mode is stored in this file, independently of SharedNavigation.
        return sharedPreferences.getString(Navigation, "live");
    }


    public void setNavigation(
            Activity activity,
            String navigation) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(Navigation, navigation);


        // commit() blocks until the write is done, so later reads observe it.
        editor.commit();


    }

    /**
     * Defaults to "yes" until a value is committed to this file.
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
     * Defaults to "yes" when the key is absent.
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

        // Falls back to the key literal itself when no value has been saved.
        return sharedPreferences.getString(NavigationCurrentVoiceLanguage, "1101");
    }


    public void setNavigationCurrentVoiceLanguage(String navigationCurrentVoiceLanguage) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(NavigationCurrentVoiceLanguage, navigationCurrentVoiceLanguage);


        editor.commit();


    }


    public String getTipsStored() {

        // An empty string means nothing has been stored under the tips key.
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
     * Clears only the "navigationDriver" file, leaving SharedNavigation's data untouched.
     */
    public void clear() {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.clear();

        editor.commit();
    }
}
