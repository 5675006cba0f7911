/*
 * Preference-only implementation of the full store contract. It builds one store per concern, each
 * on the application context, and forwards every call to the matching one without changing
 * arguments or results. All four stores use the default SdkSP file, so their keys sit side by side
 * there. Account listing and latest-account calls both go through the per-platform variants with a
 * null platform, which the account store reads as all platforms.
 */
package com.talvavia.sdk.witgame.data.prefs;

import android.content.Context;

import com.talvavia.sdk.witgame.data.contract.AccountStore;
import com.talvavia.sdk.witgame.data.contract.BytesStore;
import com.talvavia.sdk.witgame.data.contract.CookieStore;
import com.talvavia.sdk.witgame.data.contract.DataStore;
import com.talvavia.sdk.witgame.data.contract.SettingsStore;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.model.Cookie;

import java.util.HashSet;
import java.util.List;

/**
 * final, so this set of backing stores is fixed.
 */
public final class SpDataStore implements DataStore {
    /**
     * Declared as interfaces; only the constructor ties them to the SharedPreferences classes.
     */
    private AccountStore accountStore;
    private CookieStore cookieStore;
    private SettingsStore settingsStore;
    private BytesStore bytesStore;

    public SpDataStore(Context context) {
        // Checked before getApplicationContext is called, so a null context fails with this
        // message.
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        // Each store is its own SpBaseStore, but all four open the same preferences file by name.
        accountStore = new SpAccountStore(context.getApplicationContext());
        cookieStore = new SpCookieStore(context.getApplicationContext());
        settingsStore = new SpSettingsStore(context.getApplicationContext());
        bytesStore = new SpBytesStore(context.getApplicationContext());
    }

    @Override
    public long saveAccount(Account account) {
        // Returns 0 on success and -1 on failure, as the account store reports them.
        return accountStore.saveAccount(account);
    }

    @Override
    public int deleteAccount(Account account) {
        return accountStore.deleteAccount(account);
    }

    @Override
    public List<Account> getAccounts() {
        // A null platform means every platform, so this returns all accounts newest first.
        return getAccountsByPlatform(null);
    }

    @Override
    public List<Account> getAccountsByPlatform(Platform platform) {
        return accountStore.getAccountsByPlatform(platform);
    }

    @Override
    public Account getLatestAccount() {
        // Null if no account is stored.
        return getLatestAccountByPlatform(null);
    }

    @Override
    public Account getLatestAccountByPlatform(Platform platform) {
        return accountStore.getLatestAccountByPlatform(platform);
    }

    @Override
    public int updateAccountState(Account account) {
        return accountStore.updateAccountState(account);
    }

    @Override
    public int updateAccountExtra(Account account) {
        return accountStore.updateAccountExtra(account);
    }

    @Override
    public boolean saveCookie(Cookie cookie) {
        // false for a null cookie, a missing or empty name, or a failed commit.
        return cookieStore.saveCookie(cookie);
    }

    @Override
    public boolean removeCookie(String name) {
        return cookieStore.removeCookie(name);
    }

    @Override
    public HashSet<String> getCookieValues(String name) {
        return cookieStore.getCookieValues(name);
    }

    @Override
    public List<Cookie> getAllCookies() {
        return cookieStore.getAllCookies();
    }

    @Override
    public void setFloatViewSX(float x) {
        // The settings setters return nothing, and the settings store drops the commit results.
        settingsStore.setFloatViewSX(x);
    }

    @Override
    public void setFloatViewX(int x) {
        settingsStore.setFloatViewX(x);
    }

    @Override
    public float getFloatViewSX(float defaultVal) {
        return settingsStore.getFloatViewSX(defaultVal);
    }

    @Override
    public int getFloatViewX(int defaultVal) {
        return settingsStore.getFloatViewX(defaultVal);
    }

    @Override
    public void setFloatViewSY(float y) {
        settingsStore.setFloatViewSY(y);
    }

    @Override
    public void setFloatViewY(int y) {
        settingsStore.setFloatViewY(y);
    }

    @Override
    public float getFloatViewSY(float defaultVal) {
        return settingsStore.getFloatViewSY(defaultVal);
    }

    @Override
    public int getFloatViewY(int defaultVal) {
        return settingsStore.getFloatViewY(defaultVal);
    }

    @Override
    public boolean saveBytes(String name, byte[] value) {
        // false for a blank name, a null or empty array, or a failed commit.
        return bytesStore.saveBytes(name, value);
    }

    @Override
    public boolean removeBytes(String name) {
        return bytesStore.removeBytes(name);
    }

    @Override
    public byte[] getBytes(String name) {
        // A zero-length array when nothing is stored under this name.
        return bytesStore.getBytes(name);
    }

    @Override
    public void setNoTipsHideFloat(boolean v) {
        settingsStore.setNoTipsHideFloat(v);
    }

    @Override
    public boolean isNoTipsHideFloat() {
        return settingsStore.isNoTipsHideFloat();
    }
}
