/*
 * Handles two kinds of LiveData updates on the play-games screen, picked by the constructor's
 * kind. Kind 0 applies a LoginDayActivityInfoList to the activity adapter through
 * updateItemLocally. Other kinds take a Boolean. When it is true, they read two answer counts, a
 * review request count and the last popup time from preferences. They call setMoodUpdated on the
 * dashboard activity's view model only when all four limits are met.
 */
package app.games.ui;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.adapters.LoginDayActivityAdapter;

public final class PlayGamesReviewObserver implements Observer {

    public final int kind;
    public final PlayGamesFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                LoginDayActivityInfoList list = (LoginDayActivityInfoList) obj;
                if (list != null) {
                    LoginDayActivityAdapter activityAdapter = this.fragment.activityAdapter;
                    if (activityAdapter != null) {
                        activityAdapter.updateItemLocally(list);
                    }
                }
                break;
            }
            default: {
                PlayGamesFragment fragment = this.fragment;
                Boolean shouldCheck = (Boolean) obj;
                if (shouldCheck) {
                    // Example: 3 answers today, 21 before today, 16 days since the popup and 2
                    // earlier requests pass every test. 20 answers before today, or 3 earlier
                    // requests, would fail.
                    int answeredToday = fragment.preferenceHelper.getInt("KEY_TOTAL_QUES_ANSWERED_TODAY");
                    int answeredBeforeToday = fragment.preferenceHelper.getInt("KEY_TOTAL_QUES_ANSWERED_BEFORE_TODAY");
                    int reviewRequests = fragment.preferenceHelper.getInt("KEY_NUMBER_OF_TIME_APP_REVIEW_REQUESTS_RAISED");
                    // Stays 0 unless the stored time parses.
                    long daysSinceLastPopup = 0L;
                    // The pattern must match the stored time's format exactly; Locale.ENGLISH
                    // keeps parsing independent of the device locale.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    String lastShown = fragment.preferenceHelper.getString("KEY_LAST_TIME_WHEN_REVIEW_POPUP_WAS_SHOWN");
                    // An empty stored value is replaced by a fixed early date, which makes the gap
                    // far larger than 15 days, so an empty value passes the time check.
                    String lastShownDate = lastShown.equalsIgnoreCase("") ? "2000-01-01 01:01:01" : lastShown;
                    try {
                        Date date = format.parse(lastShownDate);
                        if (date != null) {
                            Date now = new Date();
                            // toDays truncates, so a gap of 15 days and 23 hours gives 15, which
                            // still fails the greater-than-15 test below.
                            daysSinceLastPopup = TimeUnit.MILLISECONDS.toDays(now.getTime() - date.getTime());
                        }
                    } catch (ParseException e) {
                        // On a parse failure daysSinceLastPopup stays 0, so the time check fails
                        // and nothing is triggered.
                        e.printStackTrace();
                    }
                    // Ask for a review only from active users who were not asked recently or too often
                    if (answeredToday >= 3 && answeredBeforeToday > 20 && daysSinceLastPopup > 15L && reviewRequests < 3) {
                        ((com.zenrevel.android.activity.ui.DashboardActivity) fragment.requireActivity()).getActivityViewModel().setMoodUpdated();
                    }
                }
                break;
            }
        }
    }

    public PlayGamesReviewObserver(PlayGamesFragment playGamesFragment, int i) {
        this.kind = i;
        this.fragment = playGamesFragment;
    }
}
