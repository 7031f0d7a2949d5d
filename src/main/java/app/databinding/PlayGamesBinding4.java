/*
 * Binds a refreshable games list screen. Nine slots are filled by mapBindings, with the
 * SwipeRefreshLayout root in slot 0. Five views go to the base: two extended buttons, the list,
 * the refresh layout and the message text. The constructor then tags the root and schedules a
 * rebind, which in this class only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class PlayGamesBinding4 extends SwipeListBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.nestedScrollView, 1);
        VIEW_IDS.put(R.id.txtGuest, 2);
        VIEW_IDS.put(R.id.rvPlayGames, 3);
        VIEW_IDS.put(R.id.tvMessage, 4);
        VIEW_IDS.put(R.id.frameLayout, 5);
        VIEW_IDS.put(R.id.fabOClub, 6);
        VIEW_IDS.put(R.id.oclubBubble, 7);
        VIEW_IDS.put(R.id.fab, 8);
    }

    public PlayGamesBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_IDS));
    }

    private PlayGamesBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1, 2, 5 and 7 are located but dropped. Slot 8 (fab) precedes slot 6 (fabOClub) in
        // the base call.
        super(bindingComponent, view, (ExtendedFloatingActionButton) bindings[8], (ExtendedFloatingActionButton) bindings[6], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[0], (MaterialTextView) bindings[4]);
        // Clears the layout tag the mapping step read, then setRootTag attaches this binding to
        // the root view.
        this.swipeRefresh.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; every id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
