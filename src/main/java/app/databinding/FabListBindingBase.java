/*
 * Abstract binding base holding an ExtendedFloatingActionButton, a RecyclerView and a
 * MaterialTextView from a list layout. Subclasses pass the three views in that order, and the base
 * stores them as public final fields. The 0 given to ViewDataBinding means no observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FabListBindingBase extends ViewDataBinding {

    public final ExtendedFloatingActionButton fab;

    public final RecyclerView recyclerView;

    public final MaterialTextView textView;

    public FabListBindingBase(Object bindingComponent, View root,

                                 ExtendedFloatingActionButton fab,

                                 RecyclerView recyclerView,

                                 MaterialTextView textView
    ) {
        super(bindingComponent, root, 0);
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
