/*
 * Abstract base for a photo dialog that holds its close button and a PhotoView, the zoomable image
 * view from the PhotoView library, as final non-null fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnClose;

    @androidx.annotation.NonNull
    public final com.github.chrisbanes.photoview.PhotoView ivPhoto;

    public PhotoDialogBinding(Object _bindingComponent, View _root
                                                   , com.google.android.material.button.MaterialButton btnClose
                                                   , com.github.chrisbanes.photoview.PhotoView ivPhoto
                                                   ) {
        // Zero observable-field slots, so no field here is watched.
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.ivPhoto = ivPhoto;
    }
}
