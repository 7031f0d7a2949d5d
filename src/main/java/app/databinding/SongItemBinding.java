/*
 * Binds a song list item layout with no data variables. mapBindings fills a 12-slot array: the
 * root at 0 and eleven views by id at 1 to 11. The private constructor passes only the
 * ConstraintLayout at slot 1 to ProfileHeaderBaseBinding. The other views are located by
 * mapBindings but kept by no field here. executeBindings clears the dirty flag that invalidateAll
 * sets, and hasPendingBindings reports whether that flag is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zenrevel.android.activity.R;

public final class SongItemBinding extends ProfileHeaderBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the one view passed on to the base class. Its cast in the private constructor
        // depends on this index.
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.song_progress_view, 2);
        sViewsWithIds.put(R.id.song_anti_progress_view, 3);
        sViewsWithIds.put(R.id.rivProfile, 4);
        sViewsWithIds.put(R.id.guideline18, 5);
        sViewsWithIds.put(R.id.tvCategoryType, 6);
        sViewsWithIds.put(R.id.tvUserName, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.ibLike, 10);
        sViewsWithIds.put(R.id.ivUserMoreAction, 11);
    }

    public long mDirtyFlags = -1L;


    public SongItemBinding(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // 12 slots cover the root plus the eleven ids, whose highest index is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                12, null, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped once
    private SongItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1]);
        ConstraintLayout rootV = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        rootV.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind so executeBindings runs once.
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
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
