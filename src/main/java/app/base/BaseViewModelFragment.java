package app.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseViewModelFragment<VM extends ViewModel> extends BaseFragment {
    public ViewModelProvider.Factory viewModelFactory;

    public VM viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view model is shared through the activity, not owned by this fragment; viewModelFactory must
        // be set first.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(getViewModelClass());
    }

    public abstract Class<VM> getViewModelClass();
}
