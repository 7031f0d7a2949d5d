/*
 * Creates the response dialog binding from an inflated root: mapBindings fills eight slots, the
 * root at 0 and the seven ids below at 1 to 7, and the private constructor hands the button, icon
 * and two text slots to the base class. The guidelines and card view are only cast, not kept. Each
 * rebind pass just clears mDirtyFlags, which invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class ResponseDialogBindingImpl extends ResponseDialogBinding {

	/**
	 * Slot numbers here must match the indexes read in the private constructor; moving an id to
	 * another slot without changing the cast puts a different view in the field or throws
	 * ClassCastException.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.guideline8, 1);
		sViewsWithIds.put(R.id.guideline16, 2);
		sViewsWithIds.put(R.id.materialCardView, 3);
		sViewsWithIds.put(R.id.ivResponseType, 4);
		sViewsWithIds.put(R.id.tvDialogTitle, 5);
		sViewsWithIds.put(R.id.tvDialogMessage, 6);
		sViewsWithIds.put(R.id.btnDialogOk, 7);
	}

	/**
	 * Starts nonzero so the binding counts as pending from creation; only its comparison with zero
	 * is used.
	 */
	public long mDirtyFlags = -1L;

	public ResponseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}

	private ResponseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views without a field are still cast to check the layout
		// Message slot 6 goes before title slot 5 because the base constructor takes messageText
		// first.
		super(bindingComponent, root, (MaterialButton) bindings[7], (AppCompatImageView) bindings[4], (MaterialTextView) bindings[6], (MaterialTextView) bindings[5]);
		Guideline guideline16 = (Guideline) bindings[2];
		Guideline guideline8 = (Guideline) bindings[1];
		MaterialCardView materialCardView = (MaterialCardView) bindings[3];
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
