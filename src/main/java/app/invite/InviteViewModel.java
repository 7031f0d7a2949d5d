package app.invite;

import androidx.lifecycle.f0_2;

/**
 * Adds no state or behaviour to f0_2.
 */
public final class InviteViewModel extends f0_2 {
}
