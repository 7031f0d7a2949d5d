/*
 * Abstract binding base that stores a RecyclerView and a MaterialTextView handed in by a subclass,
 * in that order. It tells ViewDataBinding that it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final MaterialTextView textView;

    public RecyclerBindingBase(Object bindingComponent, View root,

                                  RecyclerView recyclerView,

                                  MaterialTextView textView
    ) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
