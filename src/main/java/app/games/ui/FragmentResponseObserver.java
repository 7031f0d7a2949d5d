/*
 * Observes API responses for three screens and updates the fragment chosen by the selector: 0 for
 * the one-to-many question details, 1 for the one-to-one question details, and any other value for
 * the privacy groups list. The fragment must be of the matching class, or the cast throws. Each
 * case follows the same path. A loading response shows progress only when showProgress is set. A
 * successful response with a body hides progress and then treats an error code of "000" (case
 * ignored) as success. Any other response hides progress and surfaces the error.
 */
package app.games.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.base.BaseBindingViewModelFragment;
import app.databinding.DToOneQuestionDetailsBinding;
import app.databinding.FabListBindingBase;
import app.adapters.PrivacyGroupAdapter2;
import app.ui.clicks.ResponseStatusObserver;
import app.ui.callbacks.FragmentActionListener;
import app.ui.clicks.EventDispatcher;
import app.viewmodel.GameActivityViewModel2;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.ActivityGameOneToOneResList;
import com.zenrevel.android.activity.models.GetAllGroupsResponse;
import com.zenrevel.android.activity.models.GetUserActivityGroupResponse;
import com.zenrevel.android.activity.models.OneToOneGameActivityResResponse;
import com.zenrevel.android.activity.models.PrivacyGroup;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsFragment;

import java.util.ArrayList;
import java.util.List;

public final class FragmentResponseObserver implements Observer {

    public final BaseBindingViewModelFragment fragment;
    public final boolean showProgress;
    public final int selector;

    /**
     * showProgress only gates showLoading. hideLoading runs on every finished response regardless
     * of it.
     */
    public FragmentResponseObserver(BaseBindingViewModelFragment fragment, final boolean showProgress, final int selector){

        this.fragment = fragment;
        this.showProgress = showProgress;
        this.selector = selector;

    }

