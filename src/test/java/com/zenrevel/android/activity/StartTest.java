/*
 * Robolectric tests of how the app starts, depending on what the preferences hold. Without a
 * stored session, OnboardingActivity's navigation graph should move from the splash to the
 * onboarding pager. With a session, the test first registers, verifies and logs in an account on
 * the test backend. It writes the token, the login flag and the user object through
 * PreferenceHelper. It then expects onboarding to start DashboardActivity, and that activity,
 * built from the captured intent, to reach its home destination.
 */
package com.zenrevel.android.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.onboarding.OnboardingActivity;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {

    @Test
    public void withoutSessionTheSplashOpensTheIntroPager() throws Exception {
        // setup() runs the activity up to resumed, so its nav host fragment exists before
        // findNavController looks it up.
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The move away from the splash happens after setup returns, so the test waits on the
        // destination instead of reading it at once.
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_onboarding);
        nav.getBackStackEntry(R.id.nav_splash); // the splash came first (throws when it never showed)
        System.out.println("Screen: " + nav.getCurrentDestination().getLabel());
    }

    @Test
    public void aStoredSessionOpensTheDashboardHome() throws Exception {
        JsonObject account = new JsonObject();
        account.addProperty("firstName", "Ada");
        account.addProperty("lastName", "Byron");
        account.addProperty("emailAddress", "ada@example.com");
        account.addProperty("password", "secret1");
        // Registration needs no auth header, hence the empty map; the JSON body carries the
        // account fields.
        backend.answer("register", new HashMap<>(), account);
        backend.verifyEmail("ada@example.com");
        // Set straight on the backend's user record, outside any request, before login builds the
        // session object.
        backend.userByEmail("ada@example.com").dateOfBirth = "1990-05-01";
        // The login answer is the session itself: its token is stored on its own and the whole
        // object is stored as the user object.
        JsonObject session = backend.answer("login", Map.of("email", "ada@example.com", "password", "secret1"), new JsonObject());
        PreferenceHelper preferences = new PreferenceHelper(RuntimeEnvironment.getApplication());
        preferences.save("key_auth_token", session.get("token").getAsString());
        preferences.save("key_is_logged_in", true);
        preferences.save("key_user_object", session.toString());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // peek leaves the intent in place, so the getNextStartedActivity call below still receives
        // it.
        await(() -> shadowOf(onboarding).peekNextStartedActivity() != null);
        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        // Passing the captured intent gives the dashboard the same extras that onboarding put on
        // it.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        NavController nav = Navigation.findNavController(dashboard, R.id.nav_host_fragment);
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_home);
        System.out.println("Screen: " + dashboard.getClass().getSimpleName() + " / " + nav.getCurrentDestination().getLabel());
    }
}
