package com.talvavia.sdk.witgame.common.crypto;

import java.nio.charset.Charset;

/**
 * Turns a name into a fixed-length hex key through the engine; the same name always gives the
 * same key.
 */
public class Encryptor {
    private final CipherEngine engine;

    public Encryptor(CipherEngine engine) {
        this.engine = engine;
    }

    public String encrypt(String text) {
        byte[] digest = engine.process(text.getBytes(Charset.forName("UTF-8")));
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // The mask maps a signed byte to 0..255, so %02x always gives two digits. For example,
            // -1 becomes ff and a digest becomes 64 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
