package app.invite;

import androidx.lifecycle.ViewModel;

/**
 * Adds no state or behaviour to ViewModel.
 */
public final class InviteViewModel extends ViewModel {
}
