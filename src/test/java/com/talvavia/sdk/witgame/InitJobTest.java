package com.talvavia.sdk.witgame;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import com.talvavia.sdk.witgame.common.ui.activity.PermissionActivity;
import com.talvavia.sdk.witgame.config.DeviceInfo;
import com.talvavia.sdk.witgame.entity.InitParams;
import com.talvavia.sdk.witgame.entity.InitResult;
import com.talvavia.sdk.witgame.stubs.StandInServer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Init through initSdk against the stand-in server: the READ_PHONE_STATE question goes
 * through PermissionActivity, then sdk/sdkinit decides.
 */
@RunWith(RobolectricTestRunner.class)
public class InitJobTest {
    /**
     * The one permission in play, used both to grant it on the application and to hand the result
     * to PermissionActivity.
     */
    private static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE};

    private StandInServer server;
    private Activity game;
    /**
     * The listener fills this list; awaitAnswer requires it to hold exactly one result.
     */
    private final List<InitResult> answers = new ArrayList<>();
    private final ShunbgnSdkListener.InitListener listener = new ShunbgnSdkListener.InitListener() {
        @Override
        public void onInitCallBack(InitResult result) {
            answers.add(result);
        }
    };

    @Before
    public void setUp() throws Exception {
        // WitGameSdk is one per process; each test starts from a new one.
        Field holder = Class.forName(WitGameSdk.class.getName() + "$InstanceHolder").getDeclaredField("instance");
        // The holder field and the constructor are private, so both need setAccessible before the
        // new instance replaces the old one.
        holder.setAccessible(true);
        Constructor<WitGameSdk> constructor = WitGameSdk.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        holder.set(null, constructor.newInstance());
        game = Robolectric.buildActivity(Activity.class).setup().get();
        String url = game.getPackageManager().getApplicationInfo(game.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getString("shunbsdk_witgame_server_url");
        server = StandInServer.start(Uri.parse(url).getPort())
                .addGame(DeviceInfo.getCpId(game), DeviceInfo.getGameId(game));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void answerPermission(int result) {
        // Takes the intent the SDK started from the game activity and checks that it targets
        // PermissionActivity before building that screen with it.
        Intent asked = shadowOf(game).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), asked.getComponent().getClassName());
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, asked).create().get();
        if (result == PERMISSION_GRANTED) {
            // Granting on the shadow application as well keeps any later permission check
            // consistent with a granted answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
        }
        // Delivers the answer the way the system would after its request dialog.
        screen.onRequestPermissionsResult(1000008, PHONE, new int[]{result});
    }

    private InitResult awaitAnswer() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        // Each pass runs the main looper's pending work, then sleeps so the HTTP answer has time
        // to arrive; after 15 s the size check below fails the test.
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // More than one answer would mean the listener was called twice for a single init.
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    @Test
    public void asksForPhoneStateThenTheServerAccepts() throws Exception {
        WitGameSdk.getInstance().initSdk(game, listener);
        answerPermission(PERMISSION_GRANTED);
        assertTrue(awaitAnswer().isSeccuss());
        assertEquals(DeviceInfo.getGameId(game), WitGameSdk.getInstance().getInitResult().getGameId());

        // A second init after a success must not call the listener again, so answers still holds
        // only the first result.
        WitGameSdk.getInstance().initSdk(game, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
    }

    @Test
    public void unknownGameFailsWithTheServersMessage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
        WitGameSdk.getInstance().initSdk(game, new InitParams().setCpId(DeviceInfo.getCpId(game)).setGameId("9999"), listener);
        InitResult result = awaitAnswer();
        assertEquals(InitResult.Status.FAIL, result.getStatus());
        assertEquals("游戏不存在，请检查cpid和gameid", result.getErrorMsg());
    }

    @Test
    public void refusedPhoneStateFails() throws Exception {
        WitGameSdk.getInstance().initSdk(game, listener);
        answerPermission(PERMISSION_DENIED);
        InitResult result = awaitAnswer();
        assertEquals(InitResult.Status.FAIL, result.getStatus());
        assertEquals("授权失败", result.getErrorMsg());
        // The stored init result also reflects the failure.
        assertFalse(WitGameSdk.getInstance().getInitResult().isSeccuss());
    }

    @Test(expected = RuntimeException.class)
    public void invalidParamsThrow() {
        // InitParams without a game id make initSdk throw.
        WitGameSdk.getInstance().initSdk(game, new InitParams().setCpId(DeviceInfo.getCpId(game)), listener);
    }
}
