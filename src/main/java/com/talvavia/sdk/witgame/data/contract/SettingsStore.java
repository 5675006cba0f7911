/*
 * Stores integer and float coordinates of a floating view and one boolean flag; each getter takes
 * a fallback used when nothing is stored.
 */
package com.talvavia.sdk.witgame.data.contract;

public interface SettingsStore {
    void setFloatViewSX(float x);

    void setFloatViewX(int x);

    float getFloatViewSX(float defaultVal);

    int getFloatViewX(int defaultVal);
    
    void setFloatViewSY(float y);

    void setFloatViewY(int y);

    float getFloatViewSY(float defaultVal);

    int getFloatViewY(int defaultVal);

    void setNoTipsHideFloat(boolean v);

    boolean isNoTipsHideFloat();
}
