/*
 * Builds a ViewPager of mood pages from the watch list passed in the navigation arguments. It also
 * adds a page-change listener and tells that listener about the first page by hand. The previous
 * and close buttons go through the numbered click dispatchers, while the next button moves the
 * pager itself. The adapter is given the navigation controller and the injected preference helper,
 * so both must be set before onViewCreated runs.
 */
package com.zenrevel.android.activity.ui.dashboard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.auth.ActivityViewModel;
import app.base.BaseBindingBottomSheetFragment;
import app.databinding.MoodsTodayBinding;
import app.mood.ui.MoodPagerAdapter;
import app.mood.ui.MoodsPageChangeListener;
import app.mood.ui.MoodsTodayFragmentArgs;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickListener;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.GetWatchListResponse;
import com.zenrevel.android.activity.models.UserWatchList;

import listeners.ClickListenerWrapper;
import preferences.PreferenceHelper;

/**
 * The moods of the people on my watch list (nav_moods_today), one page each, from the
 * userWatchlistResponse argument; previous and next step through the pages.
 */
public class MoodsTodayFragment extends BaseBindingBottomSheetFragment<ActivityViewModel, MoodsTodayBinding> {

    public static final int DEFAULT_INDEX = 0;

    /** Injected; the pages' ask-why button reads it. */
    public PreferenceHelper preferenceHelper;

    public MoodPagerAdapter moodPagerAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_moods_today;
    }

    @Override
    public final Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when the fragment has no arguments, so this screen has to be
        // opened through its navigation action.
        GetWatchListResponse response = MoodsTodayFragmentArgs.fromBundle(requireArguments()).getUserWatchlistResponse();
        // A fresh list is used so that a response with no watch list gives an empty pager rather
        // than a null one.
        ArrayList<UserWatchList> watchList = new ArrayList<>();
        if (response.getUserWatchList() != null) {
            watchList.addAll(response.getUserWatchList());
        }
        moodPagerAdapter = new MoodPagerAdapter(requireActivity(), watchList, navController, preferenceHelper);
        binding.viewPager.setAdapter(moodPagerAdapter);
        MoodsPageChangeListener pageChangeListener = new MoodsPageChangeListener(this);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // ViewPager does not call onPageSelected for the page already showing when a listener is
        // added, so page 0 is reported here.
        pageChangeListener.onPageSelected(DEFAULT_INDEX);

        binding.previousButton.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 6)));
        // On the last page ViewPager clamps the index, so next then stays on the same page.
        binding.nextButton.setOnClickListener(clicked ->
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1));
        binding.cvClose.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 7)));
    }
}
