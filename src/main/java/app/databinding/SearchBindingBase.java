/*
 * Abstract binding base for a search layout, holding an edit text, a clear button, two text views
 * and a RecyclerView as public final fields. A subclass such as SearchFragmentBinding locates the
 * views and passes them in this parameter order. The base only stores them and registers no
 * observable fields by passing 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class SearchBindingBase extends ViewDataBinding {

    public final AppCompatEditText editText;

    public final AppCompatImageButton clearButton;

    public final MaterialTextView titleText;

    public final RecyclerView recyclerView;

    public final MaterialTextView messageText;

    public SearchBindingBase(Object bindingComponent, View root,

                                AppCompatEditText editText,

                                AppCompatImageButton clearButton,

                                MaterialTextView titleText,

                                RecyclerView recyclerView,

                                MaterialTextView messageText
    ) {
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.clearButton = clearButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }
}
