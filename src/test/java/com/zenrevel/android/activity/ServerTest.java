package com.zenrevel.android.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.google.gson.JsonObject;

import java.net.BindException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** Runs the server's replacement on the port of base_url for each test, and waits on the main looper. */
public abstract class ServerTest {

    protected Backend backend;

    @Before
    public void startServer() throws Exception {
        // A device has an ANDROID_ID (the app sends it as deviceId); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        // Test runs of other checkouts on this machine take turns at the port.
        for (int i = 0; backend == null; i++) {
            try {
                backend = Backend.start(8080);
            } catch (BindException e) {
                if (i == 1200) throw e;
                Thread.sleep(100);
            }
        }
    }

    /** Registers, verifies and signs in a user; returns the login answer. */
    protected JsonObject signIn(String email, String first) {
        JsonObject account = new JsonObject();
        account.addProperty("firstName", first);
        account.addProperty("lastName", "Tester");
        account.addProperty("emailAddress", email);
        account.addProperty("password", "secret1");
        backend.answer("register", new HashMap<>(), account);
        backend.verifyEmail(email);
        backend.userByEmail(email).dateOfBirth = "1990-05-01";
        return backend.answer("login", Map.of("email", email, "password", "secret1"), new JsonObject());
    }

    @After
    public void stopServer() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds (the server answers on OkHttp's threads). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
