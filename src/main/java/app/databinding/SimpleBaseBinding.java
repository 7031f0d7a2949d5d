/*
 * Base binding for a layout with no stored views; it passes zero observable local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class SimpleBaseBinding extends ViewDataBinding {

    public SimpleBaseBinding(
            Object component,
            View root) {
        super(component, root, 0);
    }
}
