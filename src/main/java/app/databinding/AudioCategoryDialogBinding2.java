/*
 * Wraps the audio-category dialog layout. Eleven slots are filled by mapBindings from the id table
 * and six of them are passed to the base constructor. The binding then tags the root and requests
 * its first rebind. The dirty flag is the only state: invalidateAll sets it to one,
 * executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class AudioCategoryDialogBinding2 extends AudioCategoryDialogBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.constraintLayoutBS, 1);
        VIEW_IDS.put(R.id.view, 2);
        VIEW_IDS.put(R.id.tvDialogTitle, 3);
        VIEW_IDS.put(R.id.tvDialogSubTitle, 4);
        VIEW_IDS.put(R.id.edtSearchQuery, 5);
        VIEW_IDS.put(R.id.rvAudioCategory, 6);
        VIEW_IDS.put(R.id.cvClose, 7);
        VIEW_IDS.put(R.id.ivClose, 8);
        VIEW_IDS.put(R.id.cvSubmit, 9);
        VIEW_IDS.put(R.id.ivSubmit, 10);
    }

    public AudioCategoryDialogBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEW_IDS));
    }

    private AudioCategoryDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base arguments come from slots 0, 7, 5, 6, 4 and 3 in that order, so the base's
        // parameter order, not the table order, decides which view lands where. Slots 1, 2, 8, 9
        // and 10 are only located.
        super(bindingComponent, view, (CoordinatorLayout) bindings[0], (MaterialCardView) bindings[7], (AppCompatEditText) bindings[5], (RecyclerView) bindings[6], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        this.constraintLayoutBS.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the lock is released, so the flag is already 1 when the rebind checks for
        // pending work.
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
