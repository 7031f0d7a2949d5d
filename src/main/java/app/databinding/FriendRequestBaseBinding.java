/*
 * Holds typed references to a friend-request row's views: profile and verified-badge images, name,
 * date and read-status labels, and two buttons. A subclass locates the views and passes them in
 * constructor order, which is not the order of their slots in the layout map.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FriendRequestBaseBinding extends ViewDataBinding   {
    /**
     * It is assigned in the static block rather than at its declaration, so it is not a
     * compile-time constant and can't be used as a switch case label. Its value is 0.
     */
    public static final int DEFAULT_VALUE;
    public final RoundedImageView ivIconVerified;
    public final RoundedImageView rivProfile;
    public final MaterialButton tvCancel;
    public final MaterialTextView tvDate;
    public final MaterialButton tvIsFriend;
    public final MaterialTextView tvName;
    public final MaterialTextView tvReadStatus;

    static {
        DEFAULT_VALUE = 0;
    }

    public FriendRequestBaseBinding(Object _bindingComponent, View _root,
        RoundedImageView ivIconVerified,
        RoundedImageView rivProfile,
        MaterialButton tvCancel,
        MaterialTextView tvDate,
        MaterialButton tvIsFriend,
        MaterialTextView tvName,
        MaterialTextView tvReadStatus) {
        // The 0 is the observed-field count, so the base class watches nothing for this binding.
        super( _bindingComponent, _root, 0);
        this.ivIconVerified = ivIconVerified;
        this.rivProfile = rivProfile;
        this.tvCancel = tvCancel;
        this.tvDate = tvDate;
        this.tvIsFriend = tvIsFriend;
        this.tvName = tvName;
        this.tvReadStatus = tvReadStatus;
    }

}
