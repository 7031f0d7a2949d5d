/*
 * Wraps one layout whose refresh view may be either an image view or a swipe refresh layout,
 * chosen by which constructor is called.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshLayoutBinding extends ViewDataBinding {

	/**
	 * Typed as View so both constructors can fill it; callers must cast before using type-specific
	 * methods.
	 */
	public final View refreshView;

	public RefreshLayoutBinding(Object bindingComponent, View view, AppCompatImageView refreshView) {
		super(bindingComponent, view, 0);
		this.refreshView = refreshView;
	}

	public RefreshLayoutBinding(Object bindingComponent, View view, SwipeRefreshLayout refreshView) {
		super(bindingComponent, view, 0);
		this.refreshView = refreshView;
	}
}
