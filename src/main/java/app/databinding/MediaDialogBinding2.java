/*
 * Builds a dialog binding that combines directly found views with four included layout bindings.
 * mapBindings fills a 22-slot array, using sIncludes for the included layouts and sViewsWithIds
 * for the rest, and the private constructor passes the slots to the SearchHeaderBaseBinding
 * constructor and registers the included bindings as contained by this one. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each handle this binding's own state and
 * then forward to moodPanel, searchPanel, tabPanel and includedToolbar, keeping the included
 * layouts in step with the dialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class MediaDialogBinding2 extends SearchHeaderBaseBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		// Slot 0 is the root, slot 1 the inner layout that holds the card includes, slots 2 to 5
		// the included bindings and slots 6 to 21 the views with ids, 22 in all.
		ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
		sIncludes = includes;
		// The layout included in the root (slot 0) receives slot 5; the next line puts three
		// copies of one card layout inside slot 1 at slots 2, 3 and 4.
		includes.setIncludes(0, new String[]{"dialog_points_bubble_old"}, new int[]{5}, new int[]{R.layout.dialog_points_bubble_old});
		sIncludes.setIncludes(1, new String[]{"layout_image_text_button_card_view", "layout_image_text_button_card_view", "layout_image_text_button_card_view"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_image_text_button_card_view, R.layout.layout_image_text_button_card_view, R.layout.layout_image_text_button_card_view});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.guideline29, 6);
		sViewsWithIds.put(R.id.guideline28, 7);
		sViewsWithIds.put(R.id.guideline8, 8);
		sViewsWithIds.put(R.id.guideline16, 9);
		sViewsWithIds.put(R.id.materialCardView, 10);
		sViewsWithIds.put(R.id.tvDialogTitle, 11);
		sViewsWithIds.put(R.id.tvRemainingText, 12);
		sViewsWithIds.put(R.id.tvDialogMessage, 13);
		sViewsWithIds.put(R.id.clImageButton, 14);
		sViewsWithIds.put(R.id.btnDialogUpImage, 15);
		sViewsWithIds.put(R.id.cardSelectedMedia, 16);
		sViewsWithIds.put(R.id.ivSelectedMedia, 17);
		sViewsWithIds.put(R.id.ibDeleteMedia, 18);
		sViewsWithIds.put(R.id.ibVideoMedia, 19);
		sViewsWithIds.put(R.id.btnDialogCancel, 20);
		sViewsWithIds.put(R.id.btnDialogOk, 21);
	}

	public long mDirtyFlags = -1L;

	public MediaDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
	}

	private MediaDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 2 to 4 hold CheckItemBinding objects and slot 5 a TextBinding2, made by
		// mapBindings for the included layouts; the other arguments follow the base constructor's
		// order, not slot order.
		super(bindingComponent, root, (MaterialButton) bindings[20], (MaterialButton) bindings[21], (AppCompatImageButton) bindings[15], (TextBinding2) bindings[5], (CheckItemBinding) bindings[2], (CheckItemBinding) bindings[3], (CheckItemBinding) bindings[4], (MaterialCardView) bindings[16], (AppCompatImageButton) bindings[18], (AppCompatImageButton) bindings[19], (AppCompatImageView) bindings[17], (AppCompatEditText) bindings[13], (MaterialTextView) bindings[11], (MaterialTextView) bindings[12]);
		ConstraintLayout clImageButton = (ConstraintLayout) bindings[14];
		Guideline guideline16 = (Guideline) bindings[9];
		Guideline guideline28 = (Guideline) bindings[7];
		Guideline guideline29 = (Guideline) bindings[6];
		Guideline guideline8 = (Guideline) bindings[8];
		MaterialCardView materialCardView = (MaterialCardView) bindings[10];
		// Link the included bindings to this one
		ViewDataBinding includedToolbar = this.includedToolbar;
		if (includedToolbar != null) {
			// A contained binding passes its rebind requests up to this binding.
			setContainedBinding(includedToolbar);
		}
		ViewDataBinding moodPanel = this.moodPanel;
		if (moodPanel != null) {
			setContainedBinding(moodPanel);
		}
		ViewDataBinding searchPanel = this.searchPanel;
		if (searchPanel != null) {
			setContainedBinding(searchPanel);
		}
		ViewDataBinding tabPanel = this.tabPanel;
		if (tabPanel != null) {
			setContainedBinding(tabPanel);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Own flags are cleared first, then each included binding runs its pending work
			// through executeBindingsOn.
			this.mDirtyFlags = 0;
		}
		executeBindingsOn(moodPanel);
		executeBindingsOn(searchPanel);
		executeBindingsOn(tabPanel);
		executeBindingsOn(includedToolbar);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		// Reached only when this binding has nothing pending; the included bindings are asked in
		// the same order executeBindings runs them, stopping at the first with work left.
		if (this.moodPanel.hasPendingBindings()) {
			return true;
		}
		if (this.searchPanel.hasPendingBindings()) {
			return true;
		}
		if (this.tabPanel.hasPendingBindings()) {
			return true;
		}
		if (this.includedToolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The shown code only compares this flag with zero, so any nonzero value marks a pass
			// as pending.
			this.mDirtyFlags = 16;
		}
		this.moodPanel.invalidateAll();
		this.searchPanel.invalidateAll();
		this.tabPanel.invalidateAll();
		this.includedToolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
		// Passing the same owner down lets the included bindings follow this dialog's lifecycle.
		super.setLifecycleOwner(owner);
		this.moodPanel.setLifecycleOwner(owner);
		this.searchPanel.setLifecycleOwner(owner);
		this.tabPanel.setLifecycleOwner(owner);
		this.includedToolbar.setLifecycleOwner(owner);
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
