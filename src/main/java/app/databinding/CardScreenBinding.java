/*
 * Exposes a coordinator container, a card and an icon of one layout as final fields for direct
 * access.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardScreenBinding extends ViewDataBinding {
    public final CoordinatorLayout container;
    public final MaterialCardView card;
    public final AppCompatImageView icon;

    /**
     * Argument order matches field order: container, card, then icon. The 0 passed up means no
     * observed fields.
     */
    public CardScreenBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, MaterialCardView materialCardView, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.container = coordinatorLayout;
        this.card = materialCardView;
        this.icon = appCompatImageView;
    }
}
