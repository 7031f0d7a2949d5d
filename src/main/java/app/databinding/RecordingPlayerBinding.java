package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import binding.BindingIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

/**
 * Binds the recording player layout. The views are looked up once, in the public constructor, and
 * then handed to the base class.
 */
public final class RecordingPlayerBinding extends AudioPlayerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so the slots here run
        // from 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.txtTitle, 1);
        sViewsWithIds.put(R.ViewIds.txtSeconds, 2);
        sViewsWithIds.put(R.ViewIds.constraintLayoutRecording, 3);
        sViewsWithIds.put(R.ViewIds.clRecording, 4);
        sViewsWithIds.put(R.ViewIds.ivRecording, 5);
        sViewsWithIds.put(R.ViewIds.textView9, 6);
        sViewsWithIds.put(R.ViewIds.clPlayRecording, 7);
        sViewsWithIds.put(R.ViewIds.seekBar, 8);
        sViewsWithIds.put(R.ViewIds.seekBarHint, 9);
        sViewsWithIds.put(R.ViewIds.seekBarCurrentHint, 10);
        sViewsWithIds.put(R.ViewIds.btnStartStopRecording, 11);
        sViewsWithIds.put(R.ViewIds.txtPauseResume, 12);
        sViewsWithIds.put(R.ViewIds.btnAudioFromStorage, 13);
        sViewsWithIds.put(R.ViewIds.ibPlay, 14);
        sViewsWithIds.put(R.ViewIds.ibDelete, 15);
    }

    public long mDirtyFlags = -1L;


    public RecordingPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must be one more than the highest slot (15), or mapBindings has no room for
        // the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped once
    private RecordingPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot registered above for that view; bindings[0] is the root
        // ConstraintLayout.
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
        containerThree.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        // Replaces the initial -1 with 1 before m() runs.
        i();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            // Any nonzero flag value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        m();
    }


}
