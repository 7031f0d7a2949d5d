/*
 * Holds an OK button, an icon, and title and message text views for a response dialog, assigned
 * once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ResponseDialogBinding extends ViewDataBinding {

	public static final int defaultFlag;

	public final MaterialButton okButton;

	public final AppCompatImageView responseIcon;

	public final MaterialTextView messageText;

	public final MaterialTextView titleText;

	static {
		defaultFlag = 0;
	}

	/**
	 * Both text views share a type, so passing title and message in swapped order compiles and
	 * stores each in the other's field.
	 */
	public ResponseDialogBinding(Object bindingComponent, View view, MaterialButton okButton,
						  AppCompatImageView responseIcon, MaterialTextView messageText,
						  MaterialTextView titleText) {
		super(bindingComponent, view, 0);
		this.okButton = okButton;
		this.responseIcon = responseIcon;
		this.messageText = messageText;
		this.titleText = titleText;
	}
}
