/*
 * Holds typed references to the thirteen views of the audio item layout so callers can reach them
 * without lookups. A concrete subclass supplies them through the constructor, and bind attaches
 * such a binding to an already-inflated item_audio view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public abstract class AudioItemBinding extends ViewDataBinding {
    public final RoundedImageView coverImage;
    public final MaterialTextView durationText;
    public final AppCompatImageButton moreButton;
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatImageButton nextButton;
    public final RoundedImageView thumbnail;
    public final AppCompatImageButton playButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView badgeIcon;
    public final MaterialTextView artistText;
    public final MaterialTextView titleText;
    public final MaterialTextView elapsedText;
    public final MaterialTextView totalText;

    /**
     * Arguments are positional and do not follow the field declaration order. For example, the
     * third argument becomes playButton and the fourth nextButton, while the two RoundedImageViews
     * go to coverImage (second) and thumbnail (fifth). Passing 0 to super declares no observable
     * local fields.
     */
    public AudioItemBinding(Object obj, View view, CircularProgressIndicator circularProgressIndicator, RoundedImageView roundedImageView, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, RoundedImageView roundedImageView2, AppCompatImageButton appCompatImageButton3, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5) {
        super(obj, view, 0);
        this.progressIndicator = circularProgressIndicator;
        this.coverImage = roundedImageView;
        this.playButton = appCompatImageButton;
        this.nextButton = appCompatImageButton2;
        this.thumbnail = roundedImageView2;
        this.moreButton = appCompatImageButton3;
        this.rootLayout = constraintLayout;
        this.badgeIcon = appCompatImageView;
        this.titleText = materialTextView;
        this.artistText = materialTextView2;
        this.durationText = materialTextView3;
        this.elapsedText = materialTextView4;
        this.totalText = materialTextView5;
    }

    public static AudioItemBinding bind(View view) {
        // Uses the default binding component and the item_audio layout id, so the view must come
        // from that layout for the lookup to yield an AudioItemBinding. The cast assumes it does.
        return (AudioItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_audio);
    }
}
