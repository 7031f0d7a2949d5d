/*
 * Shows one question (its text, type icon, optional image and a play button when it has a video)
 * above a list of the responses to it. onCreate takes view models scoped to the activity, so other
 * screens of the same activity share them, and attaches observers. onViewCreated reads the
 * navigation arguments, fills in the header and sets up the list. If no adapter exists yet, it
 * asks the view model for responses, and the play-group id decides which request is sent.
 * setupQuestionList then turns the contents of responses into an adapter, sets the button label
 * and scrolls to the highlighted response.
 */
package com.zenrevel.android.activity.ui.dashboard.guest;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2;
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList;
import com.zenrevel.android.activity.models.ActivityType;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.ui.utils.VerticalSpaceItemDecoration;

import app.clicks.ItemActionObserver;
import app.base.BaseBindingViewModelFragment;
import app.ui.callbacks.ApiResponseObserver2;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.DispatchingClickListener;
import app.games.dashboard.GuestQuestionClickListener;
import app.games.dashboard.ResponseObserver;
import app.games.dashboard.GuestScrollListener;
import app.games.ui.GameCommentAdapter;
import app.databinding.GuestOneToManyBinding;
import app.games.ui.OneToManyQuestionDetailsFragmentArgs;
import preferences.PreferenceHelper;
import app.viewmodel.BottomSheetViewModel;
import app.viewmodel.GameResponseViewModel2;
import app.viewmodel.PlayGroupActivityViewModel;
import app.viewmodel.SelectionViewModel;
import listeners.ClickListenerWrapper;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

