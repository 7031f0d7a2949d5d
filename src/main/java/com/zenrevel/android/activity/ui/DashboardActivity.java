/*
 * onCreate binds the views, ties the bottom navigation and drawer to the NavController of
 * nav_host_fragment, and subscribes to the view models; most other methods assume it has run,
 * since navController and preferenceHelper are set there. Guest status is read from
 * PreferenceHelper, and the bottom-navigation and search guest checks send a guest to
 * showLoginPrompt. Many public methods are aliases that forward to a handful of real ones, so
 * fragments calling different names share the same fields. The audio queue songList is kept
 * index-for-index with the ExoPlayer's media items, which getCurrentSong relies on.
 */
package com.zenrevel.android.activity.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.LoginResponse;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.bottomsheet.ActionType;
import com.zenrevel.android.activity.ui.data.NotificationData;
import com.zenrevel.android.activity.ui.onboarding.OnboardingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.auth.ActivityViewModel;
import app.ui.base.BaseViewModelActivity;
import app.ui.clicks.ActionClickListener;
import app.ui.clicks.ClickListener;
import app.ui.clicks.DashboardClickListener;
import app.ui.clicks.DashboardNavListener;
import app.ui.clicks.ExpressionObserver;
import app.ui.clicks.ImageResourceUpdater;
import app.ui.clicks.MenuAndPageClickListener;
import app.ui.clicks.ResponseStatusObserver;
import app.ui.clicks.UpgradeInfoObserver;
import app.viewmodel.BottomSheetViewModel;
import dashboard.DashboardData;
import dashboard.callbacks.DashboardCallbacks;
import kotlinx.coroutines.CoroutineScope;
import navigation.NavGraphDirections;
import preferences.PreferenceHelper;

/**
 * Host of every signed-in screen: the dashboard graph (start nav_home) in a NavHostFragment, the
 * toolbar, the drawer and the bottom navigation, the audio mini player that the vocals screens
 * drive, and the state that fragments keep here across their own recreation.
 */
public class DashboardActivity extends BaseViewModelActivity<ActivityViewModel> {
    public static final int MODE = 0;
    public static final int REQUEST_CODE = 1001;
    public static final int DEFAULT_INDEX = 0;
    public static final int classInitFlag = 0;

    // Playback states, numbered as PlaybackStateCompat numbers them (screens compare with 3).
    private static final int STATE_NONE = 0;
    private static final int STATE_STOPPED = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_PLAYING = 3;

    /**
     * Built in onCreate unless something set it first; isGuestUser, clearSession and
     * addNetworkErrorUserInfo read it, so none of them may run before onCreate.
     */
    public PreferenceHelper preferenceHelper;

    // Views.
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public BottomNavigationView bottomNavigation;
    /**
     * navigationBarView, bottomNavigationView and bottomView are set in onCreate to the same view
     * as bottomNavigation, so a change made through any of the four names shows in all of them.
     */
    public NavigationBarView navigationBarView;
    public BottomNavigationView bottomNavigationView;
    public View bottomView;
    public View overlayView;
    public View rootLayout;
    public ConstraintLayout constraintLayoutToolbar;
    public MaterialToolbar toolbar;
    public TextView toolbarTitle;
    public AppCompatImageView ivAppLogo;
    public View toolbarAction;
    public View audioPlayer;
    public TextView songTitle;
    public AppCompatImageView playPause;
    public TextView seekBarHint;
    public TextView seekBarCurrentHint;

