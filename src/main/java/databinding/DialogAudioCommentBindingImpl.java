/*
 * Finds the audio comment dialog's nine views by id and passes them, cast to their widget types,
 * to AudioCommentBinding in constructor order. The dialog binds no variables: setVariable stores
 * nothing, and executeBindings only marks the binding clean.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public class DialogAudioCommentBindingImpl extends AudioCommentBinding {

    /**
     * Slots 1 to 9 follow the constructor's parameter order. Adding a view means a new id here, a
     * larger array size and a new cast at the same index.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etComment, 1);
        sViewsWithIds.put(R.id.tvRemaining, 2);
        sViewsWithIds.put(R.id.btnAddMedia, 3);
        sViewsWithIds.put(R.id.cvMedia, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.btnRemoveMedia, 6);
        sViewsWithIds.put(R.id.ivVideoMark, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.btnSend, 9);
    }

    /**
     * -1 marks everything dirty until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogAudioCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root in slot 0 and the nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogAudioCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout; a mismatch throws ClassCastException when
        // the dialog is built.
        super(bindingComponent, root, (AppCompatEditText) bindings[1], (MaterialTextView) bindings[2],
                (AppCompatImageButton) bindings[3], (MaterialCardView) bindings[4], (AppCompatImageView) bindings[5],
                (AppCompatImageButton) bindings[6], (AppCompatImageButton) bindings[7], (MaterialButton) bindings[8],
                (MaterialButton) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this lock, because hasPendingBindings and executeBindings also read or write
        // mDirtyFlags.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
