/*
 * Abstract binding that holds a card, a plain image view, a zoomable PhotoView and an
 * AndExoPlayerView as final fields, all passed in once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.card.MaterialCardView;
import com.potyvideo.library.AndExoPlayerView;

public abstract class MediaViewBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;
    public final PhotoView photoView;
    public final AndExoPlayerView videoPlayer;

    public MediaViewBinding(Object bindingComponent, View root,
            MaterialCardView cardView, AppCompatImageView imageView, PhotoView photoView,
            AndExoPlayerView videoPlayer) {
        // Registers no observable fields, so nothing here triggers automatic rebinding.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.photoView = photoView;
        this.videoPlayer = videoPlayer;
    }

}
