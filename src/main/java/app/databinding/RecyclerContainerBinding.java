/*
 * Binds a scroll-view root holding two constraint layouts, each including the same recycler
 * layout, and exposes the two included bindings as children. mapBindings fills six slots: 0 the
 * root, 1 and 2 the two layouts, 3 and 4 the included bindings, 5 the container. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this object first and then
 * on firstCard and secondCard.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenrevel.android.activity.R;


public final class RecyclerContainerBinding extends TwoCardBaseBinding {

    /**
     * Tells mapBindings that the view in slot 1 includes include_recycler_layout with its binding
     * in slot 3, and the include in slot 2 goes to slot 4; 6 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[]{"include_recycler_layout"},
                new int[]{3}, new int[]{R.layout.include_recycler_layout});
        includedLayouts.setIncludes(2, new String[]{"include_recycler_layout"},
                new int[]{4}, new int[]{R.layout.include_recycler_layout});
        sViewsWithIds = new SparseIntArray();
        // The container is the only plain view mapped by id; slots 1 to 4 come from the include
        // table.
        sViewsWithIds.put(R.id.container, 5);
    }

    /**
     * -1 makes hasPendingBindings true until invalidateAll writes 4.
     */
    public long dirtyFlags = -1;

    public RecyclerContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The include table is passed here, so slots 3 and 4 hold binding objects rather than
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                RecyclerContainerBinding.includedLayouts, sViewsWithIds));
    }

    private RecyclerContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slots 3 and 4 are cast to SearchResultsBinding, so the included layout must yield that
        // binding class or construction throws ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (SearchResultsBinding) bindings[3],
                (SearchResultsBinding) bindings[4]);
        // views without a field; the casts still check their types
        ConstraintLayout container = (ConstraintLayout) bindings[5];

        // Clears the plain tags on the two inner layouts, as is done for the root below.
        first.setTag(null);
        second.setTag(null);
        // setContainedBinding makes this binding the child's container; it is skipped for a slot
        // that mapBindings left null.
        if (firstCard != null) {
            setContainedBinding(firstCard);
        }
        if (secondCard != null) {
            setContainedBinding(secondCard);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Here invalidateAll also invalidates both children, so they get their first pass too.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding pending; this class writes 4 and
            // executeBindings writes 0.
            dirtyFlags = 4;
        }
        // Children are invalidated outside the lock, before this binding's own rebind is
        // requested.
        firstCard.invalidateAll();
        secondCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this flag or either child's is set; this flag is read first, under the lock.
        if (firstCard.hasPendingBindings()) {
            return true;
        }
        if (secondCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        firstCard.setLifecycleOwner(lifecycleOwner);
        secondCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in the same pass, after this flag
        // is cleared.
        executeBindingsOn(firstCard);
        executeBindingsOn(secondCard);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
