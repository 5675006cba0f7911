package com.talvavia.sdk.witgame;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talvavia.sdk.witgame.business.BusinessApiFactory;
import com.talvavia.sdk.witgame.config.DeviceInfo;
import com.talvavia.sdk.witgame.data.DataManager;
import com.talvavia.sdk.witgame.entity.InitResult;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.stubs.StandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Shared set-up of the SDK tests: a fresh SDK (its singletons reset), a game activity, the
 * stand-in server on the manifest's URL knowing the game, and an init that succeeded (call
 * {@link #resetSdk()} then {@link #initSdk()} for a new process on the same files). The game's
 * login listener is recorded in {@link #logins}. Helpers find views by resource name, idle the main
 * looper until a condition holds, and call the stand-in directly for test data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {

    protected StandInServer server;
    protected Activity game;
    protected String serverUrl;
    protected final List<LoginResult> logins = new ArrayList<>();
    private final List<ActivityController<?>> started = new ArrayList<>();
    private int loginsTaken;

    @Before
    public void setUpSdk() throws Exception {
        // Reset before anything else, so a singleton left by an earlier test cannot carry its
        // state into this one.
        resetSdk();
        game = Robolectric.buildActivity(Activity.class).setup().get();
        serverUrl = game.getPackageManager().getApplicationInfo(game.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getString("shunbsdk_witgame_server_url");
        server = StandInServer.start(Uri.parse(serverUrl).getPort())
                .addGame(DeviceInfo.getCpId(game), DeviceInfo.getGameId(game));
        // Granted before initSdk, which expects READ_PHONE_STATE to be granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        initSdk();
    }

    @After
    public void tearDownSdk() {
        // The port comes from the manifest, so every test binds the same one; it has to be
        // released for the next test.
        server.stop();
    }

    /**
     * initSdk on the game activity, with READ_PHONE_STATE granted; it must succeed.
     */
    protected void initSdk() throws Exception {
        final List<InitResult> inits = new ArrayList<>();
        WitGameSdk.getInstance().initSdk(game, new ShunbgnSdkListener.InitListener() {
            @Override
            public void onInitCallBack(InitResult result) {
                inits.add(result);
            }
        });
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !inits.isEmpty();
            }
        });
        // idleUntil has already asserted that the list is not empty.
        assertTrue(inits.get(0).isSeccuss());
    }

    /**
     * A new, uninitialised WitGameSdk, data store and API client, as in a new process; the new SDK
     * reports logins to {@link #logins}.
     */
    protected void resetSdk() throws Exception {
        // The instance lives in the nested holder's static field. Replacing that field, not just
        // building a new object, is what makes getInstance return the new SDK.
        Field holder = Class.forName(WitGameSdk.class.getName() + "$InstanceHolder").getDeclaredField("instance");
        holder.setAccessible(true);
        Constructor<WitGameSdk> constructor = WitGameSdk.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        holder.set(null, constructor.newInstance());
        // Nulling these static instances drops the old data store and API client along with their
        // state.
        setStatic(DataManager.class, "instance", null);
        setStatic(BusinessApiFactory.class, "instance", null);
        // The listener belongs to the new instance, because the old one was replaced above.
        WitGameSdk.getInstance().setLoginListener(new ShunbgnSdkListener.LoginListener() {
            @Override
            public void onLoginCallBack(LoginResult result) {
                logins.add(result);
            }
        });
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Idles the main looper (where the HTTP answers arrive) until the condition holds, at most 30 s.
     */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        // The 30 s limit is wall-clock time. The condition is checked before each idle, so one
        // that already holds costs nothing.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep lets background threads, such as HTTP, post their answers before the next
            // idle runs them.
            Thread.sleep(20);
        }
        // This is checked once more after the deadline. The SDK reports failures as toasts, so the
        // latest one goes into the message.
        assertTrue("condition not met in time; last toast: " + ShadowToast.getTextOfLatestToast(), condition.call());
    }

    /**
     * Idles until the game's login listener has heard an answer not yet taken; returns it.
     */
    protected LoginResult awaitLogin() throws Exception {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return logins.size() > loginsTaken;
            }
        });
        // Each answer is handed out once and in arrival order, even when several arrive during one
        // idle.
        return logins.get(loginsTaken++);
    }

    /**
     * Builds (created, started, resumed) the next activity the game activity started.
     */
    protected <T extends Activity> T startedActivity(Class<T> type) {
        // A real device destroys finished activities; here that is done before the next one.
        for (ActivityController<?> controller : started) {
            // The guard makes sure each controller is destroyed at most once.
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
        // Taking the intent consumes it, so the next call gets the activity started after this
        // one.
        Intent intent = shadowOf(game).getNextStartedActivity();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    protected int id(String name) {
        // getIdentifier gives 0 for an unknown name, and then view() finds nothing.
        return game.getResources().getIdentifier(name, "id", game.getPackageName());
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V view(Activity activity, String name) {
        return (V) activity.findViewById(id(name));
    }

    protected void type(Activity activity, String name, String text) {
        ((TextView) view(activity, name)).setText(text);
    }

    protected void click(Activity activity, String name) {
        view(activity, name).performClick();
        // Idle so the work the click posted has run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Posts a form straight to the stand-in and returns its envelope.
     */
    protected JSONObject post(String path, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        // Only whole pairs are used, so a trailing key with no value is dropped. Values are
        // URL-encoded and keys are not: ("a", "1", "b", "x y") gives "a=1&b=x+y".
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // HttpURLConnection throws here on an HTTP error status, so only a body that arrived is
        // parsed.
        try (InputStream in = connection.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        return new JSONObject(new String(bytes.toByteArray(), "UTF-8"));
    }

    /**
     * A new account on the stand-in registered with its phone number as name; returns the name.
     */
    protected String phoneAccount(String mobile, String password) throws Exception {
        post("user/getMobileCode", "mobile", mobile, "type", "1");
        post("user/register", "reg_type", "1", "username", mobile, "pwd", password,
                "code", server.lastCode(mobile, 1));
        return mobile;
    }
}
