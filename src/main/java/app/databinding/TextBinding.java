/*
 * Binds a layout with a single MaterialTextView. mapBindings is asked for one slot with no
 * includes and no id map, and slot 0 goes straight to TextBindingBase. The rest keeps a dirty flag
 * that invalidateAll sets and schedules and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TextBinding extends TextBindingBase {

    public long dirtyFlags = -1L;

    public TextBinding(DataBindingComponent bindingComponent, View root) {
        super(
                bindingComponent,
                root,
                (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // Clears the tag used to find the view during mapping, then tags the root with this
        // binding.
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view reads a variable.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules a pass that ends in executeBindings. The flag stays 1 until then.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
