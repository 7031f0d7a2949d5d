/*
 * Binds a search screen to SearchBinding. The screen has a filter list, a query field with a clear
 * button, and a results list. mapBindings fills nine slots, and the base gets the query field, the
 * clear button and both RecyclerViews, while the filter container, search card and two text labels
 * are only cast. With no variables, the binding cycle is one dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class QuesGamesSearchBinding extends SearchBinding  {

    public static final SparseIntArray viewIds;
    static {
        // R.id.edtSearchQuery maps to 4, so the query field arrives in _bindings[4] and is the
        // first argument to the base.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clQuesGamesFilter, 1);
        viewIds.put(R.id.rvQuesGamesFilter, 2);
        viewIds.put(R.id.cardSearch, 3);
        viewIds.put(R.id.edtSearchQuery, 4);
        viewIds.put(R.id.ibClear, 5);
        viewIds.put(R.id.tvSeeMembers, 6);
        viewIds.put(R.id.rvSearchResult, 7);
        viewIds.put(R.id.tvMessage, 8);
    }

    public long dirtyFlags = -1;

    public QuesGamesSearchBinding(DataBindingComponent _bindingComponent, View _root ) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, viewIds));
    }

    private QuesGamesSearchBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Two RecyclerViews are passed: slot 2, the filter list, before slot 7, the result list.
        // Swapping them would hand the base the wrong list with no type error.
        super(_bindingComponent, _root,
            (AppCompatEditText) _bindings[4],
            (AppCompatImageButton) _bindings[5],
            (RecyclerView) _bindings[2],
            (RecyclerView) _bindings[7]);
        // Views without a field in the base binding are only type-checked.
        MaterialCardView cardSearch = (MaterialCardView) _bindings[3];
        ConstraintLayout clQuesGamesFilter = (ConstraintLayout) _bindings[1];
        MaterialTextView tvMessage = (MaterialTextView) _bindings[8];
        MaterialTextView tvSeeMembers = (MaterialTextView) _bindings[6];

        ((ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    /**
     * Returns true until the first executeBindings clears the flag that the constructor set to 1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag under the monitor, then calls requestRebind after releasing it.
        synchronized(this) {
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
