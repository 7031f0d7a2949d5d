/*
 * Connects the fun card layout to CoordinatorBaseBinding2. mapBindings gathers the title, the card
 * list and a plain view together with the root CoordinatorLayout, and the root is passed up as
 * well. dirtyFlags, locked on this object, is 1 after invalidateAll and 0 after executeBindings,
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class FunCardBinding extends CoordinatorBaseBinding2 {

    /**
     * Ids map to slots 1 to 3; slot 0 is the root CoordinatorLayout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view, 1);
        viewIds.put(R.id.tvDialogTitle, 2);
        viewIds.put(R.id.rvFunCard, 3);
    }

    public FunCardBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots are the three mapped ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }
    private FunCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[3],
                (MaterialTextView) bindings[2]);
        // Slot 1 is cast only to View, so any view type with that id is accepted.
        View view2 = (View) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
