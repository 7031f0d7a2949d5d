/*
 * Builds one of three objects on demand, chosen by caseId: a SettingsHolder with its session set,
 * an AudioViewModel built from a ProfileHolder, or the device's Settings.Secure ANDROID_ID string.
 * The three-argument constructor takes the case number and stores its second provider in module.
 * The two-argument constructor fixes case 2 and stores an AppModule there instead, so get casts
 * module to a Provider or an AppModule depending on the case. Each get call asks the providers
 * again and builds or reads a new value.
 */
package app.onboarding.repository;

import android.provider.Settings;

import app.di.AppModule;
import javax.inject.Provider;
import app.network.ApiService;
import preferences.PreferenceHelper;
import app.viewmodel.AudioViewModel;
import com.zenrevel.android.activity.ZenrevelApp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidIdProvider implements Provider {

    public final int caseId;
    /**
     * A Provider in cases 0 and 1 and an AppModule in case 2; a mismatch fails with
     * ClassCastException in get.
     */
    public final Object module;
    public final Provider provider;

    public AndroidIdProvider(Provider provider, Provider provider2, int i) {
        this.caseId = i;
        this.provider = provider;
        this.module = provider2;
    }

    /**
     * Rejects a null module or application before reading. checkNotNullExpressionValue throws if
     * the platform returns null, so callers never receive a null id.
     */
    public static String provideAndroidId(AppModule appModule, ZenrevelApp zenrevelApp) {
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(zenrevelApp, "application");
        String string = Settings.Secure.getString(zenrevelApp.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(application.co…ttings.Secure.ANDROID_ID)");
        return string;
    }

    @Override
    public final Object get() {
        Object androidId;
        switch (this.caseId) {
            case 0:
                androidId = new SettingsHolder((ApiService) this.provider.get());
                ((SettingsHolder) androidId).session = (PreferenceHelper) ((Provider) this.module).get();
                break;
            case 1:
                ProfileHolder profileHolder = (ProfileHolder) this.provider.get();
                ConfigHelper configHelper = (ConfigHelper) ((Provider) this.module).get();
                androidId = new AudioViewModel(profileHolder);
                break;
            // Any caseId other than 0 or 1 lands here, which is why the AppModule constructor
            // fixes caseId to 2.
            default:
                androidId = provideAndroidId((AppModule) this.module, (ZenrevelApp) this.provider.get());
                break;
        }
        return androidId;
    }

    public AndroidIdProvider(AppModule appModule, Provider provider) {
        this.caseId = 2;
        this.module = appModule;
        this.provider = provider;
    }
}