public class GuestOneToManyQuestionDetailsFragment extends BaseBindingViewModelFragment<GameResponseViewModel2, GuestOneToManyBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Used for the question image load: it center-crops, then rounds the corners with radius 15,
     * and shows the same placeholder drawable while loading and on error.
     */
    public final RequestOptions imageOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15))
            .placeholder(R.drawable.shape_image_video_placeholder)
            .error(R.drawable.shape_image_video_placeholder);
    public PlayGroup playGroup;
    public LoginDayActivityInfoList activityInfo;
    public GameCommentAdapter questionAdapter;
    public SelectionViewModel activityViewModel;
    /**
     * The data that setupQuestionList hands to the adapter. Being final, it can only be refilled,
     * never replaced.
     */
    public final ArrayList<ActivityGameOneToManyResList> responses = new ArrayList<>();
    public final ArrayList<Object> pendingResponses = new ArrayList<>();
    // 2 for a question with a video, 1 otherwise
    public int questionType;
    public BottomSheetViewModel questionViewModel;
    public String gameId;
    public String activityGameResponseId;
    /**
     * The position of the highlighted response, or -1 when nothing matched. It is written only by
     * setupQuestionList.
     */
    public int selectedIndex;
    public boolean fromNotification;
    // Opened from the question list: the back arrow returns there.
    public boolean navigateBack;
    public PlayGroupActivityViewModel oneToManyViewModel;
    public PreferenceHelper answerStore;

    /**
     * A set activityGameResponseId takes priority and is matched case-insensitively, and the first
     * match wins. For example, with response ids [r1, r2, r3] and activityGameResponseId "R2",
     * selectedIndex becomes 1. gameId is used only when activityGameResponseId is empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setupQuestionList() {
        selectedIndex = -1;
        if (!responses.isEmpty() && (!TextUtils.isEmpty(activityGameResponseId) || !TextUtils.isEmpty(gameId))) {
            for (int i = 0; i < responses.size(); i++) {
                ActivityGameOneToManyResList item = responses.get(i);

                if (!TextUtils.isEmpty(activityGameResponseId) && item.getActivityGameResponseId().equalsIgnoreCase(activityGameResponseId)) {
                    selectedIndex = i;
                    break;
                } else if (!TextUtils.isEmpty(item.getGameId()) && item.getGameId().equalsIgnoreCase(gameId) && TextUtils.isEmpty(activityGameResponseId)) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        int count = responses.isEmpty() ? 0 : responses.size();
        // Every call builds a new adapter and replaces any earlier one. onViewCreated reattaches
        // this field when the view is recreated.
        questionAdapter = new GameCommentAdapter(gameId, activityGameResponseId, responses, (listeners.Callback) new ItemActionObserver(this, 4));
        binding.gamesList.setAdapter(questionAdapter);

        // The label is "ask friends" when there is more than one response, or exactly one whose
        // participant status is "Y". It is "answer question" when there are no responses, or one
        // with any other or a null status.
        if (count > 1)
            binding.askFriends.setText(getString(R.string.label_ask_this_to_friends));
        else if (count == 1 && responses.get(0) != null
                && responses.get(0).getParticipantResponseStatus() != null
                && responses.get(0).getParticipantResponseStatus().equals("Y"))
            binding.askFriends.setText(getString(R.string.label_ask_this_to_friends));
        else
            binding.askFriends.setText(getString(R.string.label_answer_question));

        // The scroll is posted 300 ms later so the list has had time to lay out the newly set
        // adapter before it runs.
        if (selectedIndex >= 0)
            binding.gamesList.postDelayed(() -> binding.gamesList.smoothScrollToPosition(selectedIndex), 300);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questionViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel.class);
        oneToManyViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(PlayGroupActivityViewModel.class);
        activityViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(SelectionViewModel.class);
        activityViewModel.selection.observe(this, new app.ui.callbacks.ResponseObserver(this, 7));
        viewModel.responseLiveData.observe(this, new ObserverDispatcher2(this, 11));
    }

    @Override
    public final void onResume() {
        // The shared selection is cleared on every resume. activityInfo is assigned in
        // onViewCreated, which runs before onResume, so it is set here. Only activity type "1toM"
        // (case-insensitive) sets updating to true.
        activityViewModel.clearSelection();
        if (activityInfo.getActivityType() != null && activityInfo.getActivityType().equalsIgnoreCase("1toM"))
            oneToManyViewModel.updating.setValue(true);
        super.onResume();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments are read again each time the view is created. navigateBack and
        // fromNotification both take the same isFromQuestionListing flag.
        OneToManyQuestionDetailsFragmentArgs args = OneToManyQuestionDetailsFragmentArgs.fromBundle(getArguments());
        activityInfo = args.getQuestion();
        playGroup = args.getPlayGroup();
        gameId = args.getGameIdToHighlight();
        activityGameResponseId = args.getGameActivityResIdToHighlight();
        fromNotification = args.isFromQuestionListing();
        navigateBack = fromNotification;

        binding.textQuestion.setText(activityInfo.getActivityText());

        binding.ivGameType.setImageResource(ActivityType.getActivityTypeIcon(activityInfo.getActivityType()));

        binding.askFriends.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 12)));
        binding.ivGameType.setOnClickListener(new ClickListenerWrapper(new GuestQuestionClickListener(this, 0)));

        if (!TextUtils.isEmpty(activityInfo.getActivityImageLargeUrl())) {
            binding.ivQuestionImage.setVisibility(View.VISIBLE);
            Glide.with(requireActivity()).load(activityInfo.getActivityImageLargeUrl()).apply(imageOptions).into(binding.ivQuestionImage);

        } else {
            binding.ivQuestionImage.setVisibility(View.GONE);
        }

        // Whether there is a video URL decides both the play button's visibility and questionType.
        if (!TextUtils.isEmpty(activityInfo.getQuestionVideoUrl())) {
            binding.ivPlayButton.setVisibility(View.VISIBLE);
            questionType = 2;
        } else {
            questionType = 1;
            binding.ivPlayButton.setVisibility(View.GONE);
        }

        binding.ivQuestionImage.setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 10)));

        questionViewModel.actionLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 7));

        binding.gamesList.setItemAnimator(new DefaultItemAnimator());

        binding.gamesList.addItemDecoration(new VerticalSpaceItemDecoration(10));
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        binding.gamesList.setLayoutManager(layoutManager);

        // questionAdapter is a field, so it outlives the view. When the view is rebuilt with an
        // adapter already in place, the list is reattached without sending a new request.
        if (questionAdapter == null) {
            String playGroupId = playGroup.getPlayGroupId();
            // Play groups FFF, YYY and ZZZ fetch with only the activity id through
            // getActivityResponses. Every other group goes through getActivityGameResponses, which
            // sends both response ids. There, "AAA" is sent as "0" and any other id, "BBB"
            // included, is sent unchanged.
            if (!playGroupId.equalsIgnoreCase("FFF") && !playGroupId.equalsIgnoreCase("YYY")
                    && !playGroupId.equalsIgnoreCase("ZZZ")) {
                String activityId = activityInfo.getActivityId();
                // the request uses a numeric id for some play groups
                String requestPlayGroupId = playGroup.getPlayGroupId();
                if (requestPlayGroupId.equalsIgnoreCase("AAA")) {
                    requestPlayGroupId = "0";
                } else if (!requestPlayGroupId.equalsIgnoreCase("BBB")) {
                    if (requestPlayGroupId.equalsIgnoreCase("YYY")) {
                        requestPlayGroupId = "1";
                    } else if (requestPlayGroupId.equalsIgnoreCase("ZZZ")) {
                        requestPlayGroupId = "2";
                    }
                }
                // Both requests are observed with the view lifecycle, so their results stop
                // arriving once the view is destroyed.
                viewModel.getActivityGameResponses(activityId, requestPlayGroupId,
                        activityInfo.getActivityGameResponseId(), activityGameResponseId)
                        .observe(getViewLifecycleOwner(), new ResponseObserver(this, true, 0));
            } else {
                viewModel.getActivityResponses(activityInfo.getActivityId())
                        .observe(getViewLifecycleOwner(), new ApiResponseObserver2(this));
            }

        } else
            binding.gamesList.setAdapter(questionAdapter);
        binding.gamesList.setVisibility(View.VISIBLE);
        binding.gamesList.addOnScrollListener(new GuestScrollListener(this));

        // "All O-Club Questions" appears for every play group except AAA, FFF, YYY and ZZZ
        // (compared case-insensitively). Those four get "All Questions".
        if (!playGroup.getPlayGroupId().equalsIgnoreCase("AAA") && !playGroup.getPlayGroupId().equalsIgnoreCase("FFF")
                && !playGroup.getPlayGroupId().equalsIgnoreCase("YYY") && !playGroup.getPlayGroupId().equalsIgnoreCase("ZZZ"))
            binding.myQuestions.setText("All O-Club Questions");
        else
            binding.myQuestions.setText("All Questions");

        binding.myQuestions.setOnClickListener(new ClickListenerWrapper(new GuestQuestionClickListener(this, 1)));
        // The view model's title is set to an empty string each time the view is created.
        viewModel.setTitle("");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guest_one_to_many_question_details;
    }

    @Override
    public final Class<GameResponseViewModel2> getViewModelClass() {
        return GameResponseViewModel2.class;
    }
}
