package app.base;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseViewModelBottomSheetFragment<VM extends ViewModel> extends BaseBottomSheetFragment {

    public ViewModelProvider.Factory viewModelFactory;

    public VM viewModel = null;

    @Override
    public final void onAttach(Context context) {
        // Injects before super.onAttach, so viewModelFactory is set before any base attach logic and
        // before onCreate builds the view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(getViewModelClass());
    }

    public abstract Class<VM> getViewModelClass();
}
