/*
 * LiveData observer for the dashboard whose behaviour is fixed by the observerType given at
 * construction. Type 0 reacts to a Boolean flag, 1 to the question, game, watch-list and survey
 * info response, and any other value to the watch-list response. Each branch acts on the owning
 * fragment: it shows error messages, saves game points, stores the watch list or animates the mood
 * card.
 */
package app.mood.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import animation.CardColorUpdateListener;

import app.databinding.DashboardBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetQuestionGameWatchListAndSurveyInfoResponse;
import com.zenrevel.android.activity.models.GetWatchListResponse;
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment;

import preferences.PreferenceHelper;
import androidx.core.content.ContextCompat;
import util.StringUtils;

public final class DashboardDataObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 and 1 are explicit cases, and every other value falls to
     * the watch-list branch.
     */
    public final int observerType;
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (this.observerType) {
            case 0:
                DashboardFragment stateFragment = this.fragment;
                Boolean bool = (Boolean) o;
                DashboardFragment.Companion stateCompanion = DashboardFragment.Companion;
                // Only a false flag triggers observeWatchList; true is ignored, the inverse of the
                // type 0 branch in DashboardObserver.
                if (!bool) {
                    stateFragment.observeWatchList();
                    return;
                }
                return;
            case 1:
                DashboardFragment highlightFragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) o;
                DashboardFragment.Companion highlightCompanion = DashboardFragment.Companion;
                // A failed response or one without a body is ignored here with no message shown,
                // unlike the watch-list branch.
                if (apiResponse.isSuccess() && apiResponse.body != null) {
                    // An error code other than "000" shows the body's error message. With "000",
                    // the card is animated only when the watch-list-new flag is exactly "Y".
                    if (StringUtils.isEqual(((GetQuestionGameWatchListAndSurveyInfoResponse) apiResponse.body).getErrorCode(), "000")) {
                        if (StringUtils.isEqual(((GetQuestionGameWatchListAndSurveyInfoResponse) apiResponse.body).getIsWatchListNew(), "Y")) {
                            ViewDataBinding binding = highlightFragment.binding;
                            MaterialCardView cardView = ((DashboardBinding) binding).cvMood;
                            Context context = highlightFragment.hostContext;
                            int highlightColor = ContextCompat.getColor(context, R.color.color_highlight_game_post);
                            int whiteColor = ContextCompat.getColor(highlightFragment.hostContext, R.color.color_white);
                            // flashes the mood card once from the highlight colour to white
                            final ValueAnimator anim = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(highlightColor), Integer.valueOf(whiteColor));
                            anim.setDuration(500L);
                            anim.setStartDelay(300L);
                            anim.addUpdateListener(new CardColorUpdateListener(cardView, 1));
                            // A repeat count of 1 makes the fade run twice in total. After the 300
                            // ms delay the card goes from highlight to white over 500 ms two
                            // times, about 1.3 seconds overall.
                            anim.setRepeatCount(1);
                            anim.start();
                            anim.addListener(new DashboardAnimatorListener(highlightFragment));
                        }
                        return;
                    }
                    highlightFragment.showMessage(((GetQuestionGameWatchListAndSurveyInfoResponse) apiResponse.body).getErrorMessage());
                    return;
                }
                return;
            default:
                DashboardFragment watchListFragment = this.fragment;
                ApiResponse watchListResponse = (ApiResponse) o;
                DashboardFragment.Companion watchListCompanion = DashboardFragment.Companion;
                // Updates that are still loading are skipped; only a finished response is acted
                // on.
                if (!watchListResponse.loading) {
                    if (!watchListResponse.isSuccess() || watchListResponse.body == null) {
                        watchListFragment.showMessage(watchListResponse.errorMessage);
                        return;
                    } else if (StringUtils.isEqual(((GetWatchListResponse) watchListResponse.body).getErrorCode(), "000")) {
                        // On success the game points are persisted under KEY_GAME_POINTS before
                        // the whole response body is kept on the fragment.
                        PreferenceHelper preferenceHelper = watchListFragment.preferenceHelper;
                        preferenceHelper.save("KEY_GAME_POINTS", ((GetWatchListResponse) watchListResponse.body).getGamePoint());
                        watchListFragment.watchListResponse = (GetWatchListResponse) watchListResponse.body;
                        return;
                    } else {
                        watchListFragment.showMessage(((GetWatchListResponse) watchListResponse.body).getErrorMessage());
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    public DashboardDataObserver(DashboardFragment fragment, int observerType) {
        this.observerType = observerType;
        this.fragment = fragment;
    }
}
