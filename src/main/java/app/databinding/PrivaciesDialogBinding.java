/*
 * Binds a dialog layout that includes a dialog_points_bubble_old layout, whose own TextBinding2
 * binding sits in slot 1. mapBindings fills a 10-slot array using sIncludes and sViewsWithIds. The
 * constructor passes the button, the included binding, the RecyclerView and the title to
 * PointsSectionBinding, then registers the included binding as contained. Invalidation, execution,
 * pending checks and lifecycle-owner changes are all forwarded to that included binding, so parent
 * and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class PrivaciesDialogBinding extends PointsSectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Included layouts
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Says that the view in slot 0 holds one included layout named dialog_points_bubble_old,
        // whose binding goes into slot 1 and is inflated from R.layout.dialog_points_bubble_old.
        sIncludes.setIncludes(
                0,
                new String[]{"dialog_points_bubble_old"},
                new int[]{1},
                new int[]{R.layout.dialog_points_bubble_old});
        // Views With IDs
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 1 is taken by the included layout's binding.
        sViewsWithIds.put(R.id.guideline27, 2);
        sViewsWithIds.put(R.id.guideline26, 3);
        sViewsWithIds.put(R.id.guideline25, 4);
        sViewsWithIds.put(R.id.guideline24, 5);
        sViewsWithIds.put(R.id.materialCardView, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.rvPrivacies, 8);
        sViewsWithIds.put(R.id.btnDone, 9);
    }

    public long mDirtyFlags = -1;

    public PrivaciesDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PrivaciesDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (com.google.android.material.button.MaterialButton) bindings[9],
                (app.databinding.TextBinding2) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (MaterialTextView) bindings[7]
        );
        final MaterialButton btnDone = (MaterialButton) bindings[9];
        final TextBinding2 bubble = (TextBinding2) bindings[1];
        final Guideline guideline24 = (Guideline) bindings[5];
        final Guideline guideline25 = (Guideline) bindings[4];
        final Guideline guideline26 = (Guideline) bindings[3];
        final Guideline guideline27 = (Guideline) bindings[2];
        final MaterialCardView materialCardView = (MaterialCardView) bindings[6];
        // Makes the included binding a child of this one before invalidateAll below also
        // invalidates it.
        setContainedBinding(this.include);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this binding's flag, since this
        // executeBindings does nothing else.
        executeBindingsOn(include);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding dirty. Here the value is 2 rather than 1, and
            // the included binding is invalidated as well.
            mDirtyFlags = 2;
        }
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either it or the included binding is dirty.
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that both observe with one lifecycle.
        this.include.setLifecycleOwner(lifecycleOwner);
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
