package games;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FabListBindingBase;

import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsFragment;

/**
 * Privacy group list scrolling: the add button shrinks to its icon while the list moves down and
 * shows its label again when it moves up. A dy of 0 (layout passes) leaves it as it is.
 */
public final class GroupListScrollListener extends RecyclerView.OnScrollListener {
    public final PrivacyGroupsFragment fragment;

    public GroupListScrollListener(PrivacyGroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FabListBindingBase binding = (FabListBindingBase) fragment.binding;
        if (dy > 0) {
            binding.fab.shrink();
        } else if (dy < 0) {
            binding.fab.extend();
        }
    }
}
