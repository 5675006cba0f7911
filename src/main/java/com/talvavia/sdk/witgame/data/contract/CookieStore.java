package com.talvavia.sdk.witgame.data.contract;

import com.talvavia.sdk.witgame.data.model.Cookie;

import java.util.HashSet;
import java.util.List;

/**
 * Cookies kept as a name mapped to a set of values.
 */
public interface CookieStore {
    /**
     * Values form a set, so saving the same value twice keeps it once.
     */
    boolean saveCookie(Cookie cookie);

    boolean removeCookie(String name);

    /**
     * An empty set when no cookie has this name.
     */
    HashSet<String> getCookieValues(String name);

    List<Cookie> getAllCookies();
}
