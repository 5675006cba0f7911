/*
 * Process-wide entry point to SDK storage. On first use, getInstance builds one DataManager around
 * a HybridDataStore, and it returns that same object on later calls. Every DataStore method
 * forwards unchanged to the hybrid store, so the permission-dependent account logic and the
 * cookie, byte and settings handling all happen there. The instance is typed as DataStore, so
 * callers only reach the contract methods.
 */
package com.talvavia.sdk.witgame.data;

import android.content.Context;

import com.talvavia.sdk.witgame.data.contract.DataStore;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.model.Cookie;
import com.talvavia.sdk.witgame.data.database.Platform;

import java.util.HashSet;
import java.util.List;

public class DataManager implements DataStore {
    /**
     * volatile so a thread that sees a non-null reference outside the lock also sees a fully
     * constructed object with its store set.
     */
    private static volatile DataStore instance;
    /**
     * Set once in the context constructor and never reassigned; every forwarding method below
     * dereferences it.
     */
    private HybridDataStore store;

    private DataManager() {
    }

    /**
     * Uses the context it is given; getInstance passes the application context here.
     */
    private DataManager(Context context) {
        store = new HybridDataStore(context);
    }

    /**
     * Double-checked locking: the unlocked check serves the common case, and the second check
     * inside the lock stops two threads that both saw null from building two instances. The
     * context is only checked while no instance exists, so once one is built, getInstance(null)
     * returns it instead of throwing.
     */
    public static DataStore getInstance(Context context) {
        if (instance != null) {
            return instance;
        }

        if (context == null) {
            throw new NullPointerException("context is null");
        }

        synchronized (DataManager.class) {
            if (instance == null) {
                // The application context is kept instead of the caller's, so the singleton holds
                // nothing shorter-lived than the process.
                instance = new DataManager(context.getApplicationContext());
            }
        }

        return instance;
    }

    @Override
    public long saveAccount(Account account) {
        // The code returned comes from the hybrid store, which takes it from the preference store
        // rather than the database.
        return store.saveAccount(account);
    }

    @Override
    public int deleteAccount(Account account) {
        return store.deleteAccount(account);
    }

    @Override
    public List<Account> getAccounts() {
        return store.getAccounts();
    }

    @Override
    public List<Account> getAccountsByPlatform(Platform platform) {
        // A null platform is passed through, and the hybrid store treats it as all platforms.
        return store.getAccountsByPlatform(platform);
    }

    @Override
    public Account getLatestAccount() {
        return store.getLatestAccount();
    }

    @Override
    public Account getLatestAccountByPlatform(Platform platform) {
        return store.getLatestAccountByPlatform(platform);
    }

    @Override
    public int updateAccountState(Account account) {
        return store.updateAccountState(account);
    }

    @Override
    public int updateAccountExtra(Account account) {
        return store.updateAccountExtra(account);
    }

    @Override
    public boolean saveCookie(Cookie cookie) {
        return store.saveCookie(cookie);
    }

    @Override
    public boolean removeCookie(String cookieName) {
        return store.removeCookie(cookieName);
    }

    @Override
    public HashSet<String> getCookieValues(String cookieName) {
        return store.getCookieValues(cookieName);
    }

    @Override
    public List<Cookie> getAllCookies() {
        return store.getAllCookies();
    }

    @Override
    public void setFloatViewSX(float x) {
        store.setFloatViewSX(x);
    }

    @Override
    public void setFloatViewX(int x) {
        store.setFloatViewX(x);
    }

    @Override
    public float getFloatViewSX(float defaultVal) {
        return store.getFloatViewSX(defaultVal);
    }

    @Override
    public int getFloatViewX(int defaultVal) {
        return store.getFloatViewX(defaultVal);
    }

    @Override
    public void setFloatViewSY(float y) {
        store.setFloatViewSY(y);
    }

    @Override
    public void setFloatViewY(int y) {
        store.setFloatViewY(y);
    }

    @Override
    public float getFloatViewSY(float defaultVal) {
        return store.getFloatViewSY(defaultVal);
    }

    @Override
    public int getFloatViewY(int defaultVal) {
        return store.getFloatViewY(defaultVal);
    }

    @Override
    public boolean saveBytes(String name, byte[] value) {
        return store.saveBytes(name, value);
    }

    @Override
    public boolean removeBytes(String name) {
        return store.removeBytes(name);
    }

    @Override
    public byte[] getBytes(String name) {
        return store.getBytes(name);
    }

    @Override
    public void setNoTipsHideFloat(boolean noTips) {
        store.setNoTipsHideFloat(noTips);
    }

    @Override
    public boolean isNoTipsHideFloat() {
        return store.isNoTipsHideFloat();
    }
}
