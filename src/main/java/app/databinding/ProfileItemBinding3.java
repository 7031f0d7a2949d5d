/*
 * Concrete binding built from a six-slot array: slot 0 is the root, cast to MaterialCardView, and
 * only slot 1, the view with id rivProfile, reaches ProfileItemBaseBinding as its image view. The
 * name text, both subtexts and the guideline are cast into locals and dropped, so they get no
 * field. A lock-guarded dirty flag, set by invalidateAll and cleared by executeBindings, is the
 * only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class ProfileItemBinding3 extends ProfileItemBaseBinding {


    /**
     * Slots 1 to 5 in the order the constructor reads them; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rivProfile, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.guideline32, 3);
        sViewsWithIds.put(R.id.txtSubText, 4);
        sViewsWithIds.put(R.id.txtOClubSubText, 5);
    }

    /**
     * -1 reads as pending until invalidateAll replaces it.
     */
    public long dirtyFlags = -1;

    public ProfileItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
                sViewsWithIds));
    }

    private ProfileItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The view with id rivProfile must be an AppCompatImageView or a subclass, or construction
        // throws ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);
        // views without a field; the casts still check their types
        Guideline guideline32 = (Guideline) bindings[3];
        MaterialTextView nameText = (MaterialTextView) bindings[2];
        MaterialTextView clubSubText = (MaterialTextView) bindings[5];
        MaterialTextView subText = (MaterialTextView) bindings[4];

        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Stores this binding on the root after its plain tag was cleared.
        setRootTag(root);
        // Last, so fields are set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered.
        return false;
    }
}
