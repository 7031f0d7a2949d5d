/*
 * Binds the audio settings dialog layout to typed view references. The public constructor scans
 * the root view once with mapBindings, which fills a 21-slot array from the VIEW_IDS table with
 * the root in slot 0. The private constructor then casts chosen slots and hands them to the base
 * binding. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags: invalidation
 * marks it nonzero and requests a rebind, and execution only clears it, because no variable values
 * are applied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class AudioSettingsDialogBinding extends RecorderSettingsBinding  {

    /**
     * Maps each view resource id to its slot in the bindings array; for example R.id.seekBar goes
     * to slot 2, which the constructor casts to AppCompatSeekBar.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.clPlayRecording, 1);
        VIEW_IDS.put(R.id.seekBar, 2);
        VIEW_IDS.put(R.id.seekBarHint, 3);
        VIEW_IDS.put(R.id.seekBarCurrentHint, 4);
        VIEW_IDS.put(R.id.clAudioSettings, 5);
        VIEW_IDS.put(R.id.ibDelete, 6);
        VIEW_IDS.put(R.id.ibPlay, 7);
        VIEW_IDS.put(R.id.btnSubmit, 8);
        VIEW_IDS.put(R.id.tvDialogTitle, 9);
        VIEW_IDS.put(R.id.edtAudioTitle, 10);
        VIEW_IDS.put(R.id.clCategory, 11);
        VIEW_IDS.put(R.id.tvDialogSubtext, 12);
        VIEW_IDS.put(R.id.btnDialogSelectCategory, 13);
        VIEW_IDS.put(R.id.tvDialogSubtext2, 14);
        VIEW_IDS.put(R.id.btnDialogSelectBgAudio, 15);
        VIEW_IDS.put(R.id.clLanguageAndPrivacy, 16);
        VIEW_IDS.put(R.id.txtLanguage, 17);
        VIEW_IDS.put(R.id.btnLanguage, 18);
        VIEW_IDS.put(R.id.txtPrivacy, 19);
        VIEW_IDS.put(R.id.btnPrivacy, 20);
    }

    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true even before the first
     * invalidateAll; reads and writes are guarded by synchronizing on this binding.
     */
    public long dirtyFlags = -1L;

    public AudioSettingsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is one more than the highest slot in VIEW_IDS (20), which leaves slot 0 for the root
        // NestedScrollView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEW_IDS));
    }

    private AudioSettingsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in its parameter order, starting with 15, 13, 18, 20
        // and 8; all five are MaterialButton, so only this order decides which button each field
        // gets.
        super(bindingComponent, root, (MaterialButton) bindings[15], (MaterialButton) bindings[13],
                (MaterialButton) bindings[18], (MaterialButton) bindings[20], (MaterialButton) bindings[8],
                (AppCompatEditText) bindings[10], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7], (AppCompatSeekBar) bindings[2],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        // views the base binding keeps no field for are only type-checked
        final ConstraintLayout clAudioSettings = (ConstraintLayout) bindings[5];
        final ConstraintLayout clCategory = (ConstraintLayout) bindings[11];
        final ConstraintLayout clLanguageAndPrivacy = (ConstraintLayout) bindings[16];
        final ConstraintLayout clPlayRecording = (ConstraintLayout) bindings[1];
        final MaterialTextView tvDialogSubtext = (MaterialTextView) bindings[12];
        final MaterialTextView tvDialogSubtext2 = (MaterialTextView) bindings[14];
        final MaterialTextView tvDialogTitle = (MaterialTextView) bindings[9];
        final MaterialTextView txtLanguage = (MaterialTextView) bindings[17];
        final MaterialTextView txtPrivacy = (MaterialTextView) bindings[19];
        ((NestedScrollView) bindings[0]).setTag(null);
        // The root's layout tag, which mapBindings used to find it, was cleared just above;
        // setRootTag now stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view values are written here.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so callers see every variable as
        // accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
