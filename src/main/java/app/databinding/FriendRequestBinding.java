/*
 * Binds a friend-request card whose root is a MaterialCardView. Twelve slots are mapped, and all
 * of them, the root included, are passed as typed views to ProfileCardBaseBinding. No variables
 * are bound, so the methods below only keep a dirty flag that invalidateAll sets and schedules and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public final class FriendRequestBinding extends ProfileCardBaseBinding {
    /**
     * The root is slot 0 and is not listed here; ids fill slots 1 to 11, giving 12 slots in all.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    static
    {
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(R.id.tvName, 2);
        VIEW_IDS.put(R.id.ivIconVerified, 3);
        VIEW_IDS.put(R.id.ivProfile, 4);
        VIEW_IDS.put(R.id.llAcceptReject, 5);
        VIEW_IDS.put(R.id.ibAccept, 6);
        VIEW_IDS.put(R.id.ibReject, 7);
        VIEW_IDS.put(R.id.tvMood, 8);
        VIEW_IDS.put(R.id.textMood, 9);
        VIEW_IDS.put(R.id.textDate, 10);
        VIEW_IDS.put(R.id.tvCenterText, 11);
    }

    public FriendRequestBinding(DataBindingComponent bindingComponent, View root) {
        // The layout's views are mapped once and handed to the field-assigning constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private FriendRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 11 becomes an argument, and the argument order decides which field
        // holds which view. For example, slot 9 (textMood) is passed as a MaterialButton, and slot
        // 3 (ivIconVerified) as a RoundedImageView.
        super(
                bindingComponent,
                root,
                (MaterialCardView) bindings[0],
                (LinearLayout) bindings[1],
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[7],
                (RoundedImageView) bindings[3],
                (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[5],
                (MaterialTextView) bindings[10],
                (MaterialButton) bindings[9],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[2]
        );
        // cardView, set by the base constructor, has its mapping tag cleared before setRootTag
        // tags the root with this binding.
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass, as no expressions read variables.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules a pass that ends in executeBindings. hasPendingBindings stays true until then.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }
}
