/*
 * Abstract binding that holds a button and an auto-complete text field handed in by a subclass
 * constructor, with no observed fields (the 0 passed to ViewDataBinding). The static inflate
 * helper builds an instance from a layout through the library's default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenrevel.android.activity.R;

public abstract class AutoCompleteBaseBinding extends ViewDataBinding {
    /**
     * Assigned in the static block instead of at the declaration, so it is not a compile-time
     * constant and other classes read it at run time.
     */
    public static final int DEFAULT_VALUE;
    public final MaterialButton button;
    public final AppCompatAutoCompleteTextView autoCompleteText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AutoCompleteBaseBinding(Object _bindingComponent, View _root,
                                   MaterialButton button,
                                   AppCompatAutoCompleteTextView autoCompleteText
    ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.autoCompleteText = autoCompleteText;


    }

    public static AutoCompleteBaseBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false for attach, so the caller must add the returned root to a
        // view hierarchy; the generic result is taken as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_profile_settings_about_zenrevel, null, false, DataBindingUtil.getDefaultComponent());
    }
}
