/*
 * Binds a bottom-sheet list layout that declares no data variables. The static map gives each view
 * id a slot, and the public constructor has mapBindings fill a nine-slot array. The private
 * constructor passes the typed views up to the superclass and schedules a first bind. Pending work
 * is one flag guarded by the object's lock: invalidateAll raises it and executeBindings clears it,
 * with nothing else to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class AudioPrivacyBinding extends ListScreenBinding {

    /**
     * Starts at -1, so every bit is set and the binding reports pending work until the
     * constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is not listed
     * here and holds the root, so eight ids plus the root make the nine slots requested below.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.constraintLayoutBS, 1);
        viewIndexMap.put(R.id.view, 2);
        viewIndexMap.put(R.id.tvDialogTitle, 3);
        viewIndexMap.put(R.id.rvAudioPrivacy, 4);
        viewIndexMap.put(R.id.cvClose, 5);
        viewIndexMap.put(R.id.ivClose, 6);
        viewIndexMap.put(R.id.cvSubmit, 7);
        viewIndexMap.put(R.id.ivSubmit, 8);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so only the flag write is done under the monitor.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or expressions there is nothing to push to views, so clearing the
            // flag is the whole bind and hasPendingBindings turns false.
            mDirtyFlags = 0L;
        }
    }

    public AudioPrivacyBinding(DataBindingComponent component, View view) {
        // 9 is the highest index in viewIndexMap, 8, plus one; a view missing from the layout
        // leaves its slot null, and casting null does not throw.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIndexMap));
    }

    private AudioPrivacyBinding(DataBindingComponent component, View view, Object[] objectsFromLayout) {
        // Four of the cast values reach super; the remaining casts still throw
        // ClassCastException on a type mismatch.
        super(component, view, (CoordinatorLayout) objectsFromLayout[0], (MaterialCardView) objectsFromLayout[7], (RecyclerView) objectsFromLayout[4], (MaterialTextView) objectsFromLayout[3]);
        ConstraintLayout constraintLayoutBS = (ConstraintLayout) objectsFromLayout[1];
        MaterialCardView cvClose = (MaterialCardView) objectsFromLayout[5];
        AppCompatImageView ivClose = (AppCompatImageView) objectsFromLayout[6];
        AppCompatImageView ivSubmit = (AppCompatImageView) objectsFromLayout[8];
        View view2 = (View) objectsFromLayout[2];
        // The order runs: clear container's tag, attach this binding to the root view, then
        // invalidateAll moves the flags from -1 to 1 and requests the first bind.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, because the layout has no variables to
        // receive it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
