/*
 * Abstract binding that keeps a card, its title text and a plain divider View as final fields,
 * each handed in by the subclass that maps the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardTextBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final MaterialTextView titleView;
    public final View dividerView;

    public CardTextBinding(Object bindingComponent, View root,
            MaterialCardView cardView, MaterialTextView titleView, View dividerView) {
        // Registers no observable fields with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }

}
