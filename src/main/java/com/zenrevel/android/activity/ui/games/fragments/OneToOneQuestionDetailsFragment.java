/*
 * Shows a one-to-one question with its text, type icon and optional large image, and lists the
 * responses for that question and game. The question, play group and game id are read from the
 * navigation arguments in onCreate, once per fragment instance. onViewCreated builds the view from
 * them and reuses the adapter if one exists. Three view models are taken from the activity, so
 * selection, bottom-sheet actions and response updates are shared with other screens.
 * handleUpdateResponse applies the result of an update to one response: it removes that row and
 * leaves the screen once no responses remain.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.clicks.ClickDispatcher;

import app.base.BaseBindingViewModelFragment;

import app.ui.clicks.DispatchingClickListener;
import app.ui.clicks.ClickDispatcher2;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2;
import com.zenrevel.android.activity.models.ActivityGameOneToOneResList;
import com.zenrevel.android.activity.models.ActivityType;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.ui.utils.VerticalSpaceItemDecoration;

import app.databinding.DToOneQuestionDetailsBinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.games.ui.ActivityGameOneToOneAdapter;
import app.games.ui.OneToOneQuestionDetailsArgs;
import app.games.ui.OneToOneObserver;

import preferences.PreferenceHelper;

import java.util.List;

import app.ui.callbacks.ResponseObserver;

import com.bumptech.glide.request.RequestOptions;

import app.viewmodel.BottomSheetViewModel;
import app.viewmodel.GameActivityViewModel2;
import app.viewmodel.GameResponseViewModel;
import app.viewmodel.SelectionViewModel;

import listeners.ClickListenerWrapper;

public class OneToOneQuestionDetailsFragment extends BaseBindingViewModelFragment<GameActivityViewModel2, DToOneQuestionDetailsBinding> {

    public static final int INITIAL_OFFSET = 0;

    /**
     * Crops the image, then rounds its corners by 15 px; one placeholder drawable serves both
     * loading and failure.
     */
    public final RequestOptions imageOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15))
            .placeholder(R.drawable.shape_image_video_placeholder)
            .error(R.drawable.shape_image_video_placeholder);
    public PreferenceHelper preferenceHelper;
    public LoginDayActivityInfoList activityInfo;
    public List<ActivityGameOneToOneResList> responses;
    public ActivityGameOneToOneAdapter answerAdapter;
    public SelectionViewModel answerViewModel;
    public String gameId;
    public PlayGroup playGroup;
    public GameResponseViewModel responseViewModel;
    public BottomSheetViewModel gameViewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_d_to_one_question_details;
    }

    @Override
    public final Class<GameActivityViewModel2> getViewModelClass() {
        return GameActivityViewModel2.class;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // These view models are activity-scoped, so other fragments of this activity that ask for
        // these classes share the same instances and their LiveData.
        gameViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel.class);
        responseViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(GameResponseViewModel.class);
        answerViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(SelectionViewModel.class);
        answerViewModel.selection.observe(this, new OneToOneObserver(this, 0));

        // The arguments are read in onCreate, before any view exists, and keep their values across
        // view recreation.
        OneToOneQuestionDetailsArgs args = OneToOneQuestionDetailsArgs.fromBundle(getArguments());
        activityInfo = args.getQuestion();
        playGroup = args.getPlayGroup();
        gameId = args.getGameIdToHighlight();
    }

    @Override
    public final void onDestroyView() {
        // The shared selection is cleared before the view is destroyed, so it does not carry over
        // to the next screen that uses SelectionViewModel.
        answerViewModel.clearSelection();
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        binding.activityText.setText(activityInfo.getActivityText());
        binding.activityTypeIcon.setImageResource(ActivityType.getActivityTypeIcon(activityInfo.getActivityType()));
        binding.cardLayout.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 24)));
        binding.activityTypeIcon.setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 24)));

        if (!TextUtils.isEmpty(activityInfo.getActivityImageLargeUrl())) {
            binding.activityImage.setVisibility(View.VISIBLE);

            FragmentActivity activity = requireActivity();
            com.bumptech.glide.Glide.with(activity).load(activityInfo.getActivityImageLargeUrl()).apply(imageOptions).into(binding.activityImage);
            // The image click is wired only when an image is shown.
            binding.activityImage.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 23)));
        } else {
            binding.activityImage.setVisibility(View.GONE);
        }

        // An adapter kept from an earlier view is reattached; otherwise the responses are loaded
        // with the loading indicator.
        if (answerAdapter == null)
            loadResponses(true);
        else
            binding.recyclerView.setAdapter(answerAdapter);

        gameViewModel.actionLiveData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 14));

        VerticalLayoutManager layoutManager = new VerticalLayoutManager(requireActivity());
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(15));
        binding.recyclerView.setLayoutManager(layoutManager);

        responseViewModel.response.observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 21));
    }

    public final void loadResponses(boolean showLoading) {
        // Fetches the responses for this question and the highlighted game id; showLoading is only
        // forwarded to the observer.
        viewModel.getGameActivityResponse(activityInfo.getActivityId(), gameId).observe(getViewLifecycleOwner(), new app.games.ui.FragmentResponseObserver(this, showLoading, 1));
    }

    /**
     * Handles one update state. Loading shows the spinner. Success with a body goes on to the
     * error-code check. Any other state, including success without a body, hides loading and shows
     * update.errorMessage.
     */
    public final void handleUpdateResponse(ApiResponse<GameActivityUpdateResponse> update, ActivityGameOneToOneResList resList) {
        if (update.loading) {
            showLoading();
        } else if (update.isSuccess() && update.body != null) {
            hideLoading();

            String errorCode = update.body.getErrorCode();

            // "000", compared ignoring case, counts as success. Any other code shows the body's
            // error message and changes nothing, and a null code throws here.
            if (errorCode.equalsIgnoreCase("000")) {
                // An empty or null value leaves the question's current tag or participation status
                // unchanged.
                if (!TextUtils.isEmpty(update.body.getActivityTagStatus()))
                    activityInfo.setActivityTag(update.body.getActivityTagStatus());

                if (!TextUtils.isEmpty(update.body.getParticipationStatus()))
                    activityInfo.setUserParticipationStatus(update.body.getParticipationStatus());

                // When no adapter exists, no row is removed, but the empty check below still runs.
                if (answerAdapter != null)
                    answerAdapter.removeItem(resList);

                // navController.popBackStack() runs only once no responses remain; responses must be non-null
                // here.
                if (responses.isEmpty()) {
                    navController.popBackStack();
                }
            } else {
                showMessage(update.body.getErrorMessage());
            }
        } else {
            hideLoading();

            showMessage(update.errorMessage);
        }
    }

}
