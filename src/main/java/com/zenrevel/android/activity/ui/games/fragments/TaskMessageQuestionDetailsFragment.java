/*
 * Shows one task or message activity passed in through navigation arguments: its text, type icon,
 * optional image with a video marker, and a message list loaded by activity id from
 * ActivityViewModel. Activity-scoped view models supply bottom-sheet actions and a shared
 * selection, and their observers are built with this fragment and an int code. After a post
 * action, handleActionResponse updates the activity's tag and status, refreshes the changed feed
 * item and, when no feed entry has a post id, resets the screen to its card or Share Experience
 * state. The show-card button's label doubles as the toggle state.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.adapters.CommentAdapter;
import app.base.BaseBindingViewModelFragment;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickDispatcher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2;
import com.zenrevel.android.activity.arch.helper.SearchResultsObserver;
import com.zenrevel.android.activity.models.ActivityType;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PostsActionResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.utils.VerticalSpaceItemDecoration;
import listeners.ClickListenerWrapper;
import listeners.EndlessScrollListener;
import app.databinding.QuestionDetailBindingBase;
import app.games.ui.ClickRouter;
import games.TaskMessageQuestionDetailsFragmentArgs;
import app.callbacks.ClickHandler;
import observers.SelectionObserver;
import preferences.PreferenceHelper;
import app.viewmodel.ActivityViewModel;
import app.viewmodel.BottomSheetViewModel;
import app.viewmodel.SelectionViewModel;

import java.util.List;

import javax.inject.Inject;

public class TaskMessageQuestionDetailsFragment extends BaseBindingViewModelFragment<ActivityViewModel, QuestionDetailBindingBase> {

    public static final int DEFAULT_STATE = 0;
    @Inject
    public PreferenceHelper prefs;
    public VerticalLinearLayoutManager layoutManager;
    public List<FeedsList> feeds;
    public CommentAdapter feedAdapter;
    public String loggedInUserId;
    /**
     * 0 until onViewCreated runs, then 2 when the activity has a question video URL and 1 when it
     * does not.
     */
    public int mediaType = 0;
    public SelectionViewModel messageViewModel;
    public LoginDayActivityInfoList activityInfo;
    public BottomSheetViewModel bottomSheetViewModel;

    /**
     * The same placeholder is shown while an image loads and when it fails to load.
     */
    public final RequestOptions glideOptions = new RequestOptions()
            .placeholder(R.drawable.shape_image_video_placeholder)
            .error(R.drawable.shape_image_video_placeholder);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_task_message_question_details;
    }

    @Override
    public final Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    public final void handleActionResponse(ApiResponse<PostsActionResponse> apiResponse, FeedsList postInfo, String actionSourceBottomSheet) {

        // Three outcomes: a loading state shows the spinner, a successful response with a body is
        // applied to the screen, and anything else, including success with a null body, is
        // reported as an error.
        if (apiResponse.loading) {
            showLoading();
        } else if (apiResponse.isSuccess() && apiResponse.body != null) {
            hideLoading();
            // A successful response still carries its own error code; only "000" is applied, and
            // any other code just shows the body's error message.
            if (apiResponse.body.getErrorCode().equalsIgnoreCase("000")) {
                // Tag and participation status are only overwritten when the server sends a
                // non-empty value, so blank fields keep the current ones.
                if (!TextUtils.isEmpty(apiResponse.body.getActivityTagStatus())) {
                    activityInfo.setActivityTag(apiResponse.body.getActivityTagStatus());
                }

                if (!TextUtils.isEmpty(apiResponse.body.getParticipationStatus())) {
                    activityInfo.setUserParticipationStatus(apiResponse.body.getParticipationStatus());
                }

                if (feedAdapter != null) {
                    feedAdapter.updateItem(postInfo);
                }

                // Activity type 3 uses the Share Experience flow; every other type uses the
                // show-card flow in the else branch.
                if (ActivityType.getActivityType(activityInfo.getActivityType()) == 3) {
                    // Look for any entry that already has a post id
                    boolean gameCreated = false;
                    if (feeds != null && !feeds.isEmpty()) {
                        for (FeedsList gameInfo : feeds) {
                            if (!TextUtils.isEmpty(gameInfo.getPostId())) {
                                gameCreated = true;
                                break;
                            }
                        }
                    }
                    // When no entry has a post id, including when feeds is null or empty, the
                    // Share Experience button returns and the list is emptied and redrawn.
                    if (!gameCreated) {
                        setShareExperienceVisible(true);
                        if (feeds != null)
                            feeds.clear();
                        if (feedAdapter != null)
                            feedAdapter.notifyDataSetChanged();
                    }
                } else {

                    boolean messageSent = false;
                    if (feeds != null && !feeds.isEmpty()) {
                        for (FeedsList gameInfo : feeds) {
                            if (!TextUtils.isEmpty(gameInfo.getPostId())) {
                                messageSent = true;
                                break;
                            }
                        }
                    }
                    if (!messageSent) {
                        // Flips between card and list by the button's current label, then hides
                        // the toggle button whichever way it flipped.
                        toggleShowCard();
                        binding.showCardButton.setVisibility(View.INVISIBLE);
                        if (feedAdapter != null)
                            feedAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                showMessage(apiResponse.body.getErrorMessage());
            }

        } else {
            hideLoading();
            showMessage(apiResponse.errorMessage);

            // Only errors whose text contains one of the two connection-failure strings are passed
            // to the host activity, along with the action source and the HTTP code as text.
            if (apiResponse.errorMessage != null &&
                    (apiResponse.errorMessage.contains(getString(R.string.unable_to_connect_host_message1)) || apiResponse.errorMessage.contains(getString(R.string.unable_to_connect_host_message3)))) {
                // The cast requires the host to be a DashboardActivity.
                if (hostContext != null)
                    ((DashboardActivity) hostContext).handleConnectionError(actionSourceBottomSheet, String.valueOf(apiResponse.code));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void setShareExperienceVisible(boolean visible) {
        // GONE also removes the button from layout, unlike INVISIBLE.
        if (visible) {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setText("Share Experience");
        } else {
            binding.actionButton.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void toggleShowCard() {
        // The label is the state: "Show Card" (case ignored) switches to the card and relabels the
        // button "My Messages"; any other label switches back to the list and relabels it "Show
        // Card".
        if (binding.showCardButton.getText().toString().equalsIgnoreCase("Show Card")) {
            binding.showCardButton.setText("My Messages");
            binding.messagesRecyclerView.setVisibility(View.GONE);
            binding.cardLayout.setVisibility(View.VISIBLE);
            // In card view the action button appears only for activity type 4.
            if (ActivityType.getActivityType(activityInfo.getActivityType()) == 4) {
                binding.actionButton.setVisibility(View.VISIBLE);
            } else {
                binding.actionButton.setVisibility(View.GONE);
            }
        } else {
            binding.showCardButton.setText("Show Card");

            binding.cardLayout.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
            binding.container.postDelayed(() -> {
                binding.messagesRecyclerView.setVisibility(View.VISIBLE);
            }, 300L);
            binding.messagesRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models come from the activity's store, so other fragments of the same activity
        // get the same instances.
        this.bottomSheetViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel.class);
        this.messageViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(SelectionViewModel.class);
        // Observed with the fragment itself as owner, so the observer lives until the fragment is
        // destroyed, not just its view.
        this.messageViewModel.selection.observe(this, new SelectionObserver(this, 22));
    }

    @Override
    public final void onDestroy() {
        // The selection model outlives this fragment, so it is cleared here before the base class
        // tears down.
        messageViewModel.clearSelection();
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws IllegalStateException if the fragment was opened without an
        // arguments Bundle.
        TaskMessageQuestionDetailsFragmentArgs args = TaskMessageQuestionDetailsFragmentArgs.fromBundle(requireArguments());
        loggedInUserId = prefs.getString("key_logged_in_user_id");

        activityInfo = args.getActivityInfo();
        // Type 3 hides the show-card toggle; type 4 also hides it but labels it "My Messages" and
        // gives it a click handler, so a first toggleShowCard call goes to the list side and
        // relabels it "Show Card".
        if (ActivityType.getActivityType(activityInfo.getActivityType()) == 3) {
            binding.showCardButton.setVisibility(View.GONE);
        } else if (ActivityType.getActivityType(activityInfo.getActivityType()) == 4) {
            binding.actionButton.setText("Send Message");
            binding.showCardButton.setVisibility(View.GONE);
            binding.showCardButton.setText("My Messages");
            binding.showCardButton.setOnClickListener(new ClickDispatcher(this, 29));
        }

        binding.activityText.setText(activityInfo.getActivityText());
        binding.activityTypeIcon.setImageResource(ActivityType.getActivityTypeIcon(activityInfo.getActivityType()));

        binding.actionButton.setOnClickListener(new ClickListenerWrapper(new app.clicks.ClickDispatcher(this, 27)));

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again when it is recreated.
        bottomSheetViewModel.actionLiveData.observe(getViewLifecycleOwner(), new SearchResultsObserver(this, 21));

        // Runs after the type-4 text is set, so for type 4 the "Send Message" button starts
        // hidden.
        setShareExperienceVisible(ActivityType.getActivityType(activityInfo.getActivityType()) == 3);

        binding.activityTypeIcon.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 25)));

        if (!TextUtils.isEmpty(activityInfo.getActivityImageLargeUrl())) {
            binding.activityImage.setVisibility(View.VISIBLE);

            Glide.with(requireActivity()).load(activityInfo.getActivityImageLargeUrl()).apply(glideOptions).into(binding.activityImage);
        } else {
            binding.activityImage.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(activityInfo.getQuestionVideoUrl())) {
            binding.videoIcon.setVisibility(View.VISIBLE);
            mediaType = 2;
        } else {
            mediaType = 1;
            binding.videoIcon.setVisibility(View.GONE);
        }
        binding.activityImage.setOnClickListener(new ClickListenerWrapper(new ClickRouter(this, 0)));

        binding.messagesRecyclerView.setVisibility(View.VISIBLE);

        layoutManager = new VerticalLinearLayoutManager(requireActivity());
        binding.messagesRecyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.messagesRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(10));
        binding.messagesRecyclerView.setLayoutManager(layoutManager);
        binding.messagesRecyclerView.setNestedScrollingEnabled(false);

        EndlessScrollListener endlessRecyclerViewScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public boolean isLoading() {
                return false;
            }

            @Override
            public boolean hasMore() {
                return true;
            }

            @Override
            public void onLoadMore() {
            }
        };

        binding.messagesRecyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);

        // Must run after activityInfo is set above, since the query uses its activity id.
        observeMessages();
    }

    /**
     * Each call adds a new observer for the activity's messages, bound to the view lifecycle and
     * built with this fragment and code 26.
     */
    public final void observeMessages() {
        ((ActivityViewModel) viewModel).loadTaskAndMessageGameActivity(activityInfo.getActivityId()).observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 26)
        );
    }
}
