package com.fenlero.lms.application;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.fenlero.lms.listeners.NotificationsUpdateListener;

import me.leolin.shortcutbadger.ShortcutBadger;

import timber.log.Timber;

/**
 * Keeps the unread count as a decimal string and mirrors it to the launcher badge after each
 * change.
 */
public class SharedNotificationsCount {
    private static final String NotificationsCount = "notifications_count";
    String notificationsNew;

    /**
     * Static, so all instances share one listener. Each setNotificationListener call replaces the
     * previous one.
     */
    static NotificationsUpdateListener notificationsUpdateListener ;


    private SharedPreferences sharedPreferences;


    private SharedNotificationsCount() {
        sharedPreferences = LmsApplication.getInstance().getContext().getSharedPreferences(NotificationsCount, Context.MODE_PRIVATE);
    }

    public static SharedNotificationsCount getSharedNotificationsCount() {
        return new SharedNotificationsCount();
    }

    public void registerOnLangSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }


    public void unregisterOnLangSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }


    public String getNotificationsCount() {

        Timber.d("ret firebase : getNotificationsCount class: ");
        return sharedPreferences.getString(NotificationsCount, "0");
    }


    public void setNotificationsCount(
            Activity activity,
            String notificationsCount) {

        Timber.d("ret notification cache : " + notificationsCount);


        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(NotificationsCount, notificationsCount);


        editor.commit();

         notificationsUpdateListener.onNotificationsUpdate();
        // Integer.parseInt throws NumberFormatException for a non-numeric count, and by then the
        // value is already stored.
        ShortcutBadger.applyCount(LmsApplication.getInstance().getContext(), Integer.parseInt(notificationsCount));

    }

    public void increment(String notifications) {

         // Counts from the argument, not from the stored value. For example, "4" stores "5"
         // whatever was saved before.
         notificationsNew = String.valueOf(Integer.parseInt(notifications) + 1);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(NotificationsCount, notificationsNew);


        editor.commit();


           // Skips the callback when no listener has been set.
           if (notificationsUpdateListener!=null) {
               notificationsUpdateListener.onNotificationsUpdate();
           }

        ShortcutBadger.applyCount(LmsApplication.getInstance().getContext(), Integer.parseInt(notificationsNew));
    }
    public void decrement(String notifications) {
        Timber.d("ret notification decrement : " + String.valueOf(Integer.parseInt(notifications) - 1));

        // The count never goes below zero. For "0", nothing is stored, notified or badged.
        if (Integer.parseInt(notifications) - 1 >= 0) {
            notificationsNew = String.valueOf(Integer.parseInt(notifications) - 1);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putString(NotificationsCount, notificationsNew);


            editor.commit();


            notificationsUpdateListener.onNotificationsUpdate();

            ShortcutBadger.applyCount(LmsApplication.getInstance().getContext(), Integer.parseInt(notificationsNew));

        }
    }


    /**
     * Removes the stored count, so the getter returns "0" afterwards. The badge is not updated
     * here.
     */
    public void clear() {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.clear();

        editor.commit();
    }

    public  void setNotificationListener(NotificationsUpdateListener notificationsUp) {
        notificationsUpdateListener=notificationsUp;
    }
}
