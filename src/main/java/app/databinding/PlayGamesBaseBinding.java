/*
 * Holds the views of a game list screen, which a subclass finds and passes in: a RecyclerView, a
 * SwipeRefreshLayout, an extended floating action button and two texts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

abstract public class PlayGamesBaseBinding extends ViewDataBinding {

    // views
    final public ExtendedFloatingActionButton fab;
    final public RecyclerView playGamesList;
    final public SwipeRefreshLayout refreshLayout;
    final public MaterialTextView messageText;
    final public MaterialTextView seeMembersText;

    public PlayGamesBaseBinding(Object component,
            View view,
            ExtendedFloatingActionButton fab,
            RecyclerView playGamesList,
            SwipeRefreshLayout refreshLayout,
            MaterialTextView messageText,
            MaterialTextView seeMembersText) {
        // Zero observable local fields, so nothing this class holds can trigger a rebind on its
        // own.
        super(component, view, 0);
        this.fab = fab;
        this.playGamesList = playGamesList;
        this.refreshLayout = refreshLayout;
        this.messageText = messageText;
        this.seeMembersText = seeMembersText;
    }

}
