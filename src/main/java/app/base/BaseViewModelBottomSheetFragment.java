package app.base;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import util.InjectionSupport;

public abstract class BaseViewModelBottomSheetFragment<VM extends ViewModel> extends BaseBottomSheetFragment {

    public ViewModelProvider.Factory viewModelFactory;

    public VM viewModel = null;

    @Override
    public final void T(Context context) {
        // Injects before super.T, so viewModelFactory is set before any base attach logic and
        // before U builds the view model.
        InjectionSupport.inject(this);
        super.T(context);
    }

    @Override
    public void U(Bundle bundle) {
        super.U(bundle);
        viewModel = new ViewModelProvider(o0(), viewModelFactory).get(getViewModelClass());
    }

    public abstract Class<VM> getViewModelClass();
}
