package com.zenrevel.android.activity.ui.dashboard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.auth.ActivityViewModel;
import app.base.BaseBindingViewModelFragment;
import app.clicks.ClickDispatcher;
import app.databinding.FragmentDashboardNewBinding;
import app.mood.ui.MoodPagerAdapter;
import app.ui.callbacks.FragmentResponseObserver;
import app.ui.callbacks.ResponseObserver;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.DispatchingClickListener;

import com.google.gson.Gson;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2;
import com.zenrevel.android.activity.models.GetWatchListResponse;
import com.zenrevel.android.activity.models.UserExpressionList;
import com.zenrevel.android.activity.models.UserWatchList;

import listeners.ClickListenerWrapper;
import preferences.PreferenceHelper;

/**
 * Moods today (nav_dashboard_new): my mood of the day, a link to the mood history, and the moods
 * of the people on my watch list. The watch list comes with the navigation argument, or is loaded
 * (getUserWatchList) when none was passed and again whenever watchListState turns true.
 */
public class DashboardNewFragment extends BaseBindingViewModelFragment<ActivityViewModel, FragmentDashboardNewBinding> {

    public static final int DEFAULT_INDEX = 0;

    public static final int DEFAULT_VALUE = 0;

    /** Injected; read by the watch-list observer to store the game points. */
    public PreferenceHelper preferenceHelper;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_dashboard_new;
    }

    @Override
    public final Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentDashboardNewBinding.ContentLayout content = binding.contentLayout;
        content.cvMood.setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 7)));
        content.ivMood.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 5)));
        content.btnMoodHistory.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 5)));

        // The mood stored when it was picked is shown first; a new pick arrives through
        // expressionList.
        UserExpressionList stored = new Gson().fromJson(preferenceHelper.getString("key_selected_expression"), UserExpressionList.class);
        if (stored != null) {
            setUserExpression(stored);
        }
        viewModel.expressionList.observe(getViewLifecycleOwner(), new ResponseObserver(this, 4));
        viewModel.watchListState.observe(getViewLifecycleOwner(), new FragmentResponseObserver(this, 5));

        GetWatchListResponse watchList = getArguments() != null ? getArguments().getParcelable("getWatchListResponse") : null;
        if (watchList != null) {
            showWatchList(watchList);
            content.container.setVisibility(View.VISIBLE);
        } else {
            refreshDashboard();
        }
    }

    /** Shows the mood's image and the response message that goes with it. */
    public final void setUserExpression(UserExpressionList userExpression) {
        binding.contentLayout.ivMood.setImageResource(userExpression.getMoodImage());
        binding.contentLayout.tvMood.setText(userExpression.getExpressionResponseMsg());
    }

    /** Loads the watch list again; the result goes to showWatchList. */
    public final void refreshDashboard() {
        viewModel.getUserWatchList("").observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 8));
    }

    /** One page per watched person with that person's latest mood. */
    public final void showWatchList(GetWatchListResponse watchListResponse) {
        ArrayList<UserWatchList> watchList = new ArrayList<>();
        if (watchListResponse.getUserWatchList() != null) {
            watchList.addAll(watchListResponse.getUserWatchList());
        }
        String description = watchList.isEmpty()
                ? watchListResponse.getDescriptionTextForWatchListWhenZeroWatching()
                : watchListResponse.getDescriptionTextForWatchList();
        binding.contentLayout.tvWatchListTitle.setText(TextUtils.isEmpty(description) ? "" : description);
        binding.contentLayout.moodPager.setAdapter(
                new MoodPagerAdapter(requireActivity(), watchList, navController, preferenceHelper));
    }
}
