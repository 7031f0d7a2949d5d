/*
 * Keeps the single RecyclerView of a list layout as a final field, set once by the subclass
 * constructor through the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {

    public final RecyclerView listView;

    public AbstractListBinding(Object bindingComponent, View root, RecyclerView listViewIn) {
        super(bindingComponent, root, 0);

        listView = listViewIn;
    }

}