    public NavController navController;
    /**
     * Obtained with ViewModelProvider(this), so any fragment that asks for a BottomSheetViewModel
     * scoped to this activity gets this same instance, and its actionLiveData reaches the observer
     * that onCreate registers.
     */
    public BottomSheetViewModel userActionViewModel;
    /**
     * The activity's lifecycle scope: coroutines launched in it are cancelled when the activity is
     * destroyed.
     */
    public final CoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this);

    // Notifications screen state and badge counts.
    public NotificationData notificationData;
    /**
     * Start at -1 and 0, the same no-position values that the per-tab getters below return for an
     * unsaved tab.
     */
    public int lastVisiblePosition = -1;
    public int lastVisibleOffset = 0;
    /**
     * updateNotificationBadge reads this: above 0 it shows the number on the notifications tab,
     * and at 0 or below it removes the badge.
     */
    public int notificationCount = 0;
    public int visibleNotificationCount = 0;
    /**
     * True between onResume and onPause.
     */
    public boolean isForeground = false;

    // Home (play games) list state: the friends' feed's snapshot; Played and My Questions keep theirs apart.
    public DashboardData dashboardData;
    public DashboardData playedDashboardData;
    public DashboardData myQuestionsDashboardData;
    /**
     * Shared by getYPosition/getScrollPosition() and their setters, with the offset likewise
     * behind getMOffset/getScrollOffset(); the vocals tabs keep theirs in the maps further down
     * instead.
     */
    public int lastScrollPosition = -1;
    public int lastScrollOffset = 0;
    /**
     * The home list's filter, read and written through getMPlayFilterIndex and
     * setMPlayFilterIndex.
     */
    public int selectedFilterIndex = 0;
    public Object bookmarkId;
    public int selectedTabPosition = 0;
    public int currentTab = 0;

    // Watch list counters.
    public int watchListUpdateCount = 0;
    public int watchListCheckCount = 0;

    // Toolbar state.
    public String displayPhoneButton;
    /**
     * Handed to nav_phone_call under the argument key infoImageUrl.
     */
    public String phoneInfoImageUrl;
    public final ArrayList<Object> pendingItems = new ArrayList<>();
    public Object pendingItem;
    public int currentState = 0;
    public boolean skipLinkNavigation = false;

    // Vocals lists state, per tab.
    private final Map<Integer, Integer> scrollPositions = new HashMap<>();
    private final Map<Integer, Integer> scrollOffsets = new HashMap<>();
    private final Map<Integer, Object> tabStates = new HashMap<>();
    public final ArrayList<Object> selectedItems = new ArrayList<>();
    public final ArrayList<Object> selectedFilters = new ArrayList<>();
    public final ArrayList<Object> activeRequests = new ArrayList<>();
    public boolean filterApplied = false;

    // Audio player.
    public ExoPlayer exoPlayer;
    public MediaPlayer mediaPlayer;
    /**
     * Mirrors the player's media items one-to-one and in order: playSong replaces the list object,
     * setSongs may append to it, and getCurrentSong maps the player's item index back into it.
     */
    public ArrayList<Song> songList = new ArrayList<>();
    /**
     * Holds one of the STATE_ values: setPlaying moves it to 3 or from 3 to 2, and the
     * end-of-queue listener sets it to 1.
     */
    public int playbackState = STATE_NONE;
    public boolean isPlaying = false;
    /**
     * Set when the player reports the end of the queue, and cleared at the start of each playSong.
     */
    public boolean completionHandled = false;

    private boolean friendsMode = false;
    /**
     * Fixed in onCreate from the guest flag and not updated afterwards, unlike isSingleVocalsMode,
     * which rereads the flag on each call.
     */
    private boolean gamesMode = false;

    /** Maps the ActionType ordinals that the activity's own sheet acts on (see performAction). */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$zenrevel$android$activity$ui$bottomsheet$ActionType =
                new int[ActionType.values().length];
    }

    /**
     * Any view that onCreate looks up and then uses, such as toolbar or playPause, must exist in
     * this layout; otherwise findViewById returns null and the next call on that view throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_dashboard;
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No setContentView follows, so the lookups below rely on super.onCreate having set the
        // getLayoutId layout.
        super.onCreate(savedInstanceState);
        // Built before gamesMode is computed, because isGuestUser reads it.
        if (preferenceHelper == null) {
            preferenceHelper = new PreferenceHelper(getApplicationContext());
        }
        // A guest's home shows the guest question feed (the tab pager's games mode).
        gamesMode = isGuestUser();

        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);
        bottomNavigation = findViewById(R.id.bottomNavigation);
        navigationBarView = bottomNavigation;
        bottomNavigationView = bottomNavigation;
        bottomView = bottomNavigation;
        overlayView = findViewById(R.id.overlayView);
        rootLayout = findViewById(R.id.rootLayout);
        constraintLayoutToolbar = findViewById(R.id.constraintLayoutToolbar);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        ivAppLogo = findViewById(R.id.ivAppLogo);
        toolbarAction = findViewById(R.id.toolbarAction);
        audioPlayer = findViewById(R.id.audioPlayer);
        songTitle = findViewById(R.id.songTitle);
        playPause = findViewById(R.id.playPause);
        seekBarHint = findViewById(R.id.seekBarHint);
        seekBarCurrentHint = findViewById(R.id.seekBarCurrentHint);

        // The action bar's own title is hidden, and titles go through toolbarTitle in
        // setToolbarTitle instead.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(v -> onNavigationClick());

        // The fragment at nav_host_fragment must be a NavHostFragment: anything else throws on the
        // cast, and a missing one throws on getNavController.
        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
        // setupWithNavController installs its own item listener, and the call below replaces it;
        // reversing the two would drop the guest check. Taps by members still go through
        // onNavDestinationSelected.
        NavigationUI.setupWithNavController(bottomNavigation, navController);
        // A guest's member-only tabs open the login prompt that the drawer uses.
        bottomNavigation.setOnItemSelectedListener(item -> {
            // Only the conversations and notifications tabs are gated, so a guest can still open
            // the others.
            if (isGuestUser() && (item.getItemId() == R.id.nav_conversations || item.getItemId() == R.id.nav_notifications)) {
                showLoginPrompt(item.getTitle().toString(), "");
                // Returning false keeps the tapped tab from being marked selected.
                return false;
            }
            return NavigationUI.onNavDestinationSelected(item, navController);
        });
        navigationView.setNavigationItemSelectedListener(new DashboardCallbacks(this, 0));
        navController.addOnDestinationChangedListener(new DashboardNavListener(this));

        userActionViewModel = new ViewModelProvider(this).get(BottomSheetViewModel.class);
        userActionViewModel.actionLiveData.observe(this, new ExpressionObserver(this, 2));

        ivAppLogo.setOnClickListener(new ClickListener(this, 0));
        toolbarAction.setOnClickListener(v -> onActionButtonClick());
        playPause.setOnClickListener(v -> togglePlayback());
        findViewById(R.id.closePlayer).setOnClickListener(v -> {
            new DashboardClickListener(this, 0).onClick(v);
            showAudioPlayer(false);
        });

        viewModel.expressionList.observe(this, new ExpressionObserver(this, 0));
        viewModel.watchListState.observe(this, new ExpressionObserver(this, 1));
        // Enough answers since the last prompt (DashboardFragmentObserver) raise the flag: ask for a review.
        viewModel.moodUpdateFlag.observe(this, new UpgradeInfoObserver(this, 1));
        // Guests skip the upgrade-info request altogether, and no observer is registered for them.
        if (!isGuestUser()) {
            viewModel.getAppUpgradeInfo().observe(this, new UpgradeInfoObserver(this, 0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onDestroy() {
        // The players are released before super.onDestroy and the fields set to null, so
        // togglePlayback and getCurrentSong treat the player as absent afterwards.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    // region Toolbar and menus

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clicks on an item's action view do not reach onOptionsItemSelected, so both action views
        // get listeners of their own; an item without an action view falls through to
        // onOptionsItemSelected instead.
        getMenuInflater().inflate(R.menu.dashboard_toolbar_menu, menu);
        // findItem returns null for an id the menu lacks, and the next lines would then throw, so
        // dashboard_toolbar_menu must contain both ids.
        MenuItem menuItemSearch = menu.findItem(R.id.search_nav);
        MenuItem menuItemPhone = menu.findItem(R.id.phone_nav);
        if (menuItemSearch.getActionView() != null) {
            menuItemSearch.getActionView().setOnClickListener(new MenuAndPageClickListener(this, menuItemSearch, 0));
        }
        if (menuItemPhone.getActionView() != null) {
            menuItemPhone.getActionView().setOnClickListener(new ActionClickListener(this, menuItemPhone, 0));
        }
        return true;
    }

    /**
     * Runs again after invalidateOptionsMenu. TextUtils.equals makes a null displayPhoneButton
     * compare unequal, so null or "N" hides the item and only "Y" shows it.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The phone button shows only when the last mood response asked for it.
        menu.findItem(R.id.phone_nav).setVisible(TextUtils.equals(displayPhoneButton, "Y"));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A guest gets the login prompt instead of the search screen, while members open friend
        // search with their stored user id.
        if (item.getItemId() == R.id.search_nav) {
            if (isGuestUser()) {
                showLoginPrompt("Search", "You can search people on Friendspace here.");
            } else {
                navController.navigate(new NavGraphDirections.FriendSearchArgs(false,
                        preferenceHelper.getString("key_logged_in_user_id"), true, null));
            }
            return true;
        }
        if (item.getItemId() == R.id.phone_nav) {
            Bundle args = new Bundle();
            args.putString("infoImageUrl", phoneInfoImageUrl);
            navController.navigate(R.id.nav_phone_call, args);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // navigateUp fails at the start destination, and only then does the default up handling
        // run.
        return navController.navigateUp() || super.onSupportNavigateUp();
    }

    public void setToolbarTitle(String title) {
        // Made visible on every call, since the action bar's title is disabled and this TextView
        // is the only title shown.
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(title);
    }

    public void showToolbarAction(boolean show) {
        toolbarAction.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The toolbar action is shown while items are pending; it opens the dashboard that lists them. */
    public void onActionButtonClick() {
        navController.navigate(new NavGraphDirections.ActionGlobalNavDashboardNew(null));
    }

    public void onMenuClick() {
        drawerLayout.openDrawer(navigationView);
    }

    /** The toolbar's navigation icon: the drawer on top-level screens, back elsewhere. */
    public void onNavigationClick() {
        // The drawer lock mode doubles as the top-level marker: onBottomNavShown unlocks it and
        // onBottomNavHidden locks it, so the same icon opens the drawer or goes back depending on
        // which of them ran last.
        if (drawerLayout.getDrawerLockMode(navigationView) == DrawerLayout.LOCK_MODE_UNLOCKED) {
            drawerLayout.openDrawer(navigationView);
        } else {
            navController.navigateUp();
        }
    }

    public void onTopLevelDestination() {
        // Removing the icon also removes the only target of the navigation click listener set in
        // onCreate.
        toolbar.setNavigationIcon(null);
    }

    public void onBottomNavShown() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void onBottomNavHidden() {
        // Locks the drawer shut, so onNavigationClick takes the back branch, and swaps in the
        // standard back arrow.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
    }

    public void setBottomNavigationVisible(boolean visible) {
        bottomNavigation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBottomBarVisible(boolean visible) {
        setBottomNavigationVisible(visible);
    }

    /** Unchecks the drawer items, so a screen opened from the drawer leaves none selected. */
    public void resetMenuState() {
        // Menu.size and getItem cover the top-level items only, so items inside a submenu keep
        // their checked state.
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setChecked(false);
        }
    }

    public void updateNotificationBadge() {
        // Example: a count of 7 shows "7"; with a maximum of 3 characters, 150 is shown as "99+";
        // 0 or a negative count removes the badge.
        if (notificationCount > 0) {
            com.google.android.material.badge.BadgeDrawable badge = bottomNavigation.getOrCreateBadge(R.id.nav_notifications);
            badge.setNumber(notificationCount);
            badge.setMaxCharacterCount(3);
        } else {
            bottomNavigation.removeBadge(R.id.nav_notifications);
        }
    }

    public void onAppUpgradeInfoSaved() {
        // Makes onPrepareOptionsMenu run again, so a new displayPhoneButton value takes effect.
        invalidateOptionsMenu();
    }

    public void setBusy(boolean busy) {
        // showLoading and hideLoading come from the base activity; this method only picks between
        // them.
        if (busy) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    public void setFilterApplied(boolean applied) {
        filterApplied = applied;
    }

    // endregion

    // region Session

    public boolean isGuestUser() {
        // Read from preferences on every call rather than cached.
        return preferenceHelper.getBoolean("key_is_logged_in_as_guest");
    }

    public boolean isFriendsMode() {
        return friendsMode;
    }

    public boolean isGamesMode() {
        return gamesMode;
    }

    /** Guests get the single trending vocals list. */
    public boolean isSingleVocalsMode() {
        return isGuestUser();
    }

    /**
     * Clears the stored session and goes back to the onboarding screen, which opens login with the
     * user's email filled in.
     */
    public void clearSession() {
        // The email of the stored user object (the login response).
        LoginResponse user = new com.google.gson.Gson().fromJson(preferenceHelper.getString("key_user_object"), LoginResponse.class);
        // Gson returns null for a null JSON string, so with no stored user the email is null and
        // an empty string goes into the extra instead.
        String email = user == null ? null : user.getEmailAddress();
        // The email is read before clear, which also removes the stored user object.
        preferenceHelper.clear();
        // NEW_TASK together with CLEAR_TASK drops every activity of the task, so back from
        // onboarding cannot return to the dashboard, and finish ends this one as well.
        Intent intent = new Intent(this, OnboardingActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("key_user_email", email == null ? "" : email);
        startActivity(intent);
        finish();
    }

    @Override
    public void logout() {
        clearSession();
    }

    public void openLogin() {
        clearSession();
    }

    /** Tells a guest what the feature does after login, on the guest screen with a login button. */
    public void showLoginPrompt(String title, String details) {
        // Uses a global action, so the prompt opens from whichever destination is current; the
        // bottom navigation passes an empty details string.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("details", details);
        navController.navigate(R.id.action_global_nav_dummy_guest, bundle, null, null);
    }

    /**
     * showGuestLoginDialog, showLoginDialog, showLoginRequiredDialog, showGuestPopup, showAlert
     * and showCreateQuestion all forward to showLoginPrompt, so each one opens the guest screen
     * rather than a dialog, whatever its name.
     */
    public void showGuestLoginDialog(String title, String details) {
        showLoginPrompt(title, details);
    }

    public void showLoginDialog(String title, String details) {
        showLoginPrompt(title, details);
    }

    public void showLoginRequiredDialog(String title, String details) {
        showLoginPrompt(title, details);
    }

    public void showGuestPopup(String title, String details) {
        showLoginPrompt(title, details);
    }

    public void showAlert(String title, String details) {
        showLoginPrompt(title, details);
    }

    public void showCreateQuestion(String title, String details) {
        showLoginPrompt(title, details);
    }

    // endregion

    // region Messages and error reports

    public void showMessage(String message) {
        // Goes through resetPresenter from the base activity, the same path as the server popups
        // below.
        resetPresenter(message);
    }

    /** Shows the server's custom popup text when the response asks for it. */
    public void showCustomScreenPopup(boolean isPopupRequired, String customScreenPopup) {
        // Both conditions must hold: a popup that is required but has null or empty text shows
        // nothing, and so does text sent without the flag.
        if (isPopupRequired && !TextUtils.isEmpty(customScreenPopup)) {
            resetPresenter(customScreenPopup);
        }
    }

    public void showPopup(boolean isPopupRequired, String customScreenPopup) {
        showCustomScreenPopup(isPopupRequired, customScreenPopup);
    }

    public void submitMoodText(String text) {
        // Each call registers a new observer on the LiveData the view model returns for this text,
        // tied to this activity's lifecycle.
        viewModel.sendMoodReason(text).observe(this, new ExpressionObserver(this, 3));
    }

    public void showMoodsInfo(Object moodsInfo) {
        resetPresenter(String.valueOf(moodsInfo));
    }

    public void performAction() {
    }

    public void onPermissionResult(Object permissionResult) {
    }

    /**
     * Reports a failed call (the service's name and the HTTP code) to the server for the signed-in
     * user. The callers reach it under the names below.
     */
    public void addNetworkErrorUserInfo(String serviceName, String networkErrorCode) {
        // The user id comes from preferences at the moment of the call. Every report shares the
        // single ResponseStatusObserver instance, and each call adds one more observer on the
        // returned LiveData.
        viewModel.reportNetworkError(serviceName, networkErrorCode, preferenceHelper.getString("key_logged_in_user_id"))
                .observe(this, ResponseStatusObserver.INSTANCE);
    }

    /**
     * All eighteen methods from here to showError forward their two arguments unchanged. Even
     * trackEvent and invokeWebFunction send a network-error report, with the first argument as the
     * service name and the second as the code.
     */
    public void handleConnectionError(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void reportConnectionError(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void reportError(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void onConnectionError(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void showConnectionError(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void logApiError(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void reportApiFailure(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void reportNetworkError(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void handleConnectionFailure(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void onServiceConnectionError(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void showApiError(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void logServiceError(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void logError(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void onApiError(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void trackEvent(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void invokeWebFunction(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void handleErrorResponse(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    public void showError(String serviceName, String code) {
        addNetworkErrorUserInfo(serviceName, code);
    }

    // endregion

    // region State kept for fragments (one value each; the other names read and write it; the Played tab's
    // snapshot is the pending one, My Questions' the activity one)

    public ActivityViewModel getActivityViewModel() {
        // Exposes the inherited viewModel to fragments.
        return viewModel;
    }

    public void setDashboardData(DashboardData data) {
        dashboardData = data;
    }

    public DashboardData getPlayGamesDashboardData() {
        return dashboardData;
    }

    public void setPlayGamesDashboardData(DashboardData data) {
        dashboardData = data;
    }

    /**
     * Example: setActivityData(d) followed by getActivityDashboardData() returns d, since both
     * pairs use myQuestionsDashboardData.
     */
    public DashboardData getActivityDashboardData() {
        return myQuestionsDashboardData;
    }

    public void setActivityDashboardData(DashboardData data) {
        myQuestionsDashboardData = data;
    }

    public DashboardData getPendingDashboardData() {
        return playedDashboardData;
    }

    public void setPendingDashboardData(DashboardData data) {
        playedDashboardData = data;
    }

    public DashboardData getPlayGamesData() {
        return dashboardData;
    }

    public void setPlayGamesData(DashboardData data) {
        dashboardData = data;
    }

    public DashboardData getActivityData() {
        return myQuestionsDashboardData;
    }

    public void setActivityData(DashboardData data) {
        myQuestionsDashboardData = data;
    }

    public int getYPosition() {
        return lastScrollPosition;
    }

    public void setYPosition(int position) {
        lastScrollPosition = position;
    }

    /**
     * The no-argument form is the home list's single position; getScrollPosition(int) further down
     * is the per-tab vocals position, with its own storage.
     */
    public int getScrollPosition() {
        return lastScrollPosition;
    }

    public void setScrollPosition(int position) {
        lastScrollPosition = position;
    }

    public int getMOffset() {
        return lastScrollOffset;
    }

    public void setMOffset(int offset) {
        lastScrollOffset = offset;
    }

    public int getScrollOffset() {
        return lastScrollOffset;
    }

    public void setScrollOffset(int offset) {
        lastScrollOffset = offset;
    }

    public int getMPlayFilterIndex() {
        return selectedFilterIndex;
    }

    public void setMPlayFilterIndex(int index) {
        selectedFilterIndex = index;
    }

    // The vocals pager's tab, written by the vocals lists under several names.
    public int getActiveTab() {
        return currentTab;
    }

    public void setActiveTab(int tab) {
        currentTab = tab;
    }

    public int getLastTab() {
        return currentTab;
    }

    public void setLastTab(int tab) {
        currentTab = tab;
    }

    public int getLastTabId() {
        return currentTab;
    }

    public void setLastTabId(int tab) {
        currentTab = tab;
    }

    public int getVocalsTabIndex() {
        return currentTab;
    }

    public void setVocalsTabIndex(int tab) {
        currentTab = tab;
    }

    /** Scroll position of a vocals tab, -1 when none was saved. */
    public Integer getScrollPosition(int tab) {
        // Example: after saveScrollPosition(12, -40, 1), getScrollPosition(1) gives 12 and
        // getScrollOffset(1) gives -40, while tab 2 gives -1 and 0. The boxed result is never
        // null.
        Integer position = scrollPositions.get(tab);
        return position == null ? -1 : position;
    }

    public Integer getScrollOffset(int tab) {
        Integer offset = scrollOffsets.get(tab);
        return offset == null ? 0 : offset;
    }

    public Integer getSavedScrollPosition(int tab) {
        return getScrollPosition(tab);
    }

    public Integer getSavedScrollOffset(int tab) {
        return getScrollOffset(tab);
    }

    /**
     * Writes position and offset together, so a tab always has both or neither; saving again for a
     * tab overwrites both values.
     */
    public void saveScrollPosition(int position, int offset, int tab) {
        scrollPositions.put(tab, position);
        scrollOffsets.put(tab, offset);
    }

    /**
     * saveScrollState and storeScrollState are plain aliases.
     */
    public void saveScrollState(int position, int offset, int tab) {
        saveScrollPosition(position, offset, tab);
    }

    public void storeScrollState(int position, int offset, int tab) {
        saveScrollPosition(position, offset, tab);
    }

    /** List state of a vocals tab (each list keeps its own state type), null when none was saved. */
    @SuppressWarnings("unchecked")
    public <T> T getTabState(int tab) {
        // The cast is unchecked: because of erasure, a caller that asks for the wrong type gets a
        // ClassCastException where it uses the result, not here.
        return (T) tabStates.get(tab);
    }

    /**
     * Saving null is allowed and reads back the same as a tab that was never saved.
     */
    public void saveTabState(Object state, int tab) {
        tabStates.put(tab, state);
    }

    /**
     * The fragment, friends and filter names below all use the same tabStates map, so two screens
     * saving under the same tab number replace each other's state.
     */
    public <T> T getFragmentState(int tab) {
        return getTabState(tab);
    }

    public void saveFragmentState(Object state, int tab) {
        saveTabState(state, tab);
    }

    public <T> T getSavedFriendsState(int tab) {
        return getTabState(tab);
    }

    public void storeFriendsState(Object state, int tab) {
        saveTabState(state, tab);
    }

    public <T> T getFilterState(int tab) {
        return getTabState(tab);
    }

    public void applyFilterState(Object state, int tab) {
        saveTabState(state, tab);
    }

    // endregion

    // region Audio player

    /** The list being played, under the names the vocals screens use. */
    public ArrayList<Song> getPlaylist() {
        // Returns the live list, not a copy; since playSong replaces songList with a new list, a
        // reference held from before that call no longer follows the queue.
        return songList;
    }

    public ArrayList<Song> getAudioQueue() {
        return songList;
    }

    public ArrayList<Song> getAudioIds() {
        return songList;
    }

    /** The screens compare these with 3 (playing) as they do playbackState. */
    public int getPlayerSource() {
        // playbackState under another name: 0 none, 1 stopped, 2 paused, 3 playing.
        return playbackState;
    }

    /**
     * Returns playbackState too, the same value as getPlayerSource.
     */
    public int getUserType() {
        return playbackState;
    }

    /** Plays songs from position; the whole list becomes the queue, so next/previous follow it. */
    public void playSong(int position, Song song, ArrayList<Song> songs) {
        // Example: position 5 with three songs is out of range, so the song is looked up with
        // indexOf. If it is found at index 1, playback starts there; if it is not in the list, the
        // call returns without touching the player. A null songs list throws at size().
        if (position < 0 || position >= songs.size()) {
            position = songs.indexOf(song);
        }
        if (position < 0) {
            return;
        }
        // A copy, so later changes to the caller's list do not shift the queue away from the
        // player's items.
        songList = new ArrayList<>(songs);
        // The listener is attached only when the player is built, so repeated calls do not stack
        // listeners.
        if (exoPlayer == null) {
            exoPlayer = new ExoPlayer.Builder(this).build();
            exoPlayer.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean playing) {
                    setPlaying(playing);
                }

                @Override
                public void onPlaybackStateChanged(int state) {
                    // STATE_ENDED comes after the last item finishes. setPlaying(false) first
                    // turns 3 into 2, and the next line then overrides that with 1.
                    if (state == Player.STATE_ENDED) {
                        completionHandled = true;
                        setPlaying(false);
                        playbackState = STATE_STOPPED;
                    }
                }

                @Override
                public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                    // Each item change the player reports, including the automatic move to the
                    // next song, refreshes the title and records a play of the new song.
                    showCurrentSong();
                    addAudioInfoHistory(getCurrentSong());
                }
            });
        }
        List<MediaItem> items = new ArrayList<>();
        for (Song item : songList) {
            // A null audioUrl still gets an item, with an empty URI, so item index i stays song i.
            items.add(MediaItem.fromUri(item.audioUrl == null ? "" : item.audioUrl));
        }
        // Cleared before the new items load, so an earlier end of queue is not taken for this one.
        completionHandled = false;
        // Replaces the player's whole playlist and starts at position from 0 ms; prepare and
        // playWhenReady then begin playback once the item has loaded.
        exoPlayer.setMediaItems(items, position, 0);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        showAudioPlayer(true);
        showCurrentSong();
    }

    /**
     * startPlayback and showPlayer are aliases of playSong.
     */
    public void startPlayback(int position, Song song, ArrayList<Song> songs) {
        playSong(position, song, songs);
    }

    public void showPlayer(int position, Song song, ArrayList<Song> songs) {
        playSong(position, song, songs);
    }

    /** The song at the player's position, or null when nothing was loaded. */
    public Song getCurrentSong() {
        if (exoPlayer == null || songList.isEmpty()) {
            return null;
        }
        int index = exoPlayer.getCurrentMediaItemIndex();
        // An index outside songList gives null instead of an exception.
        return index >= 0 && index < songList.size() ? songList.get(index) : null;
    }

    public Song currentSong() {
        return getCurrentSong();
    }

    public Song getPlayingSong() {
        return getCurrentSong();
    }

    /**
     * A list screen hands over its (longer) list after loading a page: when it continues the queue
     * being played, the new songs are queued too.
     */
    public void setSongs(ArrayList<Song> songs) {
        if (songs == null) {
            return;
        }
        // With no player or an empty queue, the list simply becomes songList and the player is not
        // touched.
        if (exoPlayer == null || songList.isEmpty()) {
            songList = new ArrayList<>(songs);
            return;
        }
        // Example: the queue holds 10 songs and starts with audioId A. A new list of 20 that
        // starts with A appends songs 10 to 19 to both songList and the player. A list of 20 that
        // starts with B, or any list of 10 or fewer, changes nothing.
        if (songs.size() > songList.size() && sameSong(songs.get(0), songList.get(0))) {
            for (int i = songList.size(); i < songs.size(); i++) {
                Song song = songs.get(i);
                songList.add(song);
                exoPlayer.addMediaItem(MediaItem.fromUri(song.audioUrl == null ? "" : song.audioUrl));
            }
        }
    }

    private static boolean sameSong(Song a, Song b) {
        // TextUtils.equals treats two null audioIds as equal.
        return TextUtils.equals(a.audioId, b.audioId);
    }

    /**
     * The five untyped setters from here to updateSongs run the list through songsOf before
     * setSongs.
     */
    public void setPlaylist(ArrayList<?> songs) {
        setSongs(songsOf(songs));
    }

    public void updatePlaylist(ArrayList<?> songs) {
        setSongs(songsOf(songs));
    }

    public void setAudioList(ArrayList<?> songs) {
        setSongs(songsOf(songs));
    }

    public void updateSongList(ArrayList<?> songs) {
        setSongs(songsOf(songs));
    }

    public void updateSongs(ArrayList<?> songs) {
        setSongs(songsOf(songs));
    }

    /** Some list screens keep their rows in an untyped list; only the songs in it are queued. */
    private static ArrayList<Song> songsOf(ArrayList<?> items) {
        // null stays null, which setSongs ignores. Example: [a non-Song row, songA, songB] becomes
        // [songA, songB], so the size and first-song checks in setSongs use the filtered list.
        if (items == null) {
            return null;
        }
        ArrayList<Song> songs = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Song) {
                songs.add((Song) item);
            }
        }
        return songs;
    }

    public void showAudioPlayer(boolean show) {
        audioPlayer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * setPlayerVisible, setAudioPlayerVisible and updatePlayerVisibility only forward to
     * showAudioPlayer.
     */
    public void setPlayerVisible(boolean show) {
        showAudioPlayer(show);
    }

    public void setAudioPlayerVisible(boolean show) {
        showAudioPlayer(show);
    }

    public void updatePlayerVisibility(boolean show) {
        showAudioPlayer(show);
    }

    /** Records whether audio is playing and shows it on the play/pause button. */
    public void setPlaying(boolean playing) {
        isPlaying = playing;
        // Example: from 3, false gives 2; from 0 or 1, false leaves the state as it was; true
        // always gives 3.
        if (playing) {
            playbackState = STATE_PLAYING;
        } else if (playbackState == STATE_PLAYING) {
            playbackState = STATE_PAUSED;
        }
        // runOnUiThread runs the icon update at once when already on the main thread, and posts it
        // otherwise.
        runOnUiThread(new ImageResourceUpdater(this, playing ? R.drawable.ic_pause : R.drawable.ic_play));
    }

    /**
     * setAudioPlaying, setMediaPlayerPlaying and setExoPlayerPlaying are aliases of setPlaying.
     */
    public void setAudioPlaying(boolean playing) {
        setPlaying(playing);
    }

    public void setMediaPlayerPlaying(boolean playing) {
        setPlaying(playing);
    }

    public void setExoPlayerPlaying(boolean playing) {
        setPlaying(playing);
    }

    private void togglePlayback() {
        // Does nothing until playSong has built a player.
        if (exoPlayer == null) {
            return;
        }
        // After the queue ends, a tap restarts the current item, which is by then the last one,
        // from 0 ms; with three songs ended, it replays song 3.
        if (exoPlayer.getPlaybackState() == Player.STATE_ENDED) {
            exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), 0);
            exoPlayer.setPlayWhenReady(true);
            return;
        }
        // Otherwise it flips playWhenReady, which pauses or resumes playback; onIsPlayingChanged
        // then updates the icon and playbackState.
        exoPlayer.setPlayWhenReady(!exoPlayer.getPlayWhenReady());
    }

    private void showCurrentSong() {
        Song song = getCurrentSong();
        songTitle.setText(song == null ? "" : song.title);
    }

    /** Counts a play of the vocal that starts on the server (addAudioInfoHistory); the reply is not read. */
    private void addAudioInfoHistory(Song song) {
        // A null song, which getCurrentSong gives when there is no player or queue, sends nothing.
        if (song == null) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("serviceName", "addAudioInfoHistory");
        // serviceName and screenId are sent as fixed strings, and only audioId varies with the
        // song.
        body.put("screenId", "53");
        body.put("audioId", song.audioId);
        // enqueue returns at once and Retrofit runs the call in the background with the auth token
        // from preferences. The empty callbacks drop any failure, which is neither retried nor
        // reported through addNetworkErrorUserInfo.
        viewModel.activityRepository.apiService.addAudioInfoHistory(
                new app.network.AuthHeaderBuilder(preferenceHelper.getString("key_auth_token")).headers, body)
                .enqueue(new retrofit2.Callback<String>() {
                    @Override
                    public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                    }

                    @Override
                    public void onFailure(retrofit2.Call<String> call, Throwable t) {
                    }
                });
    }

    // endregion
}
