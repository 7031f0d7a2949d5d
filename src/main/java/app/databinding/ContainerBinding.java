/*
 * Abstract base that stores a single container view, accepted as either a ConstraintLayout or a
 * MaterialCardView. It keeps the view as their common ViewGroup type, so subclasses with either
 * kind of root share one field.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ContainerBinding extends ViewDataBinding {
    public ContainerBinding(Object bindingComponent, View viewRoot,
                            ConstraintLayout container) {
        super(bindingComponent, viewRoot, 0);
        this.container = container;
    }

    public ContainerBinding(Object bindingComponent, View viewRoot,
                            MaterialCardView container) {
        super(bindingComponent, viewRoot, 0);
        this.container = container;
    }

    public final ViewGroup container;
}
