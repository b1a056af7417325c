package com.valvivik.igamebuy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.valvivik.igamebuy.server.StandInServer;
import com.valvivik.igamebuy.utils.ClickUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/** Runs the server stand-in for each test; the app's requests go to it (RetrofitUtil's setting). */
public class StandInRule extends ExternalResource {
    public StandInServer server;

    @Override
    protected void before() {
        server = StandInServer.start();
        allowClick();
    }

    /**
     * Lets the next tap through ClickUtils' double-tap guard: it keeps the last click's time in a static field,
     * while each test's clock starts again near 0 and a test's taps come closer together than a person's.
     */
    public static void allowClick() {
        try {
            Field last = ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected void after() {
        server.shutdown();
    }

    /** Stores a session for this account as the login screens do, so the app starts logged in. */
    public void loginAs(String username) {
        String token = server.state().login(server.state().findAccount(null, username));
        String cookie = "SWdhbWVCdXlfd2ViX2xvZ2lu=" + token;
        IGBApplication.getAppContext().getSharedPreferences("cookie", Context.MODE_PRIVATE)
                .edit().putString("cookie", cookie).commit();
        IGBApplication.sCookie = cookie;
    }

    /** Runs the main looper until the condition holds (the answers arrive on other threads), at most 10 s; then the next tap may go. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        allowClick();
    }
}
