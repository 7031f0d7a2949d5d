/*
 * Abstract binding storing a CustomEditText, two recycler views, a send button and a text view,
 * all taken from a subclass constructor with no observable fields registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.ui.utils.CustomEditText;

public abstract class SearchEditBaseBinding extends ViewDataBinding {
    public final CustomEditText editText;
    public final RecyclerView recyclerView;
    public final RecyclerView listRecyclerView;
    public final MaterialButton sendButton;
    public final MaterialTextView emptyText;

    public SearchEditBaseBinding(Object _bindingComponent, View _root,
                                 CustomEditText editText,
                                 RecyclerView recyclerView,
                                 RecyclerView listRecyclerView,
                                 MaterialButton sendButton,
                                 MaterialTextView textViewEmpty

    ) {
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.recyclerView = recyclerView;
        // The two recycler parameters share a type, so subclasses must pass recyclerView before
        // listRecyclerView; a swap compiles but exchanges the fields.
        this.listRecyclerView = listRecyclerView;
        this.sendButton = sendButton;
        this.emptyText = textViewEmpty;

    }


}
