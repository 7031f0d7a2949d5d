/*
 * Holds thirteen views of a profile-style layout (a button, six image views, the root constraint
 * layout, a footer row and four text views) as public final fields. Subclasses find the views and
 * pass them in one constructor call.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BaseProfileBinding extends ViewDataBinding {

    /**
     * Passed as the base class's observed-field count; zero means no observable data is tracked.
     */
    public static final int NO_FLAGS = 0;

    public final MaterialButton topButton;

    public final AppCompatImageView leftImage;

    public final AppCompatImageView centerImage;

    public final RoundedImageView avatarImage;

    public final AppCompatImageView badgeImage;

    public final AppCompatImageView actionImage;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView moreImage;

    public final LinearLayout footerLayout;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView countText;

    public final MaterialTextView hintText;

    /**
     * Many parameters share a type, five AppCompatImageView and four MaterialTextView arguments,
     * so the compiler cannot catch a swapped order and a mix-up would silently put the wrong view
     * in a field.
     */
    public BaseProfileBinding(Object bindingComponent, View root, MaterialButton topButtonIn, AppCompatImageView leftImageIn, AppCompatImageView centerImageIn, RoundedImageView avatarImageIn, AppCompatImageView badgeImageIn, AppCompatImageView actionImageIn, ConstraintLayout rootLayoutIn, AppCompatImageView moreImageIn, LinearLayout footerLayoutIn, MaterialTextView titleTextIn, MaterialTextView subtitleTextIn, MaterialTextView countTextIn, MaterialTextView hintTextIn) {
        super(bindingComponent, root, NO_FLAGS);

        topButton = topButtonIn;
        leftImage = leftImageIn;
        centerImage = centerImageIn;
        avatarImage = avatarImageIn;
        badgeImage = badgeImageIn;
        actionImage = actionImageIn;
        rootLayout = rootLayoutIn;
        moreImage = moreImageIn;
        footerLayout = footerLayoutIn;
        titleText = titleTextIn;
        subtitleText = subtitleTextIn;
        countText = countTextIn;
        hintText = hintTextIn;
    }

}
