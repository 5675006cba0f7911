package com.talvavia.sdk.witgame.entity;

/**
 * The answer to a payment, handed to the game's PayListener; extra echoes the PayParams ext.
 */
public class PayResult implements Cloneable {

    public enum Status {
        SECCUSS("支付成功"),
        FAIL("支付失败"),
        CANCEL("取消支付");

        private final String desc;

        Status(String desc) {
            this.desc = desc;
        }

        public String desc() {
            return desc;
        }
    }

    /**
     * Starts as FAIL with an empty message and extra, so an unset result reports failure.
     */
    private Status status = Status.FAIL;
    private String errorMsg = "";
    private String extra = "";

    public Status getStatus() {
        return status;
    }

    public PayResult setStatus(Status status) {
        this.status = status;
        return this;
    }

    public boolean isSeccuss() {
        return status == Status.SECCUSS;
    }

    /**
     * These three setters change only the status; errorMsg and extra keep their values.
     */
    public PayResult setSeccuss() {
        return setStatus(Status.SECCUSS);
    }

    public PayResult setFail() {
        return setStatus(Status.FAIL);
    }

    public PayResult setCancel() {
        return setStatus(Status.CANCEL);
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public PayResult setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * CashPayHandler always sets this to the order's ext, also for cancels and recharges.
     */
    public PayResult setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    /**
     * Every field is a String or an enum, so the shallow copy shares nothing that can change.
     */
    @Override
    public PayResult clone() {
        try {
            return (PayResult) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
