/*
 * Holds a user card's views: an icon, a verified badge, a name label and a tick button. It also
 * offers a static bind method that wraps an already inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public abstract class UserCardBinding extends ViewDataBinding   {
    /**
     * It is assigned in the static block, so it is not a compile-time constant. Its value is 0.
     */
    public static final int DEFAULT_VALUE;
    public final MaterialButton btnTick;
    public final RoundedImageView ivIcon;
    public final RoundedImageView ivVerified;
    public final MaterialTextView tvUserName;

    static {
        DEFAULT_VALUE = 0;
    }

    public UserCardBinding(Object _bindingComponent, View _root,
        MaterialButton btnTick,
        RoundedImageView ivIcon,
        RoundedImageView ivVerified,
        MaterialTextView tvUserName) {
        super( _bindingComponent, _root, 0);
        this.btnTick = btnTick;
        this.ivIcon = ivIcon;
        this.ivVerified = ivVerified;
        this.tvUserName = tvUserName;
    }

    /** Binds a view inflated from item_block_user. */
    public static UserCardBinding bind(View view) {
        // Uses DataBindingUtil's default component for the binding. The cast fails if the binding
        // created for item_block_user is not a UserCardBinding.
        return (UserCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_block_user);
    }
}
