/*
 * Binds a post list item whose root is a ConstraintLayout to the view fields of AudioItemBinding.
 * The public constructor has mapBindings fill fifteen slots, with slot 0 as the root and slots 1
 * to 14 as the views in sViewsWithIds. The private constructor casts thirteen of them for the
 * parent and two only to check their types. The layout has no variables, so binding only sets and
 * clears mDirtyFlags under the object lock.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class PostItemBinding extends AudioItemBinding {

    /**
     * For example, R.id.ibLike maps to slot 13, which is cast to AppCompatImageButton and passed
     * third to the parent; R.id.txtTitle maps to slot 10 and is passed last.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.cvProfile, 1);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.rivProfile, 2);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.circularProgressView, 3);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivIconVerified, 4);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.ibActive, 5);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline18, 6);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvCategoryType, 7);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvUserName, 8);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvStatus, 9);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.txtTitle, 10);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivComment, 11);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvCommentsCount, 12);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.ibLike, 13);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivUserMoreAction, 14);
    }
    /**
     * All bits set at creation, so the item is dirty before its first pass.
     */
    public long mDirtyFlags = -1L;

    public PostItemBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fifteen slots, 0 to 14; a new id must take a slot below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, not slot order, so slot 0, the root
        // itself, goes in seventh. Each cast must match the layout's view type, or construction
        // throws ClassCastException.
        super(bindingComponent, root,(com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
                                , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
                                , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
                                , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
                                , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                                , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
                                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                                );
        // views without a field, cast only to check their types
        ConstraintLayout cvProfile = (ConstraintLayout) bindings[1];
        Guideline guideline18 = (Guideline) bindings[6];
    // Clears the tag of the view held in the parent's rootLayout field before setRootTag stores
    // this binding on root.
    this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero flag marks pending work; requestRebind then schedules executeBindings
                // outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Only clears the flag; no view is written.
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change causes a rebind.
        return false;
    }
}
