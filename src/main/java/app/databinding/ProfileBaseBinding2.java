/*
 * Abstract binding that stores an image view, a constraint layout and two Material text views from
 * a subclass constructor, with no observable fields registered.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileBaseBinding2 extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout layout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public ProfileBaseBinding2(Object _bindingComponent, View _root,
                               AppCompatImageView imageView,
                               ConstraintLayout layout,
                               MaterialTextView titleText,
                               MaterialTextView subtitleText

    ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.layout = layout;
        this.titleText = titleText;
        // titleText and subtitleText share a type, so subclasses must pass them in this order; a
        // swap compiles but exchanges the two fields.
        this.subtitleText = subtitleText;

    }


}
