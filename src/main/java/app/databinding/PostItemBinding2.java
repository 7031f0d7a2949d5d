/*
 * Fills PostItemBaseBinding from a nineteen-slot array built by mapBindings: slot 0 is the root
 * card and slots 1 to 18 come from the id map below. Fifteen slots reach the superclass; the three
 * guidelines and the second verified icon are only cast into locals. Pending work is tracked by a
 * lock-guarded dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;


public final class PostItemBinding2 extends PostItemBaseBinding {


    /**
     * Each number is the index the constructor reads: tvDate maps to 2, bindings[2] is the
     * eleventh superclass argument, and the base class stores that argument as tvDate.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCategoryName, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.ivSenderProfile, 3);
        sViewsWithIds.put(R.id.ivIconVerified, 4);
        sViewsWithIds.put(R.id.guideline33, 5);
        sViewsWithIds.put(R.id.guideline34, 6);
        sViewsWithIds.put(R.id.guideline35, 7);
        sViewsWithIds.put(R.id.tvSenderName, 8);
        sViewsWithIds.put(R.id.ivReceiverProfile, 9);
        sViewsWithIds.put(R.id.tvReceiverName, 10);
        sViewsWithIds.put(R.id.tvMore, 11);
        sViewsWithIds.put(R.id.tvComment, 12);
        sViewsWithIds.put(R.id.ivCommentAttachment, 13);
        sViewsWithIds.put(R.id.ivPlayVideo, 14);
        sViewsWithIds.put(R.id.tvWriteComment, 15);
        sViewsWithIds.put(R.id.tvCommentsCount, 16);
        sViewsWithIds.put(R.id.ivUserMoreAction, 17);
        sViewsWithIds.put(R.id.ivIconVerifiedReceiver, 18);
    }

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll writes 1.
     */
    public long dirtyFlags = -1;

    public PostItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots are the root plus the 18 ids; slots for ids absent from the layout stay null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null,
                sViewsWithIds));
    }

    private PostItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot numbers; swapping two
        // same-typed slots, say 8 and 10, would compile and misname the views.
        super(bindingComponent, root, (MaterialCardView) bindings[0],
                (AppCompatImageView) bindings[13],
                (RoundedImageView) bindings[4],
                (AppCompatImageView) bindings[14],
                (RoundedImageView) bindings[9],
                (RoundedImageView) bindings[3],
                (AppCompatImageView) bindings[17],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[16],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[15]);
        // views without a field; the casts still check their types
        Guideline guideline33 = (Guideline) bindings[5];
        // A null slot also passes its cast, so a missing guideline is not caught here.
        Guideline guideline34 = (Guideline) bindings[6];
        Guideline guideline35 = (Guideline) bindings[7];
        // Slot 18 (ivIconVerifiedReceiver) has no field; only slot 4 (ivIconVerified) is exposed.
        RoundedImageView verifiedReceiverIcon = (RoundedImageView) bindings[18];

        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Attaches this binding to the root after its plain tag was cleared.
        setRootTag(root);
        // Last step, so the first scheduled rebind sees every field set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requested after the lock is released.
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
        // Any id is accepted; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field exists, so this never triggers a rebind.
        return false;
    }
}
