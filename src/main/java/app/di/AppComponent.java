/*
 * Builds every provider when constructed, but creates nothing until something first calls get().
 * Providers wrapped in DoubleCheck create their value once and then return that same value. The
 * repository providers built from factory classes are not wrapped, so each of their get() calls
 * goes back to the factory. The view model map is built again on each request, with fresh factory
 * objects. The dispatching injector is built once, on the first call to inject.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.ZenrevelApp;
import com.zenrevel.android.activity.arch.helper.BaseViewModelFactory;
import com.zenrevel.android.activity.arch.helper.BaseViewModelFactory_Factory;
import com.zenrevel.android.activity.db.AppDatabase;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import app.auth.ActivityViewModelProvider;
import app.auth.LinkViewModelProvider;
import app.auth.OnboardingViewModel;
import app.conversation.nav.ConversationViewModel;
import app.intro.IntroViewModel;
import app.invite.InviteViewModel;
import app.invite.InviteViewModelFactory;
import app.network.ApiService;
import app.notifications.ActivityServiceBundleProvider;
import app.notifications.FriendsRepository;
import app.onboarding.repository.AndroidIdProvider;
import app.onboarding.repository.ChatFactory;
import app.onboarding.repository.DatabaseFactory;
import app.onboarding.repository.LinkUserRepositoryFactory;
import app.onboarding.repository.NotificationFactory;
import app.onboarding.repository.ProfileFactory;
import app.onboarding.repository.ProfileHolderFactory;
import app.onboarding.repository.ReportRequestProvider;
import app.onboarding.repository.RepositoryFactory;
import app.onboarding.repository.UserRepositoryFactory;
import app.profile.ProfileViewModel;
import app.profile.ProfileViewModel_Factory;
import app.viewmodel.ActivityResultViewModel;
import app.viewmodel.ActivityResultViewModelProvider;
import app.viewmodel.AudioViewModel;
import app.viewmodel.BottomSheetViewModel;
import app.viewmodel.BottomSheetViewModelProvider;
import app.viewmodel.DelegatingProvider;
import app.viewmodel.GameActivityViewModel;
import app.viewmodel.GameActivityViewModel2;
import app.viewmodel.GameResponseViewModel;
import app.viewmodel.SelectionViewModel;
import app.viewmodel.SelectionViewModelFactory;
import category.viewmodel.CategoryViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import preferences.PreferenceHelper;
import survey.viewmodel.SurveyViewModel;

/**
 * The application's object graph, wired by hand the way Dagger's generated component wires it:
 * one provider per binding, built from the hand-written factories, with the application-wide
 * ones (API service, preferences, database, executors) held once. It fills the Application's
 * DispatchingAndroidInjector, which injects every activity and fragment named in
 * INJECTED_CLASSES through ScreenInjector.
 */
public final class AppComponent {

