package navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * A navigation action whose arguments are built by toBundle. NavController reads them through
 * getArguments, which hands back a fresh bundle from toBundle on every call.
 */
public interface NavArgs extends NavDirections {

    @NonNull
    Bundle toBundle();

    @NonNull
    @Override
    default Bundle getArguments() {
        return toBundle();
    }
}
