/*
 * Binds an audio recording and playback layout with no data variables. The public constructor has
 * mapBindings fill a 16-slot array: the root at 0 and fifteen views by id at 1 to 15. The private
 * constructor picks views from that array and passes them to AudioPlayerBaseBinding in the order
 * that constructor takes. Dirty-flag handling is the same as in the other bindings here: -1 at
 * start, 1 after invalidateAll, and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class RecordingPlayerBinding extends AudioPlayerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // These numbers are the array indexes the private constructor casts by, so renumbering an
        // entry means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtSeconds, 2);
        sViewsWithIds.put(R.id.constraintLayoutRecording, 3);
        sViewsWithIds.put(R.id.clRecording, 4);
        sViewsWithIds.put(R.id.ivRecording, 5);
        sViewsWithIds.put(R.id.textView9, 6);
        sViewsWithIds.put(R.id.clPlayRecording, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.seekBarHint, 9);
        sViewsWithIds.put(R.id.seekBarCurrentHint, 10);
        sViewsWithIds.put(R.id.btnStartStopRecording, 11);
        sViewsWithIds.put(R.id.txtPauseResume, 12);
        sViewsWithIds.put(R.id.btnAudioFromStorage, 13);
        sViewsWithIds.put(R.id.ibPlay, 14);
        sViewsWithIds.put(R.id.ibDelete, 15);
    }

    public long mDirtyFlags = -1L;


    public RecordingPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen ids. The array size must exceed the highest index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped once
    private RecordingPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 13
        // (btnAudioFromStorage) comes first and slot 11 (btnStartStopRecording) second. Slots 1, 3
        // and 6 are mapped but not passed.
        super(bindingComponent, root,
                ((MaterialButton) bindings[13]),
                ( ((MaterialButton) bindings[11])),
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[4],
                (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[5],
                (ConstraintLayout) bindings[0],
                ((AppCompatSeekBar) bindings[8]),
                ((MaterialTextView) bindings[10]),
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[2]);
        // Clears the tag on the base-class view consToolbarReplyTo before setRootTag attaches this
        // binding to the root.
        consToolbarReplyTo.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
