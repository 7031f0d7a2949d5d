/*
 * Sends the server request that deletes a comment once its snackbar is dismissed without its
 * action being used. The post and game ids come from the comment list fragment held by the swipe
 * helper, and the request goes through the view model's repository.
 */
package app.games.ui;

import android.text.TextUtils;

import com.google.android.material.snackbar.Snackbar;
import com.zenrevel.android.activity.models.CommentList;
import com.zenrevel.android.activity.ui.games.fragments.CommentListFragment;

import java.util.HashMap;
import java.util.Map;

import app.network.AuthHeaderBuilder;
import app.onboarding.repository.AppRepository;
import app.viewmodel.ResponseObserver;
import app.viewmodel.SelectionViewModel;

public final class CommentDeleteCallback extends Snackbar.Callback {
    public final CommentSwipeHelper owner;
    public final CommentList comment;

    @Override
    public final void onDismissed(Snackbar obj, int i) {
        // Event 1 means the snackbar's action was used, so the comment is kept
        if (i != 1) {
            SelectionViewModel viewModel = (SelectionViewModel) this.owner.fragment.viewModel;
            String commentId = this.comment.getCommentId();
            CommentListFragment fragment = this.owner.fragment;
            String postId = fragment.postId;
            String gameId = fragment.gameId;
            AppRepository repository = viewModel.repository;
            // The auth header is built from the token stored in the repository's preferences under
            // key_auth_token.
            AuthHeaderBuilder headers = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
            // The request map starts with the service name and screen id. Exactly one of postId or
            // gameId is added next, with postId chosen whenever it is non-empty, and commentId
            // goes in last.
            HashMap map = androidx.databinding.d_2.i("serviceName", "deleteComment", "screenId", "28");
            if (!TextUtils.isEmpty(postId)) {
                map.put("postId", postId);
            } else {
                map.put("gameId", gameId);
            }
            map.put("commentId", commentId);
            // The result is observed with observeForever and the shared ResponseObserver.INSTANCE,
            // so observation is not tied to the fragment's lifecycle.
            repository.api.deleteComment((Map) headers.a, map).observeForever(ResponseObserver.INSTANCE);
        }
    }

    public CommentDeleteCallback(CommentSwipeHelper swipeHelper, CommentList commentList) {
        this.owner = swipeHelper;
        this.comment = commentList;
    }
}
