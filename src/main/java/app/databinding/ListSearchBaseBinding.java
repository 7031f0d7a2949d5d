/*
 * Base binding that holds an action button, a close button, a text input and a list. The subclass
 * constructor fills them once, and callers read them through the public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListSearchBaseBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatEditText inputField;
    public final RecyclerView recyclerView;

    public ListSearchBaseBinding(Object bindingComponent, View root, MaterialButton actionButton, AppCompatImageButton closeButton, RecyclerView recyclerView, AppCompatEditText inputField) {
        // Passes zero observed local fields. The parameter order differs from the field order,
        // with recyclerView before inputField.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.inputField = inputField;
    }
}
