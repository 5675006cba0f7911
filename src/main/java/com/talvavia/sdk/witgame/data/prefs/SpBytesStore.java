/*
 * Stores byte arrays as Base64 text in the shared preferences file, under a key made by passing
 * the caller's name through the Encryptor. Empty and missing values cannot be told apart on read,
 * since both come back as a zero-length array.
 */
package com.talvavia.sdk.witgame.data.prefs;

import android.content.Context;
import android.util.Base64;

import com.talvavia.sdk.witgame.common.crypto.CipherEngine;
import com.talvavia.sdk.witgame.common.crypto.Encryptor;
import com.talvavia.sdk.witgame.data.contract.BytesStore;

public class SpBytesStore extends SpBaseStore implements BytesStore {
    private Encryptor cipher = new Encryptor(new CipherEngine());

    public SpBytesStore(Context context) {
        super(context);
    }

    @Override
    public boolean saveBytes(String name, byte[] value) {
        // Null or empty arrays are refused, so an empty array read back can only mean nothing is
        // stored.
        if (name == null || name.trim().isEmpty() || value == null || value.length == 0) {
            return false;
        }

        // Base64 turns the bytes into text, because SharedPreferences stores strings, not byte
        // arrays.
        String content = Base64.encodeToString(value, Base64.DEFAULT);
        return putString(encryptKey(name), content);
    }

    @Override
    public boolean removeBytes(String name) {
        if (name == null || name.trim().isEmpty()) {
            return false;
        }

        return removeValue(encryptKey(name));
    }

    @Override
    public byte[] getBytes(String name) {
        if (name == null || name.trim().isEmpty()) {
            return new byte[0];
        }
        // A read finds a saved value only if encrypt maps the same name to the same key each time.
        String content = getString(encryptKey(name), "");
        if (content == null || content.trim().isEmpty()) {
            return new byte[0];
        } else {
            return Base64.decode(content, Base64.DEFAULT);
        }
    }

    private String encryptKey(String name) {
        return cipher.encrypt(name);
    }
}
