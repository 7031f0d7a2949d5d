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

/**
 * Comment row binding with no variables, so bind passes only clear the dirty flags.
 */
public final class CommentItemBindingImpl extends CommentItemBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.ViewIds.rivProfile, 1);
		sViewsWithIds.put(R.ViewIds.tvName, 2);
		sViewsWithIds.put(R.ViewIds.tvComment, 3);
		sViewsWithIds.put(R.ViewIds.ivCommentAttachment, 4);
		sViewsWithIds.put(R.ViewIds.ivPlayVideo, 5);
		sViewsWithIds.put(R.ViewIds.guideline32, 6);
		sViewsWithIds.put(R.ViewIds.ivIconVerified, 7);
	}

	public long mDirtyFlags = -1L;

	public CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Eight slots: the root at 0 and the seven ids above at 1 to 7.
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
		// Views without a field are still cast to check the layout
		Guideline guideline32 = (Guideline) bindings[6];
		// Arguments follow the base constructor's order: attachment 4, verified icon 7, play
		// button 5, profile 1, comment text 3, name 2.
		super(bindingComponent, root,
				(AppCompatImageView) bindings[4], (RoundedImageView) bindings[7],
				(AppCompatImageView) bindings[5], (RoundedImageView) bindings[1],
				(MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(BindingTags.BindingTagKeys.dataBinding, this);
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
}
