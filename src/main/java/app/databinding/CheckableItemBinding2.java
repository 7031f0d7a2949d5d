/*
 * Binds a checkable card item layout. The public constructor collects five view slots through
 * mapBindings, the root card in slot 0 and four id-mapped views after it, and the private
 * constructor type-checks them against the expected classes; the base binding gets only the
 * binding component and root. invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags to track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class CheckableItemBinding2 extends EmptyBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(R.id.checkIcon, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.tvHint, 4);
    }

    /**
     * -1 sets all bits, so a pending rebind is reported until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public CheckableItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the four ids in VIEW_IDS, numbered 1 to 4, plus slot 0 for the root
        // MaterialCardView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private CheckableItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // views the base binding keeps no field for are only type-checked
        final MaterialCheckBox checkIcon = (MaterialCheckBox) bindings[2];
        final ConstraintLayout container = (ConstraintLayout) bindings[1];
        final MaterialTextView tvHint = (MaterialTextView) bindings[4];
        final MaterialTextView tvTitle = (MaterialTextView) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        // The tag mapBindings matched on was removed just above; the root now carries this binding
        // as its tag instead.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
