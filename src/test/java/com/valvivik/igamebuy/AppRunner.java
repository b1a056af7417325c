/*
 * Drives the app end to end in a Robolectric test: starts StandInServer, launches the launcher
 * activity twice and records the screen the app settles on each time. routeFrom builds each
 * activity and waits for it to start the next, and show prints the visible view tree through dump
 * and writes a PNG of the decor view. The server is shut down in a finally block, so it stops even
 * when a launch fails.
 */
package com.valvivik.igamebuy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvivik.igamebuy.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start the app" under Robolectric against the server stand-in: launches the manifest's launcher, follows the
 * screens it starts by itself, prints the visible screen and saves target/screenshots/NAME.png; then starts the
 * app a second time (the intro pager is shown only on the first open).
 * Run: mvn -B -q test -Dtest=AppRunner   (excluded from the normal test run)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppRunner {

    @Test
    public void run() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // The system property app.activity overrides which activity is launched.
            String launcher = System.getProperty("app.activity", "com.valvivik.igamebuy.module.welcome.IGBWelcomeA");
            // Both starts run in the same test, so the second sees the app state the first left
            // behind.
            for (int start = 1; start <= 2; start++) {
                System.out.println("== start " + start);
                show(routeFrom(new Intent().setClassName(IGBApplication.getAppContext(), launcher)), "start" + start);
            }
        } finally {
            server.shutdown();
        }
    }

    /** Launches the activity and follows each screen it starts by itself; returns the last one. */
    @SuppressWarnings("unchecked")
    private static Activity routeFrom(Intent intent) throws Exception {
        Activity current = null;
        // At most five activities are followed; the loop also ends when a screen starts nothing
        // within its wait.
        for (int hop = 0; hop < 5 && intent != null; hop++) {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            current = c.get();
            System.out.println("screen: " + cls.getSimpleName());
            intent = null;
            // Each screen gets 15 seconds of wall time to start another activity.
            long end = System.currentTimeMillis() + 15_000;
            while (intent == null && System.currentTimeMillis() < end) {
                // idleFor advances the main looper's clock by 200ms, running delayed posts such as
                // timers, while the sleep gives background threads real time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Thread.sleep(50);
                intent = shadowOf(current).getNextStartedActivity();
            }
        }
        // the answers and pictures arrive on other threads: give them real time too
        for (int i = 0; i < 20; i++) {
            // Twenty rounds give about two seconds of looper time and one second of sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return current;
    }

    private static void show(Activity a, String tag) throws Exception {
        View root = a.getWindow().getDecorView();
        dump(root, "");
        // Sized to the laid-out decor view; native graphics mode renders real pixels into it.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        // Names combine the start tag and the activity's simple name, so two starts ending on one
        // screen still write separate files.
        File png = new File(dir, tag + "-" + a.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("screenshot: " + png.getAbsolutePath() + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    private static void dump(View v, String indent) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                // The lookup can throw for ids without a resource entry; such views print without
                // a name.
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Each line shows class, id, position inside the parent, size and any text, indented two
        // spaces per depth.
        System.out.println(indent + v.getClass().getSimpleName() + id + " [" + v.getLeft() + "," + v.getTop() + " "
                + v.getWidth() + "x" + v.getHeight() + "]" + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
