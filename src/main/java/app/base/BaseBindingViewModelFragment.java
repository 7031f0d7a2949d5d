package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public abstract class BaseBindingViewModelFragment<VM extends ViewModel, B extends ViewDataBinding> extends BaseViewModelFragment<VM> {

    public B binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int layoutId = getLayoutId();
        // The binding is kept and its root is returned. The view is inflated unattached so that the
        // fragment system attaches it.
        return (binding = DataBindingUtil.bind(inflater.inflate(layoutId, group, false))).getRoot();
    }
}
