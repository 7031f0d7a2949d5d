/*
 * Holds fixed references to the views of the location dialog and can inflate that layout itself.
 * Calling inflate builds the whole view tree in one step and returns a binding whose fields are
 * already set. After that, callers read and write the inputs through these final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrevel.android.activity.R;

/**
 * Views of the location dialog: save button, the three clear buttons and the country, state and city fields with their layouts.
 */
public abstract class ProfileDialogBinding extends ViewDataBinding {

    public final MaterialButton saveButton;

    public final AppCompatImageButton cityButton;

    public final AppCompatImageButton countryButton;

    public final AppCompatImageButton stateButton;

    /**
     * Country, state and city are autocomplete fields, so each can offer suggestions from an
     * adapter the dialog sets on it.
     */
    public final AppCompatAutoCompleteTextView countryInput;

    public final AppCompatAutoCompleteTextView cityInput;

    public final TextInputLayout cityLayout;

    public final TextInputLayout countryLayout;

    public final AppCompatAutoCompleteTextView stateInput;

    public final TextInputLayout stateLayout;

    /**
     * A plain edit text, unlike the three autocomplete inputs, so it takes free text with no
     * suggestion list.
     */
    public final AppCompatEditText addressInput;

    public ProfileDialogBinding(Object bindingComponent, View root, MaterialButton saveButton, AppCompatImageButton cityButton, AppCompatImageButton countryButton, AppCompatImageButton stateButton, AppCompatAutoCompleteTextView countryInput, AppCompatAutoCompleteTextView cityInput, TextInputLayout cityLayout, TextInputLayout countryLayout, AppCompatAutoCompleteTextView stateInput, TextInputLayout stateLayout, AppCompatEditText addressInput) {
        // The zero means this binding observes no fields; values typed into the inputs are read
        // back by the dialog code, not pushed by data binding.
        super(bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.cityButton = cityButton;
        this.countryButton = countryButton;
        this.stateButton = stateButton;
        this.countryInput = countryInput;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.countryLayout = countryLayout;
        this.stateInput = stateInput;
        this.stateLayout = stateLayout;
        this.addressInput = addressInput;
    }

    /**
     * Gives a ready binding for the dialog without a parent view, the form a dialog builder
     * expects.
     */
    public static ProfileDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back detached and its XML
        // layout_ attributes are not applied. The default component is whatever was set globally
        // on DataBindingUtil, or null if none was set.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_profile_settings_location, null, false, DataBindingUtil.getDefaultComponent());
    }
}
