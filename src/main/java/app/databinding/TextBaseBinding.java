package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract binding whose constructor takes a button, an image view and a text view but keeps only
 * the text view, as titleText; the other two arguments are not stored.
 */
public abstract class TextBaseBinding extends ViewDataBinding {
    public final com.google.android.material.textview.MaterialTextView titleText;

    public TextBaseBinding(Object _bindingComponent, View _root,
                           MaterialButton actionButton,
                           AppCompatImageView imageView,
                           MaterialTextView titleText

    ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;

    }


}