    /**
     * The activities and fragments that take injection (subclasses of BaseActivity, BaseFragment,
     * InjectableDialogFragment and BaseViewModelBottomSheetFragment). Dagger-android injects only
     * the exact classes it has a factory for, so every new screen of those kinds is added here.
     */
    static final String[] INJECTED_CLASSES = {
            "com.zenrevel.android.activity.ui.onboarding.OnboardingActivity",
            "com.zenrevel.android.activity.ui.DashboardActivity",
            "app.activity.observer.ActivityFragment",
            "app.activity.observer.PlayGamesFragment2",
            "app.activity.observer.PlayGamesFragment3",
            "app.games.dashboard.PlayGamesFragment2",
            "app.games.dashboard.CreateQuestionFragment",
            "app.games.ui.AnswerDialogFragment",
            "app.games.ui.AnswerQuestionDialogFragment",
            "app.games.ui.QuestionDetailsFragment",
            "app.games.ui.SelectPrivacyDialogFragment2",
            "app.invite.InviteFriendsFragment",
            "app.mood.ui.MoodDialogFragment",
            "com.zenrevel.android.activity.ui.appreciation.fragments.AppreciateDialogFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.AudioBackgroundFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.AudioCategoryFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.AudioCommentListFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.AudioGamesPreviousListFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.AudioPrivacyFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.AudioStatsFragment",
            "app.ui.callbacks.AudioSearchFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.AudioEditorFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.AudioLanguageFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.AudioPickerFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.FavoriteVocalsFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.RecorderFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.RecorderSettingsFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.SearchVocalsByTitleFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.SearchVocalFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment",
            "com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment",
            "com.zenrevel.android.activity.ui.bottomsheet.ActionBottomDialogFragment",
            "com.zenrevel.android.activity.ui.bottomsheet.PickerBottomSheetDialogFragment",
            "com.zenrevel.android.activity.ui.bottomsheet.SearchActionBottomSheetDialogFragment",
            "com.zenrevel.android.activity.ui.bottomsheet.UserActionBottomSheetDialogFragment",
            "com.zenrevel.android.activity.ui.contactus.ContactUsFragment",
            "com.zenrevel.android.activity.ui.dashboard.DashboardFragment",
            "com.zenrevel.android.activity.ui.dashboard.DashboardNewFragment",
            "com.zenrevel.android.activity.ui.dashboard.MoodHistoryFragment",
            "com.zenrevel.android.activity.ui.dashboard.MoodsInfoSheetFragment",
            "com.zenrevel.android.activity.ui.dashboard.MoodsTodayFragment",
            "com.zenrevel.android.activity.ui.dashboard.MoodMappingFragment",
            "com.zenrevel.android.activity.ui.dashboard.guest.GuestOneToManyQuestionDetailsFragment",
            "com.zenrevel.android.activity.ui.dashboard.guest.GuestDummyFragment",
            "com.zenrevel.android.activity.ui.dashboard.guest.GuestStatisticsSurveyFragment",
            "com.zenrevel.android.activity.ui.dashboard.mood.MoodReasonSheetFragment",
            "com.zenrevel.android.activity.ui.dashboard.watchlist.EditAddWatchListDialogFragment",
            "com.zenrevel.android.activity.ui.dashboard.watchlist.WatchListDialogFragment",
            "com.zenrevel.android.activity.ui.dialog.DatePickerDialogFragment",
            "com.zenrevel.android.activity.ui.dialog.MediaShareDialogFragment",
            "com.zenrevel.android.activity.ui.dialog.MediaViewDialogFragment",
            "com.zenrevel.android.activity.ui.dialog.TimePickerDialogFragment",
            "com.zenrevel.android.activity.ui.games.WebExternalContentFragment",
            "com.zenrevel.android.activity.ui.games.fragments.AddGroupMemberFragment",
            "com.zenrevel.android.activity.ui.games.fragments.AskFriendsBottomSheetFragment",
            "com.zenrevel.android.activity.ui.games.dialogs.CreateOwnQuestionDialogFragment",
            "com.zenrevel.android.activity.ui.games.dialogs.EditQuestionDialogFragment",
            "com.zenrevel.android.activity.ui.games.dialogs.PhoneCallDialogFragment",
            "com.zenrevel.android.activity.ui.games.fragments.CommentListFragment",
            "com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment",
            "com.zenrevel.android.activity.ui.games.fragments.EditPrivacyDialogFragment",
            "com.zenrevel.android.activity.ui.games.fragments.FunCardsFragment",
            "com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment",
            "com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment",
            "com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment",
            "com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment",
            "com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsFragment",
            "com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsMemberFragment",
            "com.zenrevel.android.activity.ui.games.fragments.QuestionGamesFragment",
            "com.zenrevel.android.activity.ui.games.fragments.SearchQuestionFragment",
            "com.zenrevel.android.activity.ui.games.fragments.SelectPrivacyDialogFragment",
            "com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment",
            "com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment",
            "com.zenrevel.android.activity.ui.intro.ZenrevelIntroFragment",
            "com.zenrevel.android.activity.ui.invite.InviteSheetFragment",
            "com.zenrevel.android.activity.ui.notifications.NotificationPostMessageDetailsFragment",
            "com.zenrevel.android.activity.ui.notifications.NotificationsFragment",
            "com.zenrevel.android.activity.ui.onboarding.fragments.DemoDialogFragment",
            "com.zenrevel.android.activity.ui.onboarding.fragments.ForgotPasswordFragment",
            "com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment",
            "com.zenrevel.android.activity.ui.onboarding.fragments.OnboardingFragment",
            "com.zenrevel.android.activity.ui.onboarding.fragments.SignUpFragment",
            "com.zenrevel.android.activity.ui.onboarding.fragments.VerificationFragment",
            "com.zenrevel.android.activity.ui.message.ConversationDetailsFragment",
            "com.zenrevel.android.activity.ui.message.ConversationFragment",
            "com.zenrevel.android.activity.ui.message.FriendPickerFragment",
            "com.zenrevel.android.activity.ui.people.FriendOfFriendSearchFragment",
            "com.zenrevel.android.activity.ui.people.PeopleSearchFragment",
            "com.zenrevel.android.activity.ui.profile.ProfileFragment",
            "com.zenrevel.android.activity.ui.profile.ProfileImageEditorFragment",
            "com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment",
            "com.zenrevel.android.activity.ui.settings.fragments.BlockListFragment",
            "com.zenrevel.android.activity.ui.settings.fragments.DeleteAccountFragment",
            "com.zenrevel.android.activity.ui.settings.fragments.DeleteAccountReasonsDialogFragment",
            "com.zenrevel.android.activity.ui.settings.fragments.PushNotificationSettingsFragment",
            "com.zenrevel.android.activity.ui.settings.fragments.SettingsFragment",
            "com.zenrevel.android.activity.ui.settings.fragments.WebContentFragment",
            "com.zenrevel.android.activity.ui.splash.SplashFragment",
            "com.zenrevel.android.activity.ui.survey.fragments.AllSurveysFragment",
            "com.zenrevel.android.activity.ui.survey.fragments.AnonymousSurveyFragment",
            "com.zenrevel.android.activity.ui.survey.fragments.StatisticsSurveyFragment",
            "meltedor.GuestAudioFragment",
            "meltedor.VocalsGameFragment",
            "meltedor.VocalsGameFragmentThree",
            "meltedor.VocalsGameFragmentTwo",
            "questiondialog.SendNowDialogFragment",
    };

