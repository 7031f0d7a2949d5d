package com.zenrevel.android.activity.ui.audio.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevel.android.activity.R;

import java.util.ArrayList;
import java.util.List;

import app.animation.UserListAdapter;
import app.base.BaseBindingViewModelFragment;
import app.databinding.SearchGamesBaseBinding;
import app.people.PeopleSearchViewModel;
import app.ui.callbacks.EditorActionHandler;
import app.ui.callbacks.SearchVocalPaginator;
import navigation.NavGraphDirections;

/**
 * Search of vocalists (nav_search_vocal, the SEARCH_VOCALIST action): the IME search action of the
 * search field sends the text (EditorActionHandler kind 0, first page FragmentResponseObserver
 * kind 3); the next pages are the following ids of audioIds, ten at a time (SearchVocalPaginator,
 * AudioListObserver kind 5).
 */
public class SearchVocalFragment extends BaseBindingViewModelFragment<PeopleSearchViewModel, SearchGamesBaseBinding> {

    public UserListAdapter searchAdapter;
    /** Every id of the result list; the adapter holds those loaded so far, in this order. */
    public List<String> audioIds = new ArrayList<>();
    public boolean isLastPage;
    public boolean isLoading;

    @Override
    public final Class<PeopleSearchViewModel> getViewModelClass() {
        return PeopleSearchViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_search_vocal;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // A row opens that user's vocals.
        searchAdapter = new UserListAdapter(new ArrayList<>(), row -> navController.navigate(new NavGraphDirections.ProfileEditAction(
                row.second.getUserId(), row.second.getFirstName() + " " + row.second.getLastName(), "", "")));
        binding.recyclerView.setAdapter(searchAdapter);
        binding.recyclerView.addOnScrollListener(new SearchVocalPaginator(this, layoutManager));
        binding.edtSearchQuery.setOnEditorActionListener(new EditorActionHandler(this, 0));
    }
}
