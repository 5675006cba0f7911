/*
 * Gives SQLite stores the context and a shared DatabaseHelper, and forwards their four open and
 * close calls to it unchanged.
 */
package com.talvavia.sdk.witgame.data.database.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.talvavia.sdk.witgame.data.database.DatabaseHelper;

/**
 * Base of the SQLite stores; open and close calls go to the shared DatabaseHelper, which counts
 * them.
 */
public class BaseSqliteStore {
    protected Context context;
    protected DatabaseHelper databaseHelper;

    public BaseSqliteStore(Context context, DatabaseHelper databaseHelper) {
        this.context = context;
        this.databaseHelper = databaseHelper;
    }

    /**
     * Each call here should be matched by one closeReadDatabase, even when the work fails, since
     * the helper keeps the count; the write pair follows the same rule.
     */
    protected SQLiteDatabase openReadDatabase() {
        return databaseHelper.openReadDatabase();
    }

    protected void closeReadDatabase() {
        databaseHelper.closeReadDatabase();
    }

    protected SQLiteDatabase openWriteDatabase() {
        return databaseHelper.openWriteDatabase();
    }

    protected void closeWriteDatabase() {
        databaseHelper.closeWriteDatabase();
    }
}
