/*
 * Binds one audio list row to ProfileBaseBinding2. mapBindings gathers the play icon, the title
 * and duration texts and the root, and the private constructor passes them up. invalidateAll,
 * executeBindings and hasPendingBindings share the dirtyFlags field under this object's lock: it
 * holds 1 after construction and 0 after a binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class AudioItemBinding2 extends ProfileBaseBinding2 {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ibPlay, 1);
        viewIds.put(R.id.txtAudioTitle, 2);
        viewIds.put(R.id.txtAudioDuration, 3);
    }

    public AudioItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Four slots are the three mapped ids plus the root at slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }
    private AudioItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The duration text (slot 3) is passed ahead of the title (slot 2), so the argument order
        // does not follow the slot numbers.
        super(bindingComponent, view, (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
