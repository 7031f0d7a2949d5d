/*
 * Lists the friends of the user whose id arrives in the navigation arguments, filters the list as
 * the search text changes, and opens a detail screen when a row is tapped. onCreate runs first: it
 * gets a bottom-sheet view model from the activity's provider, so it is shared with other
 * fragments of that activity, and it reads currentUserId. onViewCreated then builds users and
 * userAdapter, fetches friends for that id, appends them to users and notifies the adapter. Last,
 * it attaches searchWatcher to the search field.
 */
package com.zenrevel.android.activity.ui.people;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBindingViewModelFragment;
import app.databinding.AbstractCoordinatorListBinding;
import app.people.FriendOfFriendSearchFragmentArgs;
import app.people.PeopleSearchViewModel;
import app.adapters.UserSearchAdapter;
import app.adapters.UserSearchFilter;
import app.viewmodel.BottomSheetViewModel;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.utils.VerticalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Objects;

public class FriendOfFriendSearchFragment
        extends BaseBindingViewModelFragment<PeopleSearchViewModel, AbstractCoordinatorListBinding> {

    public static final int DEFAULT_ARG = 0;

    @Override
    public final Class<PeopleSearchViewModel> getViewModelClass() {
        return PeopleSearchViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_friend_of_friend_search;
    }

    public String currentUserId;
    public BottomSheetViewModel searchViewModel;
    public UserSearchAdapter userAdapter;
    /**
     * This is the list handed to the adapter and indexed by the click handler; onViewCreated
     * recreates it, so rows from an earlier view are dropped.
     */
    public ArrayList users;

    /**
     * Created with the fragment, so each onViewCreated attaches this same instance to the newly
     * built edit text.
     */
    public final SearchTextWatcher searchWatcher = new SearchTextWatcher();

    /**
     * The row is found by looking u up in the adapter's items; if u is absent, indexOf gives -1
     * and that value goes to notifyItemChanged as is.
     */
    public final void refreshUser(UserList u) {
        if (userAdapter != null) {
            userAdapter.notifyItemChanged(userAdapter.items.indexOf(u));
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        searchViewModel = new ViewModelProvider(requireActivity(), viewModelFactory)
                .get(BottomSheetViewModel.class);
        // Each action from the shared bottom-sheet view model is sent to the server; the reply
        // refreshes the matching row, if the adapter exists yet.
        searchViewModel.actionLiveData
                .observe(this, new ObserverDispatcher(this, 24));
        // Set here, before onViewCreated passes it to fetchMyFriends.
        currentUserId = FriendOfFriendSearchFragmentArgs.fromBundle(getArguments()).getInputUserId();
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rootCoordinator.setVisibility(View.VISIBLE);

        users = new ArrayList();

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        binding.listView.addItemDecoration(new VerticalSpaceItemDecoration(10));
        binding.listView.setLayoutManager(layoutManager);

        userAdapter = new UserSearchAdapter(users, (view1, i) -> {
            // -1 is RecyclerView's NO_POSITION, so navigation is skipped; otherwise the UserList
            // at index i of users goes to the detail screen.
            if (i != -1) {
                Navigation.findNavController(view1).navigate(
                        FriendOfFriendSearchFragmentDirections.actionFriendOfFriendSearchFragmentToUserDetailFragment((UserList) users.get(i)));
            }
        });
        binding.listView.setAdapter(userAdapter);

        // Observed with the view lifecycle, so updates stop when the view is destroyed.
        viewModel.fetchMyFriends(currentUserId)
                .observe(getViewLifecycleOwner(), friends -> {
                    // Only a non-null reply with a non-empty user list is appended; a null or
                    // empty reply leaves the list unchanged and shows nothing.
                    if (friends != null && friends.body != null && friends.body.getUserList() != null && !friends.body.getUserList().isEmpty()) {
                        users.addAll(friends.body.getUserList());
                        userAdapter.notifyDataSetChanged();
                    }
                });

        // requireNonNull throws at once if the input layout holds no edit text.
        Objects.requireNonNull(binding.inputLayout.getEditText()).addTextChangedListener(searchWatcher);
    }

    /**
     * Only onTextChanged acts: each change builds a new UserSearchFilter over the adapter and runs
     * it with the whole current text.
     */
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Guards against text events arriving before the adapter has been created.
            if (userAdapter != null) {
                new UserSearchFilter(userAdapter).filter(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
