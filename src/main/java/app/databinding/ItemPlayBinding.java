/*
 * Binds a list item with a name label and a play button to RootLayoutBinding, which keeps only the
 * root ConstraintLayout. The two child views are located and cast but not stored. The binding has
 * no variables, and its cycle is a single dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class ItemPlayBinding extends RootLayoutBinding  {

    public static final SparseIntArray viewIds;
    static {
        // tvName goes to slot 1 and ibPlay to slot 2, after the root in slot 0. That gives the
        // slot count of 3.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvName, 1);
        viewIds.put(R.id.ibPlay, 2);
    }

    public long dirtyFlags = -1;

    public ItemPlayBinding(DataBindingComponent _bindingComponent, View _root ) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIds));
    }

    private ItemPlayBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root,
            (ConstraintLayout) _bindings[0]);
        // Views without a field in the base binding are only type-checked.
        AppCompatImageButton ibPlay = (AppCompatImageButton) _bindings[2];
        MaterialTextView tvName = (MaterialTextView) _bindings[1];

        // rootLayout is the slot-0 view the base stored. Its tag is cleared, and then the binding
        // is attached to the root view.
        this.rootLayout.setTag(null);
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
     * Returns true from construction until the first executeBindings, because the constructor's
     * invalidateAll leaves the flag at 1.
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
        // Sets the flag while holding the monitor, then schedules the rebind after releasing it.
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
