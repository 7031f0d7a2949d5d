/*
 * Builds a comment row binding from an inflated root: mapBindings walks the view tree and puts the
 * root and each view listed in sViewsWithIds into an array slot, and the private constructor hands
 * those slots to the base class fields. The binding marks itself dirty when created, and
 * executeBindings only clears that flag because no variables or expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public final class CommentItemBindingImpl extends CommentItemBinding {

	/**
	 * Maps each view id to its slot; slot 0 is the root, so the ids take 1 to 7 and all stay below
	 * the count of 8 passed to mapBindings.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.rivProfile, 1);
		sViewsWithIds.put(R.id.tvName, 2);
		sViewsWithIds.put(R.id.tvComment, 3);
		sViewsWithIds.put(R.id.ivCommentAttachment, 4);
		sViewsWithIds.put(R.id.ivPlayVideo, 5);
		sViewsWithIds.put(R.id.guideline32, 6);
		sViewsWithIds.put(R.id.ivIconVerified, 7);
	}

	/**
	 * Starts nonzero so a pass counts as pending even before invalidateAll runs; only the
	 * comparison with zero matters.
	 */
	public long mDirtyFlags = -1L;

	public CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}

	private CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views without a field are still cast to check the layout
		// Arguments follow the base constructor's order: attachment 4, verified icon 7, play
		// button 5, profile 1, comment text 3, name 2.
		super(bindingComponent, root, (AppCompatImageView) bindings[4], (RoundedImageView) bindings[7], (AppCompatImageView) bindings[5], (RoundedImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
		Guideline guideline32 = (Guideline) bindings[6];
		((ConstraintLayout) bindings[0]).setTag(null);
		// Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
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
