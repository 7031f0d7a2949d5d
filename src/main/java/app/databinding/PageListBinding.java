/*
 * Attaches to a page layout with a title text, an empty text and a list, mapping the root plus
 * three id views into four slots. The views are only cast to local variables, and the constructor
 * passes just the root to SimpleBaseBinding. executeBindings only clears the dirty flag that
 * invalidateAll sets when the binding is created.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class PageListBinding extends SimpleBaseBinding {

	/**
	 * Slots 1 to 3 hold the ids below and slot 0 is the root, which is why mapBindings gets a
	 * count of 4.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.txtTitle, 1);
		sViewsWithIds.put(R.id.txtEmpty, 2);
		sViewsWithIds.put(R.id.recyclerView, 3);
	}

	public long mDirtyFlags = -1L;

	public PageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private PageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views without a field are still cast to check the layout
		super(bindingComponent, root);
		// The view with id recyclerView must be a ListView, otherwise this cast throws
		// ClassCastException while the binding is built.
		ListView recyclerView = (ListView) bindings[3];
		MaterialTextView txtEmpty = (MaterialTextView) bindings[2];
		MaterialTextView txtTitle = (MaterialTextView) bindings[1];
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
