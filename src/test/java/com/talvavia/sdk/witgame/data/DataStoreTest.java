package com.talvavia.sdk.witgame.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.talvavia.sdk.witgame.common.crypto.CipherEngine;
import com.talvavia.sdk.witgame.common.crypto.Encryptor;
import com.talvavia.sdk.witgame.data.contract.DataStore;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.data.database.SqlDataStore;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.data.model.Cookie;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * DataManager over real SQLite and preferences; storage permission decides whether SQLite is used.
 */
@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {
    private Application app;
    private DataStore store;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        store = newDataManager();
    }

    /** Drops the process-wide instance so the next one is built afresh on the same files. */
    private DataStore newDataManager() throws Exception {
        // DataManager keeps its singleton in a static field named "instance"; renaming that field
        // breaks every test here.
        Field instance = DataManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return DataManager.getInstance(app);
    }

    /**
     * DataManager checks this permission on each call, so tests flip it on a live store to move
     * between preferences and SQLite.
     */
    private void storage(boolean granted) {
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private static Account account(String uid, long time, String password) {
        return new Account().setUserId(uid).setUsername("user" + uid).setPassword(password)
                .setRememberPassword(true).setPlatform(Platform.TALVAVIA).setTime(time);
    }

    /**
     * Reads SQLite directly, past DataManager, to show what the database really holds.
     */
    private List<Account> inDatabase() {
        return new SqlDataStore(app).getAccounts();
    }

    private static List<String> uids(List<Account> accounts) {
        List<String> ids = new ArrayList<>();
        for (Account a : accounts) {
            ids.add(a.getUserId());
        }
        return ids;
    }

    private static HashSet<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    /**
     * Everything written must survive a fresh DataManager, so none of it may live only in memory.
     */
    @Test
    public void newDataManagerOnTheSameFilesSeesEverything() throws Exception {
        storage(true);
        store.saveAccount(account("1001", 100, "pw"));
        store.saveCookie(new Cookie().setName("sid").setValues(set("a=1", "b=2")));
        store.saveBytes("avatar", new byte[]{1, 2, 3});
        store.setFloatViewSX(0.25f);
        store.setFloatViewSY(0.75f);
        store.setNoTipsHideFloat(true);

        DataStore again = newDataManager();
        assertNotSame(store, again);
        Account latest = again.getLatestAccount();
        assertEquals("1001", latest.getUserId());
        assertEquals("pw", latest.getPassword());
        assertTrue(latest.isRememberPassword());
        // Exactly one row: a save with storage granted reaches SQLite once.
        assertEquals(Arrays.asList("1001"), uids(inDatabase()));
        assertEquals(set("a=1", "b=2"), again.getCookieValues("sid"));
        assertArrayEquals(new byte[]{1, 2, 3}, again.getBytes("avatar"));
        assertEquals(0.25f, again.getFloatViewSX(0f), 0f);
        assertEquals(0.75f, again.getFloatViewSY(0f), 0f);
        assertTrue(again.isNoTipsHideFloat());
    }

    @Test
    public void withoutStoragePermissionOnlyPreferencesAreUsed() {
        storage(false);
        store.saveAccount(account("1", 100, "pw"));
        assertEquals(Arrays.asList("1"), uids(store.getAccounts()));
        assertTrue(inDatabase().isEmpty());

        // Once granted, an empty database takes over the preference accounts.
        storage(true);
        assertEquals(Arrays.asList("1"), uids(store.getAccounts()));
        assertEquals(Arrays.asList("1"), uids(inDatabase()));
    }

    /**
     * Worked case: uid 1 has database time 100 and preference time 200, so "sp1" wins; uid 2 ties
     * at 100, so "db2" stays; uid 3 is only in preferences and is added; uid 4 (time 0) and uid 5
     * (WX) are left out.
     */
    @Test
    public void mergeTakesNewerPreferenceCopiesAndKeepsDatabaseCopyOnEqualTimes() {
        storage(true);
        store.saveAccount(account("1", 100, "db1"));
        store.saveAccount(account("2", 100, "db2"));
        storage(false);
        store.saveAccount(account("1", 200, "sp1"));
        store.saveAccount(account("2", 100, "sp2"));
        store.saveAccount(account("3", 50, "sp3"));
        store.saveAccount(account("4", 0, "sp4"));
        store.saveAccount(account("5", 300, "wx").setPlatform(Platform.WX));

        storage(true);
        List<Account> merged = store.getAccountsByPlatform(Platform.TALVAVIA);
        // Newest login first; a time-0 account and other platforms stay out of the database.
        assertEquals(Arrays.asList("1", "2", "3"), uids(merged));
        assertEquals("sp1", merged.get(0).getPassword());
        assertEquals("db2", merged.get(1).getPassword());
        // Three rows: uids 1, 2 and 3.
        assertEquals(3, inDatabase().size());
    }

    @Test
    public void latestAccountIsTheNewerCopyAndTheDatabaseCopyOnEqualTimes() {
        storage(true);
        // An empty store gives null.
        assertNull(store.getLatestAccount());
        store.saveAccount(account("1", 100, "db"));
        storage(false);
        store.saveAccount(account("1", 100, "sp"));
        storage(true);
        assertEquals("db", store.getLatestAccount().getPassword());

        storage(false);
        // Preference time 300 beats the database's 100, so uid 2 becomes the latest.
        store.saveAccount(account("2", 300, "sp2"));
        storage(true);
        assertEquals("2", store.getLatestAccount().getUserId());
        assertNull(store.getLatestAccountByPlatform(Platform.WX));
    }

    @Test
    public void deleteAndUpdateGoByUid() {
        storage(true);
        store.saveAccount(account("1", 100, "old"));
        store.saveAccount(account("2", 90, "keep"));

        // SqlDataStore reports rows touched: 1 for a matched uid, 0 for none, and -1 for a blank
        // uid.
        SqlDataStore db = new SqlDataStore(app);
        assertEquals(1, db.updateAccountState(account("1", 0, "new")));
        assertEquals(1, db.updateAccountExtra(account("1", 0, null).setRememberPassword(false).setAutoLogin(true)));
        assertEquals(0, db.updateAccountState(account("9", 0, "x")));
        assertEquals(-1, db.deleteAccount(account(" ", 0, null)));
        Account one = db.getLatestAccount();
        assertEquals("new", one.getPassword());
        assertFalse(one.isRememberPassword());
        assertTrue(one.isAutoLogin());
        // Updates keep the stored time although the passed account has time 0; the extras update
        // also leaves the password alone.
        assertEquals(100, one.getTime());

        // DataManager reports 0 on success and -1 when the uid is not stored, unlike
        // SqlDataStore's row counts.
        assertEquals(0, store.deleteAccount(account("1", 0, null)));
        assertEquals(Arrays.asList("2"), uids(inDatabase()));
        assertEquals(-1, store.deleteAccount(account("1", 0, null)));

        // In preferences only the state, or only the two extras, are copied onto the stored account.
        storage(false);
        // In preferences, 0 means the uid was found and -1 means it was not.
        assertEquals(0, store.updateAccountState(account("2", 0, null).setState(3)));
        assertEquals(0, store.updateAccountExtra(account("2", 0, null).setExtra("e1").setExtraSecond("e2")));
        assertEquals(-1, store.updateAccountState(account("9", 0, null)));
        Account two = store.getLatestAccount();
        assertEquals(3, two.getState());
        assertEquals("e1", two.getExtra());
        assertEquals("e2", two.getExtraSecond());
        assertEquals("keep", two.getPassword());
    }

    @Test
    public void cookiesAndBytesRoundTripUnderDerivedKeys() {
        assertTrue(store.saveCookie(new Cookie().setName("sid").setValues(set("a", "b"))));
        assertEquals(set("a", "b"), store.getCookieValues("sid"));
        // An unknown cookie name gives an empty set, not null.
        assertTrue(store.getCookieValues("none").isEmpty());
        assertTrue(store.removeCookie("sid"));
        assertTrue(store.getAllCookies().isEmpty());

        SqlDataStore db = new SqlDataStore(app);
        // Names with URL characters must round-trip as keys too.
        assertTrue(db.saveCookie(new Cookie().setName("http://h/").setValues(set("c"))));
        assertEquals(set("c"), db.getCookieValues("http://h/"));
        assertTrue(db.removeCookie("http://h/"));
        assertTrue(db.getAllCookies().isEmpty());

        assertTrue(store.saveBytes("key", new byte[]{9, 8}));
        SharedPreferences prefs = app.getSharedPreferences("SdkSP", Context.MODE_PRIVATE);
        // The preference key is the encrypted name; encryption must give the same output each time
        // or a saved value could not be found again.
        String derived = new Encryptor(new CipherEngine()).encrypt("key");
        assertEquals(derived, new Encryptor(new CipherEngine()).encrypt("key"));
        assertTrue(prefs.contains(derived));
        assertFalse(prefs.contains("key"));
        assertArrayEquals(new byte[]{9, 8}, store.getBytes("key"));
        // An empty array is refused rather than stored.
        assertFalse(store.saveBytes("key", new byte[0]));
        assertTrue(store.removeBytes("key"));
        // A missing entry reads back as an empty array, not null.
        assertEquals(0, store.getBytes("key").length);
    }

    @Test
    public void settingsFallBackToDefaultsUntilSet() {
        // Each getter returns the passed default until its value is set.
        assertEquals(0.5f, store.getFloatViewSX(0.5f), 0f);
        assertEquals(7, store.getFloatViewY(7));
        assertFalse(store.isNoTipsHideFloat());
        store.setFloatViewY(3);
        assertEquals(3, store.getFloatViewY(7));
    }
}
