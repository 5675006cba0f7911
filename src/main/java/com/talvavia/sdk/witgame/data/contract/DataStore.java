/*
 * Joins the account, cookie, byte and settings contracts into one store interface.
 */
package com.talvavia.sdk.witgame.data.contract;

public interface DataStore extends AccountStore, CookieStore, BytesStore, SettingsStore {
}
