/*
 * Binds an audio trimming layout. mapBindings walks the root view once and fills a 12-slot array,
 * and the private constructor hands the typed views to RangeFilterBinding, tags the root and
 * schedules a rebind. No variables or observable fields are handled, so the dirty flag is the only
 * state. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.utils.range_seekbar.RangeSeekBar;

public final class AudioTrimBinding extends RangeFilterBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * highest slot, 11, gives an array size of 12.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views With IDs
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialTextView2, 1);
        sViewsWithIds.put(R.id.txtStartTime, 2);
        sViewsWithIds.put(R.id.txtStart, 3);
        sViewsWithIds.put(R.id.txtTrimmedTime, 4);
        sViewsWithIds.put(R.id.txtTrimmed, 5);
        sViewsWithIds.put(R.id.txtEndTime, 6);
        sViewsWithIds.put(R.id.txtEnd, 7);
        sViewsWithIds.put(R.id.rangeSeekBar, 8);
        sViewsWithIds.put(R.id.btnAudioFromStorage, 9);
        sViewsWithIds.put(R.id.play, 10);
        sViewsWithIds.put(R.id.ibDelete, 11);
    }

    /**
     * Starts at -1, which has every bit set, so the binding counts as dirty from construction. The
     * constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1;

    public AudioTrimBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to mapBindings must cover every slot in sViewsWithIds plus the root at
        // slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AudioTrimBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (com.google.android.material.button.MaterialButton) bindings[9],
                (com.zenrevel.android.activity.ui.utils.range_seekbar.RangeSeekBar) bindings[8],
                (com.google.android.material.textview.MaterialTextView) bindings[6],
                (com.google.android.material.textview.MaterialTextView) bindings[2],
                (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        // Each cast throws ClassCastException if the layout puts a view of a different type in
        // that slot.
        final MaterialButton btnAudioFromStorage = (MaterialButton) bindings[9];
        final AppCompatImageView ibDelete = (AppCompatImageView) bindings[11];
        final MaterialTextView materialTextView2 = (MaterialTextView) bindings[1];
        final AppCompatImageView play = (AppCompatImageView) bindings[10];
        final RangeSeekBar rangeSeekBar = (RangeSeekBar) bindings[8];
        final MaterialTextView txtEnd = (MaterialTextView) bindings[7];
        final MaterialTextView txtEndTime = (MaterialTextView) bindings[6];
        final MaterialTextView txtStart = (MaterialTextView) bindings[3];
        final MaterialTextView txtStartTime = (MaterialTextView) bindings[2];
        final MaterialTextView txtTrimmed = (MaterialTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared and records this binding on the root view.
        // invalidateAll comes last, so the rebind is requested only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
