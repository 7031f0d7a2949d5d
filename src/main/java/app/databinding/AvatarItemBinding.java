/*
 * Holds direct references to the two rounded image views and the caption text view of one inflated
 * item layout, all set once by a subclass constructor that passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {

	public static final int defaultFlag;

	public final RoundedImageView avatarImage;

	public final RoundedImageView coverImage;

	public final MaterialTextView captionText;

	static {
		defaultFlag = 0;
	}

	public AvatarItemBinding(Object bindingComponent, View view, RoundedImageView avatarImage,
					  RoundedImageView coverImage, MaterialTextView captionText) {
		// A local field count of 0 means this binding registers no observable fields.
		super(bindingComponent, view, 0);
		this.avatarImage = avatarImage;
		this.coverImage = coverImage;
		this.captionText = captionText;
	}
}
