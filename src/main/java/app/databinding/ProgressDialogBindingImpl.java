/*
 * Creates the progress dialog binding from an inflated root: mapBindings places the root in slot 0
 * and the progress bar and two text views in slots 1 to 3, which the private constructor passes
 * straight to the base class. No variables are bound, so a rebind pass only clears mDirtyFlags,
 * and hasPendingBindings reports true until that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class ProgressDialogBindingImpl extends ProgressDialogBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.progressBar, 1);
		sViewsWithIds.put(R.id.txtCurrentSize, 2);
		sViewsWithIds.put(R.id.txtTotalSize, 3);
	}

	public long mDirtyFlags = -1L;

	public ProgressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private ProgressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots go in the same order as the base constructor's parameters, so slot 2 is the
		// current size and slot 3 the total size.
		super(bindingComponent, root, (ProgressBar) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1;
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
