/*
 * Creates a user row binding from an inflated root and hands its views to ProfileBaseBinding:
 * mapBindings fills seven slots, the root at 0 and the six ids at 1 to 6. The views under tvIgnore
 * and tvIsFriend are cast to MaterialButton, and the guideline is cast without being kept. A
 * rebind pass only clears mDirtyFlags; invalidateAll, called at the end of construction, sets it
 * and schedules that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public final class UserItemBinding extends ProfileBaseBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tvIgnore, 1);
		sViewsWithIds.put(R.id.rivProfile, 2);
		sViewsWithIds.put(R.id.tvName, 3);
		sViewsWithIds.put(R.id.tvIsFriend, 4);
		sViewsWithIds.put(R.id.guideline18, 5);
		sViewsWithIds.put(R.id.ivIconVerified, 6);
	}

	/**
	 * Any nonzero value means a pass is pending; -1 covers the time before the constructor's
	 * invalidateAll runs.
	 */
	public long mDirtyFlags = -1L;

	public UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views without a field are still cast to check the layout
		// Arguments follow the base constructor's order, not slot order: slot 6 comes before slot
		// 2.
		super(bindingComponent, root, (RoundedImageView) bindings[6], (RoundedImageView) bindings[2], (MaterialButton) bindings[1], (MaterialButton) bindings[4], (MaterialTextView) bindings[3]);
		Guideline guideline18 = (Guideline) bindings[5];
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
