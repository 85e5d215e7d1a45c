package com.cynevex.support.security.obfuscation.android;

import android.util.Base64;

import com.cynevex.support.security.obfuscation.Obfuscation;

import java.nio.charset.StandardCharsets;

/**
 * Obfuscates values as Base64 of their UTF-8 bytes; null stays null (LocalPreference.getCurrentLanguage relies on it).
 */
public class Base64Obfuscation implements Obfuscation {

    @Override
    public String obfuscate(String value) {
        return value == null ? null : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Override
    public String deobfuscate(String value) {
        return value == null ? null : new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
