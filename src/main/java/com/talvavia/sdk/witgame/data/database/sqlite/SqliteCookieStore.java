/*
 * Stores cookies as rows of the cookie table and reads them back. Each SQLite call is wrapped in
 * the base class's open and close calls, with the close in a finally block. Lookup by url loads
 * every cookie and scans them in memory instead of querying by column. Errors are logged and
 * reported as false or as an empty collection.
 */
package com.talvavia.sdk.witgame.data.database.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talvavia.sdk.witgame.common.utils.LogHelper;
import com.talvavia.sdk.witgame.data.contract.CookieStore;
import com.talvavia.sdk.witgame.data.model.Cookie;
import com.talvavia.sdk.witgame.data.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SqliteCookieStore extends BaseSqliteStore implements CookieStore {
    private final String tag = SqliteCookieStore.class.getSimpleName();

    public SqliteCookieStore(Context context, DatabaseHelper databaseHelper) {
        super(context, databaseHelper);
    }

    @Override
    public boolean saveCookie(Cookie cookie) {
        // A cookie needs a non-blank name before it is written.
        if (cookie == null || cookie.getName() == null || cookie.getName().trim().isEmpty()) {
            return false;
        }
        ContentValues values = cookie.toContentValues();
        if (values == null) {
            return false;
        }

        long result = -1;
        try {
            // replace inserts the row or overwrites a conflicting one; if it returns -1 or throws,
            // result stays at -1.
            result = openWriteDatabase().replace("cookie", null, values);
        } catch (Exception e) {
            LogHelper.w(tag, e);
        } finally {
            closeWriteDatabase();
        }

        // Any row ID from 0 upward counts as saved.
        return result > -1;
    }

    @Override
    public boolean removeCookie(String url) {
        if (url == null || url.trim().isEmpty()) {
            return false;
        }

        int result = -1;
        try {
            // delete returns the number of removed rows, which is 0 or more, so a url with no rows
            // still gives true.
            result = openWriteDatabase().delete("cookie", "url = ? ", new String[]{url});
        } catch (Exception e) {
            LogHelper.w(tag, e);
        } finally {
            closeWriteDatabase();
        }
        return result > -1;
    }

    @Override
    public HashSet<String> getCookieValues(String url) {
        // Every cookie is read, and each one is matched by comparing its name with the url.
        List<Cookie> cookieList = getAllCookies();
        HashSet<String> values = new HashSet<>();
        for (Cookie cookie : cookieList) {
            if (cookie.getName().equals(url)) {
                // The first match's value set is returned and the scan stops; with no match, the
                // empty set built above is returned.
                values = cookie.getValues();
                break;
            }
        }
        return values;
    }

    @Override
    public List<Cookie> getAllCookies() {
        List<Cookie> result = new ArrayList<Cookie>();
        Cursor cursor = null;
        try {
            // All rows, ordered by url descending.
            cursor = openReadDatabase().query("cookie", null, null, null, null, null,
                    "url DESC");
            if (cursor != null) {
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {

                    Cookie item = new Cookie();
                    // Rows that fail to parse are skipped, and the read goes on with the next row.
                    if (item.parseCursor(cursor)) {
                        result.add(item);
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
            closeReadDatabase();
        }
        return result;
    }
}
