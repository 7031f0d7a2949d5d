/*
 * Binds a bottom-sheet layout to typed view references: a CoordinatorLayout root and nine views
 * with ids, with no variables or expressions to evaluate. The public constructor maps the view
 * tree into a ten-slot array. The private constructor casts the slots to their view types and
 * hands four of them to the base binding. The dirty-flag methods only track whether a rebind is
 * still pending.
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


public final class AudioCategorySheetBinding extends CardListBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids use
     * slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public AudioCategorySheetBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root plus the nine ids in sViewsWithIds. For example,
        // R.id.rvAudioCategory maps to 5, so bindings[5] becomes the RecyclerView argument, and
        // R.id.cvClose maps to 6, so it becomes the MaterialCardView argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AudioCategorySheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (MaterialCardView) bindings[6], (RecyclerView) bindings[5], (MaterialTextView) bindings[3]);
        // -1L marks every bit dirty until invalidateAll at the end sets the single flag this
        // binding uses.
        this.mDirtyFlags = -1L;
        // Type checks for mapped views the base binding does not hold
        ConstraintLayout sheetLayout = (ConstraintLayout) bindings[1];
        MaterialCardView submitCard = (MaterialCardView) bindings[8];
        AppCompatImageView closeIcon = (AppCompatImageView) bindings[7];
        AppCompatImageView submitIcon = (AppCompatImageView) bindings[9];
        MaterialTextView subtitleText = (MaterialTextView) bindings[4];
        View dividerView = (View) bindings[2];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayoutBS, 1);
        sparseIntArray.put(R.id.view, 2);
        sparseIntArray.put(R.id.tvDialogTitle, 3);
        sparseIntArray.put(R.id.tvDialogSubTitle, 4);
        sparseIntArray.put(R.id.rvAudioCategory, 5);
        sparseIntArray.put(R.id.cvClose, 6);
        sparseIntArray.put(R.id.ivClose, 7);
        sparseIntArray.put(R.id.cvSubmit, 8);
        sparseIntArray.put(R.id.ivSubmit, 9);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
