/*
 * Holds one login's fields behind setters that return this for chaining, and converts them both
 * ways: toContentValues and parseCursor for a SQLite row, toJsonString and fromJson for JSON text.
 * Both directions use the same key constants, so renaming one changes the column and the JSON key
 * at once, and data saved under the old name is no longer read. Booleans are stored as 1 or 0 in
 * the row but as true or false in JSON.
 */
package com.talvavia.sdk.witgame.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.talvavia.sdk.witgame.data.database.Platform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A saved login. The same object is written to the "account" table and, as JSON, to preferences;
 * both use the column names below. time is the last login in seconds.
 */
public class Account {
    /**
     * Each constant is both a column of the account table and a key of the JSON form; a new field
     * needs a constant and a line in all five conversion methods.
     */
    private static final String UID = "uid";
    private static final String PLATFORM_ID = "platform_id";
    private static final String USER_NAME = "user_name";
    private static final String PASSWORD = "password";
    private static final String NICK_NAME = "nick_name";
    private static final String AVATAR = "avatar";
    private static final String TOKEN = "token";
    private static final String REMIND_PSW = "remind_psw";
    private static final String AUTO_LOGIN = "auto_login";
    private static final String LAST_LOGIN_TIME = "last_login_time";
    private static final String LOCAL_ID = "local_id";
    private static final String REGISTER_TYPE = "register_type";
    private static final String STATE = "state";
    private static final String EXTRA = "extra";
    private static final String EXTRA_SECOND = "extra_second";

    private String userId;
    /**
     * Only a Platform id enters through setPlatform; parseCursor and fromJson copy whatever number
     * was stored, so this may hold an id with no matching Platform.
     */
    private int platformId;
    private String username;
    private String password;
    private String nickName;
    private String avatar;
    private String token;
    private boolean rememberPassword;
    private boolean autoLogin;
    private long time;
    private int localId;
    private int registerType;
    private int state;
    private String extra;
    private String extraSecond;

    public String getUserId() {
        return userId;
    }

    public Account setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public int getPlatformId() {
        return platformId;
    }

    /**
     * A null platform throws a NullPointerException at getId.
     */
    public Account setPlatform(Platform platform) {
        this.platformId = platform.getId();
        return this;
    }

    public String getUsername() {
        return username;
    }

    public Account setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public Account setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public Account setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public Account setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getToken() {
        return token;
    }

    public Account setToken(String token) {
        this.token = token;
        return this;
    }

    public boolean isRememberPassword() {
        return rememberPassword;
    }

    public Account setRememberPassword(boolean rememberPassword) {
        this.rememberPassword = rememberPassword;
        return this;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public Account setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
        return this;
    }

    /**
     * Last login time in seconds.
     */
    public long getTime() {
        return time;
    }

    public Account setTime(long time) {
        this.time = time;
        return this;
    }

    public int getLocalId() {
        return localId;
    }

    public Account setLocalId(int localId) {
        this.localId = localId;
        return this;
    }

    public int getRegisterType() {
        return registerType;
    }

    public Account setRegisterType(int registerType) {
        this.registerType = registerType;
        return this;
    }

    public int getState() {
        return state;
    }

