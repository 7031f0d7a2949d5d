/*
 * Binds a dialog card with a title, a message and two buttons, and no data variables. mapBindings
 * fills a six-slot array, from which five views go to the superclass. The card's tag is then
 * cleared and a first bind is scheduled. The same dirty flag drives hasPendingBindings,
 * invalidateAll and executeBindings under one lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class DialogBinding extends DialogActionsBinding
{
    /**
     * -1 means pending from the start; after construction it holds 1 until executeBindings resets
     * it.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    @Override
    public final void executeBindings() {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this)
        {
            // True from construction until the first executeBindings; afterwards, only after
            // another invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        // Runs outside the synchronized block, once the flag is already set.
        requestRebind();
    }

    static
    {
        viewIndexMap.put(R.id.tvDialogMessage, 1);
        viewIndexMap.put(R.id.btnLeft, 2);
        viewIndexMap.put(R.id.btnRight, 3);
        viewIndexMap.put(R.id.tvTitle, 4);
        viewIndexMap.put(R.id.guideline43, 5);
    }

    public DialogBinding(DataBindingComponent component, View view)
    {
        // Five mapped ids in slots 1 to 5, plus the root card in slot 0, give the 6 passed here.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIndexMap));
    }

    private DialogBinding(DataBindingComponent component, View view, Object[] objectsFromLayout) {
        // Slot 2 is the left button and slot 3 the right; both are MaterialButton, so swapping
        // them would still compile.
        super(component, view, (MaterialButton) objectsFromLayout[2], (MaterialButton) objectsFromLayout[3], (MaterialCardView) objectsFromLayout[0], (MaterialTextView) objectsFromLayout[1], (MaterialTextView) objectsFromLayout[4]);
        Guideline guideline43 = (Guideline) objectsFromLayout[5];
        // card holds slot 0, the root, so clearing its tag comes before setRootTag attaches this
        // binding there.
        this.card.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always reports no change.
        return false;
    }
}
