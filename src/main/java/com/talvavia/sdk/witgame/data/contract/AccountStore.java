/*
 * Contract for saving, deleting, listing and updating accounts, which the shown implementations
 * identify by platform id together with user id.
 */
package com.talvavia.sdk.witgame.data.contract;

import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.data.model.Account;

import java.util.List;

public interface AccountStore {
    long saveAccount(Account account);

    int deleteAccount(Account account);

    List<Account> getAccounts();

    /**
     * In the shown implementations a null platform selects every platform.
     */
    List<Account> getAccountsByPlatform(Platform platform);

    Account getLatestAccount();

    Account getLatestAccountByPlatform(Platform platform);

    int updateAccountState(Account account);

    int updateAccountExtra(Account account);
}
