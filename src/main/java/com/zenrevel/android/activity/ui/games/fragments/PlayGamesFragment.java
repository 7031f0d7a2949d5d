package com.zenrevel.android.activity.ui.games.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponseObserver;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2;
import com.zenrevel.android.activity.models.ActivityType;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.UserActivityRequest;
import com.zenrevel.android.activity.ui.utils.Triple;

import java.util.ArrayList;

import app.activity.observer.ResponseObserver2;
import app.adapters.LoginDayActivityAdapter;
import app.base.BaseBindingViewModelFragment;
import app.clicks.ItemActionObserver;
import app.databinding.PlayGamesBase;
import app.games.ui.AnswerDialogFragment;
import app.games.ui.PlayGamesActionObserver;
import app.games.ui.PlayGamesClickListener;
import app.games.ui.PlayGamesFragmentArgs;
import app.games.ui.PlayGamesObserver;
import app.ui.callbacks.ResponseObserver;
import app.viewmodel.BottomSheetViewModel;
import app.viewmodel.PlayGroupActivityViewModel;
import listeners.Callback;
import listeners.ClickListenerWrapper;
import listeners.EndlessScrollListener;
import navigation.NavGraphDirections;
import preferences.PreferenceHelper;

/**
 * The games (questions) of one O-Club, opened at nav_play_games with the selected group. The
 * first page comes from getLoginUserActivityGroupInfo, later pages of ten from
 * getNextLoginUserActivityGroup. The dispatchers also reach it under the name PlayGamesOClubFragment.
 */
