/*
 * Keeps accounts in two places, a SQL database and SharedPreferences, and chooses between them by
 * whether WRITE_EXTERNAL_STORAGE is granted. That permission is checked afresh on every account
 * call. Account writes always go to the preference store, and also to the database when the
 * permission is held; the returned code is always the preference store's. Account reads with the
 * permission merge the two: preference entries are copied into the database when they are missing
 * there or newer, then the database is read back. Cookies, byte blobs and float-view settings go
 * only to the preference store.
 */
package com.talvavia.sdk.witgame.data;

import android.Manifest;
import android.content.Context;

import com.talvavia.sdk.witgame.common.utils.LogHelper;
import com.talvavia.sdk.witgame.common.utils.PermissionUtils;
import com.talvavia.sdk.witgame.data.contract.DataStore;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.model.Cookie;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.data.database.SqlDataStore;
import com.talvavia.sdk.witgame.data.prefs.SpDataStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class HybridDataStore implements DataStore {
    /**
     * Application context, kept for the permission check made on each account call.
     */
    private Context appContext;
    private SqlDataStore database;
    private SpDataStore prefStore;

    private HybridDataStore() {
    }

    /**
     * The null check comes before either backing store is built, so neither is created with a null
     * context.
     */
    public HybridDataStore(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }

        this.database = new SqlDataStore(context);
        this.prefStore = new SpDataStore(context);
        this.appContext = context.getApplicationContext();
    }

    private boolean hasStoragePermission() {
        return PermissionUtils.hasPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public long saveAccount(Account account) {
        LogHelper.e("saveAccount_", account.toString());
        LogHelper.e("saveAccount_", account.toJsonString());
        // The database call's result is not used; the caller only ever sees the preference store's
        // code.
        if (hasStoragePermission()) {
            database.saveAccount(account);
        }
        return prefStore.saveAccount(account);
    }

    @Override
    public int deleteAccount(Account account) {
        if (hasStoragePermission()) {
            database.deleteAccount(account);
        }
        return prefStore.deleteAccount(account);
    }

    @Override
    public List<Account> getAccounts() {
        return getAccountsByPlatform(null);
    }

    @Override
    public List<Account> getAccountsByPlatform(Platform platform) {
        // Without the permission the database is not touched at all, and the preference list,
        // sorted newest first, is returned.
        if (!hasStoragePermission()) {
            return prefStore.getAccountsByPlatform(platform);
        }

        List<Account> accounts = new ArrayList<>();
        accounts.addAll(database.getAccountsByPlatform(platform));

        // we move data from sp into database
        if (accounts.size() == 0) {
            List<Account> accsFromSp = prefStore.getAccountsByPlatform(platform);
            for (Account ac : accsFromSp) {
                database.saveAccount(ac);
            }
            return accsFromSp;
        }

        List<Account> accsFromSp = prefStore.getAccountsByPlatform(platform);
        // Nothing in preferences to merge, so the database list is returned as is.
        if (accsFromSp.size() == 0) {
            return accounts;
        }

        // store sp accounts that are newer than, or missing from, the database
        for (Account spAc : accsFromSp) {
            // Accounts with time 0 are never merged into the database, whether or not they exist
            // there.
            if (spAc.getTime() == 0) {
                continue;
            }
            boolean existsInDb = false;
            for (Account dbAc : accounts) {
                // Accounts match by platform id and user id. The inner loop does not break, so
                // every database row with that identity is compared.
                if (spAc.getPlatformId() == dbAc.getPlatformId() && spAc.getUserId().equals(dbAc.getUserId())) {
                    existsInDb = true;
                    // Only a strictly newer entry wins: preference time 200 against database time
                    // 100 rewrites the row, while equal times leave the database row alone.
                    if (spAc.getTime() > dbAc.getTime()) {
                        database.saveAccount(spAc);
                    }
                }
            }
            if (!existsInDb) {
                database.saveAccount(spAc);
            }
        }

        // Reread after the merge so the result includes the rows just written, in the order the
        // database returns them.
        return database.getAccountsByPlatform(platform);
    }

    @Override
    public Account getLatestAccount() {
        return getLatestAccountByPlatform(null);
    }

    @Override
    public Account getLatestAccountByPlatform(Platform platform) {
        // Read before the permission check so the value serves both branches.
        Account accFromSp = prefStore.getLatestAccountByPlatform(platform);
        if (!hasStoragePermission()) {
            return accFromSp;
        }

        Account accFromDb = database.getLatestAccountByPlatform(platform);

        // If only one source has an account, that one is returned; the result is null only when
        // both are empty.
        if (accFromSp == null) {
            return accFromDb;
        } else if (accFromDb == null) {
            return accFromSp;
        }

        // Ties go to the database: preference time 150 against database time 150 returns the
        // database account.
        if (accFromSp.getTime() > accFromDb.getTime()) {
            return accFromSp;
        } else {
            return accFromDb;
        }
    }

    @Override
    public int updateAccountState(Account account) {
        if (hasStoragePermission()) {
            database.updateAccountState(account);
        }
        return prefStore.updateAccountState(account);
    }

    @Override
    public int updateAccountExtra(Account account) {
        if (hasStoragePermission()) {
            database.updateAccountExtra(account);
        }
        return prefStore.updateAccountExtra(account);
    }

    @Override
    public boolean saveCookie(Cookie cookie) {
        // This and the cookie, settings and byte calls below use only the preference store,
        // whatever the permission state.
        return prefStore.saveCookie(cookie);
    }

    @Override
    public boolean removeCookie(String name) {
        return prefStore.removeCookie(name);
    }

    @Override
    public HashSet<String> getCookieValues(String name) {
        return prefStore.getCookieValues(name);
    }

    @Override
    public List<Cookie> getAllCookies() {
        return prefStore.getAllCookies();
    }

    @Override
    public void setFloatViewSX(float x) {
        prefStore.setFloatViewSX(x);
    }

    @Override
    public void setFloatViewX(int x) {
        prefStore.setFloatViewX(x);
    }

    @Override
    public float getFloatViewSX(float defaultVal) {
        return prefStore.getFloatViewSX(defaultVal);
    }

    @Override
    public int getFloatViewX(int defaultVal) {
        return prefStore.getFloatViewX(defaultVal);
    }

    @Override
    public void setFloatViewSY(float y) {
        prefStore.setFloatViewSY(y);
    }

    @Override
    public void setFloatViewY(int y) {
        prefStore.setFloatViewY(y);
    }

    @Override
    public float getFloatViewSY(float defaultVal) {
        return prefStore.getFloatViewSY(defaultVal);
    }

    @Override
    public int getFloatViewY(int defaultVal) {
        return prefStore.getFloatViewY(defaultVal);
    }

    @Override
    public boolean saveBytes(String name, byte[] value) {
        return prefStore.saveBytes(name, value);
    }

    @Override
    public boolean removeBytes(String name) {
        return prefStore.removeBytes(name);
    }

    @Override
    public byte[] getBytes(String name) {
        return prefStore.getBytes(name);
    }

    @Override
    public void setNoTipsHideFloat(boolean noTips) {
        prefStore.setNoTipsHideFloat(noTips);
    }

    @Override
    public boolean isNoTipsHideFloat() {
        return prefStore.isNoTipsHideFloat();
    }
}