    /**
     * Set before initialize runs, because several providers capture it as soon as they are built.
     */
    public final AppModule appModule;

    /**
     * The application instance, wrapped so factories can take it like any other provider.
     */
    public Provider<ZenrevelApp> applicationProvider;
    public Provider<ApiService> apiServiceProvider;
    public Provider<PreferenceHelper> preferenceHelperProvider;
    /**
     * From here on the providers are raw types, so get() returns Object and users must cast the
     * result.
     */
    public Provider androidIdProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider notificationCounterDaoProvider;
    public Provider historyDaoProvider;
    public Provider appExecutorsProvider;

    public Provider linkUserRepositoryProvider;
    public Provider settingsHolderProvider;
    public Provider profileHolderProvider;
    public Provider configHelperProvider;
    public Provider bitmapHelperProvider;
    public Provider userSearchRepositoryProvider;
    public Provider activityRepository2Provider;
    public Provider apiRepositoryProvider;
    public Provider databaseHolderProvider;
    public Provider activityHolderProvider;
    public Provider notificationHolderProvider;
    public Provider postActionRepositoryProvider;
    public Provider appRepositoryProvider;
    public Provider counterRepositoryProvider;
    public Provider reportRequestHolderProvider;
    public Provider userSessionHolderProvider;
    public Provider linkUserHolderProvider;
    public Provider deleteRequestHolderProvider;
    public Provider activityRepositoryProvider;
    public Provider appDataSourceProvider;

