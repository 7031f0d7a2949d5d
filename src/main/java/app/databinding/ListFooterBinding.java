/*
 * Holds an action button, a recycler view and a text view, assigned once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListFooterBinding extends ViewDataBinding {

	public final MaterialButton actionButton;

	public final MaterialTextView emptyText;

	public final RecyclerView itemList;

	/**
	 * The listView argument is stored in itemList, and a local field count of 0 means no
	 * observable fields are tracked.
	 */
	public ListFooterBinding(Object bindingComponent, View view, MaterialButton actionButton,
					  RecyclerView listView,
					  MaterialTextView emptyText) {
		super(bindingComponent, view, 0);
		this.actionButton = actionButton;
		this.itemList = listView;
		this.emptyText = emptyText;
	}
}
