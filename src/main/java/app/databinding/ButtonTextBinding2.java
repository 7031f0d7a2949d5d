/*
 * Keeps a button and a text label from one layout as public fields, set once by a subclass
 * constructor with no observable fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonTextBinding2 extends ViewDataBinding {
    public final MaterialButton button;
    public final MaterialTextView label;

    public ButtonTextBinding2(Object obj, View view, MaterialButton materialButton, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.button = materialButton;
        this.label = materialTextView;
    }
}
