/*
 * Resolves whose profile to show, wires the header buttons, pull-to-refresh and the bottom-sheet
 * action stream, then requests the profile through loadData, whose answer goes to
 * ApiResponseObserver2 kind 2. updateProfileUi renders the stored userProfileResponse, asks for
 * the friend-id list and, when told to, fetches the first page of posts. That first page builds a
 * fresh CommentAdapter and records postIds, the ids of every post. PostsPager then requests later
 * pages while the list scrolls, sending the ids past those already shown; the isLoading and
 * isLastPage flags, shared by the fragment and the pager, gate those requests.
 */
package com.zenrevel.android.activity.ui.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.GetFriendIdListResponse;
import com.zenrevel.android.activity.models.GetUserProfileDataResponse;
import com.zenrevel.android.activity.models.GetUserProfilePostsResponse;
import com.zenrevel.android.activity.models.UserProfileData;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.bottomsheet.ActionType;

import java.util.ArrayList;
import java.util.List;

import app.adapters.CommentAdapter;
import app.base.BaseBindingViewModelFragment;
import app.callbacks.ClickHandler;
import app.databinding.ToolbarRefreshBinding;
import app.games.ui.ActionClickListener;
import app.games.ui.ClickRouter;
import app.profile.ProfileActionObserver;
import app.profile.ProfileViewModel;
import app.ui.TransportTask;
import app.ui.callbacks.ApiResponseObserver2;
import app.ui.callbacks2.ViewClickListener;
import app.viewmodel.BottomSheetViewModel;
import listeners.ClickListenerWrapper;
import listeners.EndlessScrollListener;
import preferences.PreferenceHelper;

/**
 * A user's profile (nav_profile, args activityId and profileId; a null profileId shows the signed-in
 * user): cover and profile pictures, name, location, friend count, the friend-relation button and
 * the user's posts, paged. The dispatchers do the work of each button and each response.
 */
