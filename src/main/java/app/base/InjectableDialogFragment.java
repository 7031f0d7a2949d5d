package app.base;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public abstract class InjectableDialogFragment extends DialogFragment implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects after super.onAttach, so subclass code that runs after its own super.onAttach call sees
        // injected fields.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        // Null until onAttach has injected this fragment.
        return dispatchingAndroidInjector;
    }
}
