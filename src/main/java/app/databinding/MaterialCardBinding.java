/*
 * Abstract binding base that stores one MaterialCardView for subclasses, passing 0 as the
 * local-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {

    // views
    public final MaterialCardView card;

    public MaterialCardBinding(Object bindingComponent, View root, MaterialCardView card) {
        super(bindingComponent, root, 0);
        this.card = card;
    }
}
