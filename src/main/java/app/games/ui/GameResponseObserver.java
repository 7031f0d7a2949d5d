/*
 * Observes two API responses for the one-to-many question details screen, chosen by the selector.
 * Selector 0 handles the play-groups request: on success it takes the first group and, if this
 * screen is still the current destination, navigates to the play-games screen with it. Any other
 * value handles paging of the answer list. In that case it adds and removes the adapter's loading
 * footer, appends each page and updates the fragment's isLoadingMore and isLastPage flags.
 * Failures in both cases show an error and report unable-to-connect errors to the host
 * DashboardActivity.
 */
package app.games.ui;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.navigation.NavDestination;


import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetOneToManyGameActivityResResponse;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.PlayGroupsResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;

import java.util.Objects;

public final class GameResponseObserver implements Observer {
    public final int selector;
    public final OneToManyQuestionDetailsFragment fragment;

    public GameResponseObserver(OneToManyQuestionDetailsFragment fragment, final int selector){
        this.selector = selector;
        this.fragment = fragment;

    }

    @Override
    public final void onChanged(Object  o) {
        switch (selector){
            case 0: {
                ApiResponse response = (ApiResponse) o;
                if (response.loading) {
                    // Unlike the paging case, loading here always shows the progress indicator.
                    fragment.showLoading();
                } else if (response.isSuccess() && response.body != null) {
                    fragment.hideLoading();
                    if (((PlayGroupsResponse) response.body).getErrorCode().equalsIgnoreCase("000")) {
                        PlayGroupsResponse body = (PlayGroupsResponse) response.body;
                        // An empty group list ends the handling with no navigation and leaves the
                        // reload flag as it was.
                        if (body.getPlayGroup().size() > 0) {
                            PlayGroup group = (PlayGroup) body.getPlayGroup().get(0);
                            // The reload flag is cleared before the destination check, so it is
                            // cleared even when the screen has already changed and no navigation
                            // follows.
                            fragment.sharedViewModel.setReloadRequired(false);
                            NavDestination destination = fragment.navController.getCurrentDestination();
                            // Throws NullPointerException if the controller has no current
                            // destination.
                            Objects.requireNonNull(destination);
                            // Only navigate while this screen is still the current destination
                            if (destination.getId() == R.id.nav_one_to_many_question_details) {
                                fragment.navController.navigate(new ActionNavOneToManyQuestionDetailsToNavPlayGames(group));
                            }
                        }
                    } else {
                        fragment.showAlert(fragment.getString(R.string.label_network_error),
                                ((PlayGroupsResponse) response.body).getErrorMessage());
                    }
                } else {
                    // A failed request shows an alert. For unable-to-connect messages it also
                    // passes the endpoint name and the response code to the host activity.
                    fragment.hideLoading();
                    fragment.showAlert(fragment.getString(R.string.label_network_error), response.errorMessage);
                    String errorMessage = response.errorMessage;
                    if (errorMessage != null
                            && (errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1))
                            || response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                        Context context = fragment.hostContext;
                        if (context != null) {
                            ((DashboardActivity) context).reportConnectionError("getUserPlayGroupsById", String.valueOf(response.code));
                        }
                    }
                }
                break;
            }
            default: {
                ApiResponse response = (ApiResponse) o;
                if (response.loading) {
                    // The footer is added only when the adapter already exists; otherwise the
                    // loading state is ignored.
                    GameCommentAdapter adapter = fragment.answerAdapter;
                    if (adapter != null) {
                        adapter.addLoadingFooter();
                    }
                } else if (response.isSuccess() && response.body != null) {
                    GameCommentAdapter adapter = fragment.answerAdapter;
                    if (adapter != null) {
                        // The footer is removed and isLoadingMore is cleared before the error code
                        // is checked, so both are reset for every finished page, whatever its
                        // error code.
                        adapter.removeLoadingFooter();
                    }
                    fragment.isLoadingMore = false;
                    GetOneToManyGameActivityResResponse body = (GetOneToManyGameActivityResResponse) response.body;
                    if (body.getErrorCode().equalsIgnoreCase("000")) {
                        if (body.getActivityGameOneToManyResList() != null
                                && !body.getActivityGameOneToManyResList().isEmpty()) {
                            if (adapter != null) {
                                // With no adapter the page's items are dropped, but the page-size
                                // check below still runs.
                                adapter.addItems(body.getActivityGameOneToManyResList());
                            }
                            // A page with fewer than 10 items is the last one
                            if (body.getActivityGameOneToManyResList().size() < 10) {
                                // For example, a page of 7 items is added, then marks the last
                                // page and shows the empty message. A page of exactly 10 leaves
                                // isLastPage as it was.
                                fragment.isLastPage = true;
                                fragment.showEmptyMessage();
                            }
                        } else {
                            // A null or empty page also marks the last page.
                            fragment.isLastPage = true;
                            fragment.showEmptyMessage();
                        }
                    } else {
                        // A non-"000" error code ends paging as well, and shows the body's error
                        // message.
                        fragment.isLastPage = true;
                        fragment.showEmptyMessage();
                        fragment.showError(body.getErrorMessage());
                    }
                } else {
                    // A failed request clears isLoadingMore and removes the footer but leaves
                    // isLastPage unchanged.
                    fragment.isLoadingMore = false;
                    GameCommentAdapter adapter = fragment.answerAdapter;
                    if (adapter != null) {
                        adapter.removeLoadingFooter();
                    }
                    fragment.showError(response.errorMessage);
                    String errorMessage = response.errorMessage;
                    if (errorMessage != null
                            && (errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1))
                            || response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                        Context context = fragment.hostContext;
                        if (context != null) {
                            ((DashboardActivity) context)
                                    .reportConnectionError("getNextOneToManyGameActivityRes", String.valueOf(response.code));
                        }
                    }
                }
                break;
            }
        }
    }
}
