/*
 * Creates a switch row binding from an inflated root: mapBindings places the root in slot 0 and
 * the four id views in slots 1 to 4, five in all, and the private constructor passes the button,
 * switch and name slots to the base class. The guideline is cast but not kept. invalidateAll marks
 * the binding dirty and requests a rebind, and executeBindings clears the flag without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class SwitchItemBindingImpl extends SwitchItemBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tvName, 1);
		sViewsWithIds.put(R.id.imageButton, 2);
		sViewsWithIds.put(R.id.switchCompat, 3);
		sViewsWithIds.put(R.id.guideline32, 4);
	}

	public long mDirtyFlags = -1L;

	public SwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The count of 5 must stay one more than the highest slot in sViewsWithIds, which is 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private SwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views without a field are still cast to check the layout
		// The view under imageButton is cast to MaterialButton. Any other widget there fails here
		// with a ClassCastException.
		super(bindingComponent, root, (MaterialButton) bindings[2], (SwitchCompat) bindings[3], (MaterialTextView) bindings[1]);
		Guideline guideline32 = (Guideline) bindings[4];
		((ConstraintLayout) bindings[0]).setTag(null);
		// setRootTag ties this binding to the root view so DataBindingUtil.getBinding on that view
		// returns it.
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
