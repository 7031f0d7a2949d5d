/*
 * Holds the two widgets of a contact row, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of a contact row: its picture button and name.
 */
public abstract class ContactItemBaseBinding extends ViewDataBinding {

    /**
     * An image button, so the picture is also a click target.
     */
    public final AppCompatImageButton rivProfile;

    public final MaterialTextView tvName;

    public ContactItemBaseBinding(Object bindingComponent, View root, AppCompatImageButton rivProfile, MaterialTextView tvName) {
        // No observable fields are tracked (count 0).
        super(bindingComponent, root, 0);
        this.rivProfile = rivProfile;
        this.tvName = tvName;
    }
}
