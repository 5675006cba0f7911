/*
 * Turns the data object of a balance reply into a count, two mobile numbers and a pay-password
 * flag, all bound by BaseResult from their @Named keys.
 */
package com.talvavia.sdk.witgame.business.http.result;

import com.talvavia.sdk.witgame.business.annotation.Named;

public class BalanceResult extends BaseResult<BalanceResult> {

    /**
     * Bound with optInt, so a missing or non-numeric balance reads as 0.
     */
    @Named(value = "balance")
    private int balance;
    @Named(value = "mobile")
    private String mobile;
    @Named(value = "mobile2")
    private String secondaryMobile;
    @Named(value = "have_pay_pwd")
    private int payPwdFlag;

    @Override
    protected BalanceResult self() {
        return this;
    }

    public int getBalance() {
        return balance;
    }

    public BalanceResult setBalance(int balance) {
        this.balance = balance;
        return this;
    }

    /**
     * Returns an empty string instead of null and strips whitespace, so callers can test for
     * emptiness directly; toString still prints the raw value.
     */
    public String getMobile() {
        return mobile == null ? "" : mobile.trim();
    }

    public BalanceResult setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getSecondaryMobile() {
        return secondaryMobile == null ? "" : secondaryMobile.trim();
    }

    public BalanceResult setSecondaryMobile(String secondaryMobile) {
        this.secondaryMobile = secondaryMobile;
        return this;
    }

    /**
     * Only the value 1 counts as set; 0, a missing key or any other number gives false.
     */
    public boolean hasPayPassword() {
        return payPwdFlag == 1;
    }

    public BalanceResult setPayPwdFlag(int payPwdFlag) {
        this.payPwdFlag = payPwdFlag;
        return this;
    }


    @Override
    public String toString() {
        return super.toString() + " BalanceResult{" +
                "count=" + balance +
                ", phone1='" + mobile + '\'' +
                ", phone2='" + secondaryMobile + '\'' +
                ", setPsw=" + payPwdFlag +
                '}';
    }

}
