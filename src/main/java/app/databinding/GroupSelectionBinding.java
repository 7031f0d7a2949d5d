/*
 * Binds a selection screen to RadioOptionsBinding, including one nested layout whose binding is
 * driven from here. The screen has tabs, category and search inputs, a result list, select-all
 * controls and action buttons. mapBindings fills 22 slots using both the id table and the include
 * table, and the nested binding is registered as a child. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each handle this binding's own flag or state and then
 * forward to the nested binding, so includedBar must be non-null once the base constructor has
 * stored it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;
import androidx.appcompat.widget.AppCompatImageView;

public final class GroupSelectionBinding extends RadioOptionsBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Size 22 matches the slot count given to mapBindings.
        includedLayouts =
            new ViewDataBinding.IncludedLayouts(22);
        // Declares that the view in slot 1 contains an include of dialog_points_bubble_old. Its
        // binding goes into slot 2, which the constructor casts to TextBinding2.
        includedLayouts.setIncludes(
            1,  new String[] {"dialog_points_bubble_old"},
            new int[] {2},
            new int[] {R.layout.dialog_points_bubble_old});
        viewIds = new SparseIntArray();
        // Slots 0 to 2 are not in this table. The ids fill slots 3 to 21.
        viewIds.put(R.id.view, 3);
        viewIds.put(R.id.textView6, 4);
        viewIds.put(R.id.rgTabs, 5);
        viewIds.put(R.id.btnGroups, 6);
        viewIds.put(R.id.btnFriends, 7);
        viewIds.put(R.id.btnOutside, 8);
        viewIds.put(R.id.tilSpinnerCategory, 9);
        viewIds.put(R.id.tilSpinner, 10);
        viewIds.put(R.id.tilSearch, 11);
        viewIds.put(R.id.etSearch, 12);
        viewIds.put(R.id.tvMessage, 13);
        viewIds.put(R.id.rvResult, 14);
        viewIds.put(R.id.llSelectAll, 15);
        viewIds.put(R.id.cbSelectAll, 16);
        viewIds.put(R.id.cbPreviousSelection, 17);
        viewIds.put(R.id.btnCancel, 18);
        viewIds.put(R.id.btnSubmit, 19);
        viewIds.put(R.id.ivBack, 20);
        viewIds.put(R.id.btnInvite, 21);
    }

    public long dirtyFlags = -1;

    public GroupSelectionBinding(DataBindingComponent _bindingComponent, View _root ) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 22, includedLayouts, viewIds));
    }

    private GroupSelectionBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 0 is the CoordinatorLayout root, and slot 1 is the ConstraintLayout that holds the
        // include. Both go to the base along with the nested TextBinding2 from slot 2.
        super(_bindingComponent, _root,
            (CoordinatorLayout) _bindings[0],
            (MaterialButton) _bindings[18],
            (MaterialRadioButton) _bindings[7],
            (MaterialRadioButton) _bindings[6],
            (MaterialRadioButton) _bindings[8],
            (MaterialButton) _bindings[19],
            (TextBinding2) _bindings[2],
            (AppCompatCheckBox) _bindings[16],
            (ConstraintLayout) _bindings[1],
            (RadioGroup) _bindings[5],
            (RecyclerView) _bindings[14],
            (TextInputLayout) _bindings[11],
            (MaterialTextView) _bindings[13], (AppCompatImageView) _bindings[20], (MaterialButton) _bindings[21]);
        // Views without a field in the base binding are only type-checked.
        AppCompatCheckBox cbPreviousSelection = (AppCompatCheckBox) _bindings[17];
        TextInputEditText etSearch = (TextInputEditText) _bindings[12];
        LinearLayout llSelectAll = (LinearLayout) _bindings[15];
        MaterialTextView textView6 = (MaterialTextView) _bindings[4];
        AppCompatAutoCompleteTextView tilSpinner = (AppCompatAutoCompleteTextView) _bindings[10];
        TextInputLayout tilSpinnerCategory = (TextInputLayout) _bindings[9];
        View view = (View) _bindings[3];

        // Clears the tags on the root and content layouts the base stored. The nested binding is
        // then registered as a child of this one.
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedBar);
        this.contentLayout.setTag(null);
        setRootTag(_root);
        // Also invalidates the nested binding, since invalidateAll forwards to includedBar.
        invalidateAll();
    }

    /**
     * Clears this binding's flag under the lock, then runs the nested binding's pending work after
     * the lock is released.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.includedBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding is queried only after this binding's lock is released, so both
        // monitors are never held at once. Either side being dirty makes the result true.
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets this binding's dirty bit, then invalidates the nested binding too, so both
            // report pending work until the next executeBindings.
            dirtyFlags = 0x2L;
        }
        this.includedBar.invalidateAll();

        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the nested binding observes with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBar.setLifecycleOwner(lifecycleOwner);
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
