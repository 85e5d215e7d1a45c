package com.cynevex.support.security.obfuscation;

/**
 * Turns a value into a form that is not stored in plain text, and back.
 */
public interface Obfuscation {

    String obfuscate(String value);

    String deobfuscate(String value);
}
