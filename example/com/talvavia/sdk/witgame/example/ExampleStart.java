package com.talvavia.sdk.witgame.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.config.DeviceInfo;
import com.talvavia.sdk.witgame.stubs.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the example game under Robolectric, the host here: the stand-in server on the address of
 * the manifest setting, then GameActivity, which initialises the SDK and opens the login window.
 * Prints the init answer and each window that is up, and saves a picture of each under target/.
 * Run by the README's start command (`mvn -B test -Pexample`), never by the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExampleStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = app.getPackageManager().getApplicationInfo(app.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getString("shunbsdk_witgame_server_url");
        // Registers this app's cp id and game id, so the server knows the game the SDK's init
        // names.
        StandInServer server = StandInServer.start(Uri.parse(url).getPort())
                .addGame(DeviceInfo.getCpId(app), DeviceInfo.getGameId(app));
        // The player allows the phone-state question, as on a device.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        try {
            List<Activity> windows = new ArrayList<>();
            windows.add(Robolectric.buildActivity(GameActivity.class).setup().get());
            // Runs at most 20 seconds and stops once two windows are up: the game's and the first
            // one the SDK starts. Replies are posted to the main looper, which only advances on
            // idle(), and the 20 ms sleep gives them time to arrive.
            long end = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < end && windows.size() < 2) {
                shadowOf(Looper.getMainLooper()).idle();
                // The host brings up each window the SDK starts.
                Intent started = shadowOf(app).getNextStartedActivity();
                if (started != null) {
                    // The started intent must name its component. The window is then built by its
                    // class name.
                    Class<? extends Activity> type = Class.forName(started.getComponent().getClassName())
                            .asSubclass(Activity.class);
                    windows.add(Robolectric.buildActivity(type, started).setup().get());
                }
                Thread.sleep(20);
            }
            // One more idle, so callbacks posted after the last round have run before the results
            // are read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("[example] init: " + WitGameSdk.getInstance().getInitResult().getStatus());
            new File("target").mkdirs();
            for (Activity window : windows) {
                String name = window.getClass().getSimpleName();
                File picture = new File("target", "example-" + name + ".png");
                save(window.getWindow().getDecorView(), picture);
                System.out.println("[example] window up: " + name + " -> " + picture.getPath());
            }
        } finally {
            server.stop();
        }
    }

    private static void save(View view, File file) throws Exception {
        // createBitmap rejects a zero width or height, so a view with no size still gives a 1x1
        // picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
