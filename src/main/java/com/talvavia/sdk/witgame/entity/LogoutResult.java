package com.talvavia.sdk.witgame.entity;

/**
 * The answer to a logout, handed to the game's LogoutListener.
 */
public class LogoutResult implements Cloneable {

    public enum Status {
        SECCUSS("注销成功"),
        FAIL("注销失败");

        private final String desc;

        Status(String desc) {
            this.desc = desc;
        }

        public String desc() {
            return desc;
        }
    }

    /**
     * Starts as FAIL. There is no setFail, so FAIL is set back through setStatus.
     */
    private Status status = Status.FAIL;
    private String errorMsg = "";

    public Status getStatus() {
        return status;
    }

    public LogoutResult setStatus(Status status) {
        this.status = status;
        return this;
    }

    public boolean isSeccuss() {
        return status == Status.SECCUSS;
    }

    /**
     * Changes only the status; errorMsg keeps its previous value.
     */
    public LogoutResult setSeccuss() {
        return setStatus(Status.SECCUSS);
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public LogoutResult setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    /**
     * Every field is a String or an enum, so the shallow copy shares nothing that can change.
     */
    @Override
    public LogoutResult clone() {
        try {
            return (LogoutResult) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
