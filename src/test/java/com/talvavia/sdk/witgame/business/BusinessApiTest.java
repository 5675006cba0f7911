/*
 * Tests BusinessApi as BusinessApiFactory gives it for the game activity, against the test server
 * the base class runs. Each call hands its result to a Reply, which records the result and whether
 * it arrived on the main looper; await idles until a result is present and fails if it came from
 * another thread. The cases are a register-then-login, a refused login with its message and code,
 * a call whose empty parameters are filled from the current login, Chinese text in a field, and a
 * stopped server.
 */
package com.talvavia.sdk.witgame.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.talvavia.sdk.witgame.R;
import com.talvavia.sdk.witgame.SdkTestBase;
import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.business.http.result.AccountResult;
import com.talvavia.sdk.witgame.business.http.result.BalanceResult;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.business.http.result.LoginResponse;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * BusinessApi as the SDK builds it (after a successful init), against the stand-in server.
 */
public class BusinessApiTest extends SdkTestBase {
    private BusinessApi api;

    /** Records the one result and whether it arrived on the main thread. */
    private static class Reply<T> implements ResponseCallback<T> {
        T result;
        boolean onMainThread;

        @Override
        public void onResponse(T response) {
            // Read when the callback runs, so it reflects the thread that delivered the result.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            result = response;
        }

        T await() throws Exception {
            // The wait ends on the first non-null result, and only then is the thread checked.
            idleUntil(() -> result != null);
            assertTrue("callback off the main thread", onMainThread);
            return result;
        }
    }

    @Before
    public void setUpApi() {
        api = BusinessApiFactory.getInstance(game);
    }

    /**
     * Pairs the arguments as key, value, key, value; an odd count throws
     * ArrayIndexOutOfBoundsException when the last key looks for its value.
     */
    private static Map<String, String> params(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /**
     * Registers with an empty username, password and code and reg_type 3, so the server makes up
     * the account, then logs in with the name and password it returned. The login's user id must
     * equal the new account id.
     */
    private LoginResponse quickRegisterAndLogin() throws Exception {
        Reply<AccountResult> account = new Reply<>();
        api.quickRegister(params("username", "", "pwd", "", "reg_type", "3", "code", ""), account);
        AccountResult registered = account.await();
        assertTrue(registered.isSuccess());
        Reply<LoginResponse> login = new Reply<>();
        api.accountLogin(params("username", registered.getUserName(), "pwd", registered.getPassword()), login);
        LoginResponse result = login.await();
        assertTrue(result.isSuccess());
        assertEquals(registered.getAccountId(), result.getUserId());
        return result;
    }

    @Test
    public void successBindsFieldsOnTheMainThread() throws Exception {
        LoginResponse login = quickRegisterAndLogin();
        assertFalse(login.getToken().isEmpty());
    }

    @Test
    public void refusalCarriesTheServerMessage() throws Exception {
        Reply<LoginResponse> login = new Reply<>();
        api.accountLogin(params("username", "nobody", "pwd", "x"), login);
        assertFalse(login.await().isSuccess());
        assertEquals("用户不存在", login.result.getMessage());
        // The code joins two numbers with an underscore; BaseResultTest shows 1_0 for a parsed
        // body whose code is 0.
        assertEquals("1_0", login.result.getCode());
    }

    /** Calls with an empty map rely on the layer adding the login's uid and token. */
    @Test
    public void emptyParamsCarryTheLoggedInCaller() throws Exception {
        LoginResponse login = quickRegisterAndLogin();
        server.setBalance(login.getUserId(), 600);
        // The SDK's login state is set by hand so the layer has this uid and token to add.
        WitGameSdk.getInstance().getLoginResult().setUid(login.getUserId()).setToken(login.getToken());

        Reply<BalanceResult> balance = new Reply<>();
        // The map is empty, so any uid or token the server receives must come from the layer.
        api.queryPayInfo(new HashMap<String, String>(), balance);
        assertTrue(balance.await().isSuccess());
        assertEquals(600, balance.result.getBalance());
    }

    @Test
    public void chineseValueTravels() throws Exception {
        Reply<EmptyResult> role = new Reply<>();
        api.uploadRole(params("role_id", "1", "role_name", "张三丰", "role_level", "3"), role);
        assertTrue(role.await().isSuccess());
        assertEquals("张三丰", server.roleReports().get(0).get("role_name"));
    }

    @Test
    public void unreachableServerStillCallsBackFailed() throws Exception {
        // With the server stopped, nothing can connect, yet the callback must still arrive on the
        // main thread with a failure carrying the connect-failure string resource.
        server.stop();
        Reply<EmptyResult> report = new Reply<>();
        api.reportPlayState(params("type", "2"), report);
        assertFalse(report.await().isSuccess());
        assertEquals(game.getString(R.string.shunbsdk_witgame_tips_http_connect_server_not),
                report.result.getMessage());
    }
}
