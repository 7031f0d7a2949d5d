package app.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseViewModelBindingDialogFragment<VM extends ViewModel, B extends ViewDataBinding> extends BaseBindingDialogFragment<B> {

    public ViewModelProvider.Factory viewModelFactory;

    public VM viewModel = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view model is scoped to the activity; viewModelFactory must already be set when onCreate runs.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(getViewModelClass());
    }

    public abstract Class<VM> getViewModelClass();
}
