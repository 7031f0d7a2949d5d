/*
 * Binds a dialog layout whose only view passed to RecyclerListBinding is the RecyclerView in slot
 * 5. mapBindings first fills a 6-slot array. The constructor then clears the root's tag, ties this
 * binding to the root and requests a rebind. With no variables or observed fields, executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class CategoryDialogBinding extends RecyclerListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views With IDs
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline8, 1);
        sViewsWithIds.put(R.id.guideline16, 2);
        sViewsWithIds.put(R.id.materialCardView, 3);
        sViewsWithIds.put(R.id.tvDialogSubtext, 4);
        sViewsWithIds.put(R.id.rvCategory, 5);
    }

    public long mDirtyFlags = -1;

    public CategoryDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CategoryDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts bindings[5] to RecyclerView; a layout with another view type at rvCategory would
        // throw ClassCastException here.
        super(bindingComponent, root,
                (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        final Guideline guideline16 = (Guideline) bindings[2];
        final Guideline guideline8 = (Guideline) bindings[1];
        final MaterialCardView materialCardView = (MaterialCardView) bindings[3];
        final RecyclerView rvCategory = (RecyclerView) bindings[5];
        final MaterialTextView tvDialogSubtext = (MaterialTextView) bindings[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, which later calls executeBindings and
        // brings the flag back to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