    /**
     * Each get() builds a new map; see viewModelMap.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    public Provider<BaseViewModelFactory> baseViewModelFactoryProvider;
    /**
     * Wrapped in DoubleCheck, so every call to inject stores the same injector.
     */
    public Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * The order of the two steps matters. initialize passes appModule into factories and uses
     * appModule::provideAppExecutors, which reads appModule at once. Calling initialize before the
     * assignment would hand null to those factories and make the method reference throw a
     * NullPointerException.
     */
    public AppComponent(AppModule appModule, ZenrevelApp application) {
        this.appModule = appModule;
        initialize(application);
    }

    /**
     * Factories that receive a provider field as a constructor argument copy its value at that
     * moment. Each such line must therefore come after the line that assigns the fields it passes,
     * or the factory would keep null. Lambdas read the fields only when called, so they do not
     * depend on this order.
     */
    private void initialize(ZenrevelApp application) {
        applicationProvider = InstanceFactory.create(application);
        // The lambda reads applicationProvider when first called, and DoubleCheck keeps the
        // resulting ApiService for every later get().
        apiServiceProvider = DoubleCheck.provider(() -> appModule.provideApiService(applicationProvider.get()));
        preferenceHelperProvider = DoubleCheck.provider(() -> appModule.providePreferenceHelper(applicationProvider.get()));
        androidIdProvider = DoubleCheck.provider(new AndroidIdProvider(appModule, applicationProvider));
        // The database is a single instance; the DAO providers below are built from it.
        appDatabaseProvider = DoubleCheck.provider(new DatabaseFactory(appModule, applicationProvider));
        // This provider is given appDatabaseProvider, so the database is created on the first
        // get() of either one.
        notificationCounterDaoProvider = DoubleCheck.provider(new RepositoryFactory(appModule, appDatabaseProvider));
        historyDaoProvider = DoubleCheck.provider(() -> appModule.provideHistoryDao(appDatabaseProvider.get()));
        // A bound method reference: appModule is read here, so it must already be set.
        appExecutorsProvider = DoubleCheck.provider(appModule::provideAppExecutors);

        // None of these providers is wrapped in DoubleCheck, so each get() calls its factory
        // again. Several factory classes are reused here with different trailing integers and
        // argument orders, and the fields differ only in those. Keep each field's integer and
        // argument order exactly as written.
        linkUserRepositoryProvider = new LinkUserRepositoryFactory(apiServiceProvider, androidIdProvider, preferenceHelperProvider);
        settingsHolderProvider = new AndroidIdProvider(apiServiceProvider, preferenceHelperProvider, 0);
        profileHolderProvider = new ProfileHolderFactory(historyDaoProvider, appExecutorsProvider, apiServiceProvider, preferenceHelperProvider);
        configHelperProvider = new NotificationFactory(appExecutorsProvider, historyDaoProvider, preferenceHelperProvider, 0);
        bitmapHelperProvider = new NotificationFactory(apiServiceProvider, preferenceHelperProvider, androidIdProvider, 1);
        userSearchRepositoryProvider = new NotificationFactory(preferenceHelperProvider, apiServiceProvider, androidIdProvider, 2);
        activityRepository2Provider = new ChatFactory(preferenceHelperProvider, androidIdProvider, apiServiceProvider, 0);
        apiRepositoryProvider = new ChatFactory(apiServiceProvider, androidIdProvider, preferenceHelperProvider, 1);
        databaseHolderProvider = new DatabaseFactory(apiServiceProvider, preferenceHelperProvider, 0);
        activityHolderProvider = new DatabaseFactory(apiServiceProvider, preferenceHelperProvider, 1);
        notificationHolderProvider = new RepositoryFactory(apiServiceProvider, preferenceHelperProvider, 0);
        postActionRepositoryProvider = new RepositoryFactory(apiServiceProvider, preferenceHelperProvider, 1);
        appRepositoryProvider = new ReportRequestProvider(apiServiceProvider, androidIdProvider, preferenceHelperProvider, 0);
        // The only repository provider here built on notificationCounterDaoProvider, and so on the
        // database, rather than on the API service.
        counterRepositoryProvider = new ReportRequestProvider(appExecutorsProvider, notificationCounterDaoProvider, preferenceHelperProvider, 1);
        reportRequestHolderProvider = new ReportRequestProvider(apiServiceProvider, androidIdProvider, preferenceHelperProvider, 2);
        userSessionHolderProvider = new UserRepositoryFactory(apiServiceProvider, androidIdProvider, preferenceHelperProvider, 0);
        linkUserHolderProvider = new UserRepositoryFactory(apiServiceProvider, androidIdProvider, preferenceHelperProvider, 1);
        deleteRequestHolderProvider = new UserRepositoryFactory(apiServiceProvider, preferenceHelperProvider, androidIdProvider, 2);
        activityRepositoryProvider = new ProfileFactory(apiServiceProvider, preferenceHelperProvider, androidIdProvider, 0);
        appDataSourceProvider = new ProfileFactory(apiServiceProvider, androidIdProvider, preferenceHelperProvider, 1);

        // A method reference, not a cached value, so each get() runs viewModelMap again and
        // returns a new map.
        viewModelMapProvider = this::viewModelMap;
        // The factory receives the map provider itself, not a map.
        baseViewModelFactoryProvider = BaseViewModelFactory_Factory.create(viewModelMapProvider);
        // The class-keyed map is empty, so screens are matched only by the name strings from
        // injectorFactoriesWithStringKeys. Since DoubleCheck builds it once, screens listed later
        // in INJECTED_CLASSES are not picked up after the first inject call.
        dispatchingAndroidInjectorProvider = DoubleCheck.provider(() -> DispatchingAndroidInjector_Factory.newInstance(
                Collections.emptyMap(), injectorFactoriesWithStringKeys()));
    }

