/*
 * Abstract base that holds three MaterialButtons of a layout as final non-null fields, passed in
 * by a subclass constructor in first, second, third order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeButtonBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnFirst;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnSecond;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnThird;

    public ThreeButtonBinding(Object _bindingComponent, View _root
                                                   , com.google.android.material.button.MaterialButton btnFirst
                                                   , com.google.android.material.button.MaterialButton btnSecond
                                                   , com.google.android.material.button.MaterialButton btnThird
                                                   ) {
        // Zero observable-field slots; nothing here is watched, and the three buttons are stored
        // as given.
        super(_bindingComponent, _root, 0);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
    }
}
