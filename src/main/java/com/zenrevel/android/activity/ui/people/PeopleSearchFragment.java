/*
 * Shows one user list at a time, chosen by the checked tab or the screen's arguments, in a
 * UserSearchAdapter that grows page by page as the list scrolls. onViewCreated works out whose
 * list to show and wires up the adapter, the PeopleSearchPagination scroll listener, the search
 * field and the tabs. Checking a tab starts a fetch. The response callbacks all pass to
 * handleResponse, which either replaces or extends the adapter's rows. The public fields userIds,
 * isLoading and isEndReached hold the paging state. finishPagination stops paging by detaching the
 * scroll listener.
 */
package com.zenrevel.android.activity.ui.people;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.models.UserListResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapters.UserSearchAdapter;
import app.base.BaseBindingViewModelFragment;
import app.databinding.FragmentPeopleSearchBinding;
import app.people.PeopleSearchFragmentArgs;
import app.people.PeopleSearchPagination;
import app.people.PeopleSearchViewModel;
import app.people.SearchTabTouchListener;
import app.ui.callbacks.ResponseObserver;
import app.ui.callbacks.SearchEditorActionListener;
import app.ui.callbacks2.ClickHandler;
import listeners.ClickListenerWrapper;
import loading.AudioConfig;
import preferences.PreferenceHelper;

/**
 * People search (nav_search): tabs for the user's friends, people they may know and search
 * results, a search field, and the user list paged ten ids at a time. A friend list of another user
 * (args inputUserId, friendName) shows only that list.
 */
public class PeopleSearchFragment extends BaseBindingViewModelFragment<PeopleSearchViewModel, FragmentPeopleSearchBinding> {

    public static final int DEFAULT_INDEX = 0;

