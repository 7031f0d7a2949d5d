/*
 * Holds the views of a profile row (container, rounded image, icon, title and a close icon) as
 * final fields set by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileRowBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final RoundedImageView image;
    public final MaterialTextView title;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Positional order is icon, image, container, close icon, title. The two AppCompatImageViews
     * differ only by position, so swapping them would silently swap icon and closeIcon.
     */
    public ProfileRowBinding(Object obj, View view, AppCompatImageView appCompatImageView, RoundedImageView roundedImageView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.icon = appCompatImageView;
        this.image = roundedImageView;
        this.container = constraintLayout;
        this.closeIcon = appCompatImageView2;
        this.title = materialTextView;
    }
}
