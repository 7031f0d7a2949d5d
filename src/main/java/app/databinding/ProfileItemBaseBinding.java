/*
 * Abstract binding that keeps a single image view, passed as rivProfile and stored as imageView,
 * and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageView imageView
            ;

    public ProfileItemBaseBinding(Object _bindingComponent, View _root,
                                  AppCompatImageView rivProfile

    ) {
        super(_bindingComponent, _root, 0);
        this.imageView = rivProfile;
    }


}
