package app.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseViewModelBindingDialogFragment<VM extends ViewModel, B extends ViewDataBinding> extends BaseBindingDialogFragment<B> {

    public ViewModelProvider.Factory viewModelFactory;

    public VM viewModel = null;

    @Override
    public void U(Bundle bundle) {
        super.U(bundle);
        // The view model is scoped to o0(); viewModelFactory must already be set when U runs.
        viewModel = new ViewModelProvider(o0(), viewModelFactory).get(getViewModelClass());
    }

    public abstract Class<VM> getViewModelClass();
}
