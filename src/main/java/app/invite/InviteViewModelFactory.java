/*
 * Supplies a new InviteViewModel on every get call; Holder keeps one shared factory instance.
 */
package app.invite;

public final class InviteViewModelFactory implements javax.inject.Provider {

    public static final class Holder {
        public static final InviteViewModelFactory instance = new InviteViewModelFactory();
    }

    @Override
    public final Object get() {
        return new InviteViewModel();
    }
}
