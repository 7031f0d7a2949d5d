/*
 * Connects the popup layout to MoodBaseBinding. mapBindings gathers nine views by id and the root
 * card. The private constructor passes the two buttons, the close card, the root card and three
 * texts up, and casts the inner layout and two images into locals. dirtyFlags, locked on this
 * object, is 1 after invalidateAll and 0 after executeBindings, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class PopupBinding extends MoodBaseBinding {

    /**
     * Ids map to slots 1 to 9; slot 0 is the root, which must be a MaterialCardView.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraintLayout, 1);
        viewIds.put(R.id.btn2, 2);
        viewIds.put(R.id.btn1, 3);
        viewIds.put(R.id.tvCounter, 4);
        viewIds.put(R.id.ivDynamicImage, 5);
        viewIds.put(R.id.tvTitle, 6);
        viewIds.put(R.id.tvMessage, 7);
        viewIds.put(R.id.cvClose, 8);
        viewIds.put(R.id.ivClose, 9);
    }

    public PopupBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots are the nine mapped ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIds));
    }
    private PopupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // btn1 (slot 3) is passed before btn2 (slot 2), and the texts go in the order counter,
        // message, title (slots 4, 7, 6).
        super(bindingComponent, view, (MaterialButton) bindings[3],
                (MaterialButton) bindings[2],
                (MaterialCardView) bindings[8],
                (MaterialCardView) bindings[0],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[6]);
        ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[1];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[9];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[5];
        ((MaterialCardView) bindings[0]).setTag(null);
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