    @Override
    public final void onChanged(Object o) {
        switch (selector){
            case 0: {
                OneToManyQuestionDetailsFragment oneToManyFragment = (OneToManyQuestionDetailsFragment) fragment;
                ApiResponse response = (ApiResponse) o;
                if (response.loading) {
                    if (showProgress) {
                        oneToManyFragment.showLoading();
                    }
                } else if (response.isSuccess() && response.body != null) {
                    oneToManyFragment.hideLoading();
                    GetUserActivityGroupResponse body = (GetUserActivityGroupResponse) response.body;
                    // A body error code other than "000" is shown through showError and leaves the
                    // participant and response lists untouched.
                    if (body.getErrorCode().equalsIgnoreCase("000")) {
                        // The host context, when present, must be a DashboardActivity. It receives
                        // the body's popup flag and popup data.
                        Context context = oneToManyFragment.hostContext;
                        if (context != null) {
                            ((DashboardActivity) context)
                                    .showCustomScreenPopup(body.isPopupRequired(), body.getCustomScreenPopup());
                        }
                        // Both lists are cleared before refilling, so a response with fewer or no
                        // entries does not leave stale items behind.
                        oneToManyFragment.participantIds.clear();
                        oneToManyFragment.responses.clear();
                        if (body.getActivityGameResponseIdList() != null
                                && !body.getActivityGameResponseIdList().isEmpty()) {
                            // Each id string is parsed to an Integer. A non-numeric id throws
                            // NumberFormatException and stops the update before refreshList.
                            for (String id : body.getActivityGameResponseIdList()) oneToManyFragment.participantIds.add(Integer.valueOf(id));
                        }
                        if (body.getActivityGameOneToManyResList() != null
                                && !body.getActivityGameOneToManyResList().isEmpty()) {
                            oneToManyFragment.responses.addAll(body.getActivityGameOneToManyResList());
                        }
                        // refreshList runs even when both lists came back empty, so the screen
                        // reflects the cleared state.
                        oneToManyFragment.refreshList();
                    } else {
                        oneToManyFragment.showError(body.getErrorMessage());
                    }
                } else {
                    oneToManyFragment.hideLoading();
                    String errorMessage = response.errorMessage;
                    // A connection error is reported only when the message contains one of the two
                    // unable-to-connect strings. Other failures just hide progress, and a null
                    // message reports nothing.
                    if (errorMessage != null
                            && (errorMessage.contains(oneToManyFragment.getString(R.string.unable_to_connect_host_message1))
                            || response.errorMessage.contains(oneToManyFragment.getString(R.string.unable_to_connect_host_message3)))) {
                        Context context = oneToManyFragment.hostContext;
                        if (context != null) {
                            ((DashboardActivity) context)
                                    .reportConnectionError("getUserActivityGroupResponse", String.valueOf(response.code));
                        }
                    }
                }
                break;
            }
            case 1: {
                OneToOneQuestionDetailsFragment oneToOneFragment = (OneToOneQuestionDetailsFragment) fragment;
                ApiResponse response = (ApiResponse) o;
                if (response.loading) {
                    if (showProgress) {
                        oneToOneFragment.showLoading();
                    }
                } else if (response.isSuccess() && response.body != null) {
                    oneToOneFragment.hideLoading();
                    OneToOneGameActivityResResponse body = (OneToOneGameActivityResResponse) response.body;
                    if (body.getErrorCode().equalsIgnoreCase("000")) {
                        body.getActivityGameOneToOneResList();
                        // The fragment keeps this list, which may be null, as its current
                        // responses.
                        List<ActivityGameOneToOneResList> resList = body.getActivityGameOneToOneResList();
                        oneToOneFragment.responses = resList;
                        StringBuilder builder = new StringBuilder();
                        // Index of the game matching the selected game id, or -1
                        int selectedIndex = -1;
                        if (resList != null && !resList.isEmpty()) {
                            // Joins the game ids with commas and no trailing comma: ids "7", "9",
                            // "12" give "7,9,12". A null or empty list leaves the string empty.
                            for (int i = 0; i < resList.size(); i++) {
                                builder.append(resList.get(i).getGameId());
                                if (i != resList.size() - 1) {
                                    builder.append(",");
                                }
                            }
                            // Stops at the first game whose id equals the fragment's gameId,
                            // ignoring case. An empty gameId matches nothing, so selectedIndex
                            // stays -1.
                            for (int i = 0; i < resList.size(); i++) {
                                ActivityGameOneToOneResList item = resList.get(i);
                                if (!TextUtils.isEmpty(oneToOneFragment.gameId)
                                        && item.getGameId().equalsIgnoreCase(oneToOneFragment.gameId)) {
                                    selectedIndex = i;
                                    break;
                                }
                            }
                        }
                        ((GameActivityViewModel2) oneToOneFragment.viewModel)
                                .updateActivityTagStatus(builder.toString(), oneToOneFragment.activityInfo.getActivityId(),
                                        oneToOneFragment.activityInfo.getActivityType())
                                .observe(oneToOneFragment.getViewLifecycleOwner(), new OneToOneObserver(oneToOneFragment, 1));
                        ((GameActivityViewModel2) oneToOneFragment.viewModel)
                                .updateActivityNotificationStatus(oneToOneFragment.activityInfo.getActivityId())
                                .observe(oneToOneFragment.getViewLifecycleOwner(), ResponseStatusObserver.INSTANCE);
                        // The tag-status and notification-status requests started just above are
                        // observed with the view lifecycle owner, so their observers are dropped
                        // when the view is destroyed. activityInfo must be non-null for both
                        // calls.
                        DToOneQuestionDetailsBinding binding = (DToOneQuestionDetailsBinding) oneToOneFragment.binding;
                        binding.activityText.setText(oneToOneFragment.getString(R.string.label_play_with_specific_person));
                        // A new adapter replaces any earlier one on every successful response. It
                        // gets the selected game id, the logged-in user id from preferences and an
                        // EventDispatcher with selector 10 for item events.
                        ActivityGameOneToOneAdapter adapter = oneToOneFragment.answerAdapter = new ActivityGameOneToOneAdapter(
                                oneToOneFragment.gameId,
                                oneToOneFragment.preferenceHelper.getString("key_logged_in_user_id"),
                                resList, new EventDispatcher(oneToOneFragment, 10));
                        binding.recyclerView.setAdapter(adapter);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        if (selectedIndex >= 0) {
                            // It scrolls the games list to the selected game.
                            final int selectedPosition = selectedIndex;
                            // Posting with a 300 ms delay runs the scroll after the new adapter
                            // has been attached in this call.
                            binding.cardLayout.postDelayed(() -> binding.recyclerView.smoothScrollToPosition(selectedPosition), 300L);
                        }
                        List<ActivityGameOneToOneResList> list = oneToOneFragment.responses;
                        if (list != null) {
                            list.isEmpty();
                        }
                    } else {
                        oneToOneFragment.showError(body.getErrorMessage());
                    }
                } else {
                    // Unlike selector 0, a failed request here only shows the error message and
                    // reports no connection error.
                    oneToOneFragment.hideLoading();
                    oneToOneFragment.showError(response.errorMessage);
                }
                break;
            }
            default: {
                PrivacyGroupsFragment groupsFragment = (PrivacyGroupsFragment) fragment;
                ApiResponse response = (ApiResponse) o;
                if (response.loading) {
                    if (showProgress) {
                        groupsFragment.showLoading();
                    }
                } else if (response.isSuccess() && response.body != null) {
                    groupsFragment.hideLoading();
                    if (((GetAllGroupsResponse) response.body).getErrorCode().equalsIgnoreCase("000")) {
                        GetAllGroupsResponse body = (GetAllGroupsResponse) response.body;
                        ArrayList<PrivacyGroup> list = new ArrayList<>();
                        if (body.getPrivacyGroups() != null) {
                            for (PrivacyGroup group : body.getPrivacyGroups()) {
                                // Only groups with an id above 4 are listed; ids 1 to 6 would
                                // leave groups 5 and 6.
                                if (group.getGroupId() > 4) {
                                    list.add(group);
                                }
                            }
                        }
                        FabListBindingBase binding = (FabListBindingBase) groupsFragment.binding;
                        // An empty filtered list swaps the recycler view for the text view. This
                        // also happens when the body has no groups at all.
                        if (list.isEmpty()) {
                            binding.textView.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        } else {
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.textView.setVisibility(View.GONE);
                            PrivacyGroupAdapter2 adapter = groupsFragment.groupsAdapter;
                            // The adapter is created once, with a FragmentActionListener using
                            // selector 6. Later responses reuse it by replacing its groups in
                            // place and calling notifyDataSetChanged.
                            if (adapter == null) {
                                PrivacyGroupAdapter2 newAdapter = groupsFragment.groupsAdapter =
                                        new PrivacyGroupAdapter2(list, new FragmentActionListener(groupsFragment, 6));
                                binding.recyclerView.setAdapter(newAdapter);
                            } else {
                                adapter.groups.clear();
                                adapter.groups.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A non-"000" error code and a failed request both end in an alert titled
                        // with the network error label.
                        groupsFragment.showAlert(groupsFragment.getString(R.string.label_network_error),
                                ((GetAllGroupsResponse) response.body).getErrorMessage());
                    }
                } else {
                    groupsFragment.hideLoading();
                    groupsFragment.showAlert(groupsFragment.getString(R.string.label_network_error), response.errorMessage);
                }
                break;
            }
        }
    }
}
