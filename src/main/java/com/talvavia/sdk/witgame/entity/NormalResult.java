package com.talvavia.sdk.witgame.entity;

/**
 * The server's answer to a plain request such as uploadRole, handed to the game's NormalListener;
 * ext echoes the ext the game sent.
 */
public class NormalResult {
    /**
     * Every field is final and set once, so a result never changes after it is built and needs no
     * clone.
     */
    private final boolean success;
    private final String code;
    private final String message;
    private final String ext;

    public NormalResult(boolean success, String code, String message, String ext) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.ext = ext;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getExt() {
        return ext;
    }
}
