/*
 * Base binding holding no view fields; it passes zero as the count of observed local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBaseBinding extends ViewDataBinding {
    public ImageProgressBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
