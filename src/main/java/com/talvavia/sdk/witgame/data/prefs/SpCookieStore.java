/*
 * Stores each cookie as its own string set under the key prefix_cookies_ plus the cookie name,
 * inside the shared preferences file. Listing scans every key in that file and rebuilds a cookie
 * from each key that carries the prefix. A lookup by name goes through that full listing.
 */
package com.talvavia.sdk.witgame.data.prefs;

import android.content.Context;

import com.talvavia.sdk.witgame.data.contract.CookieStore;
import com.talvavia.sdk.witgame.data.model.Cookie;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpCookieStore extends SpBaseStore implements CookieStore {
    private final String cookiePrefix = "prefix_cookies_";

    public SpCookieStore(Context context) {
        super(context);
    }

    @Override
    public boolean saveCookie(Cookie cookie) {
        if (cookie == null || cookie.getName() == null || cookie.getName().isEmpty()) {
            return false;
        }

        // For example, a cookie named sid is written under prefix_cookies_sid, replacing any
        // earlier set stored under that name.
        return putStringSet(cookiePrefix + cookie.getName(), cookie.getValues());
    }

    @Override
    public boolean removeCookie(String name) {
        return removeValue(cookiePrefix + name);
    }

    @Override
    public HashSet<String> getCookieValues(String name) {
        // Returned unchanged when no cookie has this name, so a missing cookie yields an empty
        // set.
        HashSet<String> values = new HashSet<>();
        List<Cookie> list = getAllCookies();
        for (Cookie cookie : list) {
            if (cookie.getName().equals(name)) {
                values = cookie.getValues();
                break;
            }
        }
        return values;
    }

    @Override
    public List<Cookie> getAllCookies() {
        List<Cookie> cookies = new ArrayList<>();

        Map<String, ?> all = getAllValues();

        Set<String> keys = all.keySet();

        for (String key : keys) {
            // Other stores' keys share the file, so the prefix is what sets cookies apart from
            // accounts and settings.
            if (key != null && key.startsWith(cookiePrefix)) {
                // Strips the prefix: prefix_cookies_sid gives the name sid.
                String cookieName = key.substring(cookiePrefix.length());
                Set<String> values = getStringSet(key, new HashSet<String>());
                Cookie cookie = new Cookie().setName(cookieName).setValues(values);
                cookies.add(cookie);
            }
        }

        return cookies;
    }
}
