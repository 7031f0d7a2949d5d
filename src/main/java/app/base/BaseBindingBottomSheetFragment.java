package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public abstract class BaseBindingBottomSheetFragment<VM extends ViewModel, B extends ViewDataBinding> extends BaseViewModelBottomSheetFragment<VM> {

    public B binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int layoutId = getLayoutId();
        // Inflated without attaching to group; the binding is kept for subclasses and its root is
        // returned as the fragment's view.
        return (binding = DataBindingUtil.bind(inflater.inflate(layoutId, group, false))).getRoot();
    }
}