public class PlayGamesFragment extends BaseBindingViewModelFragment<PlayGroupActivityViewModel, PlayGamesBase>
        implements Callback<Object> {

    // Read by the dispatchers through the class; they carry no state of their own.
    public static final boolean DEFAULT_FLAG = false;
    public static final boolean IS_ACTIVE = true;
    public static final int FLAGS = 0;
    public static final int DEFAULT_VALUE = 0;
    public static boolean isFirstLoad = true;
    public static boolean refreshFlag = false;
    public static boolean isRefreshing = false;
    public static boolean isEndReached = false;

    public PreferenceHelper preferenceHelper;
    public BottomSheetViewModel bottomSheetViewModel;
    public PlayGroup playGroup;
    public PlayGroup selectedGroup;
    public PlayGroup selectedPlayGroup;
    public LoginDayActivityAdapter activityAdapter;
    public LoginDayActivityAdapter adapter;
    public LoginDayActivityAdapter audioAdapter;
    public LinearLayoutManager layoutManager;
    /** The rows shown; loginDayActivityInfoList is the same list. */
    public ArrayList<LoginDayActivityInfoList> activityList = new ArrayList<>();
    public ArrayList<LoginDayActivityInfoList> loginDayActivityInfoList = activityList;
    /** Activity ids of the rows loaded so far (sent to fetch the next page). */
    public ArrayList<String> loadedIds = new ArrayList<>();
    public ArrayList<Object> activities = new ArrayList<>();
    public ArrayList<Object> activityStatusList = new ArrayList<>();
    public ArrayList<String> gameResIdList = new ArrayList<>();
    public boolean isLoading;
    public boolean isLastPage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_games_oclub;
    }

    @Override
    public Class<PlayGroupActivityViewModel> getViewModelClass() {
        return PlayGroupActivityViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomSheetViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            selectedGroup = PlayGamesFragmentArgs.fromBundle(arguments).getSelectedGroup();
        }
        if (selectedGroup == null) {
            selectedGroup = viewModel.playGroup;
        }
        playGroup = selectedGroup;
        selectedPlayGroup = selectedGroup;
        viewModel.action.observe(this, new ObserverDispatcher2(this, 23));
        bottomSheetViewModel.actionLiveData.observe(this, new ObserverDispatcher2(this, 22));
        viewModel.refreshing.observe(this, new PlayGamesActionObserver(this, 1));
        // The create-question dialog signals loading as it closes: the list then shows the question asked here.
        viewModel.loading.observe(this, new PlayGamesActionObserver(this, 1));
        viewModel.dayActivityInfo.observe(this, new PlayGamesObserver(this, 0));
        viewModel.loginDayInfoPair.observe(this, new ObserverDispatcher(this, 18));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutManager = new LinearLayoutManager(requireActivity());
        binding.rvPlayGames.setLayoutManager(layoutManager);
        activityAdapter = new LoginDayActivityAdapter(playGroup, activityList, preferenceHelper, this);
        adapter = activityAdapter;
        audioAdapter = activityAdapter;
        binding.rvPlayGames.setAdapter(activityAdapter);
        binding.rvPlayGames.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public void loadMoreItems() {
                loadNextPage();
            }
        });
        binding.fab.setOnClickListener(new ClickListenerWrapper(new PlayGamesClickListener(this, 0)));
        binding.tvSeeMembers.setOnClickListener(new ClickListenerWrapper(new PlayGamesClickListener(this, 1)));
        binding.rootLayout.setOnRefreshListener(this::refreshData);
        // Dummy groups (new, played, my questions, friends) have no members and no O-Club button.
        if (playGroup != null && playGroup.isDummyGroup()) {
            binding.tvSeeMembers.setVisibility(View.GONE);
            binding.fabOClub.setVisibility(View.GONE);
        }
        if (activityList.isEmpty()) {
            loadActivities(true, true);
        } else {
            showGames();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoading = false;
    }

    public final PlayGroup getPlayGroup() {
        return playGroup;
    }

    /** Loads the first page; reset drops what is shown first. */
    public final void loadActivities(boolean showLoading, boolean reset) {
        if (reset) {
            loadedIds.clear();
            activities.clear();
            activityList.clear();
            if (activityAdapter != null) {
                activityAdapter.notifyDataSetChanged();
            }
        }
        isLastPage = false;
        isEndReached = false;
        isLoading = true;
        viewModel.getLoginUserActivityGroupInfo(playGroup.getPlayGroupId())
                .observe(getViewLifecycleOwner(), new ResponseObserver2(this, showLoading, 1));
    }

    /** Asks for the next page after the ids already shown. */
    public final void loadNextPage() {
        isLoading = true;
        UserActivityRequest request = new UserActivityRequest();
        request.setServiceName("getNextLoginUserActivityGroup");
        request.setScreenId("20");
        request.setPlayGroupId(playGroup.getPlayGroupId());
        request.setActivityIds(TextUtils.join(",", loadedIds));
        viewModel.getNextLoginUserActivityGroup(request).observe(getViewLifecycleOwner(), new ResponseObserver(this, 15));
    }

    public final void refreshActivities() {
        loadActivities(false, true);
    }

    /** Pull to refresh, or a refresh asked for by another screen. */
    public final void refreshData() {
        isRefreshing = true;
        loadActivities(false, true);
    }

    /** Shows the rows held after the view is created again, or the empty text. */
    public final void showGames() {
        if (activityAdapter != null) {
            activityAdapter.notifyDataSetChanged();
        }
        updateList();
    }

    /** Called after each first-page load; records the ids for paging. */
    public final void updateList() {
        // The adapter keeps a copy of the rows it was built with: it is handed the page.
        if (activityAdapter != null) {
            activityAdapter.updateItems(activityList);
        }
        loadedIds.clear();
        for (LoginDayActivityInfoList item : activityList) {
            loadedIds.add(item.getActivityId());
        }
        isLastPage = activityList.size() < 10;
        binding.tvMessage.setVisibility(activityList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvPlayGames.setVisibility(activityList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void onLastPageLoaded() {
        isLastPage = true;
        isEndReached = true;
    }

    public final void showEmptyState() {
        onLastPageLoaded();
        if (activityList.isEmpty()) {
            binding.tvMessage.setVisibility(View.VISIBLE);
        }
    }

    public final void showProgress() {
        showLoading();
    }

    public final void hideProgress() {
        hideLoading();
    }

    /** Opens a game of the list in the group the user picked for it. */
    public final void openGame(LoginDayActivityInfoList question, PlayGroup group) {
        processActivity(question, group);
    }

    /** Opens the screen that fits the activity type: details of a one-to-one, know-someone or group question. */
    public final void processActivity(LoginDayActivityInfoList question, PlayGroup group) {
        switch (ActivityType.getActivityType(question.getActivityType())) {
            case 0:
                navController.navigate(NavGraphDirections.oneToOneQuestionDetails(question, group, null));
                break;
            case 1:
                navController.navigate(NavGraphDirections.dToOneQuestionDetailsFragment(question, group, null));
                break;
            case 2:
                navController.navigate(NavGraphDirections.oneToManyQuestionDetailsFragment(question, group, null, null, true));
                break;
            default:
                android.support.v4.media.c_2.p(question, group, navController);
                break;
        }
    }

    /** Item actions of the list: (activity, action code, label of the clicked action). */
    @Override
    public void onResult(Object value) {
        Triple<LoginDayActivityInfoList, Integer, String> triple = (Triple<LoginDayActivityInfoList, Integer, String>) value;
        if (triple == null || triple.first == null) {
            return;
        }
        LoginDayActivityInfoList question = triple.first;
        int type = ActivityType.getActivityType(question.getActivityType());
        if (triple.second == 0) {
            showTitledMessage("", question.getActivityTypeHint());
        } else if (getString(R.string.click_action_answer).equals(triple.third) && type == 2) {
            // The posted answer comes back to ResultCallback 6 (status update, then the responses).
            AnswerDialogFragment.newInstance(question, playGroup, new app.activity.observer.ResultCallback(this, new Triple<>(question, triple.second, triple.third), 6))
                    .show(requireActivity().getSupportFragmentManager(), "Answer");
        } else if (getString(R.string.click_action_send_now).equals(triple.third) && type == 4) {
            new ItemActionObserver(this, 10).onResult(android.util.Pair.create(question, 1));
        } else if (getString(R.string.click_action_ask_friends).equals(triple.third)
                || getString(R.string.click_action_ask_question).equals(triple.third)) {
            // The groups the question was played in decide where it opens (ApiResponseObserver 12).
            viewModel.getActivityGroups(question.getActivityId())
                    .observe(getViewLifecycleOwner(), new ApiResponseObserver(this, triple, 12));
        } else {
            processActivity(question, playGroup);
        }
    }
}
