/*
 * Implements the DataStore contract by passing account calls to a SQLite account store and cookie
 * calls to a SQLite cookie store, both built here over a single DatabaseHelper. Results, including
 * -1 and empty-list returns, come straight from those stores unchanged. The lookups without a
 * platform call their by-platform counterparts with null, which the account store reads as no
 * platform filter.
 */
package com.talvavia.sdk.witgame.data.database;

import android.content.Context;

import com.talvavia.sdk.witgame.data.contract.AccountStore;
import com.talvavia.sdk.witgame.data.contract.CookieStore;
import com.talvavia.sdk.witgame.data.contract.DataStore;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.model.Cookie;
import com.talvavia.sdk.witgame.data.database.sqlite.SqliteAccountStore;
import com.talvavia.sdk.witgame.data.database.sqlite.SqliteCookieStore;

import java.util.HashSet;
import java.util.List;

/**
 *
 * 类描述:数据存储类
 */
public final class SqlDataStore implements DataStore {

    /**
     * Receives every account call; set in the constructor and never replaced.
     */
    private AccountStore accountStore;
    /**
     * Receives every cookie call; set in the constructor.
     */
    private CookieStore cookieStore;


    /**
     * 不允许被构造
     */
    private SqlDataStore() {
        // Throwing here means the Context constructor is the only way to build an instance.
        throw new RuntimeException("不允许被构造");
    }

    public SqlDataStore(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }

        // Both stores share this one helper, so their opens and closes move the same reader and
        // writer counters and use the same database handles.
        DatabaseHelper helper = new DatabaseHelper(context.getApplicationContext());
        accountStore = new SqliteAccountStore(context, helper);
        cookieStore = new SqliteCookieStore(context, helper);
    }

    @Override
    public long saveAccount(Account account) {
        // Returns the row ID from the replace, or -1 when the account has no usable user id or the
        // write fails.
        return accountStore.saveAccount(account);
    }

    @Override
    public int deleteAccount(Account account) {
        // Number of rows removed for the account's user id, or -1 for a blank id or an error.
        return accountStore.deleteAccount(account);
    }

    @Override
    public List<Account> getAccounts() {
        // A null platform means every account, newest login first.
        return getAccountsByPlatform(null);
    }

    @Override
    public List<Account> getAccountsByPlatform(Platform platform) {
        return accountStore.getAccountsByPlatform(platform);
    }

    @Override
    public Account getLatestAccount() {
        return getLatestAccountByPlatform(null);
    }

    @Override
    public Account getLatestAccountByPlatform(Platform platform) {
        // Null when no row exists or when the first row cannot be parsed.
        return accountStore.getLatestAccountByPlatform(platform);
    }

    @Override
    public int updateAccountState(Account account) {
        // Updates only the stored password of the row that matches the user id.
        return accountStore.updateAccountState(account);
    }

    @Override
    public int updateAccountExtra(Account account) {
        // Updates the remember-password and auto-login flags, which are stored as 1 or 0.
        return accountStore.updateAccountExtra(account);
    }

    @Override
    public void setFloatViewSX(float x) {

    }

    @Override
    public void setFloatViewX(int x) {

    }

    @Override
    public float getFloatViewSX(float defaultVal) {
        return 0;
    }

    @Override
    public int getFloatViewX(int defaultVal) {
        return 0;
    }

    @Override
    public void setFloatViewSY(float y) {

    }

    @Override
    public void setFloatViewY(int y) {

    }

    @Override
    public float getFloatViewSY(float defaultVal) {
        return 0;
    }

    @Override
    public int getFloatViewY(int defaultVal) {
        return 0;
    }

    @Override
    public boolean saveBytes(String key, byte[] data) {
        return false;
    }

    @Override
    public boolean removeBytes(String name) {
        return false;
    }

    @Override
    public byte[] getBytes(String name) {
        return new byte[0];
    }

    @Override
    public void setNoTipsHideFloat(boolean b) {

    }

    @Override
    public boolean isNoTipsHideFloat() {
        return false;
    }



    @Override
    public boolean saveCookie(Cookie cookie) {
        // True once the replace returns a row ID.
        return cookieStore.saveCookie(cookie);
    }

    @Override
    public boolean removeCookie(String url) {
        // True whenever the delete runs, even if no row had that url; false for a blank url or an
        // error.
        return cookieStore.removeCookie(url);
    }

    @Override
    public HashSet<String> getCookieValues(String url) {
        // Values of the first cookie whose name equals the url, or an empty set.
        return cookieStore.getCookieValues(url);
    }

    @Override
    public List<Cookie> getAllCookies() {
        // Every cookie row that parses, ordered by url descending.
        return cookieStore.getAllCookies();
    }
}
