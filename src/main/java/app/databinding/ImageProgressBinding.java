/*
 * Binds a ConstraintLayout root holding an image view and a ContentLoadingProgressBar, with no
 * views kept in the base binding and no variables to bind. View mapping happens inside the single
 * public constructor, after the call to super.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrevel.android.activity.R;


public final class ImageProgressBinding extends ImageProgressBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ImageProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        // Mapping can follow super here because the base takes no views. Three slots hold the root
        // at 0, R.id.imageView at 1 and R.id.progressBar at 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        // Type checks for mapped views the base binding does not hold
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView, 1);
        sparseIntArray.put(R.id.progressBar, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag on the rebind that
            // invalidateAll requested.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change is never handled.
        return false;
    }
}
