/*
 * Holds a progress bar and two size text views for a progress dialog, assigned once through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressDialogBinding extends ViewDataBinding {

	public final MaterialTextView txtCurrentSize;

	public final MaterialTextView txtTotalSize;


	public final ProgressBar progressBar;

	/**
	 * txtCurrentSize comes before txtTotalSize; both are text views, so a swapped call still
	 * compiles.
	 */
	public ProgressDialogBinding(Object bindingComponent, View view, ProgressBar progressBar,
						  MaterialTextView txtCurrentSize, MaterialTextView txtTotalSize) {
		super(bindingComponent, view, 0);
		this.progressBar = progressBar;
		this.txtCurrentSize = txtCurrentSize;
		this.txtTotalSize = txtTotalSize;
	}
}
