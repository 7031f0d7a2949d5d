/*
 * Binds a profile list row to SimpleBaseBinding, which receives only the root. The row has two
 * rounded images, a name label and a check image. The constructor locates and casts the five child
 * views but keeps none of them, so callers can't reach them through this binding. The binding
 * declares no variables, and invalidateAll marks it dirty and schedules executeBindings, which
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public final class ProfileItemBinding extends SimpleBaseBinding  {

    public static final SparseIntArray viewIds;
    static {
        // Slots 1 to 5 hold the five ids, plus the root in slot 0. That gives the count of 6
        // passed to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rivProfile, 1);
        viewIds.put(R.id.rivProfileIcon, 2);
        viewIds.put(R.id.tvName, 3);
        viewIds.put(R.id.ivCheck, 4);
        viewIds.put(R.id.guideline18, 5);
    }

    public long dirtyFlags = -1;

    public ProfileItemBinding(DataBindingComponent _bindingComponent, View _root ) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIds));
    }

    private ProfileItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Only the component and root go to the base. The casts below still throw
        // ClassCastException if a view has an unexpected type, for instance a plain ImageView at
        // R.id.ivCheck.
        super(_bindingComponent, _root);
        // Views without a field in the base binding are only type-checked.
        Guideline guideline18 = (Guideline) _bindings[5];
        AppCompatImageView ivCheck = (AppCompatImageView) _bindings[4];
        RoundedImageView rivProfile = (RoundedImageView) _bindings[1];
        RoundedImageView rivProfileIcon = (RoundedImageView) _bindings[2];
        MaterialTextView tvName = (MaterialTextView) _bindings[3];

        ((ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    /**
     * Returns true until the first executeBindings, because the constructor leaves the flag at 1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag under the monitor, then calls requestRebind after releasing it.
        synchronized(this) {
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
