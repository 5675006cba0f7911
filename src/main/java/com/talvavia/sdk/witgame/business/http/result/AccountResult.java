/*
 * Binds the id, username and pwd keys of a successful reply's data object into three strings
 * through BaseResult's @Named reflection, and offers chained setters that return the same
 * instance. Missing keys bind as empty strings because String fields are filled with optString.
 */
package com.talvavia.sdk.witgame.business.http.result;

import com.talvavia.sdk.witgame.business.annotation.Named;

public class AccountResult extends BaseResult<AccountResult> {
    @Named(value = "id")
    private String accountId;
    @Named(value = "username")
    private String userName;
    @Named(value = "pwd")
    private String password;

    @Override
    protected AccountResult self() {
        return this;
    }

    public String getAccountId() {
        return accountId;
    }

    public AccountResult setAccountId(String accountId) {
        this.accountId = accountId;
        return self();
    }

    public String getUserName() {
        return userName;
    }

    public AccountResult setUserName(String userName) {
        this.userName = userName;
        return self();
    }

    public String getPassword() {
        return password;
    }

    public AccountResult setPassword(String password) {
        this.password = password;
        return self();
    }

    @Override
    public String toString() {
        return "{" +
                "uid='" + accountId + '\'' +
                ", userName='" + userName + '\'' +
                ", passWord='" + password + '\'' +
                '}';
    }
}
