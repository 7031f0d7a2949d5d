/*
 * Gathers the widgets of a settings screen, among them a scroll container, a radio group with
 * three radio buttons, a list, two buttons and several text views, into final fields assigned once
 * by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsScreenBinding extends ViewDataBinding {

	public final ExtendedFloatingActionButton addButton;

	public final AppCompatImageButton backButton;

	public final ConstraintLayout container;

	public final RadioButton femalePublicRadio;

	public final MaterialTextView hint;

	public final RecyclerView listView;

	public final MaterialTextView lock;

	public final RadioButton maleRadio;

	public final RadioButton pvtRadio;

	public final RadioGroup radioGroup;

	public final NestedScrollView scrollView;

	public final MaterialTextView summaryText;

	public final MaterialTextView tvTitle;

	/**
	 * Parameters do not follow the field names: constraintLayout goes to container,
	 * materialTextView to summaryText and recyclerView to listView. The four text view parameters
	 * and the three radio button parameters share types, so only position decides which field each
	 * lands in, and a reordering compiles without error.
	 */
	public SettingsScreenBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout,
						  MaterialTextView materialTextView, ExtendedFloatingActionButton addButton,
						  AppCompatImageButton backButton, NestedScrollView scrollView,
						  RadioButton maleRadioButton, RadioButton pvtRadioButton,
						  RadioButton femalePublicRadioButton, RadioGroup radioGroup,
						  RecyclerView recyclerView, MaterialTextView tvTitle,
						  MaterialTextView lock, MaterialTextView hint) {
		// A local field count of 0 means no observable fields are tracked.
		super(bindingComponent, view, 0);
		this.container = constraintLayout;
		this.summaryText = materialTextView;
		this.addButton = addButton;
		this.backButton = backButton;
		this.scrollView = scrollView;
		this.maleRadio = maleRadioButton;
		this.pvtRadio = pvtRadioButton;
		this.femalePublicRadio = femalePublicRadioButton;
		this.radioGroup = radioGroup;
		this.listView = recyclerView;
		this.tvTitle = tvTitle;
		this.lock = lock;
		this.hint = hint;
	}
}
