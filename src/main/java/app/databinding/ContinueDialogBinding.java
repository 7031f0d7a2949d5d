/*
 * Binds a dialog with three buttons and a text view. The root ConstraintLayout plus four id-mapped
 * views fill five slots via mapBindings. Three button slots go to the base constructor in the
 * order btnContinue, btnGoBack, btnResetPassword (slots 1, 3, 2), and the text view is only
 * type-checked. dirtyFlags tracks whether a rebind is pending, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class ContinueDialogBinding extends ThreeButtonBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.btnContinue, 1);
        VIEW_IDS.put(R.id.btnResetPassword, 2);
        VIEW_IDS.put(R.id.btnGoBack, 3);
        VIEW_IDS.put(R.id.tvText, 4);
    }

    /**
     * All bits are set at first, so hasPendingBindings returns true before the first execution.
     */
    public long dirtyFlags = -1L;

    public ContinueDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ContinueDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here does not follow slot numbers, since slot 3 comes before slot 2; the base
        // constructor's parameter order decides it.
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[3],
                (MaterialButton) bindings[2]);
        // views the base binding keeps no field for are only type-checked
        final MaterialTextView tvText = (MaterialTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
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
