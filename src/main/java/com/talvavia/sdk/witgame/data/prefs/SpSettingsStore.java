/*
 * Keeps the floating view's position and the no-tips flag as five plain keys in the shared
 * preferences file, with two coordinates stored as ints and two as floats. The setters discard the
 * commit result, so a failed write is not reported to the caller.
 */
package com.talvavia.sdk.witgame.data.prefs;

import android.content.Context;

import com.talvavia.sdk.witgame.data.contract.SettingsStore;

public class SpSettingsStore extends SpBaseStore implements SettingsStore {
    /**
     * These names share the file with cookies and must not start with prefix_cookies_, or the
     * cookie listing would pick them up.
     */
    private final String floatXKey = "floatViewX";
    private final String floatYKey = "floatViewY";
    private final String floatSXKey = "floatViewSX";
    private final String floatSYKey = "floatViewSY";
    private final String noTipsKey = "noTipsHideFloat";

    public SpSettingsStore(Context context) {
        super(context);
    }


    @Override
    public void setFloatViewSX(float x) {
        putFloat(floatSXKey, x);
    }

    @Override
    public float getFloatViewSX(float defaultVal) {
        return getFloat(floatSXKey, defaultVal);
    }

    @Override
    public void setFloatViewX(int x) {
        putInt(floatXKey, x);
    }

    @Override
    public int getFloatViewX(int defaultVal) {
        return getInt(floatXKey, defaultVal);
    }
    
    @Override
    public void setFloatViewSY(float y) {
        putFloat(floatSYKey, y);
    }

    @Override
    public float getFloatViewSY(float defaultVal) {
        return getFloat(floatSYKey, defaultVal);
    }

    @Override
    public void setFloatViewY(int y) {
        putInt(floatYKey, y);
    }

    @Override
    public int getFloatViewY(int defaultVal) {
        return getInt(floatYKey, defaultVal);
    }

    @Override
    public void setNoTipsHideFloat(boolean v) {
        // Removes and then writes, as two separate commits; the second leaves the new value in
        // place.
        removeValue(noTipsKey);
        putBoolean(noTipsKey, v);
    }

    @Override
    public boolean isNoTipsHideFloat() {
        // Reads false until set, since the base reader defaults to false.
        return getBoolean(noTipsKey);
    }
}
