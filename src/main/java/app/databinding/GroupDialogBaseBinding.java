/*
 * Declares six views of a group dialog: the cancel and ok buttons, the category and language
 * buttons, a name input and a title text. A subclass such as GroupDialogBinding finds them and
 * passes them in. This abstract class only stores them and leaves the view lookup and the binding
 * lifecycle to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

abstract public class GroupDialogBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    // views
    final public MaterialButton cancelButton;
    final public MaterialButton okButton;
    final public MaterialButton selectCategoryButton;
    final public MaterialButton selectLanguageButton;
    final public AppCompatEditText groupNameInput;
    final public MaterialTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public GroupDialogBaseBinding(
            Object component,
            View view,
            MaterialButton cancelButton,
            MaterialButton okButton,
            MaterialButton selectCategoryButton,
            MaterialButton selectLanguageButton,
            AppCompatEditText groupNameInput,
            MaterialTextView titleText) {
        // Zero tells ViewDataBinding there are no observable local fields, so no field-change
        // listeners are registered.
        super(component, view, 0);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.selectCategoryButton = selectCategoryButton;
        this.selectLanguageButton = selectLanguageButton;
        this.groupNameInput = groupNameInput;
        this.titleText = titleText;
    }

}
