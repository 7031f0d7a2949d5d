/*
 * Binds the privacy-group screen. A four-slot map supplies the list, the floating action button
 * and the error text to the base. The ConstraintLayout root in slot 0 is only untagged and not
 * kept. The usual cycle follows: invalidateAll raises the dirty flag and requests a rebind, and
 * executeBindings lowers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class PrivacyGroupBinding extends FabListBindingBase {
    /**
     * Three ids map to slots 1 to 3, so mapBindings is asked for four slots including the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.rvPrivacyGroup, 1);
        VIEW_IDS.put(R.id.fab, 2);
        VIEW_IDS.put(R.id.tvErrorMessage, 3);
    }

    public PrivacyGroupBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private PrivacyGroupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order into the base is slot 2, then 1, then 3: button, list, error text.
        super(bindingComponent, view, (ExtendedFloatingActionButton) bindings[2], (RecyclerView) bindings[1], (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }
}
