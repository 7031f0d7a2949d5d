/*
 * Holds typed references to an avatar row's views: a check image, two rounded avatars and a name
 * label. A subclass locates the views and passes them in, and the final fields fix them for the
 * binding's lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarRowBinding extends ViewDataBinding   {
    public final AppCompatImageView ivCheck;
    public final RoundedImageView primaryAvatar;
    public final RoundedImageView secondaryAvatar;
    public final MaterialTextView tvName;

    public AvatarRowBinding(Object _bindingComponent, View _root,
        AppCompatImageView ivCheck,
        RoundedImageView primaryAvatar,
        RoundedImageView secondaryAvatar,
        MaterialTextView tvName) {
        // The final 0 is the count of observed fields the base class tracks, so none are tracked
        // here.
        super( _bindingComponent, _root, 0);
        this.ivCheck = ivCheck;
        this.primaryAvatar = primaryAvatar;
        this.secondaryAvatar = secondaryAvatar;
        this.tvName = tvName;
    }

}
