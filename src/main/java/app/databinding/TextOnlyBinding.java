/*
 * Binds a layout whose root view is itself the MaterialTextView. mapBindings, called with one slot
 * and no tables, returns just the root, which becomes tvText. The layout has no variables, so the
 * binding cycle only sets and clears mDirtyFlags under the object lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class TextOnlyBinding extends TextBinding2 {

    public long mDirtyFlags = -1L;

    public TextOnlyBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // With a count of 1 and no include or id tables, only slot 0 is filled, so the root must
        // be a MaterialTextView or the cast throws.
        super(bindingComponent, root,(com.google.android.material.textview.MaterialTextView) ViewDataBinding.mapBindings(bindingComponent,root, 1, null, null)[0]
                                );
    // tvText is the root, so this clears the root's tag before setRootTag stores the binding on
    // it.
    this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero flag marks pending work; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Only clears the flag; the text is never written here.
                this.mDirtyFlags = 0;
        }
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
