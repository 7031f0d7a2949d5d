/*
 * Exposes the container, button, icon, editable search field and hint text of a search bar layout
 * for direct use, assigned once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final CoordinatorLayout container;
    public final MaterialTextView hintText;
    public final AppCompatImageView icon;
    public final AppCompatEditText searchField;

    /**
     * Arguments run container, button, icon, search field, hint text, matching the field
     * assignments one for one. Super gets 0 observed fields.
     */
    public SearchBarBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, MaterialButton materialButton, AppCompatImageView appCompatImageView, AppCompatEditText appCompatEditText, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.container = coordinatorLayout;
        this.button = materialButton;
        this.icon = appCompatImageView;
        this.searchField = appCompatEditText;
        this.hintText = materialTextView;
    }
}
