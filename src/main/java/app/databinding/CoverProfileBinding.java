/*
 * Keeps final references to the profile settings header widgets and to the list beneath it, all
 * supplied once through the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of the profile settings header: cover and profile pictures with their edit cards, the verified mark and the settings list.
 */
public abstract class CoverProfileBinding extends ViewDataBinding {

    /**
     * The edit controls are cards, so click handling goes on the card view itself.
     */
    public final MaterialCardView btnEditCover;

    public final MaterialCardView btnEditProfile;

    public final AppCompatImageView ivCoverImage;

    /**
     * The verified mark is a RoundedImageView from a third-party library, while the cover and
     * profile pictures are plain AppCompatImageView, so rounding is not built into those two.
     */
    public final RoundedImageView ivVerified;

    public final AppCompatImageView ivProfileImage;

    public final RecyclerView rvProfileItems;

    public CoverProfileBinding(Object bindingComponent, View root, MaterialCardView btnEditCover, MaterialCardView btnEditProfile, AppCompatImageView ivCoverImage, RoundedImageView ivVerified, AppCompatImageView ivProfileImage, RecyclerView rvProfileItems) {
        // Zero local fields: ViewDataBinding tracks no observables here.
        super(bindingComponent, root, 0);
        this.btnEditCover = btnEditCover;
        this.btnEditProfile = btnEditProfile;
        this.ivCoverImage = ivCoverImage;
        this.ivVerified = ivVerified;
        this.ivProfileImage = ivProfileImage;
        this.rvProfileItems = rvProfileItems;
    }
}
