/*
 * Binds an account-deletion screen made of a scrolling column of messages, an image and a button,
 * with no data variables. Seven ids are mapped to slots, mapBindings fills an eight-slot array,
 * and the private constructor passes the button and first message up. It then clears the root's
 * tag and schedules a bind. The dirty flag is read and written only under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class DeleteAccountBinding extends ButtonTextBinding2  {

    /**
     * Initial -1 keeps hasPendingBindings true before the constructor runs invalidateAll, which
     * sets it to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * tvMessage through view3 occupy slots 1 to 7; the NestedScrollView root is slot 0.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which here only zeroes the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIndexMap.put(R.id.tvMessage, 1);
        viewIndexMap.put(R.id.tvMessage2, 2);
        viewIndexMap.put(R.id.tvMessage3, 3);
        viewIndexMap.put(R.id.ivFooterImage, 4);
        viewIndexMap.put(R.id.btnDeleteAccount, 5);
        viewIndexMap.put(R.id.textView7, 6);
        viewIndexMap.put(R.id.view3, 7);
    }

    public DeleteAccountBinding(DataBindingComponent component, View view) {
        // 8 equals the top slot, 7, plus one; a smaller count would leave no room for the
        // highest-numbered view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIndexMap));
    }

    private DeleteAccountBinding(DataBindingComponent component, View view, Object[] objectsFromLayout) {
        // Only the button in slot 5 and the message in slot 1 go to the superclass; the other
        // views exist here only as casts.
        super(component, view, (MaterialButton) objectsFromLayout[5], (MaterialTextView) objectsFromLayout[1]);
        AppCompatImageView ivFooterImage = (AppCompatImageView) objectsFromLayout[4];
        MaterialTextView textView7 = (MaterialTextView) objectsFromLayout[6];
        MaterialTextView tvMessage2 = (MaterialTextView) objectsFromLayout[2];
        MaterialTextView tvMessage3 = (MaterialTextView) objectsFromLayout[3];
        View view3 = (View) objectsFromLayout[7];
        NestedScrollView nestedScrollView = (NestedScrollView) objectsFromLayout[0];
        // The root's tag is cleared before setRootTag attaches this binding to the same root view.
        nestedScrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored; the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
