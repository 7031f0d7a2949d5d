/*
 * Abstract binding base holding a MaterialCardView and a nested BaseProfileBinding. It passes 1 to
 * ViewDataBinding, reserving one slot for an observed field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialCardView cardView;

    /**
     * Holds a binding object, not a view.
     */
    public final BaseProfileBinding cardSection;

    static
    {
        DEFAULT_VALUE = 0;
    }

    public CardBindingBase(Object bindingComponent, View root,

                              MaterialCardView cardView,

                              BaseProfileBinding cardSection
    ) {
        super(bindingComponent, root, 1);
        this.cardView = cardView;
        this.cardSection = cardSection;
    }
}
