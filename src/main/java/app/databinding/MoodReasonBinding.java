/*
 * Binds a mood-reason bottom sheet with a title, an edit field and mood, close and submit
 * controls, and no data variables. Nine ids map to slots 1 to 9, and mapBindings fills ten slots.
 * The private constructor passes five views, including the root in slot 0, to the superclass. A
 * lock-guarded dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class MoodReasonBinding extends SearchBarBinding {

    /**
     * -1 sets every bit, so a bind is pending even before the constructor's invalidateAll stores
     * 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 4 holds the view with id tvDialogReasonEditText, which the constructor casts to
     * AppCompatEditText.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so a bind only clears the flag; the flag goes from 1 to
            // 0 after the first one.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIndexMap.put(R.id.constraintLayoutBS, 1);
        viewIndexMap.put(R.id.tvDialogTitle, 2);
        viewIndexMap.put(R.id.tvDialogReason, 3);
        viewIndexMap.put(R.id.tvDialogReasonEditText, 4);
        viewIndexMap.put(R.id.btnMoodData, 5);
        viewIndexMap.put(R.id.cvMood, 6);
        viewIndexMap.put(R.id.ivClose, 7);
        viewIndexMap.put(R.id.cvSubmit, 8);
        viewIndexMap.put(R.id.ivSubmit, 9);
    }

    public MoodReasonBinding(DataBindingComponent component, View view) {
        // 10 is the top index, 9, plus one.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIndexMap));
    }

    private MoodReasonBinding(DataBindingComponent component, View view, Object[] objectsFromLayout) {
        // Slots 0, 5, 7, 4 and 2 reach the superclass in that order; slots 1, 3, 6, 8 and 9 are
        // only cast into locals below.
        super(component, view, (CoordinatorLayout) objectsFromLayout[0], (MaterialButton) objectsFromLayout[5], (AppCompatImageView) objectsFromLayout[7], (AppCompatEditText) objectsFromLayout[4], (MaterialTextView) objectsFromLayout[2]);
        ConstraintLayout constraintLayoutBS = (ConstraintLayout) objectsFromLayout[1];
        MaterialCardView cvMood = (MaterialCardView) objectsFromLayout[6];
        MaterialCardView cvSubmit = (MaterialCardView) objectsFromLayout[8];
        AppCompatImageView ivSubmit = (AppCompatImageView) objectsFromLayout[9];
        MaterialTextView tvDialogReason = (MaterialTextView) objectsFromLayout[3];
        // Clears container's tag, attaches this binding to the root, then marks the binding dirty
        // and requests its first bind.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the variable and still reports it as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }
}
