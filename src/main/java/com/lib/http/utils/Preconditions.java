/*
 * checkNotNull throws NullPointerException with the given message or returns its argument;
 * nullToEmpty maps null to "".
 */
package com.lib.http.utils;

/**
 * Argument checks.
 */
public class Preconditions {

    public static <T> T checkNotNull(T t, String message) {
        if (t == null) {
            throw new NullPointerException(message);
        }
        return t;
    }

    public static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }
}
