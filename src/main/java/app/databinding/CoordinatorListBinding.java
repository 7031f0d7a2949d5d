/*
 * Keeps references to a coordinator layout, a recycler view, a nested TileLayoutBinding and two
 * text views for one screen, all assigned once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class CoordinatorListBinding extends ViewDataBinding {

	public final CoordinatorLayout layout;

	public final RecyclerView recyclerView;

	public final TileLayoutBinding tileLayout;

	public final MaterialTextView txtEmpty;

	public final MaterialTextView txtTitle;

	/**
	 * txtTitle comes before txtEmpty here though the fields are declared the other way round; both
	 * are text views, so a swapped call still compiles.
	 */
	public CoordinatorListBinding(Object bindingComponent, View view,
						   CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
						   TileLayoutBinding tileLayoutBinding, MaterialTextView txtTitle,
						   MaterialTextView txtEmpty) {
		super(bindingComponent, view, 0);
		this.layout = coordinatorLayout;
		this.recyclerView = recyclerView;
		this.tileLayout = tileLayoutBinding;
		this.txtTitle = txtTitle;
		this.txtEmpty = txtEmpty;
	}
}
