/*
 * One object routes several unrelated callbacks to an owner that is chosen at construction and
 * cast on each call to the type the callback needs. One instance may handle drawer menu selections
 * for a DashboardActivity. Others may handle splash-screen push-token completion, content
 * committed by an input method, analytics listener registration, event-store cursor results,
 * relaying task outcomes and handing back a fixed DRM session manager. The owner and kind fields
 * are final and are the only state, so an instance must be built with an owner that matches the
 * callback it will be registered for, or the cast in that callback throws ClassCastException.
 */
package dashboard.callbacks;

import analytics.bridge.AnalyticsConnector;
import analytics.bridge.AnalyticsMessageListener;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import breadcrumbs.BreadcrumbListener;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.material.navigation.NavigationView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher;
import com.zenrevel.android.activity.models.Conversation;
import com.zenrevel.android.activity.models.GetWatchListResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.splash.SplashFragment;
import com.zenrevel.android.activity.ui.utils.AppUtilities;

import callbacks.MessageHandler;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import navigation.NavGraphDirections;

import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;

import eventlog.EventLogger;

import events.ListenerRegistry;

import app.dispatch.EventStore;

import executors.PlayGroupObserver;

import forwarding.EventForwarder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import listeners.AppState;

import logging.Logger;


import androidx.navigation.ui.NavigationUI;

import playback.PlayerListener;

import preferences.PreferenceHelper;

import sqlite.Database;

import storage.ColumnSet;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import util.StringUtils;

import app.auth.ActivityViewModel;
import app.auth.OnboardingViewModel;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Shared callback object; which callback it serves depends on the wrapped owner and {@code kind}.
 */
