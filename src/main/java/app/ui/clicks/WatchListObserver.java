/*
 * Observer with three handlers selected by type, all acting on one DashboardActivity. Type 0
 * colours the conversations tab badge red on each Message; type 1 maps the strings shouldNotPlay
 * and shouldPlay to stopping or resuming playback. Any other type turns a successful watch-list
 * response into a snackbar naming who updated their mood, whose View action and close button hand
 * off to MenuAndPageClickListener and DashboardClickListener.
 */
package app.ui.clicks;

import android.media.MediaPlayer;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetWatchListResponse;
import com.zenrevel.android.activity.models.Message;
import com.zenrevel.android.activity.models.UserWatchList;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.utils.snackbar.NoSwipeBehavior;

import app.snackbar.CustomSnackbar;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class WatchListObserver implements Observer {
    public final int type;
    public final DashboardActivity activity;

    public WatchListObserver(DashboardActivity dashboardActivity, int i) {
        this.type = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CharSequence charSequence;
        // Shared across branches; type 1 uses it as a non-empty flag for the emitted string.
        int i = 0;
        switch (this.type) {
            case 0:
                DashboardActivity dashboardActivity = this.activity;
                Message message = (Message) obj;
                int i2 = DashboardActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                NavigationBarView navigationBarView = dashboardActivity.navigationBarView;
                Intrinsics.checkNotNull(navigationBarView);
                // getOrCreateBadge returns the existing badge for nav_conversations or creates one
                // on first use; only its background colour is set here.
                BadgeDrawable badgeDrawable = navigationBarView.getOrCreateBadge(R.id.nav_conversations);
                badgeDrawable.setBackgroundColor(androidx.core.content.ContextCompat.getColor(dashboardActivity, R.color.red));
                return;
            case 1:
                DashboardActivity dashboardActivity2 = this.activity;
                String str = (String) obj;
                int i3 = DashboardActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(dashboardActivity2, "this$0");
                // A null string throws here, so the stream must emit non-null values.
                Intrinsics.checkNotNullExpressionValue(str, "it");
                if (str.length() > 0) {
                    i = 1;
                }
                // shouldNotPlay needs a non-null exoPlayer. The MediaPlayer is paused and its flag
                // cleared only if it is playing, while the ExoPlayer is stopped and its flag
                // cleared in every case.
                if (i != 0 && Intrinsics.areEqual(str, "shouldNotPlay") && dashboardActivity2.exoPlayer != null) {
                    MediaPlayer mediaPlayer = dashboardActivity2.mediaPlayer;
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        MediaPlayer mediaPlayer2 = dashboardActivity2.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer2);
                        mediaPlayer2.pause();
                        dashboardActivity2.setMediaPlayerPlaying(false);
                    }
                    ExoPlayer exoPlayer = dashboardActivity2.exoPlayer;
                    Intrinsics.checkNotNull(exoPlayer);
                    exoPlayer.setPlayWhenReady(false);
                    dashboardActivity2.setExoPlayerPlaying(false);
                    return;
                }
                // Any other string, including an empty one, leaves here with no effect.
                if (i == 0 || !Intrinsics.areEqual(str, "shouldPlay")) {
                    return;
                }
                // shouldPlay calls setPlayWhenReady(true) only when exoPlayer exists and leaves the playing flags
                // untouched.
                ExoPlayer exoPlayer2 = dashboardActivity2.exoPlayer;
                if (exoPlayer2 != null) {
                    exoPlayer2.setPlayWhenReady(true);
                }
                return;
            default:
                DashboardActivity dashboardActivity3 = this.activity;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i4 = DashboardActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(dashboardActivity3, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
                // Loading updates are ignored. A finished response shows the snackbar only when
                // its code is "000" and the list is non-empty; an empty list shows nothing, and
                // other codes or failures go to resetPresenter.
                if (!apiResponse.loading) {
                    if (apiResponse.isSuccess()) {
                        Object body = apiResponse.body;
                        if (body != null) {
                            if (StringUtils.isEqual(((GetWatchListResponse) body).getErrorCode(), "000")) {
                                GetWatchListResponse getWatchListResponse = (GetWatchListResponse) apiResponse.body;
                                Intrinsics.checkNotNull(getWatchListResponse);
                                int size = getWatchListResponse.getUserWatchList().size();
                                if (size > 0) {
                                    // Only the first entry's name is shown; the rest are counted.
                                    UserWatchList userWatchList = getWatchListResponse.getUserWatchList().get(0);
                                    if (size == 1) {
                                        charSequence = Intrinsics.stringPlus(userWatchList.getFirstName(), " has updated the mood recently.");
                                    } else {
                                        // For three entries whose first name is A this reads "A &
                                        // 2 others have updated their mood recently."; a single
                                        // entry uses the "has updated" form instead.
                                        charSequence = userWatchList.getFirstName() + " & " + (size - 1) + " others have updated their mood recently.";
                                    }
                                    ViewGroup viewGroup = (ViewGroup) dashboardActivity3.rootLayout;
                                    Intrinsics.checkNotNull(viewGroup);
                                    CustomSnackbar make = CustomSnackbar.make(viewGroup, -2);
                                    ((MaterialTextView) make.getView().findViewById(R.id.snackbar_text)).setText(charSequence);
                                    // The View action gets the response through
                                    // MenuAndPageClickListener with type 1; closing runs
                                    // DashboardClickListener with type 1, which zeroes the
                                    // watch-list counters and flushes the view model's disk queue.
                                    make.setAction("View", new MenuAndPageClickListener(dashboardActivity3, getWatchListResponse, 1), 0);
                                    make.setCloseListener(new DashboardClickListener(dashboardActivity3, 1));
                                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the snackbar
                                    // stretches to the parent's width.
                                    make.getView().getLayoutParams().width = -1;
                                    make.setBehavior(new NoSwipeBehavior());
                                    make.show();
                                    return;
                                }
                                return;
                            }
                            // A body with a code other than "000" reports its own error message; a
                            // failed or bodiless response falls through to errorMessage below.
                            dashboardActivity3.resetPresenter(((GetWatchListResponse) apiResponse.body).getErrorMessage());
                            return;
                        }
                    }
                    dashboardActivity3.resetPresenter(apiResponse.errorMessage);
                    return;
                }
                return;
        }
    }
}
