/*
 * Binds the code key inside data into checkCode, a value distinct from the envelope code kept by
 * BaseResult. Its setter returns void, unlike the chained setters on the other results.
 */
package com.talvavia.sdk.witgame.business.http.result;

import com.talvavia.sdk.witgame.business.annotation.Named;

public class CheckCodeResult extends BaseResult<CheckCodeResult> {
    @Named(value = "code")
    private String checkCode;

    @Override
    protected CheckCodeResult self() {
        return this;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    @Override
    public String toString() {
        return super.toString() + " CheckCodeResult{" +
                "checkCode=" + checkCode +
                '}';
    }
}
