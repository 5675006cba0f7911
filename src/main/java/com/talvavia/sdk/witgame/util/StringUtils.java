package com.talvavia.sdk.witgame.util;

/**
 * Text helpers for the input fields.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Keeps what an account name may hold, letters, digits and the underscore, and drops the rest;
     * e.g. "ab c-1_" gives "abc1_". Null gives "".
     */
    public static String sanitize(String s) {
        // Only ASCII letters count, so "张三1" gives "1". A string with nothing allowed gives "".
        return s == null ? "" : s.replaceAll("[^A-Za-z0-9_]", "");
    }
}
