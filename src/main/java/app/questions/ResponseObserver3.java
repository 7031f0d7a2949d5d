package app.questions;

import app.clicks.ApiResponseObserver;
import app.viewmodel.GameActivityViewModel2;

import com.zenrevel.android.activity.models.ActivityGameOneToOneResList;
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment;

import listeners.Callback;
import results.ActivityResult2;

/**
 * Answer of the confirm dialog for a one-to-one game: kind 4 ignores the game, any other kind
 * cancels it. Only code 1 ("Yes") sends the request; the reply goes to ApiResponseObserver kind
 * 11, which hands it to the screen like every other game update.
 */
public final class ResponseObserver3 implements Callback {
    public final OneToOneQuestionDetailsFragment fragment;
    public final ActivityGameOneToOneResList item;
    public final int kind;

    public ResponseObserver3(OneToOneQuestionDetailsFragment fragment, ActivityGameOneToOneResList item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResult2 result = (ActivityResult2) obj;
        if (result == null || result.code == null || ((Integer) result.code).intValue() != 1) {
            return;
        }
        GameActivityViewModel2 viewModel = (GameActivityViewModel2) fragment.viewModel;
        if (kind == 4) {
            viewModel.ignoreGameActivity(item.getGameId()).observe(fragment.getViewLifecycleOwner(), new ApiResponseObserver(fragment, item, 11));
        } else {
            viewModel.cancelGameActivity(item.getGameId()).observe(fragment.getViewLifecycleOwner(), new ApiResponseObserver(fragment, item, 11));
        }
    }
}
