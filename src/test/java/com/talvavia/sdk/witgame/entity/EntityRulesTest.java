package com.talvavia.sdk.witgame.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules the game-facing entities carry: which InitParams init accepts, and that the clone a
 * listener gets does not move with the SDK's live result.
 */
public class EntityRulesTest {

    @Test
    public void initParamsNeedCpIdAndGameId() {
        // An empty string means valid; otherwise the text names the missing field.
        assertEquals("", new InitParams().setCpId("1001").setGameId("2001").checkValidity());
        assertTrue(new InitParams().setGameId("2001").checkValidity().contains("cpId"));
        // A blank gameId counts as missing, and only the missing field is named.
        String blankGame = new InitParams().setCpId("1001").setGameId("  ").checkValidity();
        assertTrue(blankGame.contains("gameId"));
        assertFalse(blankGame.contains("cpId"));
    }

    @Test
    public void cloneDoesNotFollowTheLiveResult() {
        LoginResult live = new LoginResult().setStatus(LoginResult.Status.SECCUSS).setUid("7").setToken("t");
        LoginResult copy = live.clone();
        // Changing the live result afterwards must not reach the copy a listener holds.
        live.setStatus(LoginResult.Status.LOGOUT).setUid("").setErrorMsg("gone");
        assertTrue(copy.isSeccuss());
        assertEquals("7", copy.getUid());
        assertEquals("t", copy.getToken());
        // The copy keeps the unset error message, which reads as "".
        assertEquals("", copy.getErrorMsg());
    }
}
