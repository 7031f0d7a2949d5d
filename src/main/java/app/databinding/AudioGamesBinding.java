/*
 * Connects the audio games screen to EditBaseBinding. mapBindings gathers the views once by id,
 * and the private constructor passes the search field, the list, the root SwipeRefreshLayout and
 * the message text to the base. dirtyFlags, locked on this object, is set to 1 by invalidateAll
 * and cleared by executeBindings, and hasPendingBindings is true only while it is nonzero. No
 * variable or field reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class AudioGamesBinding extends EditBaseBinding {

    /**
     * Gives each layout id its slot, 1 to 5, in the mapped array; slot 0 is the root
     * SwipeRefreshLayout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.parent, 1);
        viewIds.put(R.id.constraintLayout8, 2);
        viewIds.put(R.id.edtSearchQuery, 3);
        viewIds.put(R.id.rvAudioGames, 4);
        viewIds.put(R.id.tvMessage, 5);
    }

    public AudioGamesBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots are the five mapped ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }
    private AudioGamesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root at slot 0 also serves as the refresh layout passed to the base, so the layout's
        // root must be a SwipeRefreshLayout or this cast throws ClassCastException.
        super(bindingComponent, view, (AppCompatEditText) bindings[3],
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[0],
                (MaterialTextView) bindings[5]);
        ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        ((SwipeRefreshLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
