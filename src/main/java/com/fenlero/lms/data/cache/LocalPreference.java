/*
 * Reads and writes app settings and credentials in two SharedPreferences files. The file named
 * after this class's package holds almost everything, while DriverSharedPreference holds only the
 * driver ask-again flag. Every setter removes its key when given null or an empty string;
 * otherwise it stores the value encoded by the injected helper and writes asynchronously with
 * apply. Every getter decodes what it finds and, when the entry is missing or empty, returns a
 * fixed fallback, which for several settings is the key string itself.
 */
package com.fenlero.lms.data.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cynevex.support.security.obfuscation.Obfuscation;

public class LocalPreference {

    /**
     * The main file name is this class's package name, so moving the class to another package
     * points it at a different, empty file.
     */
    public static final String PREFERENCES_NAME = LocalPreference.class.getPackage().getName();
    private static final String CURRENT_LANGUAGE_DRIVER = "current_language";
    private static final String CURRENT_LANGUAGE = "current_language";

    private static final String PREF_USERNAME = "USERNAME";
    private static final String PREF_PASSWORD = "PASSWORD";

    //Driver Sharedpreference
    public static final String PREFERENCES_NAME_Driver = "DriverSharedPreference";

    private final SharedPreferences preferences;
    private final SharedPreferences preferencesDriver;
    private final Obfuscation obfuscation;

    /**
     * Both logging-mode constants hold the same key string, so the driver and plain names refer to
     * one stored entry.
     */
    private static final String PREF_LOGGING_MODE_DRIVER = "EDEF1518-AE97-43EE-B468-49D81ED3D6CE";
    private static final String PREF_LOGGING_MODE = "EDEF1518-AE97-43EE-B468-49D81ED3D6CE";
    private static final String DEFAULT_LOGGING_MODE_DRIVER = "ALL";
    private static final String DEFAULT_LOGGING_MODE = "ALL";

    /**
     * As with the mode, the two logging-level constants are the same key.
     */
    private static final String PREF_LOGGING_LEVEL_DRIVER = "BC477F87-B724-46E5-B8C1-F34473BA6620";
    private static final String PREF_LOGGING_LEVEL = "BC477F87-B724-46E5-B8C1-F34473BA6620";
    private static final String DEFAULT_LOGGING_LEVEL_DRIVER = "VERBOSE";
    private static final String DEFAULT_LOGGING_LEVEL = "VERBOSE";

    /**
     * Both user-id constants are "3", so getXUserId, which reads the driver constant, and
     * setXUserId, which writes the plain one, address the same entry.
     */
    private static final String PREF_X_USER_ID_DRIVER = "3";
    private static final String PREF_X_USER_ID = "3";
    private static final String PREF_X_SUBSCRIBTION_ID = "X_SUBSCRIBTION_ID";
    /**
     * Equal to the user-id key "3", so the fallback lookup in getPrefXSubscribtionId reads the
     * entry that setXUserId writes.
     */
    private static final String PREF_X_SUBSCRIBTION_ID_DRIVER = "3";
    private static final String PREF_LGGIN_MODEL_DRIVER = "USER";
    /**
     * Serves both as the login-model key and as the value getLoginModel returns when nothing is
     * stored.
     */
    public static final String PREF_LGGIN_MODEL = "USER";
    private static final String PREF_SUBSCRIPTION_MODEL_DRIVER = "SUBSCRIPTION";
    private static final String PREF_SUBSCRIPTION_MODEL = "SUBSCRIPTION";
    private static final String PREF_CHAT_ID_DRIVER = "chat_id_driver";
    private static final String PREF_CHAT_ID = "chat_id";
    /**
     * Null defaults: the token getters return null, not an empty string, when nothing is stored.
     */
    private static final String DEFAULT_AUTHORIZATION_TOKEN_DRIVER = null;
    private static final String DEFAULT_AUTHORIZATION_TOKEN = null;
    private static final String PREF_AUTHORIZATION_TOKEN_DRIVER = "DC98B1C1-8FF9-4751-A4D2-58DAAE3A7B7D";
    private static final String PREF_AUTHORIZATION_TOKEN = "AUTHORIZATION_TOKEN";
    private static final String PREF_ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String PREF_REFRESH_TOKEN = "REFRESH_TOKEN";

