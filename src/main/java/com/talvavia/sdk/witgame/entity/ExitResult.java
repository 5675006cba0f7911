package com.talvavia.sdk.witgame.entity;

/**
 * The answer to an exit request, handed to the game's ExitListener.
 */
public class ExitResult implements Cloneable {

    public enum Status {
        SECCUSS("退出成功"),
        FAIL("退出失败"),
        CANCEL("取消退出");

        private final String desc;

        Status(String desc) {
            this.desc = desc;
        }

        public String desc() {
            return desc;
        }
    }

    /**
     * A new result starts as FAIL with an empty message, so a result that is never set reports
     * failure.
     */
    private Status status = Status.FAIL;
    private String errorMsg = "";

    public Status getStatus() {
        return status;
    }

    public ExitResult setStatus(Status status) {
        this.status = status;
        return this;
    }

    public boolean isSeccuss() {
        return status == Status.SECCUSS;
    }

    public ExitResult setSeccuss() {
        return setStatus(Status.SECCUSS);
    }

    /**
     * Changes only the status; errorMsg keeps whatever it held before.
     */
    public ExitResult setFail() {
        return setStatus(Status.FAIL);
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public ExitResult setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    /**
     * Every field is a String or an enum, so the shallow copy shares nothing that can change.
     */
    @Override
    public ExitResult clone() {
        try {
            return (ExitResult) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
