/*
 * Shows the comments on one post in a vertical list, loaded through the repository's
 * getPostComments call with ids read from the navigation arguments in onCreate. onViewCreated sets
 * up the list, swipe handling and the empty-text click. It then loads once and reloads on each
 * pull-to-refresh, and both loads ask the response observer to show the loader. When the view is
 * destroyed, any pending snackbar is dismissed and the adapter's item count, or zero with no
 * adapter, is written to the SelectionViewModel together with the post id, game id and selection
 * text.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import app.databinding.RefreshRecyclerBaseBinding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingViewModelFragment;
import app.games.ui.CommentListAdapter;
import gameui.CommentListFragmentArgs;
import app.games.ui.CommentSwipeHelper;
import app.network.AuthHeaderBuilder;
import app.games.dashboard.ResponseObserver;
import app.onboarding.repository.AppRepository;
import app.viewmodel.SelectionViewModel;
import app.ui.clicks.ClickListener;
import listeners.ClickListenerWrapper;

import com.google.android.material.snackbar.Snackbar;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.utils.VerticalSpaceItemDecoration;

import preferences.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Lists the comments on one post. Tapping the write-comment text opens the comment dialog; pulling to
 * refresh reloads the list with the loader shown. X reports the comment count back through the view model.
 */
public class CommentListFragment extends BaseBindingViewModelFragment<SelectionViewModel, RefreshRecyclerBaseBinding> {

    /**
     * Filled once from the navigation arguments in onCreate; gameId, postId and participantId are
     * sent with every comment request.
     */
    public String gameId;
    public String postId;
    public String memberId;
    public String participantId;
    public Snackbar snackbar;
    /**
     * Read in onDestroyView for the comment count; a null adapter there counts as zero comments.
     */
    public CommentListAdapter commentAdapter;
    public String selectionText;
    public PreferenceHelper preferenceHelper;
    public static final int DEFAULT_INDEX = 0;
    public String groupId;

    //region Lifecycle
    //**********************************************************************
    // Lifecycle
    //**********************************************************************

    @Override
    public final Class<SelectionViewModel> getViewModelClass() {
        return SelectionViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_comments_list;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read here because onCreate runs before onViewCreated, so the ids are
        // already set when the first loadComments call happens.
        CommentListFragmentArgs args = CommentListFragmentArgs.fromBundle(getArguments());
        selectionText = args.getSelectionText();
        gameId = args.getGameId();
        participantId = args.getParticipantId();
        postId = args.getPostId();
        memberId = args.getMemberId();
        groupId = args.getGroupId();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view torn down before any snackbar was made, and only a snackbar
        // that is shown or queued gets dismissed.
        if (snackbar != null) {
            // dismiss the snackbar if it is shown or queued
            if (snackbar.isShownOrQueued()) {
                snackbar.dismiss();
            }
        }

        // For example, with 5 comments listed the selection carries count 5, and if the view goes
        // away before an adapter exists, 0 is sent.
        int count = commentAdapter != null ? commentAdapter.getItemCount() : 0;
        viewModel.setSelection(postId, gameId, count, selectionText);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Orientation is set after the manager is attached. VERTICAL matches LinearLayoutManager's
        // default, so rows stack top to bottom either way.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(10));
        new CommentSwipeHelper(this, requireActivity()).attachToRecyclerView(binding.recyclerView);
        binding.emptyText.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 19)));
        // Each call, first here and then on every pull-to-refresh, sends a new request and adds
        // another observer to the LiveData it returns.
        loadComments(true);
        binding.refreshLayout.setOnRefreshListener(() -> loadComments(true));
    }
    //endregion

    //region API
    //**********************************************************************
    // API
    //**********************************************************************

    public final void loadComments(boolean showLoader) {
        // Builds auth headers from the stored token and a request map, then observes the API
        // result with the view lifecycle owner, so no result arrives after the view is destroyed.
        // It must only run while a view exists, because getViewLifecycleOwner() throws when there
        // is none.
        AppRepository repository = viewModel.repository;
        AuthHeaderBuilder headers = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getPostComments", "screenId", "28");
        // HashMap accepts null values, so a null id from the arguments is put as it is rather than
        // skipped.
        map.put("deviceId", repository.deviceId);
        map.put("gameId", gameId);
        map.put("postId", postId);
        map.put("participantId", participantId);
        repository.api.getPostComments((Map) headers.a, map).observe(getViewLifecycleOwner(), new ResponseObserver(this, showLoader, 1));
    }
    //endregion
}
