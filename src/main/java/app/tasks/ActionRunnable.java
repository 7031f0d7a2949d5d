/*
 * Defers one of several unrelated actions until a later run() call, typically once it is posted to
 * another thread or handler. Two untyped payloads and an integer kind are stored. run() casts the
 * payloads to the types that kind expects and then acts: rethrowing a fragment strict-mode
 * violation, delivering Graph API responses, reporting a DRM session release, bumping a stored
 * counter, showing a picked image, appending a list footer, starting a social login, or leaving
 * the splash screen. The creator must pair each kind with payloads of the right types, or the
 * casts fail with ClassCastException.
 */
package app.tasks;

import android.view.View;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.auth.OnboardingViewModel;

import app.ui.callbacks.ApiResponseObserver;

import com.facebook.GraphRequest;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.LoginResponse;
import com.zenrevel.android.activity.ui.games.dialogs.CreateOwnQuestionDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment;
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment;
import com.zenrevel.android.activity.ui.splash.SplashFragment;

import com.facebook.GraphResponse;
import com.facebook.GraphRequestBatch;

import dao.NotificationCounterDao;

import app.databinding.HeaderBinding;

import entity.Counter;

import app.adapters.LoginDayActivityAdapter;

import app.games.ui.FragmentClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import app.onboarding.repository.CounterRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final Object first;
    public final Object second;
    /**
     * Selects the branch of run(). Any value other than 0, 1, 3, 5, 6, 7 or 8 falls through to the
     * splash navigation branch.
     */
    public final int kind;

    /**
     * The arguments arrive in reverse order: the String is stored as first and the object as
     * second. This matches branches such as kind 5 and kind 7, which cast first to String.
     */
    public ActionRunnable(Object second, String first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public ActionRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Kind 0 logs the violation and rethrows it. The throw escapes run() and reaches whatever
        // thread executes this runnable, so it deliberately ends that thread's work.
        if (kind == 0) {
            String fragmentName = (String) first;
            Violation violation = (Violation) second;
            Intrinsics.checkNotNullParameter(violation, "$violation");
            Log.e("FragmentStrictMode", Intrinsics.stringPlus("Policy violation with PENALTY_DEATH in ", fragmentName), violation);
            throw violation;
        } else if (kind == 1) {
            // Kind 1: first holds (callback, response) pairs. Every per-request callback runs
            // before any batch callback, so batch listeners fire only after each individual
            // request has been answered.
            ArrayList callbacks = (ArrayList) first;
            GraphRequestBatch requests = (GraphRequestBatch) second;
            Intrinsics.checkNotNullParameter(callbacks, "$callbacks");
            Intrinsics.checkNotNullParameter(requests, "$requests");
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                GraphRequest.Callback callback = (GraphRequest.Callback) pair.first;
                Object response = pair.second;
                // A null response fails here with a NullPointerException, before the callback is
                // called.
                Intrinsics.checkNotNullExpressionValue(response, "pair.second");
                callback.onCompleted((GraphResponse) response);
            }
            Iterator it2 = requests.getCallbacks().iterator();
            while (it2.hasNext()) {
                ((GraphRequestBatch.Callback) it2.next()).onBatchCompleted(requests);
            }
        } else if (kind == 3) {
            // Kind 3 forwards the dispatcher's window index and media period id to the listener
            // held in second.
            DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) first;
            ((DrmSessionEventListener) second).onDrmSessionReleased(dispatcher.windowIndex, dispatcher.mediaPeriodId);
        } else if (kind == 5) {
            // Kind 5 is a read-modify-write on the counter stored under key. A missing key inserts
            // a count of 1; an existing count of 4 becomes 5 and is written back.
            CounterRepository repository = (CounterRepository) second;
            String key = (String) first;
            NotificationCounterDao notificationCounterDao = repository.counterDao;
            Counter counter = notificationCounterDao.findByKey(key);
            if (counter == null) {
                notificationCounterDao.insertCounter(new Counter(key, 1));
            } else {
                counter.count++;
                notificationCounterDao.updateCounter(counter);
            }
        } else if (kind == 6) {
            // Kind 6 stores the picked bitmap on the dialog and shows it in the header. It swaps
            // which buttons are visible: mic and image buttons hidden, close button and preview
            // card shown.
            CreateOwnQuestionDialogFragment.ImageCallback imageCallback = (CreateOwnQuestionDialogFragment.ImageCallback) first;
            Bitmap bitmap = (Bitmap) second;
            imageCallback.fragment.previewBitmap = bitmap;
            ((HeaderBinding) imageCallback.fragment.binding).header.imageIcon.setImageBitmap(bitmap);
            ((HeaderBinding) imageCallback.fragment.binding).header.micButton.setVisibility(View.INVISIBLE);
            ((HeaderBinding) imageCallback.fragment.binding).header.closeButton.setVisibility(View.VISIBLE);
            ((HeaderBinding) imageCallback.fragment.binding).header.cardContainer.setVisibility(View.VISIBLE);
            ((HeaderBinding) imageCallback.fragment.binding).header.clImageButton.setVisibility(View.INVISIBLE);
        } else if (kind == 7) {
            PlayGamesFragment playGamesFragment = (PlayGamesFragment) second;
            String footerMessage = (String) first;
            // The footer is appended at the end of the list, so with 6 items after the add,
            // position 5 is reported as inserted.
            playGamesFragment.adapter.addFooter(footerMessage);
            LoginDayActivityAdapter gamesAdapter = playGamesFragment.adapter;
            gamesAdapter.notifyItemInserted(gamesAdapter.getItemCount() - 1);
        } else if (kind == 8) {
            JSONObject object = (JSONObject) first;
            LoginFragment loginFragment = (LoginFragment) second;
            int screenId = LoginFragment.SCREEN_ID;
            Intrinsics.checkNotNullParameter(loginFragment, "this$0");
            Intrinsics.checkNotNull(object);
            // optString returns an empty string for a missing key, so an absent email or id is
            // treated the same as a blank one. In that case the user gets an alert instead of a
            // login.
            if (TextUtils.isEmpty(object.optString("email")) || TextUtils.isEmpty(object.optString("id"))) {
                loginFragment.showTitledMessageWithAction("Brightpath Alert", "Email-id is mandatory to log into Brightpath. You can also use a social account with a registered email-id to register on Brightpath.", FragmentClickListener.ACTION_TWO);
            } else {
                ViewModel viewModel = loginFragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) viewModel;
                String str2 = loginFragment.linkUserId;
                Intrinsics.checkNotNull(str2);
                String string = object.optString("email");
                Intrinsics.checkNotNullExpressionValue(string, "`object`.optString(\"email\")");
                String string2 = object.optString("id");
                Intrinsics.checkNotNullExpressionValue(string2, "`object`.optString(\"id\")");
                // The link user id, the literal "1", the email and the id go to the view model.
                // The result is observed with the view's lifecycle owner, so delivery stops once
                // the fragment's view is destroyed.
                onboardingViewModel.socialLogin(str2, "1", string, string2).observe(loginFragment.getViewLifecycleOwner(), new ApiResponseObserver(loginFragment, object, 12));
            }
        } else {
            // Any kind not handled above lands here. It requires first to be the splash fragment
            // and second the login response.
            SplashFragment splashFragment = (SplashFragment) first;
            LoginResponse loginResponse = (LoginResponse) second;
            SplashFragment.TitleCaser titleCaser = SplashFragment.capitalizer;
            Intrinsics.checkNotNullParameter(splashFragment, "this$0");
            if (splashFragment.navController.getCurrentDestination() != null) {
                NavDestination destination = splashFragment.navController.getCurrentDestination();
                Intrinsics.checkNotNull(destination);
                // Navigation happens only while the current destination is still splash. A late or
                // repeated callback after the screen has changed therefore does nothing.
                if (destination.getId() == R.id.nav_splash) {
                    NavController navController = splashFragment.navController;
                    String emailAddress = loginResponse.getEmailAddress();
                    // The response's email is passed to the login destination as the "EmailId"
                    // bundle argument.
                    HashMap hashMap = new HashMap();
                    hashMap.put("EmailId", emailAddress);
                    Bundle bundle = new Bundle();
                    if (hashMap.containsKey("EmailId")) {
                        bundle.putString("EmailId", (String) hashMap.get("EmailId"));
                    }
                    navController.navigate(R.id.action_nav_splash_to_nav_login, bundle, null, null);
                }
            }
        }
    }
}
