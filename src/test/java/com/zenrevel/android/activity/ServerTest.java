package com.zenrevel.android.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.net.BindException;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import com.zenrevel.android.activity.ui.DashboardActivity;

/** Runs the server's replacement on the port of base_url for each test, and waits on the main looper. */
public abstract class ServerTest {

    protected Backend backend;

    @Before
    public void startServer() throws Exception {
        // A device has an ANDROID_ID (the app sends it as deviceId); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        // FileProvider keeps the paths of the first test's data folder; each test has its own.
        java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        // Test runs of other checkouts on this machine take turns at the port of base_url.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        for (int i = 0; backend == null; i++) {
            try {
                backend = Backend.start(port);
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

    /** Swipes the list's first row left past half its button (drawing the frames), then taps the uncovered Delete. */
    protected static void swipeOpenAndTapDelete(RecyclerView list) {
        list.scrollToPosition(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        shadowOf(Looper.getMainLooper()).idle();
        float right = item.getRight() - 4, y = item.getTop() + item.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, right, y);
        for (float x = right - 10; x >= right - 200; x -= 10) touch(list, MotionEvent.ACTION_MOVE, x, y);
        touch(list, MotionEvent.ACTION_UP, right - 200, y);
        Bitmap screen = Bitmap.createBitmap(Math.max(list.getWidth(), 1), Math.max(list.getHeight(), 1), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            list.draw(new Canvas(screen));
        }
        // the list may have been laid out again in its real size meanwhile
        float tapX = item.getRight() - 4, tapY = item.getTop() + item.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, tapX, tapY);
        touch(list, MotionEvent.ACTION_UP, tapX, tapY);
    }

    /** Taps the window's view at the point (window coordinates), as a finger does. */
    protected static void tap(View window, float x, float y) {
        touch(window, MotionEvent.ACTION_DOWN, x, y);
        touch(window, MotionEvent.ACTION_UP, x, y);
    }

    /** Where the view lies in its window. */
    protected static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** The fragment of the current destination of the dashboard graph, once it is of the type and has its view. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T shown(DashboardActivity dashboard, Class<T> type) throws Exception {
        NavHostFragment host = (NavHostFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        await(() -> {
            List<Fragment> all = host.getChildFragmentManager().getFragments();
            return !all.isEmpty() && type.isInstance(all.get(all.size() - 1)) && all.get(all.size() - 1).getView() != null;
        });
        List<Fragment> all = host.getChildFragmentManager().getFragments();
        return (T) all.get(all.size() - 1);
    }

    /** The text of the share that the activity handed to the system chooser, once it has. */
    protected static String sharedText(Activity activity) throws InterruptedException {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null && Intent.ACTION_CHOOSER.equals(shadowOf(activity).peekNextStartedActivity().getAction()));
        Intent shared = shadowOf(activity).peekNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        return shared.getStringExtra(Intent.EXTRA_TEXT);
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