    /**
     * The view models BaseViewModelFactory can create, each through its factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
        // LinkedHashMap keeps the order of the put calls. A second put with the same key silently
        // replaces the earlier entry, so each view model class must appear only once.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
        // Each value below is a provider that builds its view model from other providers.
        // Repositories are fetched when the view model is created, not when the map is built.
        map.put(OnboardingViewModel.class, new LinkViewModelProvider(linkUserRepositoryProvider));
        map.put(app.auth.ActivityViewModel.class, new ActivityViewModelProvider(activityRepositoryProvider,
                linkUserRepositoryProvider, configHelperProvider, counterRepositoryProvider, apiRepositoryProvider));
        map.put(app.viewmodel.ActivityViewModel.class, new RepositoryFactory(postActionRepositoryProvider, userSearchRepositoryProvider, 4));
        map.put(CategoryViewModel.class, new RepositoryFactory(appRepositoryProvider, userSearchRepositoryProvider, 2));
        map.put(GameActivityViewModel.class, new RepositoryFactory(databaseHolderProvider, userSearchRepositoryProvider, 3));
        map.put(GameActivityViewModel2.class, new DatabaseFactory(activityHolderProvider, userSearchRepositoryProvider, 2));
        map.put(ConversationViewModel.class, new DatabaseFactory(settingsHolderProvider, counterRepositoryProvider, 3));
        map.put(GameResponseViewModel.class, new ChatFactory(userSearchRepositoryProvider, apiRepositoryProvider, activityRepository2Provider, 2));
        map.put(AudioViewModel.class, new AndroidIdProvider(profileHolderProvider, configHelperProvider, 1));
        // The raw cast lets this factory go into a map whose values are typed Provider<ViewModel>.
        map.put(ProfileViewModel.class, (Provider) new ProfileViewModel_Factory(appDataSourceProvider,
                activityRepository2Provider, postActionRepositoryProvider, userSearchRepositoryProvider));
        map.put(FriendsRepository.class, new ActivityServiceBundleProvider(linkUserHolderProvider,
                activityRepository2Provider, userSearchRepositoryProvider, counterRepositoryProvider));
        map.put(SurveyViewModel.class, new DelegatingProvider(deleteRequestHolderProvider, 1));
        map.put(SelectionViewModel.class, new SelectionViewModelFactory(appRepositoryProvider, userSessionHolderProvider));
        // These three entries reuse one shared provider object from a holder instead of creating a
        // new factory on each map build.
        map.put(ActivityResultViewModel.class, ActivityResultViewModelProvider.Holder.INSTANCE);
        map.put(BottomSheetViewModel.class, BottomSheetViewModelProvider.SingletonHolder.INSTANCE);
        map.put(InviteViewModel.class, InviteViewModelFactory.Holder.instance);
        // A new IntroViewModel on every get(); only its ApiService and PreferenceHelper are
        // shared, through their DoubleCheck providers.
        map.put(IntroViewModel.class, () -> new IntroViewModel(apiServiceProvider.get(), preferenceHelperProvider.get()));
        map.put(app.viewmodel.PlayGroupActivityViewModel.class, new app.viewmodel.ProvidedViewModelFactory(apiRepositoryProvider,
                activityRepositoryProvider, activityRepository2Provider, bitmapHelperProvider));
        map.put(app.viewmodel.GameResponseViewModel2.class, new DelegatingProvider(bitmapHelperProvider, 0));
        // The raw providers return Object, so each result is cast to the type the constructor
        // takes. If a provider yields another type, a ClassCastException appears only when that
        // view model is first requested.
        map.put(app.viewmodel.ExpressionViewModel.class, () -> new app.viewmodel.ExpressionViewModel(preferenceHelperProvider.get(),
                (app.onboarding.repository.AppRepository) appRepositoryProvider.get()));
        map.put(app.people.PeopleSearchViewModel.class, () -> new app.people.PeopleSearchViewModel(
                (app.onboarding.repository.UserSearchRepository) userSearchRepositoryProvider.get(),
                (app.onboarding.repository.ActivityRepository2) activityRepository2Provider.get()));
        map.put(app.viewmodel.PrivacyGroupsViewModel.class, () -> new app.viewmodel.PrivacyGroupsViewModel(
                (app.onboarding.repository.ApiRepository) apiRepositoryProvider.get()));
        map.put(viewmodel.PrivacyViewModel.class, () -> new viewmodel.PrivacyViewModel(apiServiceProvider.get(), preferenceHelperProvider.get()));
        map.put(time.TimePickerViewModel.class, () -> new time.TimePickerViewModel(
                (app.onboarding.repository.NotificationHolder) notificationHolderProvider.get()));
        // Constructor references with no arguments, so every request gets a new instance and no
        // repository.
        map.put(friends.FriendsViewModel.class, friends.FriendsViewModel::new);
        map.put(reviewus.ReviewUsViewModel.class, reviewus.ReviewUsViewModel::new);
        map.put(shared.SharedViewModel.class, () -> new shared.SharedViewModel(
                (app.onboarding.repository.CounterRepository) counterRepositoryProvider.get()));
        // The returned view cannot be changed by callers; a put on it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    /**
     * Maps each fully qualified name in INJECTED_CLASSES to one shared provider. Lookups match on
     * the exact class name, so a renamed or moved screen no longer matches its string, and
     * duplicate names would collapse into a single key.
     */
    private Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys() {
        Map<String, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        // Each get() makes a new ScreenInjector.Factory bound to this component, so every screen
        // draws on the same providers.
        Provider<AndroidInjector.Factory<?>> factoryProvider = () -> new ScreenInjector.Factory(this);
        for (String className : INJECTED_CLASSES) {
            map.put(className, factoryProvider);
        }
        // Left modifiable: the map goes straight into the dispatching injector, and nothing here
        // changes it afterwards.
        return map;
    }

    /**
     * Must run before any screen asks the application to inject it, since until then the
     * application's field holds whatever it had before.
     */
    public void inject(ZenrevelApp application) {
        // The first call builds the injector; later calls store that same instance again.
        application.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
    }
}
