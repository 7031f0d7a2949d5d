/*
 * Wraps an inflated item_card_invite_info view. The static bind looks the image child up by id
 * once and keeps it with the root, so callers reach both without further lookups.
 */
package app.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenrevel.android.activity.R;

/**
 * View binding of item_card_invite_info: a card showing one image.
 */
public final class InviteInfoBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final AppCompatImageView imageView;

    private InviteInfoBinding(MaterialCardView rootView, AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static InviteInfoBinding bind(View rootView) {
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
        // A layout without the image child fails here, with the resource name of the missing id in
        // the message, rather than on first use.
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.imageView));
        }
        // The root is cast as given, so a root that is not a MaterialCardView throws
        // ClassCastException.
        return new InviteInfoBinding((MaterialCardView) rootView, imageView);
    }
}
