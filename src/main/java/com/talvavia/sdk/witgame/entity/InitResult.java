/*
 * Holds the init state as a status, an error message and the cp and game ids, each set through a
 * setter that returns this so calls can be chained. A fresh instance is UNINIT with every string
 * empty, and clone copies all four fields.
 */
package com.talvavia.sdk.witgame.entity;

/**
 * The init state. WitGameSdk keeps one live instance and hands the game a clone.
 */
public class InitResult implements Cloneable {

    public enum Status {
        UNINIT("未初始化"),
        ING("正在初始化"),
        SECCUSS("初始化成功"),
        FAIL("初始化失败");

        private final String desc;

        Status(String desc) {
            this.desc = desc;
        }

        public String desc() {
            return desc;
        }
    }

    /**
     * Starts at UNINIT, so a result read before any init call is neither a success nor a failure.
     */
    private Status status = Status.UNINIT;
    private String errorMsg = "";
    private String cpId = "";
    private String gameId = "";

    public Status getStatus() {
        return status;
    }

    public InitResult setStatus(Status status) {
        this.status = status;
        return this;
    }

    /**
     * True only for SECCUSS; UNINIT, ING and FAIL all give false.
     */
    public boolean isSeccuss() {
        return status == Status.SECCUSS;
    }

    /**
     * Changes only the status; the error message stays as it was unless setErrorMsg is also
     * called.
     */
    public InitResult setFail() {
        return setStatus(Status.FAIL);
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public InitResult setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public String getCpId() {
        return cpId;
    }

    public InitResult setCpId(String cpId) {
        this.cpId = cpId;
        return this;
    }

    public String getGameId() {
        return gameId;
    }

    public InitResult setGameId(String gameId) {
        this.gameId = gameId;
        return this;
    }

    /**
     * Every field is a String or an enum, so the shallow copy shares nothing that can change.
     */
    @Override
    public InitResult clone() {
        try {
            return (InitResult) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
