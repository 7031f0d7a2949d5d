/*
 * Binds a card layout whose root is a LinearLayout. The constructor maps seventeen binding slots
 * from the view tree and passes thirteen of them, as typed views, to CardActivityBindingBase. No
 * layout variables or observable fields are bound, so the remaining methods only track whether a
 * rebind was requested: invalidateAll sets the dirty flag and schedules a pass, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class ActivityCardBinding extends CardActivityBindingBase {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * ids start at 1, and the count passed below is 17 for slots 0 to 16.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static
    {
        VIEW_IDS.put(R.id.containerQuestion, 1);
        VIEW_IDS.put(R.id.cardIvActivityType, 2);
        VIEW_IDS.put(R.id.ivActivityType, 3);
        VIEW_IDS.put(R.id.cardTooltip, 4);
        VIEW_IDS.put(R.id.tvTooltip, 5);
        VIEW_IDS.put(R.id.tvQuestion, 6);
        VIEW_IDS.put(R.id.tvExternalContent, 7);
        VIEW_IDS.put(R.id.clMedia, 8);
        VIEW_IDS.put(R.id.ivQuestionImage, 9);
        VIEW_IDS.put(R.id.ivPlayVideo, 10);
        VIEW_IDS.put(R.id.ibFirst, 11);
        VIEW_IDS.put(R.id.ibSecond, 12);
        VIEW_IDS.put(R.id.progressBar, 13);
        VIEW_IDS.put(R.id.ibMenu, 14);
        VIEW_IDS.put(R.id.cardActivityRemove, 15);
        VIEW_IDS.put(R.id.ivActivityRemove, 16);
    }

    /**
     * Starts with every bit set so the binding reports pending work at once. The constructor's
     * invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ActivityCardBinding(DataBindingComponent bindingComponent, View root) {
        // The layout's views are mapped once and handed to the field-assigning constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private ActivityCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order decides which field holds each view. For example, cardActivityRemove
        // sits in slot 15 and becomes cardFirst, while containerQuestion in slot 1 becomes
        // cardFourth. Slots 8, 13 and 16 are found but kept in no field.
        super(
                bindingComponent,
                root,
                (MaterialCardView) bindings[15],
                (MaterialCardView) bindings[2],
                (MaterialCardView) bindings[4],
                (MaterialCardView) bindings[1],
                (MaterialButton) bindings[11],
                (AppCompatImageButton) bindings[14],
                (MaterialButton) bindings[12],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[9],
                (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just above. The root is now tagged with this binding so the
        // binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag to 0 is the whole pass, since no variables feed any view. After it,
        // hasPendingBindings returns false.
        synchronized (this) {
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
        // Asks the base class to schedule a pass that ends in executeBindings. The flag set above
        // keeps hasPendingBindings true until then.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observed fields, so no change ever asks for a rebind.
        return false;
    }
}
