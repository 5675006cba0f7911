/*
 * Reads and writes rows of the account table, keyed by the uid column. Each method opens a write
 * or read handle through the base class, runs one SQLite call, and closes the handle in a finally
 * block, so every open is matched by a close even when the call throws. Writes reject a null
 * account or a blank user id with -1. Any exception is logged and turned into -1, an empty list or
 * null instead of being thrown. Reads order rows by last_login_time descending, so the
 * latest-account lookup reads the first row of the list query.
 */
package com.talvavia.sdk.witgame.data.database.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talvavia.sdk.witgame.common.utils.LogHelper;
import com.talvavia.sdk.witgame.data.contract.AccountStore;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.database.DatabaseHelper;
import com.talvavia.sdk.witgame.data.database.Platform;

import java.util.ArrayList;
import java.util.List;

public class SqliteAccountStore extends BaseSqliteStore implements AccountStore {

    private final String tag = SqliteAccountStore.class.getSimpleName();

    public SqliteAccountStore(Context context, DatabaseHelper databaseHelper) {
        super(context, databaseHelper);
    }

    @Override
    public long saveAccount(Account account) {
        // A null, empty or whitespace-only user id cannot key a row, so nothing is written.
        if (account == null || account.getUserId() == null || account.getUserId().trim().isEmpty()) {
            return -1;
        }
        ContentValues values = account.toContentValues();
        // A null result from toContentValues also ends the save with -1.
        if (values == null) {
            return -1;
        }

        long result = -1;
        try {

            LogHelper.e("saveAccount0", account.toString());
            // replace inserts the row, or replaces any row that conflicts on a unique constraint,
            // and returns the new row ID or -1 on failure.
            result = openWriteDatabase().replace("account", null, values);
        } catch (Exception e) {
            LogHelper.w(tag, e);
        } finally {
            // Runs even after an exception, which keeps the writer count balanced.
            closeWriteDatabase();
        }

        return result;
    }

    @Override
    public int deleteAccount(Account account) {
        if (account == null || account.getUserId() == null || account.getUserId().trim().isEmpty()) {
            return -1;
        }

        int result = -1;
        try {
            // Returns the number of rows deleted, which is 0 when no row has this uid.
            result = openWriteDatabase().delete(
                    "account",
                    "uid = ? ",
                    new String[]{account.getUserId()});
        } catch (Exception e) {
            LogHelper.w(tag, e);
        } finally {
            closeWriteDatabase();
        }
        return result;
    }

    @Override
    public List<Account> getAccounts() {
        return getAccountsByPlatform(null);
    }

    @Override
    public List<Account> getAccountsByPlatform(Platform platform) {
        List<Account> result = new ArrayList<Account>();
        Cursor cursor = null;
        try {

            // A null platform reads all rows; otherwise only rows whose platform_id matches are
            // read.
            if (platform == null) {
                cursor = openReadDatabase().query(
                        "account",
                        null,
                        null,
                        null,
                        null, null,
                        "last_login_time DESC");
            } else {
                // The id is bound as a string, so an id of 3 becomes the argument "3".
                cursor = openReadDatabase().query(
                        "account",
                        null,
                        "platform_id=?",
                        new String[]{platform.getId() + ""},
                        null, null,
                        "last_login_time DESC");
            }
            if (cursor != null) {
                // On an empty cursor moveToFirst fails and isAfterLast is already true, so the
                // loop is skipped and the list stays empty.
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {

                    Account item = new Account();
                    // Rows that parseCursor rejects are left out, and the read goes on with the
                    // next row.
                    if (item.parseCursor(cursor)) {
                        result.add(item);

                        LogHelper.e(tag, "getAccounts " + item.getUserId());
                    }

                    cursor.moveToNext();
                }
            }

        } catch (Exception e) {
            LogHelper.w(tag, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // The cursor is closed before the read handle is released.
            closeReadDatabase();
        }
        return result;
    }

    @Override
    public Account getLatestAccount() {
        return getLatestAccountByPlatform(null);
    }

    @Override
    public Account getLatestAccountByPlatform(Platform platform) {
        Account account = null;
        boolean parsed = false;
        Cursor cursor = null;
        try {


            // Same filter and order as getAccountsByPlatform, but only the first row is read.
            if (platform == null) {
                cursor = openReadDatabase().query(
                        "account",
                        null,
                        null,
                        null,
                        null, null,
                        "last_login_time DESC");
            } else {
                cursor = openReadDatabase().query(
                        "account",
                        null,
                        "platform_id=?",
                        new String[]{platform.getId() + ""},
                        null, null,
                        "last_login_time DESC");
            }
            // If moveToFirst returns false there is no matching row, and account stays null.
            if (cursor != null && cursor.moveToFirst()) {
                account = new Account();
                parsed = account.parseCursor(cursor);
            }
        } catch (Exception e) {
            LogHelper.w(tag, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeReadDatabase();
        }
        // An account whose parse failed is not returned, so null covers no row, a bad row and an
        // exception.
        return parsed ? account : null;
    }

    @Override
    public int updateAccountState(Account account) {
        if (account == null || account.getUserId() == null || account.getUserId().trim().isEmpty()) {
            return -1;
        }

        int result = -1;
        try {
            ContentValues contentValues = new ContentValues();
            // Only the password column is written, and the other columns keep their values.
            contentValues.put("password", account.getPassword());
            // Returns the number of rows updated, which is 0 when the uid is not stored.
            result = openWriteDatabase().update("account", contentValues, "uid = ?",
                    new String[]{account.getUserId()});
        } catch (Exception e) {
            LogHelper.w(tag, e);
        } finally {
            closeWriteDatabase();
        }
        return result;
    }

    @Override
    public int updateAccountExtra(Account account) {
        if (account == null || account.getUserId() == null || account.getUserId().trim().isEmpty()) {
            return -1;
        }

        int result = -1;
        try {
            ContentValues contentValues = new ContentValues();
            // Booleans are stored as integers: true becomes 1 and false becomes 0.
            contentValues.put("remind_psw", account.isRememberPassword() ? 1 : 0);
            contentValues.put("auto_login", account.isAutoLogin() ? 1 : 0);
            result = openWriteDatabase().update("account", contentValues, "uid = ?",
                    new String[]{account.getUserId()});
        } catch (Exception e) {
            LogHelper.w(tag, e);
        } finally {
            closeWriteDatabase();
        }
        return result;
    }

}
