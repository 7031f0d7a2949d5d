/*
 * Binds a media composer dialog to ComposerBinding. The dialog has text fields, image action
 * buttons, a selected-media card with its image, OK and cancel buttons, and three copies of one
 * included card layout. mapBindings builds 17 slots from the include table and the id table, and
 * the constructor passes 16 views and bindings to the base, then registers the three nested
 * bindings as children. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner
 * each act on this binding and then on includeOne, includeTwo and includeThree, in that order.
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

public final class MediaDialogBinding extends ComposerBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Size 17 matches the slot count passed to mapBindings.
        includedLayouts =
            new ViewDataBinding.IncludedLayouts(17);
        // The root in slot 0 contains three includes of layout_image_text_button_card_view, bound
        // in the listed order to slots 1, 2 and 3. The constructor casts each of them to
        // CheckItemBinding.
        includedLayouts.setIncludes(
            0,  new String[] {"layout_image_text_button_card_view", "layout_image_text_button_card_view", "layout_image_text_button_card_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_image_text_button_card_view, R.layout.layout_image_text_button_card_view, R.layout.layout_image_text_button_card_view});
        viewIds = new SparseIntArray();
        // Ids take slots 4 to 16, after the root and the three include slots.
        viewIds.put(R.id.tvRemainingText, 4);
        viewIds.put(R.id.tvDialogMessage, 5);
        viewIds.put(R.id.clImageButton, 6);
        viewIds.put(R.id.btnDialogUpImage, 7);
        viewIds.put(R.id.cardSelectedMedia, 8);
        viewIds.put(R.id.ivSelectedMedia, 9);
        viewIds.put(R.id.ibDeleteMedia, 10);
        viewIds.put(R.id.ibVideoMedia, 11);
        viewIds.put(R.id.btnDialogCancel, 12);
        viewIds.put(R.id.btnDialogOk, 13);
        viewIds.put(R.id.txtUserIntimation, 14);
        viewIds.put(R.id.ibCropMedia, 15);
        viewIds.put(R.id.ibEditMedia, 16);
    }

    public long dirtyFlags = -1;

    public MediaDialogBinding(DataBindingComponent _bindingComponent, View _root ) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 17, includedLayouts, viewIds));
    }

    private MediaDialogBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The root in slot 0 is not passed to the base; only its tag is cleared below. The three
        // CheckItemBinding slots come fourth to sixth in the argument list.
        super(_bindingComponent, _root,
            (MaterialButton) _bindings[12],
            (MaterialButton) _bindings[13],
            (AppCompatImageButton) _bindings[7],
            (CheckItemBinding) _bindings[1],
            (CheckItemBinding) _bindings[2],
            (CheckItemBinding) _bindings[3],
            (MaterialCardView) _bindings[8],
            (AppCompatImageButton) _bindings[10],
            (AppCompatImageButton) _bindings[11],
            (AppCompatImageView) _bindings[9],
            (AppCompatEditText) _bindings[5],
            (MaterialTextView) _bindings[4],
            (MaterialTextView) _bindings[14],
            (AppCompatImageButton) _bindings[15],
            (AppCompatImageButton) _bindings[16],
            (ConstraintLayout) _bindings[6]);

        // The include fields were set by the base constructor. If the layout lacks an include, its
        // field is null, and these calls and invalidateAll below dereference it.
        setContainedBinding(this.includeOne);
        setContainedBinding(this.includeTwo);
        setContainedBinding(this.includeThree);

        ((ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears this binding's flag under the lock. Each nested binding then runs its own pending
        // work outside the lock.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.includeOne);
        executeBindingsOn(this.includeTwo);
        executeBindingsOn(this.includeThree);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Nested bindings are checked only after this binding's lock is released. The first one
        // with pending work ends the check early.
        if (this.includeOne.hasPendingBindings()) {
            return true;
        }
        if (this.includeTwo.hasPendingBindings()) {
            return true;
        }
        if (this.includeThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets this binding's own dirty bit, then invalidates all three nested bindings before
            // a single rebind request.
            dirtyFlags = 0x8L;
        }
        this.includeOne.invalidateAll();
        this.includeTwo.invalidateAll();
        this.includeThree.invalidateAll();

        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same owner, so all three observe with this dialog's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeOne.setLifecycleOwner(lifecycleOwner);
        this.includeTwo.setLifecycleOwner(lifecycleOwner);
        this.includeThree.setLifecycleOwner(lifecycleOwner);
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
