/*
 * Abstract holder for a row made of a check box, a layout and two text views: a subclass passes
 * the four views in, and they are kept in final fields for callers to read directly.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class CheckItemBinding extends ViewDataBinding
{
    public final MaterialCheckBox checkBox;
    public final ConstraintLayout container;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;

    public CheckItemBinding(Object obj, View view, MaterialCheckBox materialCheckBox, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2)
    {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(obj, view, 0);
        this.checkBox = materialCheckBox;
        this.container = constraintLayout;
        // The first text view argument becomes primaryText and the second secondaryText; swapping
        // the arguments swaps their roles.
        this.primaryText = materialTextView;
        this.secondaryText = materialTextView2;
    }

}
