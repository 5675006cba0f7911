/*
 * Thin wrapper over one SharedPreferences file, named SdkSP unless another name is given, which
 * every preference store here inherits. Each write opens an editor, commits synchronously and
 * returns the commit result. Null or blank names are refused before the file is touched.
 */
package com.talvavia.sdk.witgame.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class SpBaseStore {
    protected Context context;
    protected SharedPreferences prefs;

    public SpBaseStore(Context context) {
        // Every subclass in this package calls this constructor, so accounts, cookies, settings
        // and byte blobs share one file and must keep their keys apart.
        this(context, "SdkSP");
    }

    public SpBaseStore(Context context, String prefsName) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        // Keeps the application context, not the caller's, for the life of the store.
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    protected boolean removeValue(String name) {
        // commit blocks until the change is written and reports success, unlike apply.
        return prefs.edit().remove(name).commit();
    }

    /**
     * Every entry in the file, including those written by the other stores that share it.
     */
    protected Map<String, ?> getAllValues() {
        return prefs.getAll();
    }

    protected boolean putStringSet(String name, Set<String> value) {
        if (name == null || name.trim().isEmpty()) {
            return false;
        }
        return prefs.edit().putStringSet(name, value).commit();
    }

    protected Set<String> getStringSet(String name, Set<String> defaultVal) {
        // Returns the set held by SharedPreferences; the callers here only read it and build new
        // sets for writes.
        return prefs.getStringSet(name, defaultVal);
    }

    protected String getString(String name, String defaultVal) {
        return prefs.getString(name, defaultVal);
    }

    protected boolean putString(String name, String value) {
        if (name == null || name.trim().isEmpty()) {
            return false;
        }
        return prefs.edit().putString(name, value).commit();
    }

    protected boolean putFloat(String name, float value) {
        if (name == null || name.trim().isEmpty()) {
            return false;
        }
        return prefs.edit().putFloat(name, value).commit();
    }

    protected float getFloat(String name, float defaultVal) {
        // A blank name returns 0, not defaultVal.
        if (name == null || name.trim().isEmpty()) {
            return 0f;
        }
        return prefs.getFloat(name, defaultVal);
    }

    protected boolean putInt(String name, int value) {
        if (name == null || name.trim().isEmpty()) {
            return false;
        }
        return prefs.edit().putInt(name, value).commit();
    }

    protected int getInt(String name, int defaultVal) {
        if (name == null || name.trim().isEmpty()) {
            // A blank name returns 0, not defaultVal.
            return 0;
        }
        return prefs.getInt(name, defaultVal);
    }

    protected boolean putBoolean(String name, boolean value) {
        if (name == null || name.trim().isEmpty()) {
            return false;
        }
        return prefs.edit().putBoolean(name, value).commit();
    }

    protected boolean getBoolean(String name) {
        if (name == null || name.trim().isEmpty()) {
            return false;
        }
        // A missing key reads as false.
        return prefs.getBoolean(name, false);
    }
}
