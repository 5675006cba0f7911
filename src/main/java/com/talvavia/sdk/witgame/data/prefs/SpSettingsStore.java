package com.talvavia.sdk.witgame.data.prefs;

import android.content.Context;

import com.talvavia.sdk.witgame.data.contract.SettingsStore;

/**
 * Keys of the floating view settings; the S and non-S variants are separate entries.
 */
public class SpSettingsStore extends SpBaseStore implements SettingsStore {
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
        putFloat2(floatSXKey, x);
    }

    @Override
    public float getFloatViewSX(float defualtVal) {
        return getFloat(floatSXKey, defualtVal);
    }

    @Override
    public void setFloatViewX(int x) {
        putInt2(floatXKey, x);
    }

    @Override
    public int getFloatViewX(int defualtVal) {
        return getInt(floatXKey, defualtVal);
    }
    
    @Override
    public void setFloatViewSY(float y) {
        putFloat2(floatSYKey, y);
    }

    @Override
    public float getFloatViewSY(float defualtVal) {
        return getFloat(floatSYKey, defualtVal);
    }

    @Override
    public void setFloatViewY(int y) {
        putInt2(floatYKey, y);
    }

    @Override
    public int getFloatViewY(int defualtVal) {
        return getInt(floatYKey, defualtVal);
    }

    @Override
    public void setNoTipsHideFloat(boolean v) {
        // Removing first discards any earlier value before the boolean is written again.
        removeValue(noTipsKey);
        putBoolean2(noTipsKey, v);
    }

    @Override
    public boolean isNoTipsHideFloat() {
        // Defaults to false when never set.
        return getBoolean(noTipsKey);
    }
}
