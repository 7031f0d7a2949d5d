/*
 * Abstract binding base that stores one MaterialButton handed in by a subclass. It passes 0 to
 * ViewDataBinding, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton button;

    static
    {
        DEFAULT_VALUE = 0;
    }

    public ButtonBindingBase(Object bindingComponent, View root,

                                MaterialButton button
    ) {
        super(bindingComponent, root, 0);
        this.button = button;
    }
}
