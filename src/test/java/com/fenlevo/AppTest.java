package com.fenlevo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlevo.server.FreightServer;
import com.fenlevo.ui.Extra.UserPrefs;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the server stand-in runs on 127.0.0.1 and the app's setting points every
 * request at it; location is on and granted, as on a phone that passed the start screen; the
 * Gazetteer answers address lookups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Gazetteer.class)
public abstract class AppTest {
    protected static FreightServer server;

    static {
        // Robolectric runs on a desktop JVM; Retrofit hands its answers to the main thread only on
        // Android's VM, which it knows by this name.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startServerAndLocation() throws Exception {
        if (server == null) server = FreightServer.start(0);
        System.setProperty("fenlevo.server", server.url());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what + " (last toast: " + toast() + ")");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the given one started, opened as Android would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        if (!next.getComponent().getClassName().equals(screen.getName()))
            fail("started " + next.getComponent().getClassName() + ", expected " + screen.getName());
        return start(screen, next);
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs a user up on the server and saves it in UserPrefs as the log-in screen does. */
    protected static Map<String, String> loggedInUser(String name, String mobile) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        com.fenlevo.ui.model.InquiryResponse signUp = AppController.getInstance().getApiService("https://freight-app.example/api/customer/")
                .signUp(name.toLowerCase() + "@mail.test", mobile, name, name, "key").execute().body();
        Map<String, String> user = server.records("users").stream().filter(u -> mobile.equals(u.get("mobile"))).findFirst().get();
        UserPrefs.setUserId(context, user.get("id"));
        UserPrefs.setUserName(context, name);
        UserPrefs.setUserMobile(context, mobile);
        UserPrefs.setEmailId(context, name.toLowerCase() + "@mail.test");
        assertNotNull(signUp);
        return user;
    }
}
