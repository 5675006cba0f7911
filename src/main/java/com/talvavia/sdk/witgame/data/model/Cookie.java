package com.talvavia.sdk.witgame.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONArray;

import java.util.HashSet;
import java.util.Set;

/**
 * A cookie name with its set of values. In the "cookie" table the name is the url column and the
 * values are one JSON array.
 */
public class Cookie {
    /**
     * The name goes in the url column, which is the primary key, so the table holds one row per
     * cookie name.
     */
    private static final String URL = "url";
    private static final String VALUES = "cookie_values";

    private String name;
    private HashSet<String> values = new HashSet<>();

    public String getName() {
        return name;
    }

    public Cookie setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Returns the live set, so adding to it changes what toContentValues writes.
     */
    public HashSet<String> getValues() {
        return values;
    }

    public Cookie setValues(Set<String> values) {
        // Copies the caller's set, so the caller's later changes do not reach this cookie; null
        // becomes an empty set.
        this.values = values == null ? new HashSet<String>() : new HashSet<>(values);
        return this;
    }

    public String getCreateTableSql() {
        return "CREATE TABLE IF NOT EXISTS cookie (" + URL + " TEXT PRIMARY KEY, " + VALUES + " TEXT)";
    }

    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put(URL, name);
        // The values are stored as one JSON array string, e.g. ["a","b"], in HashSet order rather
        // than insertion order.
        cv.put(VALUES, new JSONArray(values).toString());
        return cv;
    }

    /**
     * Reads the current row; false when its values are not a JSON array.
     */
    public boolean parseCursor(Cursor cursor) {
        name = cursor.getString(cursor.getColumnIndexOrThrow(URL));
        // Reset before parsing so no values of an earlier row survive into this one.
        values = new HashSet<>();
        try {
            JSONArray array = new JSONArray(cursor.getString(cursor.getColumnIndexOrThrow(VALUES)));
            for (int i = 0; i < array.length(); i++) {
                values.add(array.getString(i));
            }
        } catch (Exception e) {
            return false;
        }
        // A null name makes the row count as unreadable, even when its values parsed.
        return name != null;
    }
}
