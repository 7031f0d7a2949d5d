/*
 * Abstract base for a user row that holds seven views (verified icon, more-action icon, profile
 * image, admin label, two buttons and a name) as final non-null fields, set in parameter order by
 * a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserRowBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant; other classes read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivIconVerified;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivUserMoreAction;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView rivProfile;

    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView tvAdmin;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton tvIgnore;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton tvIsFriend;

    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView tvName;

    static {
        DEFAULT_VALUE = 0;
    }

    public UserRowBinding(Object _bindingComponent, View _root
                                                   , com.makeramen.roundedimageview.RoundedImageView ivIconVerified
                                                   , androidx.appcompat.widget.AppCompatImageView ivUserMoreAction
                                                   , com.makeramen.roundedimageview.RoundedImageView rivProfile
                                                   , com.google.android.material.textview.MaterialTextView tvAdmin
                                                   , com.google.android.material.button.MaterialButton tvIgnore
                                                   , com.google.android.material.button.MaterialButton tvIsFriend
                                                   , com.google.android.material.textview.MaterialTextView tvName
                                                   ) {
        // Zero observable-field slots; the seven views are stored exactly as passed, none of them
        // watched.
        super(_bindingComponent, _root, 0);
        this.ivIconVerified = ivIconVerified;
        this.ivUserMoreAction = ivUserMoreAction;
        this.rivProfile = rivProfile;
        this.tvAdmin = tvAdmin;
        this.tvIgnore = tvIgnore;
        this.tvIsFriend = tvIsFriend;
        this.tvName = tvName;
    }
}
