/*
 * Binds a friends screen layout to FragmentPeopleSearchBinding. The layout has a radio-group tab
 * bar, a search field, a message label, a user list and an invite button. mapBindings fills a
 * twelve-slot array using the id table, and the constructor passes nine typed views to the base
 * and tags the root so the binding can be found from it. Binding state is one dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class FriendsTabBinding extends FragmentPeopleSearchBinding  {

    /**
     * Slot 0 is the root, so the eleven ids take slots 1 to 11. That gives the 12 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.toolbar_layout, 2);
        viewIds.put(R.id.rgTabs, 3);
        viewIds.put(R.id.btnMyFriends, 4);
        viewIds.put(R.id.btnYouMayKnow, 5);
        viewIds.put(R.id.btnSearchResults, 6);
        viewIds.put(R.id.tilSearch, 7);
        viewIds.put(R.id.etSearch, 8);
        viewIds.put(R.id.tvMessage, 9);
        viewIds.put(R.id.rvUserList, 10);
        viewIds.put(R.id.btnInvite, 11);
    }

    public long dirtyFlags = -1;

    public FriendsTabBinding(DataBindingComponent _bindingComponent, View _root ) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, null, viewIds));
    }

    private FriendsTabBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the invite button in slot 11 comes first.
        super(_bindingComponent, _root,
            (MaterialButton) _bindings[11],
            (MaterialRadioButton) _bindings[4],
            (MaterialRadioButton) _bindings[6],
            (MaterialRadioButton) _bindings[5],
            (CoordinatorLayout) _bindings[1],
            (RadioGroup) _bindings[3],
            (RecyclerView) _bindings[10],
            (TextInputLayout) _bindings[7],
            (MaterialTextView) _bindings[9]);
        // Views without a field in the base binding are only type-checked.
        TextInputEditText etSearch = (TextInputEditText) _bindings[8];
        // The root in slot 0 is cast as ConstraintLayout, while the CoordinatorLayout container in
        // slot 1 is the view the base receives.
        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) _bindings[2];

        ((ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while the flag is nonzero, which holds from construction until
        // executeBindings runs.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value would mark the binding dirty. The value 1 is the one
                // executeBindings later clears to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and keeps nothing, so calls to this method never change what the
     * views show.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
