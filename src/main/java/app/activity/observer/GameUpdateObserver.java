/*
 * Observer for an ActivityFragment with two behaviors chosen by kind: kind 0 reacts to a game
 * update response, and any other kind reacts to a Boolean flag for the empty-list message.
 */
package app.activity.observer;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.models.GameActivityUpdateResponse;

import java.util.Objects;

import app.viewmodel.GameResponseViewModel;

public final class GameUpdateObserver implements Observer {
    public final ActivityFragment fragment;
    public final int kind;

    public GameUpdateObserver(ActivityFragment activityFragment, int n) {
        this.kind = n;
        this.fragment = activityFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                GameActivityUpdateResponse response = (GameActivityUpdateResponse) object;
                if (response != null) {
                    GameResponseViewModel viewModel = this.fragment.getGameResponseViewModel();
                    Objects.requireNonNull(viewModel);
                    // Once a non-null response arrives, the view model's response is reset to null
                    // and the list redrawn; a null value skips this whole block.
                    viewModel.setResponse(null);
                    RecyclerView.Adapter adapter = this.fragment.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            default: {
                // Unboxing means the value must be a non-null Boolean; false leaves the screen
                // unchanged.
                boolean show = (Boolean) object;
                if (show) {
                    this.fragment.showEmptyMessage();
                }
                return;
            }
        }
    }
}
