package com.talvavia.sdk.witgame.common.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 digest used to derive stable preference keys; a one-way key derivation, not encryption
 * of any stored value.
 */
public class CipherEngine {
    private static final String ALGORITHM = "SHA-256";

    /**
     * A new MessageDigest is made on every call, so one engine can be shared across threads. The
     * result is always 32 bytes.
     */
    public byte[] process(byte[] input) {
        try {
            return MessageDigest.getInstance(ALGORITHM).digest(input);
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime is required to provide SHA-256.
            throw new IllegalStateException(e);
        }
    }
}