    public Account setState(int state) {
        this.state = state;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public Account setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public String getExtraSecond() {
        return extraSecond;
    }

    public Account setExtraSecond(String extraSecond) {
        this.extraSecond = extraSecond;
        return this;
    }

    /**
     * One statement; uid is unique so a replace overwrites the stored row of the same user.
     */
    public String getCreateTableSql() {
        // IF NOT EXISTS makes this a no-op when the table is already there, so a column added here
        // never reaches a table created earlier. NOT NULL on uid means a row whose userId is null
        // is refused.
        return "CREATE TABLE IF NOT EXISTS account ("
                + UID + " TEXT UNIQUE NOT NULL, "
                + PLATFORM_ID + " INTEGER, "
                + USER_NAME + " TEXT, "
                + PASSWORD + " TEXT, "
                + NICK_NAME + " TEXT, "
                + AVATAR + " TEXT, "
                + TOKEN + " TEXT, "
                + REMIND_PSW + " INTEGER, "
                + AUTO_LOGIN + " INTEGER, "
                + LAST_LOGIN_TIME + " INTEGER, "
                + LOCAL_ID + " INTEGER, "
                + REGISTER_TYPE + " INTEGER, "
                + STATE + " INTEGER, "
                + EXTRA + " TEXT, "
                + EXTRA_SECOND + " TEXT)";
    }

    /**
     * Every field is put, nulls included, so a replace rewrites the whole row rather than merging;
     * e.g. autoLogin true and rememberPassword false give auto_login 1 and remind_psw 0.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(UID, userId);
        values.put(PLATFORM_ID, platformId);
        values.put(USER_NAME, username);
        values.put(PASSWORD, password);
        values.put(NICK_NAME, nickName);
        values.put(AVATAR, avatar);
        values.put(TOKEN, token);
        values.put(REMIND_PSW, rememberPassword ? 1 : 0);
        values.put(AUTO_LOGIN, autoLogin ? 1 : 0);
        values.put(LAST_LOGIN_TIME, time);
        values.put(LOCAL_ID, localId);
        values.put(REGISTER_TYPE, registerType);
        values.put(STATE, state);
        values.put(EXTRA, extra);
        values.put(EXTRA_SECOND, extraSecond);
        return values;
    }

    /**
     * Reads the current row; false when the row has no uid.
     */
    public boolean parseCursor(Cursor cursor) {
        // The cursor must already sit on a row, and its query must include all fifteen columns,
        // since getColumnIndexOrThrow throws IllegalArgumentException for any missing one.
        userId = cursor.getString(cursor.getColumnIndexOrThrow(UID));
        platformId = cursor.getInt(cursor.getColumnIndexOrThrow(PLATFORM_ID));
        username = cursor.getString(cursor.getColumnIndexOrThrow(USER_NAME));
        password = cursor.getString(cursor.getColumnIndexOrThrow(PASSWORD));
        nickName = cursor.getString(cursor.getColumnIndexOrThrow(NICK_NAME));
        avatar = cursor.getString(cursor.getColumnIndexOrThrow(AVATAR));
        token = cursor.getString(cursor.getColumnIndexOrThrow(TOKEN));
        // Only a stored 1 reads as true, matching the 1 or 0 written by toContentValues; any other
        // number reads as false.
        rememberPassword = cursor.getInt(cursor.getColumnIndexOrThrow(REMIND_PSW)) == 1;
        autoLogin = cursor.getInt(cursor.getColumnIndexOrThrow(AUTO_LOGIN)) == 1;
        // Read with getLong, so second counts beyond the int range come back whole.
        time = cursor.getLong(cursor.getColumnIndexOrThrow(LAST_LOGIN_TIME));
        localId = cursor.getInt(cursor.getColumnIndexOrThrow(LOCAL_ID));
        registerType = cursor.getInt(cursor.getColumnIndexOrThrow(REGISTER_TYPE));
        state = cursor.getInt(cursor.getColumnIndexOrThrow(STATE));
        extra = cursor.getString(cursor.getColumnIndexOrThrow(EXTRA));
        extraSecond = cursor.getString(cursor.getColumnIndexOrThrow(EXTRA_SECOND));
        // All fields are overwritten before this check, so a false result still leaves this object
        // holding the row's values.
        return userId != null && !userId.isEmpty();
    }

    /**
     * Null members are left out of the JSON.
     */
    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put(UID, userId);
            json.put(PLATFORM_ID, platformId);
            json.put(USER_NAME, username);
            json.put(PASSWORD, password);
            json.put(NICK_NAME, nickName);
            json.put(AVATAR, avatar);
            json.put(TOKEN, token);
            // Booleans go in as JSON true or false here, unlike the 1 or 0 of the row; fromJson
            // reads them back with optBoolean.
            json.put(REMIND_PSW, rememberPassword);
            json.put(AUTO_LOGIN, autoLogin);
            json.put(LAST_LOGIN_TIME, time);
            json.put(LOCAL_ID, localId);
            json.put(REGISTER_TYPE, registerType);
            json.put(STATE, state);
            json.put(EXTRA, extra);
            json.put(EXTRA_SECOND, extraSecond);
        } catch (JSONException e) {
            // Only thrown for non-finite numbers, which no member holds.
        }
        return json.toString();
    }

    /**
     * Fills this account from toJsonString's output; null when the text is not such JSON.
     */
    public Account fromJson(String jsonStr) {
        // Only the parse and the uid lookup can throw, and both come before any field is written,
        // so a null return leaves this object as it was. Null or malformed text ends up there too.
        try {
            JSONObject json = new JSONObject(jsonStr);
            // uid is the one required key: getString throws when it is missing, giving null; a
            // number stored under it is returned as text.
            userId = json.getString(UID);
            // Absent numbers read as 0 and absent booleans as false, the same values a new Account
            // starts with.
            platformId = json.optInt(PLATFORM_ID);
            // The null fallback turns a key left out by toJsonString, because its field was null,
            // back into null instead of an empty string.
            username = json.optString(USER_NAME, null);
            password = json.optString(PASSWORD, null);
            nickName = json.optString(NICK_NAME, null);
            avatar = json.optString(AVATAR, null);
            token = json.optString(TOKEN, null);
            rememberPassword = json.optBoolean(REMIND_PSW);
            autoLogin = json.optBoolean(AUTO_LOGIN);
            time = json.optLong(LAST_LOGIN_TIME);
            localId = json.optInt(LOCAL_ID);
            registerType = json.optInt(REGISTER_TYPE);
            state = json.optInt(STATE);
            extra = json.optString(EXTRA, null);
            extraSecond = json.optString(EXTRA_SECOND, null);
            return this;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        // Prints user id, platform id, username, both flags and time only; password, token,
        // nickname and the rest stay out.
        return "Account{userId=" + userId + ", platformId=" + platformId + ", username=" + username
                + ", rememberPassword=" + rememberPassword + ", autoLogin=" + autoLogin
                + ", time=" + time + "}";
    }
}
