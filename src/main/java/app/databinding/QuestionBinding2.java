/*
 * Binds a question card layout with a MaterialCardView root to the two fields of
 * QuestionImageBinding. mapBindings fills eight slots. The private constructor passes slot 5 as
 * cvShare and slot 4 as ivQuestionImage, and casts the other five views only to check their types.
 * The layout has no variables, so only the dirty flag is set and cleared under the object lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;


public final class QuestionBinding2 extends QuestionImageBinding {

    /**
     * For example, R.id.cvShare maps to 5 and is cast to ConstraintLayout, and R.id.progressBar
     * maps to 7 and is cast to ProgressBar.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.containerQuestion, 1);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvQuestion, 2);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.clMedia, 3);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivQuestionImage, 4);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.cvShare, 5);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivClose, 6);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.progressBar, 7);
    }
    public long mDirtyFlags = -1L;

    public QuestionBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots, 0 to 7; a new id must take a slot below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private QuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows QuestionImageBinding's constructor, cvShare then ivQuestionImage; a cast
        // that does not match the layout throws ClassCastException.
        super(bindingComponent, root,(androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                                );
        // views without a field, cast only to check their types
        ConstraintLayout clMedia = (ConstraintLayout) bindings[3];
        ConstraintLayout containerQuestion = (ConstraintLayout) bindings[1];
        AppCompatImageView ivClose = (AppCompatImageView) bindings[6];
        ProgressBar progressBar = (ProgressBar) bindings[7];
        MaterialTextView tvQuestion = (MaterialTextView) bindings[2];
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero flag is enough for hasPendingBindings to return true.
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
        return false;
    }
}
