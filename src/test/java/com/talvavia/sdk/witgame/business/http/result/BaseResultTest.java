/*
 * Feeds JSON bodies as UTF-8 bytes to AccountResult.parseResponse and checks the success flag, the
 * code string and the bound fields. The code pairs two numbers with an underscore: 1_1 for code 1
 * with object data, 1_0 for code 0, 1_-1 for a body that is not JSON, and 0_-1 when code is 1 but
 * data is not an object.
 */
package com.talvavia.sdk.witgame.business.http.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class BaseResultTest {

    /**
     * Each body gets a fresh AccountResult, so no state carries over between cases.
     */
    private static AccountResult parse(String body) {
        AccountResult result = new AccountResult();
        result.parseResponse(body.getBytes(StandardCharsets.UTF_8));
        return result;
    }

    @Test
    public void successBindsNamedFields() {
        // The data keys id, username and pwd bind to the account id, user name and password.
        AccountResult result = parse("{\"code\":1,\"msg\":\"ok\",\"data\":{\"id\":\"42\",\"username\":\"bob\",\"pwd\":\"secret\"}}");
        assertTrue(result.isSuccess());
        assertEquals("1_1", result.getCode());
        assertEquals("42", result.getAccountId());
        assertEquals("bob", result.getUserName());
        assertEquals("secret", result.getPassword());
    }

    @Test
    public void otherCodeKeepsServerMessageAndFails() {
        AccountResult result = parse("{\"code\":0,\"msg\":\"密码错误\"}");
        assertFalse(result.isSuccess());
        assertEquals("1_0", result.getCode());
        assertEquals("密码错误", result.getMessage());
    }

    @Test
    public void bodyThatIsNotAnObjectGivesJsonError() {
        AccountResult result = parse("<html></html>");
        assertFalse(result.isSuccess());
        assertEquals("1_-1", result.getCode());
    }

    @Test
    public void dataThatIsNotAnObjectFailsBinding() {
        // Code 1 alone is not enough here: data is a string, binding fails, and the code reads
        // 0_-1.
        AccountResult result = parse("{\"code\":1,\"msg\":\"ok\",\"data\":\"plain\"}");
        assertFalse(result.isSuccess());
        assertEquals("0_-1", result.getCode());
    }
}