public final class DashboardCallbacks implements InputConnectionCompat.OnCommitContentListener,
        EventStore.EventStoreCallback, AppState.Event, DrmSessionManagerProvider,
        Deferred.DeferredHandler,
        OnCompleteListener<String>, NavigationView.OnNavigationItemSelectedListener, Continuation {
    /**
     * The receiver of every callback, stored untyped. Each override casts it to its own expected
     * type (activity, view, fragment, store, connector, completion source, session manager or SQL
     * string), so one instance fits only the callbacks that match this object.
     */
    public final Object owner;
    /**
     * Read only by apply, where 1 selects executing the owner string on a Database and any other
     * value selects cursor processing. Every other callback ignores it.
     */
    public final int kind;

    /**
     * Stores the pair without checks, so a null or mismatched owner surfaces only when a callback
     * casts or dereferences it.
     */
    public DashboardCallbacks(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Handles a drawer menu pick. It closes the drawer, then matches the item id against the
     * listed destinations, applying a guest-user check where needed. Anything unmatched, including
     * nav_home after its view resets, falls through to NavigationUI. A true return tells
     * NavigationView to show the item as selected; false leaves the selection unchanged.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        DashboardActivity dashboardActivity = (DashboardActivity) this.owner;
        int i = DashboardActivity.MODE;

        DrawerLayout drawerLayout = dashboardActivity.drawerLayout;

        Objects.requireNonNull(drawerLayout);

        // Runs before any branch, so every item closes the drawer, including the ones that
        // navigate away or return false.
        drawerLayout.closeDrawers();

        if (item.getItemId() == R.id.nav_review_zenrevel) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String appPackageName = dashboardActivity.getPackageName();
            // The format takes a one-element array holding the package name, so the store page
            // opened is the one for this installed app's package.
            String format = String.format("https://play.google.com/store/apps/details?id=%s", Arrays.copyOf(new Object[]{appPackageName}, 1));
            intent.setData(Uri.parse(format));
            dashboardActivity.startActivity(intent);
            View bottomView = dashboardActivity.bottomView;
            Objects.requireNonNull(bottomView);
            bottomView.setVisibility(View.GONE);
            // Returns false because the app leaves for an external viewer, so the review item is
            // not marked as the current selection.
            return false;
        }

        if (item.getItemId() == R.id.nav_conversations) {
            // Guests are not blocked here. They are sent to a placeholder destination whose title
            // and details arguments describe the feature, while signed-in users reach the real
            // conversations screen with the bottom view shown.
            if (!dashboardActivity.isGuestUser()) {
                Conversation conversation = new Conversation();
                conversation.setId("");

                NavController navController = dashboardActivity.navController;
                Objects.requireNonNull(navController);

                navController.navigate(new NavGraphDirections.ActionGlobalNavConversations(conversation));
                View bottomView = dashboardActivity.bottomView;
                Objects.requireNonNull(bottomView);
                bottomView.setVisibility(View.VISIBLE);
                return true;
            } else {
                NavController navController = dashboardActivity.navController;
                Objects.requireNonNull(navController);

                // Each key is put immediately before its containsKey test, so the test always
                // passes and the bundle always carries both strings.
                HashMap hashMap = new HashMap();
                hashMap.put("title", "Chats");
                hashMap.put("details", "Start chatting privately with friends after you login.");

                Bundle bundle = new Bundle();
                if (hashMap.containsKey("title"))
                    bundle.putString("title", (String) hashMap.get("title"));
                if (hashMap.containsKey("details"))
                    bundle.putString("details", (String) hashMap.get("details"));

                // The nullable NavOptions and Navigator.Extras are passed as null, so the
                // destination uses the action's own defaults.
                navController.navigate(R.id.action_global_nav_dummy_guest, bundle, null, null);
                return true;
            }
        } else if (item.getItemId() == R.id.nav_profile) {
            // In this branch, and in the dashboard, appreciate and search branches below, guests
            // get showLoginPrompt with a feature title and message instead of navigation, and the
            // item still reports true.
            if (!dashboardActivity.isGuestUser()) {
                View bottomView = dashboardActivity.bottomView;
                Objects.requireNonNull(bottomView);
                bottomView.setVisibility(View.GONE);
                NavController navController = dashboardActivity.navController;
                Objects.requireNonNull(navController);
                PreferenceHelper preferenceHelper = dashboardActivity.preferenceHelper;
                Objects.requireNonNull(preferenceHelper);
                HashMap hashMap = new HashMap();
                // The key is present with a null value, so containsKey is true and the bundle
                // receives activityId as an explicit null string. The profileId is read from
                // preferences and may be whatever was stored under key_logged_in_user_id.
                hashMap.put("activityId", null);
                hashMap.put("profileId", preferenceHelper.getString("key_logged_in_user_id"));

                Bundle args = new Bundle();
                if (hashMap.containsKey("activityId"))
                    args.putString("activityId", (String) hashMap.get("activityId"));
                if (hashMap.containsKey("profileId"))
                    args.putString("profileId", (String) hashMap.get("profileId"));

                navController.navigate(R.id.action_global_nav_profile, args, null, null);
                return true;
            } else {
                dashboardActivity.showLoginPrompt("Profile", "After you login, You can see your profile here");
                return true;
            }
        } else if (item.getItemId() == R.id.nav_dashboard_new) {
            if (!dashboardActivity.isGuestUser()) {
                View bottomView = dashboardActivity.bottomView;
                Objects.requireNonNull(bottomView);
                bottomView.setVisibility(View.GONE);
                NavController navController = dashboardActivity.navController;
                Objects.requireNonNull(navController);

                // Passes a null argument to the generated direction and hides the bottom view
                // before navigating, as the profile branch does.
                navController.navigate(new NavGraphDirections.ActionGlobalNavDashboardNew(null));

                return true;
            } else {
                dashboardActivity.showLoginPrompt("Dashboard", "");
                return true;
            }
        } else if (item.getItemId() == R.id.nav_appreciate_dialog) {
            if (!dashboardActivity.isGuestUser()) {
                NavController navController = dashboardActivity.navController;
                Objects.requireNonNull(navController);

                navController.navigate(R.id.action_global_nav_appreciate_dialog, new Bundle(), null, null);
                return true;
            } else {
                dashboardActivity.showLoginPrompt("Appreciate", "After you login, You can appreciate friends here");
                return true;
            }
        } else if (item.getItemId() == R.id.nav_search) {
            if (!dashboardActivity.isGuestUser()) {
                NavController navController = dashboardActivity.navController;
                Objects.requireNonNull(navController);

                PreferenceHelper preferenceHelper = dashboardActivity.preferenceHelper;
                Objects.requireNonNull(preferenceHelper);
                String s = preferenceHelper.getString("key_logged_in_user_id");

                // The logged-in user id read from preferences becomes one argument of the
                // friend-search direction, alongside two boolean flags and a null.
                navController.navigate(new NavGraphDirections.FriendSearchArgs(false, s, true, null));
                return true;
            } else {
                dashboardActivity.showLoginPrompt("Search", "You can search people on Friendspace here.");
                return true;
            }
        } else if (item.getItemId() == R.id.nav_contact_us) {
            // Contact us and report a problem share one destination pattern and differ only in the
            // actionToPerform string and action id. Neither checks for a guest user.
            NavController navController = dashboardActivity.navController;
            Objects.requireNonNull(navController);

            HashMap hashMap = new HashMap();
            hashMap.put("actionToPerform", "ContactUs");

            Bundle bundle = new Bundle();
            if (hashMap.containsKey("actionToPerform"))
                bundle.putString("actionToPerform", (String) hashMap.get("actionToPerform"));

            navController.navigate(R.id.action_global_nav_contact_us, bundle, null, null);

            // Called after navigate in this branch and the two below, then the bottom view is
            // hidden for the new screen.
            dashboardActivity.resetMenuState();
            View bottomView = dashboardActivity.bottomView;
            Objects.requireNonNull(bottomView);
            bottomView.setVisibility(View.GONE);
            return true;
        } else if (item.getItemId() == R.id.nav_zenrevel_intro) {
            NavController navController = dashboardActivity.navController;
            Objects.requireNonNull(navController);

            navController.navigate(R.id.action_global_nav_zenrevel_intro, new Bundle(), null, null);
            dashboardActivity.resetMenuState();
            View bottomView = dashboardActivity.bottomView;
            Objects.requireNonNull(bottomView);
            bottomView.setVisibility(View.GONE);
            return true;
        } else if (item.getItemId() == R.id.nav_report_problem) {
            NavController navController = dashboardActivity.navController;
            Objects.requireNonNull(navController);

            HashMap hashMap = new HashMap();
            hashMap.put("actionToPerform", "ReportProblem");

            Bundle bundle = new Bundle();
            if (hashMap.containsKey("actionToPerform"))
                bundle.putString("actionToPerform", (String) hashMap.get("actionToPerform"));

            navController.navigate(R.id.action_global_nav_report_problem, bundle, null, null);

            dashboardActivity.resetMenuState();
            View bottomView = dashboardActivity.bottomView;
            Objects.requireNonNull(bottomView);
            bottomView.setVisibility(View.GONE);
            return true;
        } else if (item.getItemId() == R.id.nav_logout) {
            // Only signed-in users trigger the view model logout. clearSession and the view reset
            // below run for guests as well.
            if (!dashboardActivity.isGuestUser()) {
                ViewModel viewModel = dashboardActivity.viewModel;
                Objects.requireNonNull(viewModel);
                ((ActivityViewModel) viewModel).logout();
            }

            dashboardActivity.clearSession();

            DrawerLayout drawer = dashboardActivity.drawerLayout;
            Objects.requireNonNull(drawer);

            drawer.closeDrawers();
            View bottomView = dashboardActivity.bottomView;
            Objects.requireNonNull(bottomView);
            bottomView.setVisibility(View.GONE);
            // Returns false so the logout item is not left highlighted once the session has been
            // cleared.
            return false;
        }

        // nav_home gets no early return. It clears the status flag, hides the overlay and shows
        // the bottom view, then also navigates through NavigationUI below.
        if (item.getItemId() == R.id.nav_home) {
            ViewModel viewModel = dashboardActivity.viewModel;
            Objects.requireNonNull(viewModel);

            ((ActivityViewModel) viewModel).setStatusFlag(Boolean.FALSE);

            View overlayView = dashboardActivity.overlayView;
            Objects.requireNonNull(overlayView);
            overlayView.setVisibility(View.GONE);


            View bottomView = dashboardActivity.bottomView;
            Objects.requireNonNull(bottomView);
            bottomView.setVisibility(View.VISIBLE);
        }

        // NavigationUI.onNavDestinationSelected navigates to the destination whose id equals the
        // menu item id and returns whether it did. Its result becomes this method's return for
        // home and any unmatched item.
        NavController baseNavController = dashboardActivity.navController;
        Objects.requireNonNull(baseNavController);
        return NavigationUI.onNavDestinationSelected(item, baseNavController);
    }

    /**
     * Chooses its work by kind and always returns null. With kind 1 the owner must be a SQL string
     * and obj a Database. With any other kind the owner must be an EventStore and obj a Cursor.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default: {
                EventStore eventStore = (EventStore) this.owner;
                Cursor cursor = (Cursor) obj;
                ColumnSet columns = EventStore.columnSet;
                Objects.requireNonNull(eventStore);
                // Walks every remaining row from the cursor's current position, reading column 0
                // as an int and column 1 as a string. For each row it calls recordDropped with
                // MAX_RETRIES_REACHED. An empty cursor records nothing.
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    String string = cursor.getString(1);
                    eventStore.recordDropped(i, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
                }
                return null;
            }
            // The owner string is executed as given on the supplied Database, with nothing bound
            // or checked.
            case 1: {
                String str = (String) this.owner;
                ((Database) obj).execute(str);
                return null;
            }
        }
    }

    /**
     * Casts the argument to PlayerListener and calls onReleased, so it must only receive such
     * listeners.
     */
    @Override
    public final void release(Object obj) {
        ((PlayerListener) obj).onReleased();
    }

    /**
     * Delivers content committed by an input method to the owning view through
     * ViewCompat.performReceiveContent. It returns true only when the view consumed all of it,
     * meaning no remaining content came back.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat contentInfoCompat, int i, Bundle bundle) {
        View view = (View) this.owner;
        boolean z = false;
        // flag 1: the input method asks for read permission on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            // If the permission request fails, the content is refused and false is returned before
            // anything is built or delivered.
            try {
                contentInfoCompat.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfoCompat.unwrap();
            // The caller's bundle is copied rather than modified, so adding the unwrapped
            // InputContentInfo does not alter the input method's extras. A null bundle becomes an
            // empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // Wraps the single content URI with its description in a ClipData. On API levels below 25,
        // or without the read flag, the extras are passed through unchanged.
        ClipData clipData = new ClipData(contentInfoCompat.getDescription(), new ClipData.Item(contentInfoCompat.getContentUri()));
        // The source value 2 marks the payload as coming from an input method within
        // ContentInfoCompat.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(contentInfoCompat.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever part the view did not handle, so null means fully
        // consumed and flips the result to true.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            z = true;
        }
        return z;
    }

    /**
     * Runs once the deferred provider resolves. It first tries to open a message channel under the
     * clx origin and falls back to the crash origin. If either succeeds, it rewires the connector
     * so breadcrumbs and analytics events flow through new objects.
     */
    @Override
    public final void handle(Provider resultFuture) {
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) this.owner;
        Objects.requireNonNull(analyticsConnector);
        Logger logger = Logger.DEFAULT;
        logger.debug("AnalyticsConnector now available.");
        MessageHandler messageHandler = (MessageHandler) resultFuture.get();
        EventForwarder eventForwarder = new EventForwarder(messageHandler, 6);
        AnalyticsMessageListener messageListener = new AnalyticsMessageListener();
        // A null result means this origin could not be registered, which triggers the fallback
        // below.
        MessageHandler.Pending crashlyticsOriginEventReceiver = messageHandler.open("clx", messageListener);
        if (crashlyticsOriginEventReceiver == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            // The fallback warning is logged only when the crash origin succeeds, which signals an
            // SDK that accepted the older origin name.
            crashlyticsOriginEventReceiver = messageHandler.open("crash", messageListener);
            if (crashlyticsOriginEventReceiver != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // The listener registry and event logger built here become both the message listener's
        // targets and the connector's storage and events handler, so both sides share the same
        // instances.
        if (crashlyticsOriginEventReceiver != null) {
            logger.debug("Registered Firebase Analytics listener.");
            ListenerRegistry listenerRegistry = new ListenerRegistry();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            EventLogger eventLogger = new EventLogger(eventForwarder);
            // Holding the connector's monitor makes copying its existing listeners and replacing
            // storage and handler one step for any other code that also locks the connector. A
            // listener added in that block is therefore either copied or sees the new registry.
            synchronized (analyticsConnector) {
                for (BreadcrumbListener listener : analyticsConnector.listeners) {
                    listenerRegistry.register(listener);
                }
                messageListener.externalListener = listenerRegistry;
                messageListener.internalListener = eventLogger;
                analyticsConnector.storage = listenerRegistry;
                analyticsConnector.analyticsEventsHandler = eventLogger;
            }
            return;
        }
        // Reached only when both origins returned null, leaving the connector's previous storage
        // and handler untouched.
        logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    /**
     * The push token is saved only from a successful task; the device details, the navigation
     * and the wait for the onboarding state follow either way.
     */
    @Override
    public final void onComplete(Task<String> task) {
        SplashFragment splashFragment = (SplashFragment) this.owner;
        SplashFragment.TitleCaser titleCaser = SplashFragment.capitalizer;

        // A failed token task skips only this save. getResult is never called on failure, and the
        // stored token keeps its earlier value.
        if (task.isSuccessful()) {
            PreferenceHelper preferenceHelper = splashFragment.preferenceHelper;
            Objects.requireNonNull(preferenceHelper);

            Object result = task.getResult();
            preferenceHelper.save("key_fcm_token", result);
        }
        {
            PreferenceHelper preferenceHelper = splashFragment.preferenceHelper;
            Objects.requireNonNull(preferenceHelper);

            String model = Build.MODEL;
            preferenceHelper.save("KEY_DEVICE_MODEL", model);

            preferenceHelper = splashFragment.preferenceHelper;
            Objects.requireNonNull(preferenceHelper);

            String manufacturer = Build.MANUFACTURER;
            // When the model begins with the manufacturer, it is title-cased on its own. Otherwise
            // the title-cased manufacturer is prefixed with a space. For example, maker "acme" and
            // model "X1" give capitalizeWords("acme") + " X1", and model "acme X1" gives
            // capitalizeWords("acme X1").
            preferenceHelper.save("KEY_DEVICE_NAME", StringUtils.startsWith(model, manufacturer) ? titleCaser.capitalizeWords(model) : titleCaser.capitalizeWords(manufacturer) + " " + model);

            preferenceHelper = splashFragment.preferenceHelper;
            Objects.requireNonNull(preferenceHelper);
            preferenceHelper.save("KEY_APP_VERSION", String.valueOf(AppUtilities.getAppVersion()));

            preferenceHelper = splashFragment.preferenceHelper;
            Objects.requireNonNull(preferenceHelper);

            String osVersion = Build.VERSION.RELEASE;
            preferenceHelper.save("KEY_OS_VERSION", osVersion);

            // The email path applies only when the launching intent carries a non-null
            // key_user_email extra. Any other case falls to the observer branch, so exactly one of
            // the two paths runs.
            if (splashFragment.requireActivity().getIntent() != null && splashFragment.requireActivity().getIntent().hasExtra("key_user_email") && splashFragment.requireActivity().getIntent().getStringExtra("key_user_email") != null) {
                String stringExtra = splashFragment.requireActivity().getIntent().getStringExtra("key_user_email");

                if (stringExtra != null && splashFragment.navController.getCurrentDestination() != null) {
                    NavDestination navDest = splashFragment.navController.getCurrentDestination();
                    Objects.requireNonNull(navDest);

                    // Navigating only while the current destination is the splash screen keeps the
                    // splash-to-login action from running from another destination. NavController
                    // rejects such an action with an exception.
                    if (navDest.getId() == R.id.nav_splash) {
                        NavController controller = splashFragment.navController;
                        HashMap hashMap = new HashMap();
                        hashMap.put("EmailId", stringExtra);
                        Bundle bundle = new Bundle();

                        if (hashMap.containsKey("EmailId")) {
                            bundle.putString("EmailId", (String) hashMap.get("EmailId"));
                        }

                        controller.navigate(R.id.action_nav_splash_to_nav_login, bundle, null, null);
                    }
                }
            } else {
                // Observes the onboarding state with the fragment's view lifecycle owner, so
                // updates stop when the view is destroyed. The dispatcher receives the fragment
                // and a fixed kind value.
                ViewModel viewModel = splashFragment.viewModel;
                Objects.requireNonNull(viewModel);

                ((OnboardingViewModel) viewModel).stateData.observe(splashFragment.getViewLifecycleOwner(), new ObserverDispatcher(splashFragment, 25));
                return;
            }
        }

    }

    /**
     * Copies the finished task's outcome into the owning TaskCompletionSource and returns null. A
     * successful task passes its result, and a failed one passes its exception.
     */
    @Override
    public final Object then(Task task) {
        TaskCompletionSource composeDialogFragment = (TaskCompletionSource) this.owner;
        ExecutorService executorService = PlayGroupObserver.executorService;

        if (task.isSuccessful()) {
            composeDialogFragment.setResult(task.getResult());
            return null;
        } else {
            // This path needs getException to be non-null. A task that finished unsuccessfully
            // without an exception would make requireNonNull throw here instead of completing the
            // source.
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            composeDialogFragment.setException(exception);
            return null;
        }


    }

    /**
     * Ignores the media item and returns the same owner-held DrmSessionManager for every item.
     */
    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        return (DrmSessionManager) this.owner;
    }
}
