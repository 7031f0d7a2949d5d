/*
 * Stores two rounded images, two buttons and a name text of a profile layout, which a subclass
 * finds and passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

abstract public class ProfileBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    // views
    public final RoundedImageView profileImage;
    public final RoundedImageView profileIconImage;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialTextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileBaseBinding(Object component,
            View view,
            RoundedImageView ivProfile,
            RoundedImageView ivProfileIcon,
            MaterialButton ibEditImage,
            MaterialButton ibBack,
            MaterialTextView tvProfileName) {
        super(component, view, 0);
        this.profileImage = ivProfile;
        this.profileIconImage = ivProfileIcon;
        // Parameter names differ from field names: ibEditImage becomes primaryButton and ibBack
        // becomes secondaryButton, so the edit button must be passed first.
        this.primaryButton = ibEditImage;
        this.secondaryButton = ibBack;
        this.nameText = tvProfileName;
    }

}
