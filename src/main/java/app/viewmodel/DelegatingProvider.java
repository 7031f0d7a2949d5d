/*
 * Builds one of two view models, choosing by type and feeding each the wrapped provider's output.
 */
package app.viewmodel;

import app.onboarding.repository.BitmapHelper;
import app.onboarding.repository.DeleteRequestHolder;

import javax.inject.Provider;

import survey.viewmodel.SurveyViewModel;

public final class DelegatingProvider implements Provider {

    public final Provider provider;
    // Selects which view model get() builds
    public final int type;

    public DelegatingProvider(Provider provider, int type) {
        this.type = type;
        this.provider = provider;
    }


    @Override
    public Object get() {
        // Type 0 needs a provider yielding BitmapHelper and any other type needs
        // DeleteRequestHolder, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                return new GameResponseViewModel2((BitmapHelper) this.provider.get());
            default:
                return new SurveyViewModel((DeleteRequestHolder) this.provider.get());
        }
    }
}
