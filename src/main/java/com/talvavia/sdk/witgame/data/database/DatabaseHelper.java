/*
 * Opens and shares the SDK's SQLite database, and an inner SQLiteOpenHelper creates the account
 * and cookie tables when the database is first created. Callers pair each openReadDatabase or
 * openWriteDatabase with the matching close call, and separate atomic counters track how many
 * readers and writers hold a handle. The first opener after a count of zero closes any held handle
 * and asks the open helper for a fresh one. The last closer closes the handle and clears the
 * field, so overlapping open/close pairs share one handle.
 */
package com.talvavia.sdk.witgame.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.model.Cookie;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sqlite 数据库存储类
 */
public final class DatabaseHelper {

    /** 数据库名 */
    private final String databaseName = "database.db";
    /**
     * Built once in the constructor; every database handle in this class comes from it.
     */
    private SdkOpenHelper openHelper;
    /**
     * Number of openReadDatabase calls not yet matched by closeReadDatabase; writerCount does the
     * same for the write side.
     */
    private AtomicInteger readerCount = new AtomicInteger();
    private AtomicInteger writerCount = new AtomicInteger();
    private SQLiteDatabase readableDb;
    private SQLiteDatabase writableDb;

    /**
     * 不允许被构造
     */
    private DatabaseHelper() {
        // Throwing here means the Context constructor is the only way to build an instance.
        throw new RuntimeException("不允许被构造");
    }

    public DatabaseHelper(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }

        openHelper = new SdkOpenHelper(context.getApplicationContext());
    }

    private String resolveDatabasePath() {
        // A bare file name, which SQLiteOpenHelper resolves inside the app's database directory.
        return this.databaseName;
    }

    public SQLiteDatabase openReadDatabase() {
        if (this.readableDb == null) {
            this.readableDb = this.openHelper.getReadableDatabase();
        }

        // A count of 1 means no other reader holds the handle, so the one just fetched is closed
        // and fetched again; callers that see 2, 3 and so on reuse it as it is.
        int count = this.readerCount.incrementAndGet();
        if (count == 1) {
            if (this.readableDb != null && this.readableDb.isOpen()) {
                this.readableDb.close();
            }

            this.readableDb = this.openHelper.getReadableDatabase();
        }

        return this.readableDb;
    }

    public void closeReadDatabase() {
        int count = this.readerCount.decrementAndGet();
        // Clamping at zero stops an unmatched extra close from leaving a negative count: open once
        // and close twice gives -1 here, which is reset to 0, so the next open sees 1 again.
        if (count <= 0) {
            this.readerCount.set(0);
            if (this.readableDb != null && this.readableDb.isOpen()) {
                this.readableDb.close();
            }

            this.readableDb = null;
        }
    }

    public SQLiteDatabase openWriteDatabase() {
        if (this.writableDb == null) {
            this.writableDb = this.openHelper.getWritableDatabase();
        }

        int count = this.writerCount.incrementAndGet();
        // Same scheme as the reader side, using writerCount and writableDb.
        if (count == 1) {
            if (this.writableDb != null && this.writableDb.isOpen()) {
                this.writableDb.close();
            }

            this.writableDb = this.openHelper.getWritableDatabase();
        }

        return this.writableDb;
    }

    public void closeWriteDatabase() {
        int count = this.writerCount.decrementAndGet();
        if (count <= 0) {
            this.writerCount.set(0);
            if (this.writableDb != null && this.writableDb.isOpen()) {
                this.writableDb.close();
            }

            this.writableDb = null;
        }

    }

    private class SdkOpenHelper extends SQLiteOpenHelper {
        /**
         * 版本号
         *
         */
        private static final int DATABASE_VERSION = 1;

        public SdkOpenHelper(Context context) {

            // Version 1 with no cursor factory; SQLiteOpenHelper calls onCreate only when the
            // database file is new.
            super(context.getApplicationContext(), resolveDatabasePath(), null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

            // 创建账号表与 cookie 表
            String[] createSql = new String[]{
                    new Account().getCreateTableSql(),
                    new Cookie().getCreateTableSql()
            };
            // Runs each create-table statement supplied by the model classes, account first and
            // then cookie.
            for (String s : createSql) {
                db.execSQL(s);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
