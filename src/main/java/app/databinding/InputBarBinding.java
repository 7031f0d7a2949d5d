/*
 * Holds the widgets of a text input bar, namely attachment and send buttons, a close button, the
 * edit field and a counter text, assigned once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class InputBarBinding extends ViewDataBinding {

	public final MaterialButton attachmentButton;

	public final AppCompatImageButton closeButton;

	public final MaterialTextView counterText;

	public final TextInputEditText inputField;

	public final MaterialButton sendButton;

	/**
	 * The first button argument becomes attachmentButton and the second sendButton; both are
	 * MaterialButton, so swapped arguments compile and silently exchange the two buttons.
	 */
	public InputBarBinding(Object bindingComponent, View view, MaterialButton materialButton,
					MaterialButton materialButton2, AppCompatImageButton closeButton,
					TextInputEditText inputField, MaterialTextView counterText) {
		super(bindingComponent, view, 0);
		this.attachmentButton = materialButton;
		this.sendButton = materialButton2;
		this.closeButton = closeButton;
		this.inputField = inputField;
		this.counterText = counterText;
	}
}
