/*
 * Shows one question activity with its text, type icon and optional large image above a vertical
 * list of responses fetched through GameActivityViewModel. onCreate gets three activity-scoped
 * view models, starts observing the selection, and reads the question, play group and game id to
 * highlight from the arguments. onViewCreated binds the header, then requests the responses only
 * when no adapter exists yet and otherwise reattaches the existing one. It also observes
 * bottom-sheet actions and game responses for the view's lifetime. handleUpdateResponse,
 * handleActionResponse and onGameActivityResponse all lead to onGameActivityUpdateResponse, which
 * on success updates the question, removes the item, flags the play group list for refresh and
 * pops back.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import app.databinding.DToOneQuestionDetailsBinding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingViewModelFragment;
import app.ui.callbacks.FragmentResponseObserver;
import clicks.ClickHandler;
import app.games.ui.ActivityGameDirectToOneAdapter;
import app.games.ui.ActivityUpdateObserver;
import app.games.ui.QuestionDetailsFragmentArgs;
import gameui.QuestionDetailsObserver;
import app.viewmodel.BottomSheetViewModel;
import app.viewmodel.GameActivityViewModel;
import app.viewmodel.GameResponseViewModel;
import app.viewmodel.PlayGroupActivityViewModel;
import app.viewmodel.SelectionViewModel;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher;
import com.zenrevel.android.activity.models.ActivityGameDirectToOneResList;
import com.zenrevel.android.activity.models.ActivityType;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.utils.VerticalSpaceItemDecoration;

import preferences.PreferenceHelper;

import listeners.ClickListenerWrapper;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class DToOneQuestionDetailsFragment extends BaseBindingViewModelFragment<GameActivityViewModel, DToOneQuestionDetailsBinding> {

    /**
     * Set from the arguments in onCreate and read in onViewCreated without a null check, so the
     * argument must carry a question.
     */
    public LoginDayActivityInfoList activityInfo;
    // The dispatchers name the question question or questionInfo.
    public LoginDayActivityInfoList question, questionInfo;
    public PlayGroup playGroup;
    public String gameIdToHighlight;
    public PreferenceHelper preferenceHelper;


    /**
     * The image is cropped to fill its view, then given corners of radius 15. The same placeholder
     * drawable shows while loading and when a load fails.
     */
    public final RequestOptions glideOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15))
            .placeholder(R.drawable.shape_image_video_placeholder)
            .error(R.drawable.shape_image_video_placeholder);

    /**
     * Kept across view recreation. onViewCreated reuses it instead of reloading when it is
     * non-null, and onGameActivityUpdateResponse removes an item and navigates only when it is
     * non-null.
     */
    public ActivityGameDirectToOneAdapter adapter;
    public VerticalLayoutManager layoutManager;
    /**
     * Read by checkParticipation, which calls isEmpty on it and so needs it to be non-null.
     */
    public List<ActivityGameDirectToOneResList> responseList;
    public GameResponseViewModel gameResponseViewModel;
    public SelectionViewModel selectionViewModel;
    public BottomSheetViewModel bottomSheetViewModel;
    public static final int DEFAULT_INDEX = 0;

    //region Lifecycle
    //**********************************************************************
    // Lifecycle
    //**********************************************************************

    @Override
    public final Class<GameActivityViewModel> getViewModelClass() {
        return GameActivityViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_d_to_one_question_details;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All three models come from the activity's ViewModelProvider, so other fragments of the
        // same activity get these same instances and they outlive this fragment's view.
        bottomSheetViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel.class);
        gameResponseViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(GameResponseViewModel.class);
        // Because the selection observer below is owned by the fragment itself, it stays
        // registered while the view is destroyed and recreated, until the fragment is destroyed.
        selectionViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(SelectionViewModel.class);
        // This observer uses the fragment itself as its owner, while the observers added in j0 use
        // getViewLifecycleOwner().
        selectionViewModel.selection.observe(this, new ObserverDispatcher(this, 15));

        QuestionDetailsFragmentArgs args = QuestionDetailsFragmentArgs.fromBundle(getArguments());
        activityInfo = args.getQuestion();
        // All three fields hold one reference, so the tag and status set through activityInfo
        // after an update can also be seen through question and questionInfo.
        question = questionInfo = activityInfo;
        playGroup = args.getPlayGroup();
        gameIdToHighlight = args.getGameIdToHighlight();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The selection is cleared when the view goes away, while the fragment-owned observer from
        // onCreate stays attached.
        selectionViewModel.clearSelection();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.activityText.setText(activityInfo.getActivityText());
        binding.activityTypeIcon.setImageResource(ActivityType.getActivityTypeIcon(activityInfo.getActivityType()));
        binding.cardLayout.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 26)));
        binding.activityTypeIcon.setOnClickListener(new ClickListenerWrapper(new app.ui.clicks.ClickListener(this, 21)));
        // The image is shown and made tappable only for a non-empty large URL. Otherwise it is
        // GONE and takes no space. hostContext is the context Glide loads with.
        if (!TextUtils.isEmpty(activityInfo.getActivityImageLargeUrl()))
        {
            binding.activityImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(hostContext)
                    .load(activityInfo.getActivityImageLargeUrl())
                    .apply(glideOptions)
                    .into(binding.activityImage);

            binding.activityImage.setOnClickListener(new ClickListenerWrapper(new app.callbacks.ClickHandler(this, 19)));
        }
        else
        {
            binding.activityImage.setVisibility(View.GONE);
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        // A new layout manager and scroll listener are made for each new view, because the
        // RecyclerView is recreated with the view.
        layoutManager = new VerticalLayoutManager(requireActivity());
        binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(10));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new LoadMoreScrollListener(layoutManager));
        // A non-null adapter means the fragment outlived an earlier view, so the rows already
        // loaded are reattached without another request.
        if (adapter == null) {
            loadQuestion(true);
        } else {
            binding.recyclerView.setAdapter(adapter);
        }

        // These observers are registered again each time j0 runs, each time with getViewLifecycleOwner() as the owner.
        bottomSheetViewModel.actionLiveData.observe(getViewLifecycleOwner(), new FragmentResponseObserver(this, 13));
        gameResponseViewModel.response.observe(getViewLifecycleOwner(), new ActivityUpdateObserver(this, 0));
    }
    //endregion

    //region API
    //**********************************************************************
    // API
    //**********************************************************************

    public final void loadQuestion(boolean showLoader) {
        // Requests the responses for this question's activity id along with the game id to
        // highlight. The result is observed on the view lifecycle, so this must run while a view
        // exists, and showLoader is passed on to the observer.
        viewModel.getDirectToOneGameActivityRes(activityInfo.getActivityId(), gameIdToHighlight)
                .observe(getViewLifecycleOwner(), new QuestionDetailsObserver(this, showLoader, 0));
    }
    //endregion

    //region Commands/Action
    //**********************************************************************
    // Commands/Action
    //**********************************************************************

    // The delete and ignore results reach the screen under these names too.
    @SuppressWarnings("unchecked")
    public final void onGameActivityResponse(ApiResponse<?> updateResponse, ActivityGameDirectToOneResList item) {
        // This generic cast checks nothing at runtime, so callers must pass a response whose body
        // is a GameActivityUpdateResponse.
        onGameActivityUpdateResponse((ApiResponse<GameActivityUpdateResponse>) updateResponse, item);
    }

    public final void handleUpdateResponse(ApiResponse<?> updateResponse, ActivityGameDirectToOneResList item) {
        onGameActivityResponse(updateResponse, item);
    }

    public final void handleActionResponse(ApiResponse<?> updateResponse, ActivityGameDirectToOneResList item) {
        onGameActivityResponse(updateResponse, item);
    }

    public final void onGameActivityUpdateResponse(ApiResponse<GameActivityUpdateResponse> updateResponse, ActivityGameDirectToOneResList item) {
        // There are three states. Loading shows the loader. Success with a body checks the server
        // code. Anything else, meaning failure or success with a null body, hides the loader and
        // shows the response's error message.
        if (updateResponse.loading) {
            showLoading();
        } else if (updateResponse.isSuccess() && updateResponse.body != null) {
            hideLoading();
            // Only the code "000", in any letter case, counts as success, and any other code shows
            // the server's message. The code must be non-null, because equalsIgnoreCase is called
            // on it.
            if (updateResponse.body.getErrorCode().equalsIgnoreCase("000")) {
                // A null or empty tag or status leaves the current value in place, so a response
                // carrying only one of them does not clear the other.
                if (!TextUtils.isEmpty(updateResponse.body.getActivityTagStatus())) {
                    activityInfo.setActivityTag(updateResponse.body.getActivityTagStatus());
                }
                if (!TextUtils.isEmpty(updateResponse.body.getParticipationStatus())) {
                    activityInfo.setUserParticipationStatus(updateResponse.body.getParticipationStatus());
                }
                // The order is: drop the item, set refreshing on the activity-scoped
                // PlayGroupActivityViewModel so the list behind this screen can see it, then pop
                // back. With no adapter only the question's fields change and the screen stays
                // open.
                if (adapter != null) {
                    adapter.removeItem(item);
                    new ViewModelProvider(requireActivity(), viewModelFactory)
                            .get(PlayGroupActivityViewModel.class)
                            .setRefreshing(true);
                    navController.popBackStack();
                }
            } else {
                showMessage(updateResponse.body.getErrorMessage());
            }
        } else {
            hideLoading();
            showMessage(updateResponse.errorMessage);
            // A connection failure is recognised when the error message contains either of two
            // string resources. Only then, and only with a host context, is it reported with the
            // response code as text, so code 0 is sent as "0". The host must be a
            // DashboardActivity for the cast to hold.
            if (updateResponse.errorMessage != null && (updateResponse.errorMessage.contains(getString(R.string.unable_to_connect_host_message1)) || updateResponse.errorMessage.contains(getString(R.string.unable_to_connect_host_message3)))) {
                if (hostContext != null) {
                    ((DashboardActivity) hostContext).reportConnectionError("deleteDirectToOneGameActivity", String.valueOf(updateResponse.code));
                }
            }
        }
    }
    //endregion

    //region Helpers
    //**********************************************************************
    // Helpers
    //**********************************************************************

    public final void checkParticipation() {
        if (!responseList.isEmpty() && (responseList.size() != 1 || !"Pending".equals(activityInfo.getUserParticipationStatus())) && responseList.size() == 1) {
            "Settled".equals(activityInfo.getUserParticipationStatus());
        }
    }
    //endregion


}
