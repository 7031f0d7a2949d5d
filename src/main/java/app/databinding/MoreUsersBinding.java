/*
 * Concrete binding for a layout whose root is a card: the public constructor has mapBindings fill
 * a three-slot array from the root, and the private one passes the card and the recycler view to
 * MoreUsersBaseBinding. A dirty-flag word under the instance lock tracks pending work;
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class MoreUsersBinding extends MoreUsersBaseBinding {


    /**
     * The title text goes to slot 1 and the list to slot 2; slot 0 is left for the root card.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvMoreUsers, 2);
    }

    /**
     * -1 counts as pending until invalidateAll at the end of construction sets it to 1.
     */
    public long dirtyFlags = -1;

    public MoreUsersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
                sViewsWithIds));
    }

    private MoreUsersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0],
                (RecyclerView) bindings[2]);
        // view without a field; the cast still checks its type
        MaterialTextView titleText = (MaterialTextView) bindings[1];

        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // The root's plain tag has just been cleared; setRootTag now attaches this binding to the
        // root view.
        setRootTag(root);
        // Scheduled last, after every field is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock, so the flag update and the rebind request are not one atomic
        // step.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id but keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered fields there is nothing to mark dirty.
        return false;
    }
}