    /**
     * Both ask-again keys are "1" but live in different files, preferences and preferencesDriver,
     * so they never collide.
     */
    private static final String PREF_ASK_AGAIN_SED = "1";
    private static final String PREF_ASK_AGAIN_DRIVER = "1";

    /**
     * Both files are opened through the application context, and the passed context is not kept.
     */
    public LocalPreference(final Context context, Obfuscation obfuscation) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.preferencesDriver = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME_Driver, Context.MODE_PRIVATE);
        this.obfuscation = obfuscation;
    }

    /**
     * A missing or empty entry yields DEFAULT_AUTHORIZATION_TOKEN, which is null, so callers must
     * handle null; otherwise the stored string is decoded.
     */
    public String getAuthorizationToken() {
        final String storedAuthToken = preferences.getString(PREF_AUTHORIZATION_TOKEN, null);
        if (TextUtils.isEmpty(storedAuthToken)) {
            return DEFAULT_AUTHORIZATION_TOKEN;
        }
        return obfuscation.deobfuscate(storedAuthToken);
    }

    /**
     * Clearing on null or "" keeps the getter on its null fallback instead of storing an encoded
     * empty value.
     */
    public void setAuthorizationToken(final String token) {
        if (TextUtils.isEmpty(token)) {
            preferences.edit()
                    .remove(PREF_AUTHORIZATION_TOKEN)
                    .apply();
        } else
            preferences.edit()
                    .putString(PREF_AUTHORIZATION_TOKEN, obfuscation.obfuscate(token))
                    .apply();
    }

    /**
     * Falls back to the same null default as the authorization token.
     */
    public String getAccessToken() {
        final String storedAccessToken = preferences.getString(PREF_ACCESS_TOKEN, null);
        if (TextUtils.isEmpty(storedAccessToken)) {
            return DEFAULT_AUTHORIZATION_TOKEN;
        }
        return obfuscation.deobfuscate(storedAccessToken);
    }

    public void setAccessToken(final String token) {
        if (TextUtils.isEmpty(token)) {
            preferences.edit()
                    .remove(PREF_ACCESS_TOKEN)
                    .apply();
        } else
            preferences.edit()
                    .putString(PREF_ACCESS_TOKEN, obfuscation.obfuscate(token))
                    .apply();
    }

    /**
     * Same read pattern under the REFRESH_TOKEN key, also with a null fallback.
     */
    public String getRefreshToken() {
        final String storedAuthToken = preferences.getString(PREF_REFRESH_TOKEN, null);
        if (TextUtils.isEmpty(storedAuthToken)) {
            return DEFAULT_AUTHORIZATION_TOKEN;
        }
        return obfuscation.deobfuscate(storedAuthToken);
    }


    public void setRefreshToken(final String token) {
        if (TextUtils.isEmpty(token)) {
            preferences.edit()
                    .remove(PREF_REFRESH_TOKEN)
                    .apply();
        } else
            preferences.edit()
                    .putString(PREF_REFRESH_TOKEN, obfuscation.obfuscate(token))
                    .apply();
    }


    /**
     * Returns "" rather than null when no password is stored, so callers can use the result
     * without a null check.
     */
    public String getPassword() {
        final String storedAuthToken = preferences.getString(PREF_PASSWORD, null);
        if (TextUtils.isEmpty(storedAuthToken)) {
            return "";
        }
        return obfuscation.deobfuscate(storedAuthToken);
    }

    public void setPassword(final String token) {
        if (TextUtils.isEmpty(token)) {
            preferences.edit()
                    .remove(PREF_PASSWORD)
                    .apply();
        } else
            preferences.edit()
                    .putString(PREF_PASSWORD, obfuscation.obfuscate(token))
                    .apply();
    }

    /**
     * Like the password, an unset user name comes back as "".
     */
    public String getUserName() {
        final String storedAuthToken = preferences.getString(PREF_USERNAME, null);
        if (TextUtils.isEmpty(storedAuthToken)) {
            return "";
        }
        return obfuscation.deobfuscate(storedAuthToken);
    }

    public void setUserName(final String token) {
        if (TextUtils.isEmpty(token)) {
            preferences.edit()
                    .remove(PREF_USERNAME)
                    .apply();
        } else
            preferences.edit()
                    .putString(PREF_USERNAME, obfuscation.obfuscate(token))
                    .apply();
    }

    /**
     * When nothing is stored, the key string "3" itself is returned as the id.
     */
    public String getXUserId() {
        final String storedAuthToken = preferences.getString(PREF_X_USER_ID_DRIVER, null);
        if (TextUtils.isEmpty(storedAuthToken)) {
            return PREF_X_USER_ID_DRIVER;
        }
        return obfuscation.deobfuscate(storedAuthToken);
    }

    /**
     * Writes through PREF_X_USER_ID, whose value equals the key that getXUserId reads.
     */
    public void setXUserId(final String id) {
        if (TextUtils.isEmpty(id)) {
            preferences.edit()
                    .remove(PREF_X_USER_ID)
                    .apply();
        } else
            preferences.edit()
                    .putString(PREF_X_USER_ID, obfuscation.obfuscate(id))
                    .apply();
    }

    public String getPrefXSubscribtionId() {
        // Until the next login stores it under its own key, the value saved under the old shared
        // key is read.
        final String storedAuthToken = preferences.getString(PREF_X_SUBSCRIBTION_ID, preferences.getString(PREF_X_SUBSCRIBTION_ID_DRIVER, null));
        // Example: after setXUserId("42") with no setXSubscribtionId call, the inner lookup finds
        // key "3" and this returns the decoded "42". With neither key set, the literal "3" is
        // returned.
        if (TextUtils.isEmpty(storedAuthToken)) {
            return PREF_X_SUBSCRIBTION_ID_DRIVER;
        }
        return obfuscation.deobfuscate(storedAuthToken);
    }


    /**
     * Writes only the new key; once that key is set, the getter's inner fallback value is no
     * longer used.
     */
    public void setXSubscribtionId(final String id) {
        if (TextUtils.isEmpty(id)) {
            preferences.edit()
                    .remove(PREF_X_SUBSCRIBTION_ID)
                    .apply();
        } else
            preferences.edit()
                    .putString(PREF_X_SUBSCRIBTION_ID, obfuscation.obfuscate(id))
                    .apply();
    }

    public void setLoginModel(final String UserLoginModel) {
        if (TextUtils.isEmpty(UserLoginModel)) {
            preferences.edit()
                    .remove(PREF_LGGIN_MODEL)
                    .apply();
        } else
            preferences.edit()
                    .putString(PREF_LGGIN_MODEL, obfuscation.obfuscate(UserLoginModel))
                    .apply();
    }

    /**
     * Reads with "" as the default, so a missing entry and an empty one both return the literal
     * "USER".
     */
    public String getLoginModel() {
        final String storedAuthToken = preferences.getString(PREF_LGGIN_MODEL, "");
        if (TextUtils.isEmpty(storedAuthToken)) {
            return PREF_LGGIN_MODEL;
        }
        return obfuscation.deobfuscate(storedAuthToken);
    }


    public void setSubscriptionModel(final String SubscriptionModel) {
        if (TextUtils.isEmpty(SubscriptionModel)) {
            preferences.edit()
                    .remove(PREF_SUBSCRIPTION_MODEL)
                    .apply();
        } else
            preferences.edit()
                    .putString(PREF_SUBSCRIPTION_MODEL, obfuscation.obfuscate(SubscriptionModel))
                    .apply();
    }

    /**
     * Same pattern as getLoginModel: an unset entry returns the literal "SUBSCRIPTION".
     */
    public String getSubscriptionModel() {
        final String storedAuthToken = preferences.getString(PREF_SUBSCRIPTION_MODEL, "");
        if (TextUtils.isEmpty(storedAuthToken)) {
            return PREF_SUBSCRIPTION_MODEL;
        }
        return obfuscation.deobfuscate(storedAuthToken);
    }


    /**
     * An unset mode falls back to "ALL".
     */
    public String getLoggingMode() {
        final String storedLoggingMode = preferences.getString(PREF_LOGGING_MODE, null);
        if (TextUtils.isEmpty(storedLoggingMode)) {
            return DEFAULT_LOGGING_MODE;
        }
        return obfuscation.deobfuscate(storedLoggingMode);
    }

    public void setLoggingMode(final String mode) {
        if (TextUtils.isEmpty(mode)) {
            preferences.edit()
                    .remove(PREF_LOGGING_MODE)
                    .apply();
        } else
            preferences.edit()
                    .putString(PREF_LOGGING_MODE, obfuscation.obfuscate(mode))
                    .apply();
    }

    /**
     * An unset level falls back to "VERBOSE".
     */
    public String getLoggingLevel() {
        final String storedLoggingMode = preferences.getString(PREF_LOGGING_LEVEL, null);
        if (TextUtils.isEmpty(storedLoggingMode)) {
            return DEFAULT_LOGGING_LEVEL;
        }
        return obfuscation.deobfuscate(storedLoggingMode);
    }

    public void setLoggingLevel(final String mode) {
        if (TextUtils.isEmpty(mode)) {
            preferences.edit()
                    .remove(PREF_LOGGING_LEVEL)
                    .apply();
        } else
            preferences.edit()
                    .putString(PREF_LOGGING_LEVEL, obfuscation.obfuscate(mode))
                    .apply();
    }


    /**
     * The fallback depends on the decoded value rather than on emptiness: when decoding the stored
     * entry gives null, "EN" is returned; otherwise the entry is decoded again and that result is
     * returned.
     */
    public String getCurrentLanguage() {
        String currentLanguage = preferences.getString(CURRENT_LANGUAGE, "");
        if (obfuscation.deobfuscate(preferences.getString(CURRENT_LANGUAGE, null)) == null) {
            return "EN";
        }
        return obfuscation.deobfuscate(currentLanguage);
    }

    public void setCurrentLanguage(final String mode) {
        if (TextUtils.isEmpty(mode)) {
            preferences.edit()
                    .remove(CURRENT_LANGUAGE)
                    .apply();
        } else
            preferences.edit()
                    .putString(CURRENT_LANGUAGE, obfuscation.obfuscate(mode))
                    .apply();
    }

    /**
     * Stores the chat id in the main file under "chat_id"; the PREF_CHAT_ID_DRIVER key is not used
     * by any method here.
     */
    public void setChatId(final String chat_id) {
        if (TextUtils.isEmpty(chat_id)) {
            preferences.edit()
                    .remove(PREF_CHAT_ID)
                    .apply();
        } else
            preferences.edit()
                    .putString(PREF_CHAT_ID, obfuscation.obfuscate(chat_id))
                    .apply();
    }

    /**
     * An unset chat id returns the key string "chat_id" itself.
     */
    public String getChatId() {
        final String token = preferences.getString(PREF_CHAT_ID, "");
        if (TextUtils.isEmpty(token)) {
            return PREF_CHAT_ID;
        }
        return obfuscation.deobfuscate(token);
    }

    /**
     * An unset SED flag returns "1", the key string, so "not yet answered" and a stored "1" read
     * the same.
     */
    public String getAskAgainSED() {
        final String storedAuthToken = preferences.getString(PREF_ASK_AGAIN_SED, null);
        if (TextUtils.isEmpty(storedAuthToken)) {
            return PREF_ASK_AGAIN_SED;
        }
        return obfuscation.deobfuscate(storedAuthToken);
    }

    public void setAskAgainSED(final String token) {
        if (TextUtils.isEmpty(token)) {
            preferences.edit()
                    .remove(PREF_ASK_AGAIN_SED)
                    .apply();
        } else
            preferences.edit()
                    .putString(PREF_ASK_AGAIN_SED, obfuscation.obfuscate(token))
                    .apply();
    }

    /**
     * Reads from the driver file only; an unset flag returns "1", like the SED flag.
     */
    public String getAskAgainDriver() {
        final String storedAuthToken = preferencesDriver.getString(PREF_ASK_AGAIN_DRIVER, null);
        if (TextUtils.isEmpty(storedAuthToken)) {
            return PREF_ASK_AGAIN_DRIVER;
        }
        return obfuscation.deobfuscate(storedAuthToken);
    }

    /**
     * Writes only to the driver file, so this flag and setAskAgainSED never overwrite each other
     * despite sharing the key "1".
     */
    public void setAskAgainDriver(final String token) {
        if (TextUtils.isEmpty(token)) {
            preferencesDriver.edit()
                    .remove(PREF_ASK_AGAIN_DRIVER)
                    .apply();
        } else
            preferencesDriver.edit()
                    .putString(PREF_ASK_AGAIN_DRIVER, obfuscation.obfuscate(token))
                    .apply();
    }
}
