/*
 * Exposes the six views of a comment row as final fields, filled by a subclass constructor, and
 * offers a static bind that attaches such a binding to a view already inflated from the comment
 * row layout. The cast in bind relies on the data binding mapping for that layout producing a
 * CommentItemBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevel.android.activity.R;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CommentItemBinding extends ViewDataBinding {

	public static final int defaultFlag;

	public final AppCompatImageView commentAttachment;

	public final RoundedImageView iconVerified;

	public final MaterialTextView commentText;

	public final MaterialTextView nameText;

	public final AppCompatImageView playVideoButton;

	public final RoundedImageView profileImage;

	static {
		defaultFlag = 0;
	}

	/**
	 * The parameters come in a different order from the fields, and each same-typed pair (two
	 * image views, two rounded images, two text views) still compiles if swapped, so callers must
	 * match positions exactly.
	 */
	public CommentItemBinding(Object bindingComponent, View view, AppCompatImageView commentAttachment,
					   RoundedImageView iconVerified, AppCompatImageView playVideoButton,
					   RoundedImageView profileImage, MaterialTextView commentText,
					   MaterialTextView nameText) {
		super(bindingComponent, view, 0);
		this.commentAttachment = commentAttachment;
		this.iconVerified = iconVerified;
		this.playVideoButton = playVideoButton;
		this.profileImage = profileImage;
		this.commentText = commentText;
		this.nameText = nameText;
	}

	/** Binds an existing view inflated from item_comment_row. */
	public static CommentItemBinding bind(View view) {
		return (CommentItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_comment_row);
	}
}
