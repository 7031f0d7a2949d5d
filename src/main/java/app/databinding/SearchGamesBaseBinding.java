/*
 * Holds fixed references to the views of the vocal search screen. A subclass passes every view to
 * the constructor once, and each final field then keeps its view for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the vocal search screen: search field, floating button, filter, results list, refresh root and empty message.
 */
public abstract class SearchGamesBaseBinding extends ViewDataBinding {

    /**
     * A text view, not an edit text, so by default it shows the query but does not take typed
     * input itself.
     */
    public final MaterialTextView edtSearchQuery;

    public final ExtendedFloatingActionButton fab;

    public final AppCompatImageButton ibFilter;

    public final RecyclerView recyclerView;

    /**
     * The refresh layout is a separate field, so the refresh indicator and the empty message are
     * switched by the caller.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final MaterialTextView messageText;

    public SearchGamesBaseBinding(Object bindingComponent, View root, MaterialTextView edtSearchQuery, ExtendedFloatingActionButton fab, AppCompatImageButton ibFilter, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MaterialTextView messageText) {
        // The zero means no observable fields are tracked; results and messages are set by the
        // screen code.
        super(bindingComponent, root, 0);
        this.edtSearchQuery = edtSearchQuery;
        this.fab = fab;
        this.ibFilter = ibFilter;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.messageText = messageText;
    }
}
