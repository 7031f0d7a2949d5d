/*
 * Extends the floating action button when the list scrolls up (negative dy) and shrinks it when
 * the list scrolls down. A zero dy, as in a horizontal-only scroll, leaves the button as it is.
 */
package app.games.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FloatingActionButtonScrollListener extends RecyclerView.OnScrollListener {
    public final ExtendedFloatingActionButton button;

    public FloatingActionButtonScrollListener(final ExtendedFloatingActionButton fab) {
        button = fab;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy < 0) {
            button.extend();
        } else if (dy > 0) {
            button.shrink();
        }
    }
}
