package com.talvavia.sdk.witgame.data.contract;

/**
 * Named byte arrays; a missing name reads as an empty array.
 */
public interface BytesStore {
    boolean saveBytes(String name, byte[] value);

    boolean removeBytes(String name);

    /**
     * Callers cannot tell a missing name from a saved empty array.
     */
    byte[] getBytes(String name);
}