    public PreferenceHelper preferenceHelper;
    public AudioConfig progressHelper;
    public UserSearchAdapter adapter;
    /** Every id of the shown list; the adapter holds those loaded so far, in this order. */
    public List<String> userIds;
    public boolean isLoading;
    public boolean isEndReached;
    public PeopleSearchPagination pagination;
    public String userId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_people;
    }

    @Override
    public Class<PeopleSearchViewModel> getViewModelClass() {
        return PeopleSearchViewModel.class;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        PeopleSearchFragmentArgs args = PeopleSearchFragmentArgs.fromBundle(requireArguments());
        // The first non-empty id wins: inputUserId (another user's friend list), then the userId
        // argument, then the logged-in user. For example, an empty inputUserId with userId "42"
        // gives "42".
        userId = !TextUtils.isEmpty(args.getInputUserId()) ? args.getInputUserId()
                : !TextUtils.isEmpty(args.getUserId()) ? args.getUserId()
                : preferenceHelper.getString("key_logged_in_user_id");
        progressHelper = new AudioConfig(requireActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.rvUserList.setLayoutManager(layoutManager);
        adapter = new UserSearchAdapter(new ArrayList<>());
        binding.rvUserList.setAdapter(adapter);
        pagination = new PeopleSearchPagination(layoutManager, this);
        binding.rvUserList.addOnScrollListener(pagination);

        binding.btnInvite.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 1)));
        binding.searchInput.getEditText().setOnEditorActionListener(new SearchEditorActionListener(this, 2));
        binding.searchInput.getEditText().setOnTouchListener(new SearchTabTouchListener(this));
        binding.tabs.setVisibility(args.getShouldShowSearchOptions() ? View.VISIBLE : View.GONE);
        // The listener is set before a tab is checked below, so that first check already starts
        // the first load.
        binding.tabs.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.btnMyFriends) {
                loadFriends();
            } else if (checkedId == R.id.btnYouMayKnow) {
                viewModel.fetchFriendSuggestions().observe(getViewLifecycleOwner(), new app.people.ResponseObserver(this, 0));
            }
        });
        // When search options are hidden, the tabs are not shown and only the friend list can
        // appear, so the friends tab is checked.
        if (args.getShouldShowFriends() || !args.getShouldShowSearchOptions()) {
            binding.tabs.check(R.id.btnMyFriends);
        } else {
            binding.tabs.check(R.id.btnYouMayKnow);
        }
    }

    private void loadFriends() {
        viewModel.fetchMyFriends(userId).observe(getViewLifecycleOwner(), new ResponseObserver(this, 21));
    }

    /**
     * One page of users. A service name starting with "getNext" appends the page; any other
     * replaces the list and takes the new id list.
     */
    public void handleResponse(ApiResponse<?> response, String serviceName) {
        // While a later page is loading, the full-screen indicator stays hidden; only a first or
        // replacing load shows it.
        boolean nextPage = serviceName.startsWith("getNext");
        if (response.loading) {
            if (!nextPage) {
                showLoading();
            }
            return;
        }
        hideLoading();
        isLoading = false;
        if (!response.isSuccess() || response.body == null) {
            showMessage(response.errorMessage);
            // Connection-failure messages are also reported to the host activity with the service
            // name and HTTP code. The cast requires the host to be DashboardActivity.
            if (response.errorMessage != null && hostContext != null
                    && (response.errorMessage.contains(getString(R.string.unable_to_connect_host_message1))
                    || response.errorMessage.contains(getString(R.string.unable_to_connect_host_message3)))) {
                ((DashboardActivity) hostContext).handleConnectionError(serviceName, String.valueOf(response.code));
            }
            return;
        }
        UserListResponse body = (UserListResponse) response.body;
        // Any error code other than "000" is treated as the end of the list. Paging stops, the
        // rows already shown stay, and the server's message is shown.
        if (!"000".equals(body.getErrorCode())) {
            isEndReached = true;
            finishPagination();
            showMessage(body.getErrorMessage());
            return;
        }
        List<UserList> users = body.getUserList() != null ? body.getUserList() : new ArrayList<>();
        // A replacing load takes the new id list, clears the rows and removes and then re-adds the
        // scroll listener. This leaves it attached exactly once, even after finishPagination had
        // detached it.
        if (!nextPage) {
            userIds = body.getUserIdList();
            adapter.users.clear();
            isEndReached = false;
            binding.rvUserList.removeOnScrollListener(pagination);
            binding.rvUserList.addOnScrollListener(pagination);
        }
        adapter.users.addAll(users);
        // filteredUsers points to the same list as users, so the adapter shows every loaded row.
        adapter.filteredUsers = adapter.users;
        adapter.notifyDataSetChanged();
        binding.tvMessage.setVisibility(adapter.users.isEmpty() ? View.VISIBLE : View.GONE);
        // Paging ends once the rows cover the whole id list. For example, with 25 ids and pages of
        // 10, 10 and 5, the count reaches 25 after the third page. A missing id list means no
        // further pages.
        if (userIds == null || adapter.getItemCount() >= userIds.size()) {
            isEndReached = true;
            finishPagination();
        }
    }

    public void handleSearchResponse(ApiResponse<?> response, String serviceName) {
        handleResponse(response, serviceName);
    }

    public void handleFriendListResponse(ApiResponse<?> response, String serviceName) {
        handleResponse(response, serviceName);
    }

    public void onFriendSuggestionListApiResponse(ApiResponse<?> response, String serviceName) {
        handleResponse(response, serviceName);
    }

    public void onNextFriendSearchApiResponse(ApiResponse<?> response, String serviceName) {
        handleResponse(response, serviceName);
    }

    /** All pages are in: the list stops paging. */
    public void finishPagination() {
        binding.rvUserList.removeOnScrollListener(pagination);
    }

    /** Shows the new state of one user (after a friend action) in its row. */
    public void updateUser(UserList user) {
        // Rows are matched by user id. Only the first match is replaced and redrawn; an unknown
        // user changes nothing.
        for (int i = 0; i < adapter.users.size(); i++) {
            if (TextUtils.equals(adapter.users.get(i).getUserId(), user.getUserId())) {
                adapter.users.set(i, user);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    public void updateUserItem(UserList user) {
        updateUser(user);
    }

    public void refreshUser(UserList user) {
        updateUser(user);
    }
}
