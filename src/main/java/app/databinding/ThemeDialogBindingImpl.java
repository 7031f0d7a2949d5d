/*
 * Connects an inflated layout to the ListFooterBinding base. mapBindings fills a nine-slot array
 * whose slot 0 is the root ConstraintLayout. Only slots 7, 6 and 4 are cast and passed to the
 * base. The root tag is then cleared, the binding is recorded on the root and a rebind is
 * requested, which only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class ThemeDialogBindingImpl extends ListFooterBinding {

    /**
     * Id-to-slot table. Slot numbers are not in id order here, for example guideline23 is 1 and
     * guideline20 is 8, so slot indexes must be read from this table.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.guideline23, 1);
        viewIdIndex.put(R.id.guideline22, 2);
        viewIdIndex.put(R.id.guideline21, 3);
        viewIdIndex.put(R.id.tvTitle, 4);
        viewIdIndex.put(R.id.tvSubtitle, 5);
        viewIdIndex.put(R.id.rvTheme, 6);
        viewIdIndex.put(R.id.btnCancel, 7);
        viewIdIndex.put(R.id.guideline20, 8);
    }

    public ThemeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: eight ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndex));
    }

    private ThemeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (btnCancel) is passed as a MaterialButton, slot 6 (rvTheme) as a RecyclerView and
        // slot 4 (tvTitle) as a MaterialTextView. The subtitle and guideline slots stay unused.
        super(bindingComponent, root, (MaterialButton) bindings[7], (RecyclerView) bindings[6],
                (MaterialTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
