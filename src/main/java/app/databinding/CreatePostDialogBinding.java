/*
 * Binds a dialog layout with a ConstraintLayout root that embeds four other layouts: one
 * dialog_points_bubble_old inside the root, and three layout_image_text_button_card_view copies
 * inside the view in slot 1. The constructor maps twenty-two slots, passes views and the four
 * included bindings to MainCardBaseBinding, and makes this binding the parent of each included
 * one. Every lifecycle method then fans out: executeBindings, hasPendingBindings, invalidateAll
 * and setLifecycleOwner act on this binding's own flag or owner and then on each included binding
 * in turn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class CreatePostDialogBinding extends MainCardBaseBinding {
    /**
     * Sized for 22 slots, the same count passed to mapBindings. Each setIncludes entry below names
     * the parent slot, the include tags, the slots the child bindings go to and their layout
     * resources.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static
    {
        // Within the root (slot 0), the include tagged dialog_points_bubble_old is inflated as a
        // binding into slot 5.
        INCLUDES.setIncludes(0,
                new String[]{"dialog_points_bubble_old"},
                new int[]{5},
                new int[]{R.layout.dialog_points_bubble_old});
        // Within the view in slot 1, three includes of the same layout go to slots 2, 3 and 4.
        // Each therefore gets its own binding object.
        INCLUDES.setIncludes(1,
                new String[]{"layout_image_text_button_card_view", "layout_image_text_button_card_view", "layout_image_text_button_card_view"},
                new int[]{2, 3, 4},
                new int[]{R.layout.layout_image_text_button_card_view,R.layout.layout_image_text_button_card_view, R.layout.layout_image_text_button_card_view});
        // Plain views start at slot 6, after the root, the slot-1 container and the included slots
        // 2 to 5. The four guidelines and materialCardView (slots 6 to 10) are mapped, but no
        // field keeps them.
        VIEW_IDS.put(R.id.guideline29, 6);
        VIEW_IDS.put(R.id.guideline28, 7);
        VIEW_IDS.put(R.id.guideline8, 8);
        VIEW_IDS.put(R.id.guideline16, 9);
        VIEW_IDS.put(R.id.materialCardView, 10);
        VIEW_IDS.put(R.id.tvDialogTitle, 11);
        VIEW_IDS.put(R.id.tvRemainingText, 12);
        VIEW_IDS.put(R.id.tvDialogMessage, 13);
        VIEW_IDS.put(R.id.clImageButton, 14);
        VIEW_IDS.put(R.id.btnDialogUpImage, 15);
        VIEW_IDS.put(R.id.cardSelectedMedia, 16);
        VIEW_IDS.put(R.id.ivSelectedMedia, 17);
        VIEW_IDS.put(R.id.ibDeleteMedia, 18);
        VIEW_IDS.put(R.id.ibVideoMedia, 19);
        VIEW_IDS.put(R.id.btnDialogCancel, 20);
        VIEW_IDS.put(R.id.btnDialogOk, 21);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;

    public CreatePostDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The layout's views are mapped once and handed to the field-assigning constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }

    private CreatePostDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 2 to 4 hold included bindings rather than views, so they are cast to
        // TextBinding2 and CheckItemBinding.
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[20],
                (MaterialButton) bindings[21],
                (AppCompatImageButton) bindings[15],
                (TextBinding2) bindings[5],
                (CheckItemBinding) bindings[2],
                (CheckItemBinding) bindings[3],
                (CheckItemBinding) bindings[4],
                (MaterialCardView) bindings[16],
                (ConstraintLayout) bindings[14],
                (AppCompatImageButton) bindings[18],
                (AppCompatImageButton) bindings[19],
                (AppCompatImageView) bindings[17],
                (AppCompatEditText) bindings[13],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[12]
        );
        // Included layouts report their changes to this binding
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        if (this.firstButton != null) {
            setContainedBinding(this.firstButton);
        }
        if (this.secondButton != null) {
            setContainedBinding(this.secondButton);
        }
        if (this.thirdButton != null) {
            setContainedBinding(this.thirdButton);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The root and the slot-1 container had their tags cleared just above. The root is now
        // tagged with this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only this binding's own flag is reset under the lock; the included bindings run after
        // the lock is released.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending pass, so one pass on the dialog
        // also refreshes all four embedded layouts.
        executeBindingsOn(firstButton);
        executeBindingsOn(secondButton);
        executeBindingsOn(thirdButton);
        executeBindingsOn(headerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

        }
        // Any included binding with work pending makes the whole dialog pending, even when this
        // binding's own flag is 0.
        if (this.firstButton.hasPendingBindings()) {
            return true;
        }
        if (this.secondButton.hasPendingBindings()) {
            return true;
        }
        if (this.thirdButton.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty. The included bindings are invalidated
            // next so the coming pass refreshes them too.
            dirtyFlags = 16;
        }
        this.firstButton.invalidateAll();
        this.secondButton.invalidateAll();
        this.thirdButton.invalidateAll();
        this.headerView.invalidateAll();
        // Requested only after all four included bindings are marked, so one scheduled pass covers
        // them all.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding so that all of them follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstButton.setLifecycleOwner(lifecycleOwner);
        this.secondButton.setLifecycleOwner(lifecycleOwner);
        this.thirdButton.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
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
