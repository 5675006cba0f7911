/*
 * Keeps every account as one JSON string inside a single string set under the key
 * sharepre_accounts. Each write therefore reads the whole set, changes a list and writes the whole
 * set back. An account is identified by its platform id and user id together. Reads parse each
 * entry, drop those that do not parse, and sort newest first by time. Mutating methods return 0 on
 * a successful commit, and -1 for a null account, an empty user id, a failed commit or, for delete
 * and the updates, no matching stored account.
 */
package com.talvavia.sdk.witgame.data.prefs;

import android.content.Context;

import com.talvavia.sdk.witgame.common.utils.LogHelper;
import com.talvavia.sdk.witgame.data.contract.AccountStore;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.data.model.Account;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SpAccountStore extends SpBaseStore implements AccountStore {
    /**
     * The single key under which the whole account set lives in the shared preferences file.
     */
    private final String accountsKey = "sharepre_accounts";

    public SpAccountStore(Context context) {
        super(context);
    }

    @Override
    public long saveAccount(Account account) {
        long result = -1;

        if (account == null || account.getUserId().isEmpty()) {
            return result;
        }

        // Works on a fresh list parsed from storage, so the set held by SharedPreferences is never
        // changed in place.
        List<Account> accounts = getAccounts();
        boolean exist = false;
        for (Account ac : accounts) {
            if (ac.getPlatformId() == account.getPlatformId() && ac.getUserId().equals(account.getUserId())) {
                // Removing inside a for-each is only sound because the break follows at once;
                // going on with the loop would throw ConcurrentModificationException. The new
                // account replaces the old one whole, with no fields carried over.
                accounts.remove(ac);
                accounts.add(account);
                exist = true;
                break;
            }
        }
        if (!exist) {
            accounts.add(account);
        }

        // Rebuilt as a new HashSet, so order is lost and two accounts with identical JSON collapse
        // into one entry.
        Set<String> values = new HashSet<>();
        for (Account ac : accounts) {
            values.add(ac.toJsonString());
        }
        LogHelper.e("saveAccount1", account.toString());
        // commit is synchronous, so 0 means the whole set was written.
        if (putStringSet(accountsKey, values)) {
            result = 0;
        }

        return result;
    }

    @Override
    public int deleteAccount(Account account) {
        int result = -1;

        if (account == null || account.getUserId().isEmpty()) {
            return result;
        }

        List<Account> accounts = getAccounts();
        boolean exist = false;
        for (Account ac : accounts) {
            if (ac.getPlatformId() == account.getPlatformId() && ac.getUserId().equals(account.getUserId())) {
                exist = true;
                accounts.remove(ac);
                break;
            }
        }

        // Nothing is written when no account matches, and -1 is returned.
        if (exist) {
            Set<String> values = new HashSet<>();
            for (Account ac : accounts) {
                values.add(ac.toJsonString());
            }
            if (putStringSet(accountsKey, values)) {
                return 0;
            }
        }

        return result;
    }

    @Override
    public List<Account> getAccounts() {
        List<Account> accounts = new ArrayList<>();

        Set<String> accountsJsonSet = getStringSet(accountsKey, new HashSet<String>());
        for (String jsonStr : accountsJsonSet) {
            // Entries for which fromJson returns null are skipped, so they vanish from results and
            // from the set the next write rebuilds.
            Account account = new Account().fromJson(jsonStr);
            if (account != null) {
                accounts.add(account);
            }
        }

        // Newest first: times 100 and 300 come out as 300, then 100.
        if (accounts.size() > 1) {
            Collections.sort(accounts, new Comparator<Account>() {
                @Override
                public int compare(Account lhs, Account rhs) {
                    return compareByTimeDescending(lhs, rhs);
                }

                public int compareByTimeDescending(Account lhs, Account rhs) {
                    return Long.compare(rhs.getTime(), lhs.getTime());
                }
            });
        }

        return accounts;
    }

    @Override
    public List<Account> getAccountsByPlatform(Platform platform) {
        List<Account> accounts = new ArrayList<>();

        List<Account> allAccounts = getAccounts();

        // A null platform returns the whole list, already sorted.
        if (platform == null) {
            return allAccounts;
        }

        for (Account account : allAccounts) {
            if (account.getPlatformId() == platform.getId()) {
                accounts.add(account);
            }
        }

        return accounts;
    }

    @Override
    public Account getLatestAccountByPlatform(Platform platform) {
        List<Account> accounts = getAccountsByPlatform(platform);
        // The filtered list keeps getAccounts' newest-first order, so element 0 is the newest
        // either way.
        if (accounts.size() > 1) {
            Collections.sort(accounts, new Comparator<Account>() {
                @Override
                public int compare(Account lhs, Account rhs) {
                    return compareByTimeDescending(lhs, rhs);
                }

                public int compareByTimeDescending(Account lhs, Account rhs) {
                    return Long.compare(rhs.getTime(), lhs.getTime());
                }
            });
        }

        // Returns null rather than throwing when no account matches.
        return accounts.size() == 0 ? null : accounts.get(0);
    }

    @Override
    public Account getLatestAccount() {
        return getLatestAccountByPlatform(null);
    }

    @Override
    public int updateAccountState(Account account) {
        int result = -1;

        if (account == null || account.getUserId().isEmpty()) {
            return result;
        }

        List<Account> accounts = getAccounts();
        boolean exist = false;
        for (Account ac : accounts) {
            if (ac.getPlatformId() == account.getPlatformId() && ac.getUserId().equals(account.getUserId())) {
                exist = true;
                // Only the state is copied onto the stored account; every other stored field is
                // kept.
                ac.setState(account.getState());
                break;
            }
        }

        if (exist) {
            Set<String> values = new HashSet<>();
            for (Account ac : accounts) {
                values.add(ac.toJsonString());
            }
            if (putStringSet(accountsKey, values)) {
                return 0;
            }
        }

        return result;
    }

    @Override
    public int updateAccountExtra(Account account) {
        int result = -1;

        if (account == null || account.getUserId().isEmpty()) {
            return result;
        }

        List<Account> accounts = getAccounts();
        boolean exist = false;
        for (Account ac : accounts) {
            if (ac.getPlatformId() == account.getPlatformId() && ac.getUserId().equals(account.getUserId())) {
                exist = true;
                // Both extra fields are copied from the argument; all other stored fields are
                // kept.
                ac.setExtra(account.getExtra());
                ac.setExtraSecond(account.getExtraSecond());
                break;
            }
        }

        if (exist) {
            Set<String> values = new HashSet<>();
            for (Account ac : accounts) {
                values.add(ac.toJsonString());
            }
            if (putStringSet(accountsKey, values)) {
                return 0;
            }
        }

        return result;
    }
}