public class ProfileFragment extends BaseBindingViewModelFragment<ProfileViewModel, ToolbarRefreshBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Read at the start of onViewCreated, so it must be assigned before the view is created.
     */
    public PreferenceHelper preferenceHelper;

    /** The shown user's id (the dispatchers name it profileId, userId, profileUserId and actionData). */
    public String profileId;
    public String userId;
    public String profileUserId;
    public String actionData;
    /**
     * Compared with profileId to tell the own profile from another's, and with a post's creator id
     * to choose the sheet actions.
     */
    public String loggedInUserId;

    /**
     * Both updateProfileUi overloads dereference it without a check, so it must hold a response
     * before either runs.
     */
    public GetUserProfileDataResponse userProfileResponse;
    public CommentAdapter feedsAdapter;
    public PostsPager pager;
    /**
     * Ids of all the user's posts; the first page is complete when the shown feeds reach its size,
     * and loadNextPosts sends the ids from the adapter's item count onwards.
     */
    public List<String> postIds;
    /**
     * Set while a page is in flight so PostsPager asks for no second one; cleared once the first
     * page gives a final answer.
     */
    public boolean isLoading;
    /**
     * Once true, PostsPager stops asking; updateProfileUi clears it when the posts are reloaded.
     */
    public boolean isLastPage;
    public BottomSheetViewModel bottomSheetViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public Class<ProfileViewModel> getViewModelClass() {
        return ProfileViewModel.class;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        loggedInUserId = preferenceHelper.getString("key_logged_in_user_id");
        String argProfileId = requireArguments().getString("profileId");
        // A null or empty argument falls back to the signed-in user, so the own profile needs no
        // profileId argument.
        profileId = TextUtils.isEmpty(argProfileId) ? loggedInUserId : argProfileId;
        userId = profileId;
        profileUserId = profileId;
        actionData = profileId;

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // The pager is kept in a field so onLastPageLoaded and reset can detach and re-attach the
        // same listener.
        pager = new PostsPager(layoutManager);
        binding.recyclerView.addOnScrollListener(pager);
        binding.swipeRefresh.setOnRefreshListener(new TransportTask(this, 14));

        // The edit/block icon, the profile and cover pictures, the two relation buttons.
        binding.shareIcon.setOnClickListener(new ClickListenerWrapper(new ViewClickListener(this, 3)));
        binding.menuIcon.setOnClickListener(new ClickListenerWrapper(new app.ui.callbacks2.ClickHandler(this, 3)));
        binding.backIcon.setOnClickListener(new ClickListenerWrapper(new ClickRouter(this, 4)));
        binding.firstButton.setOnClickListener(new ClickListenerWrapper(new ActionClickListener(this, 7)));
        binding.secondButton.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 28)));

        // Actions picked in the feed's bottom sheet come back through the activity-scoped model.
        bottomSheetViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel.class);
        bottomSheetViewModel.getActionLiveData().observe(getViewLifecycleOwner(), new ProfileActionObserver(this, 0));

        // First load shows the loader; the pull-to-refresh path passes false.
        loadData(true);
    }

    /** Loads the profile; showLoader false is the pull-to-refresh path. */
    public void loadData(boolean showLoader) {
        viewModel.getUserProfileData(profileId).observe(getViewLifecycleOwner(), new ApiResponseObserver2(showLoader, this, 2));
    }

    public void updateProfileUi() {
        updateProfileUi(false, false);
    }

    /**
     * Shows the loaded profile; when reloadPosts is set the first page of posts is fetched again.
     */
    public void updateProfileUi(boolean showLoader, boolean reloadPosts) {
        UserProfileData data = userProfileResponse.getUserProfileData();
        binding.subtitleText.setText(data.getUserName());
        RequestOptions profileOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder);
        RequestOptions coverOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.shape_image_video_placeholder).error(R.drawable.shape_image_video_placeholder);
        Glide.with(requireActivity()).load(data.getUserProfilePicture()).apply(profileOptions).into(binding.menuIcon);
        Glide.with(requireActivity()).load(data.getCoverLargePicture()).apply(coverOptions).into(binding.backIcon);

        // For example, profileId "42" with loggedInUserId "42" gives the edit tag and hides the
        // relation button; "57" gives the block tag.
        boolean ownProfile = TextUtils.equals(profileId, loggedInUserId);
        // ViewClickListener kind 3 reads this tag: "edit_profile" opens the settings, else blocking.
        binding.shareIcon.setTag(ownProfile ? "edit_profile" : "block");
        String relation = data.getLoginUserProfileRelation();
        // The relation text from the server is the button's label; an empty relation hides it.
        binding.secondButton.setVisibility(ownProfile || TextUtils.isEmpty(relation) ? View.GONE : View.VISIBLE);
        binding.secondButton.setText(relation);
        // A pending request to the signed-in user is answered (accept above) or ignored here.
        boolean received = TextUtils.equals(relation, getString(R.string.label_accept));
        binding.firstButton.setVisibility(received ? View.VISIBLE : View.GONE);
        binding.firstButton.setText(R.string.label_ignore);
        // The friend count opens the friend list (ClickHandler kind 16 reads the count text).
        binding.firstLabel.setOnClickListener(new ClickListenerWrapper(
                new com.zenrevel.android.activity.ui.ClickHandler(this, data, 16)));
        viewModel.getFriendIdList(profileId).observe(getViewLifecycleOwner(), this::onFriendIdsLoaded);

        // The flags are set before the request so the pager can't fire during the reload, and
        // reset re-attaches the pager that onLastPageLoaded may have removed.
        if (reloadPosts) {
            isLoading = true;
            isLastPage = false;
            pager.reset();
            viewModel.getUserProfileFeeds(profileId).observe(getViewLifecycleOwner(), this::onFirstPostsLoaded);
        }
    }

    private void onFriendIdsLoaded(ApiResponse<GetFriendIdListResponse> response) {
        // Loading states, failures and any error code other than "000" leave the label as it was.
        if (response.loading || !response.isSuccess() || response.body == null
                || !"000".equals(response.body.getErrorCode())) {
            return;
        }
        List<String> ids = response.body.getFriendIdList();
        // For example, three ids give "3", a line break, then the label_friends text; a null list
        // counts as 0.
        binding.firstLabel.setText(String.format("%d\n%s", ids == null ? 0 : ids.size(), getString(R.string.label_friends)));
    }

    private void onFirstPostsLoaded(ApiResponse<GetUserProfilePostsResponse> response) {
        // Intermediate loading states are skipped, so isLoading stays true until a final answer
        // arrives.
        if (response.loading) {
            return;
        }
        isLoading = false;
        if (!response.isSuccess() || response.body == null) {
            showMessage(response.errorMessage);
            return;
        }
        if (!"000".equals(response.body.getErrorCode())) {
            showMessage(response.body.getErrorMessage());
            return;
        }
        // A null feed list is replaced with an empty one so the adapter and the size check below
        // work on it.
        List<FeedsList> feeds = response.body.getFeedsList() != null ? response.body.getFeedsList() : new ArrayList<>();
        postIds = response.body.getPostIds();
        feedsAdapter = new CommentAdapter(navController, feeds, null, selected -> {
            // Any selection code other than 1 is handed back to the adapter to update that row in
            // place.
            if (selected.first != 1) {
                feedsAdapter.updateItem(selected);
                return;
            }
            // The post's more-actions icon (code 1) opens the user-action sheet that ProfileActionObserver kind 0
            // takes: the author deletes the post or edits its visibility, another user reports it.
            ArrayList<Action> actions = new ArrayList<>();
            if (TextUtils.equals(loggedInUserId, selected.second.getPostCreatedId())) {
                actions.add(new Action("Delete This Message", R.color.color_red, ActionType.DELETE_GAME, selected.second));
                actions.add(new Action("Edit Post Visibility", R.color.color_black, ActionType.EDIT_GAME_VISIBILITY, selected.second));
            } else {
                actions.add(new Action("Report Abuse", R.color.color_black, ActionType.REPORT_ABUSE, selected.second));
            }
            Bundle args = new Bundle();
            args.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", actions);
            android.support.v4.media.a_2.j("What would you like to do?", args, "", navController);
        });
        binding.recyclerView.setAdapter(feedsAdapter);
        // For example, 10 feeds with 10 ids marks the last page and detaches the pager; 10 feeds
        // with 25 ids keeps paging; a null id list also ends paging.
        if (postIds == null || feeds.size() >= postIds.size()) {
            isLastPage = true;
            onLastPageLoaded();
        }
    }

    private void loadNextPosts() {
        isLoading = true;
        // The adapter's item count is how many posts are already shown, so the request starts
        // after them.
        int from = feedsAdapter.getItemCount();
        // For example, 25 ids with 10 rows shown sends ids 10 to 24 joined by commas; min keeps
        // subList in range when there are more rows than ids, sending an empty string.
        String nextIds = TextUtils.join(",", postIds.subList(Math.min(from, postIds.size()), postIds.size()));
        // The page's answer goes to ProfileActionObserver kind 1.
        viewModel.getNextUserProfilePosts(profileId, nextIds).observe(getViewLifecycleOwner(), new ProfileActionObserver(this, 1));
    }

    public void onLastPageLoaded() {
        // Detaching stops further scroll callbacks, so no request is made once every id is shown.
        binding.recyclerView.removeOnScrollListener(pager);
    }

    /** The answer to a delete or report of one of the shown posts: the profile is loaded again. */
    public void handleFeedResponse(ApiResponse<?> response, FeedsList item, String serviceName) {
        // A loading state only shows the loader; the final answer hides it.
        if (response.loading) {
            showLoading();
            return;
        }
        hideLoading();
        if (response.isSuccess() && response.body != null) {
            // On success the whole profile is requested again with the loader.
            loadData(true);
            return;
        }
        showMessage(response.errorMessage);
        // Host-unreachable errors are spotted by substring against two string resources and passed
        // on with the service name and HTTP code; the cast needs the host to be a
        // DashboardActivity.
        if (response.errorMessage != null && hostContext != null
                && (response.errorMessage.contains(getString(R.string.unable_to_connect_host_message1))
                || response.errorMessage.contains(getString(R.string.unable_to_connect_host_message3)))) {
            ((DashboardActivity) hostContext).handleConnectionError(serviceName, String.valueOf(response.code));
        }
    }

    public void handleFeedActionResponse(ApiResponse<?> response, FeedsList item, String serviceName) {
        // Action answers get exactly the same handling as feed answers.
        handleFeedResponse(response, item, serviceName);
    }

    /** Pages the posts while the list scrolls; off once the last page is in, on again on refresh. */
    public final class PostsPager extends EndlessScrollListener {

        PostsPager(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public boolean isLoading() {
            // Reads the fragment's flag, so the fragment alone decides when a page is in flight.
            return isLoading;
        }

        @Override
        public boolean isLastPage() {
            return isLastPage;
        }

        @Override
        public void loadMoreItems() {
            // Delegates to the fragment, which computes the remaining ids from the adapter's
            // count.
            loadNextPosts();
        }

        public void reset() {
            // Removing first keeps the listener from being registered twice when it was still
            // attached.
            binding.recyclerView.removeOnScrollListener(this);
            binding.recyclerView.addOnScrollListener(this);
        }
    }
}
