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

/**
 * Binding for a user row with a profile image, name, two buttons and a verified icon. It has no
 * variables.
 */
public final class UserItemBinding extends ProfileBaseBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.ViewIds.tvIgnore, 1);
		sViewsWithIds.put(R.ViewIds.rivProfile, 2);
		sViewsWithIds.put(R.ViewIds.tvName, 3);
		sViewsWithIds.put(R.ViewIds.tvIsFriend, 4);
		sViewsWithIds.put(R.ViewIds.guideline18, 5);
		sViewsWithIds.put(R.ViewIds.ivIconVerified, 6);
	}

	public long mDirtyFlags = -1L;

	public UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Seven slots: the root at 0 and the six ids above at 1 to 6.
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
		// Views without a field are still cast to check the layout
		Guideline guideline18 = (Guideline) bindings[5];
		// Arguments follow the base constructor's order, not slot order: slot 6 comes before slot
		// 2.
		super(bindingComponent, root,
				(RoundedImageView) bindings[6], (RoundedImageView) bindings[2],
				(MaterialButton) bindings[1], (MaterialButton) bindings[4],
				(MaterialTextView) bindings[3]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(BindingTags.BindingTagKeys.dataBinding, this);
		// Marks the binding dirty so a bind pass is scheduled.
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
