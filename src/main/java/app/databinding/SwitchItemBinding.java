/*
 * Holds a button, a switch and a name text for one switch row, assigned once through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SwitchItemBinding extends ViewDataBinding {

	public final MaterialButton materialButton;

	public final SwitchCompat switchCompat;

	public final MaterialTextView tvName;

	/**
	 * Each parameter has a distinct type, so arguments in the wrong order fail to compile rather
	 * than mixing up fields.
	 */
	public SwitchItemBinding(Object bindingComponent, View view, MaterialButton materialButton,
					  SwitchCompat switchCompat, MaterialTextView tvName) {
		super(bindingComponent, view, 0);
		this.materialButton = materialButton;
		this.switchCompat = switchCompat;
		this.tvName = tvName;
	}
}
