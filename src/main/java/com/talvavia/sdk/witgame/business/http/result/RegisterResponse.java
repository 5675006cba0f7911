package com.talvavia.sdk.witgame.business.http.result;

import com.talvavia.sdk.witgame.business.annotation.Named;

/**
 * Phone registration reply, bound from id like AccountResult.
 */
public class RegisterResponse extends BaseResult<RegisterResponse> {
    @Named(value = "id")
    private String accountId;

    /**
     * Returns this same object, typed as the subclass, as BaseResult<RegisterResponse> requires.
     */
    @Override
    protected RegisterResponse self() {
        return this;
    }

    public String getAccountId() {
        return accountId;
    }
}
