package app.base;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import injector.InjectorHost;
import util.InjectionSupport;

public abstract class InjectableDialogFragment extends DialogFragment implements InjectorHost {

    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void T(Context context) {
        super.T(context);
        // Injects after super.T, so subclass code that runs after its own super.T call sees
        // injected fields.
        InjectionSupport.inject(this);
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        // Null until T has injected this fragment.
        return dispatchingAndroidInjector;
    }
}
