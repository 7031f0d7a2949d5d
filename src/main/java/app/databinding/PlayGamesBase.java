/*
 * Holds fixed references to the views of the play games screen. A subclass passes them all to the
 * constructor once, and after that each final field always points at the same view.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the play games screen: its two floating buttons, games list, refresh root, empty message and members link.
 */
public abstract class PlayGamesBase extends ViewDataBinding {

    /**
     * The two extended floating buttons are separate fields of the same type, so a listener set on
     * one does not reach the other.
     */
    public final ExtendedFloatingActionButton fab;

    public final ExtendedFloatingActionButton fabOClub;

    public final RecyclerView rvPlayGames;

    public final SwipeRefreshLayout rootLayout;

    public final MaterialTextView tvMessage;

    public final MaterialTextView tvSeeMembers;

    public PlayGamesBase(Object bindingComponent, View root, ExtendedFloatingActionButton fab, ExtendedFloatingActionButton fabOClub, RecyclerView rvPlayGames, SwipeRefreshLayout rootLayout, MaterialTextView tvMessage, MaterialTextView tvSeeMembers) {
        // The zero tells ViewDataBinding that this binding observes no fields, so the screen code
        // must refresh these views itself.
        super(bindingComponent, root, 0);
        this.fab = fab;
        this.fabOClub = fabOClub;
        this.rvPlayGames = rvPlayGames;
        this.rootLayout = rootLayout;
        this.tvMessage = tvMessage;
        this.tvSeeMembers = tvSeeMembers;
    }
}
