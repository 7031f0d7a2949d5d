/*
 * Binds a layout made of a single MaterialButton. mapBindings is asked for one slot with no id
 * table, so the only entry is the root, which is both the button passed to the base and the view
 * tagged as root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;


public final class SingleButtonBinding extends ButtonBindingBase {
    public long dirtyFlags = -1;

    public SingleButtonBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 must be a MaterialButton or the cast fails during construction.
        super(bindingComponent, view, (MaterialButton) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.button.setTag((Object) null);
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
            // Set to 1 so the rebind requested below sees pending work.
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
        return false;
    }
}
