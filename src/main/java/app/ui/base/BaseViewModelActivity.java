/*
 * Creates the activity's ViewModel after the parent's onCreate has set the layout, through a
 * ViewModelProvider scoped to this activity and built with viewModelFactory.
 */
package app.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseViewModelActivity<VM extends ViewModel> extends BaseActivity {
	public ViewModelProvider.Factory viewModelFactory;
	public VM viewModel = null;
	
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// viewModelFactory has to be assigned before onCreate runs; the subclass's
		// getViewModelClass picks the ViewModel type.
		ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);
		viewModel = viewModelProvider.get(getViewModelClass());
	}
	
	public abstract Class<VM> getViewModelClass();
}
