/*
 * Shows the questions the logged-in user created as a paged, refreshable list, and turns the
 * adapter's row taps into navigation, dialogs and requests. onViewCreated hooks observers to view
 * models scoped to the activity, adds two scroll listeners, the fab clicks and swipe refresh. It
 * then either restores the DashboardActivity's kept snapshot or calls loadActivities. Later pages
 * come from slicing gameIds past the rows already shown, and updateList builds or refreshes the
 * adapter from activities. onPause stores the scroll position, offset and filter index on the
 * activity so that updateList can restore them.
 */
package app.activity.observer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LoginDayActivityAdapter
import app.auth.ActivityViewModel
import app.base.BaseBindingViewModelFragment
import app.databinding.RefreshListBinding
import app.dispatch.MultiCallback
import app.dispatch3.TaskRunnable
import app.games.dashboard.UploadPostCallback
import app.games.ui.AnswerDialogFragment
import app.mood.ui.FilterInfoObserver
import app.ui.callbacks.ApiResponseObserver
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.GameResponseViewModel
import app.viewmodel.PlayGroupActivityViewModel
import com.bumptech.glide.Glide
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ResponseObserver as GameActivityObserver
import com.zenrevel.android.activity.models.ActivityType
import com.zenrevel.android.activity.models.CreateGameActivityRequest
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.PlayGroup
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.Triple
import com.zenrevel.android.activity.ui.utils.Utilities
import listeners.Callback
import listeners.ClickListenerWrapper
import listeners.EndlessScrollListener
import navigation.NavGraphDirections
import preferences.PreferenceHelper
import util.StringUtils.isSame

/**
 * The "My Questions" page of the dashboard tabs: the questions the user created
 * (getLoginUserCreatedActivityInfo), shown under the built-in group "YYY" and paged by the ids the
 * first response lists.
 */
class ActivityFragment : BaseBindingViewModelFragment<ActivityViewModel, RefreshListBinding>(),
    Callback<Any?> {

    /**
     * Shared by every instance, like the flags of the sibling pages; refreshActivities sets both
     * back to false before a fresh load.
     */
    companion object {
        /**
         * Returned as isLoading by the endless scroll listener. onLoadMore sets it before asking
         * for a page; the end check in onLoadMore and showEmptyMessage clear it.
         */
        @JvmField
        var isFetchStarted = false

        /**
         * Returned as isLastPage. It is set once there are no ids or the loaded rows cover them,
         * and loadActivities resets it.
         */
        @JvmField
        var isEndReached = false
    }

    /**
     * Must be non-null by onViewCreated, which reads the two link keys through it with !!.
     */
    var preferenceHelper: PreferenceHelper? = null
    var playGroupViewModel: PlayGroupActivityViewModel? = null
    var gameResponseViewModel: GameResponseViewModel? = null
    var bottomSheetViewModel: BottomSheetViewModel? = null
    /**
     * Built in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException, and
     * the adapter and the detail navigation both take it.
     */
    lateinit var playGroup: PlayGroup
    var adapter: LoginDayActivityAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Filled from the kept snapshot's activityStatusList and cleared together with gameIds and
     * activities.
     */
    var cardIds: MutableList<String> = ArrayList()
    /**
     * Every id of the user's questions. onLoadMore requests the ids that follow the rows already
     * loaded.
     */
    var gameIds: MutableList<String>? = ArrayList()
    /**
     * The rows handed to the adapter. The adapter copies them, so later changes here reach the
     * screen only through updateList.
     */
    var activities: MutableList<LoginDayActivityInfoList>? = ArrayList()
    var filterIndex = 3
    var linkUserId = ""
    var isLinkVerified = ""

    /** True while the first page is being fetched. */
    var isPaused = false

    /** Ids asked for per page; the list response replaces it. */
    var displayNumberOfActivity: Long? = 10L

    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard_play_games
    }

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the other dashboard pages share them.
        playGroupViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PlayGroupActivityViewModel::class.java)
        gameResponseViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(GameResponseViewModel::class.java)
        bottomSheetViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the lists in place. Lists restored from the snapshot are new copies made by
        // toMutableList, so the activity's kept data is not emptied by this.
        activities!!.clear()
        cardIds.clear()
        gameIds!!.clear()
        Glide.get(requireActivity()).clearMemory()
    }

    override fun onPause() {
        super.onPause()
        // findFirstVisibleItemPosition gives -1 when nothing is shown, and updateList then skips
        // the restore. The offset is the first child's top minus the top padding: a child at 40 px
        // with 16 px padding gives 24, and a row partly scrolled off gives a negative value.
        val position = layoutManager!!.findFirstVisibleItemPosition()
        val firstView = binding!!.recyclerView.getChildAt(0)
        val offset = if (firstView == null) 0 else firstView.top - binding!!.recyclerView.paddingTop
        // The cast throws ClassCastException if the fragment is hosted by any other activity. The
        // same cast is repeated in updateList and refreshActivities.
        val activity = hostContext as DashboardActivity
        activity.lastScrollPosition = position
        activity.lastScrollOffset = offset
        activity.selectedFilterIndex = filterIndex
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linkUserId = preferenceHelper!!.getString("key_link_user_id")
        isLinkVerified = preferenceHelper!!.getString("key_is_link_verified")
        layoutManager = LinearLayoutManager(requireActivity())
        binding!!.recyclerView.layoutManager = layoutManager
        // The id "YYY" makes LoginDayActivityAdapter treat the list as the user's own, so no row
        // shows the remove mark. The same id also marks the activity's snapshot as belonging to
        // this page in the restore check below.
        playGroup = PlayGroup()
        playGroup.playGroupId = "YYY"
        playGroup.playGroupName = "My Questions"
        playGroup.isDummyGroup = true
        binding!!.secondaryFab.visibility = View.VISIBLE
        showFilterPanel()

        gameResponseViewModel!!.response.observe(viewLifecycleOwner, GameUpdateObserver(this, 0))
        bottomSheetViewModel!!.actionLiveData.observe(viewLifecycleOwner, ActionObserver(this, 0))
        // A question created or edited in a dialog reloads the list.
        playGroupViewModel!!.loading.observe(viewLifecycleOwner, ActivityListObserver(this, 0))
        playGroupViewModel!!.dayActivityInfo.observe(viewLifecycleOwner, ActivityListObserver(this, 1))
        playGroupViewModel!!.secondaryDayInfo.observe(viewLifecycleOwner, UserActivityInfoObserver(this, 0))

        // Pages through gameIds locally: only the first response lists every id, and each later
        // request fetches a slice of them.
        binding!!.recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager!!) {
            override fun onLoadMore() {
                ActivityFragment.isFetchStarted = true
                val ids = gameIds!!
                val loaded = adapter?.itemCount ?: 0
                // With no ids, or with the loaded row count already reaching them, paging ends:
                // the end flag is set, the loading flag cleared and the footer message posted. For
                // example, 20 ids and 20 rows end here.
                if (ids.isEmpty() || loaded >= ids.size) {
                    ActivityFragment.isEndReached = true
                    ActivityFragment.isFetchStarted = false
                    showEmptyMessage()
                    return
                }
                // Next page: ids [loaded, loaded + page size), e.g. 23 ids, 20 shown and page
                // size 10 ask for the last 3.
                val end = minOf(ids.size.toLong(), loaded + (displayNumberOfActivity ?: 10L)).toInt()
                // The slice is copied into its own ArrayList before being joined. Each page adds a
                // new observer tied to the view's lifecycle.
                val page = Utilities.getTokenSeparatedString(ArrayList(ids.subList(loaded, end)), ",")
                playGroupViewModel!!.getLoginUserCreatedActivityInfoById(page, "")
                    .observe(viewLifecycleOwner, UserActivityInfoObserver(this@ActivityFragment, 1))
            }

            override fun isLastPage(): Boolean = ActivityFragment.isEndReached

            override fun isLoading(): Boolean = ActivityFragment.isFetchStarted
        })
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling up (dy below 0) widens both fabs and scrolling down narrows them; a
                // pass with dy 0 leaves them as they are.
                if (dy < 0) {
                    binding!!.primaryFab.extend()
                    binding!!.secondaryFab.extend()
                } else if (dy > 0) {
                    binding!!.primaryFab.shrink()
                    binding!!.secondaryFab.shrink()
                }
            }
        })
        binding!!.swipeRefresh.setOnRefreshListener(MultiCallback(this, 15))
        binding!!.primaryFab.setOnClickListener(ClickListenerWrapper(app.ui.clicks.ClickDispatcher(this, 16)))
        binding!!.secondaryFab.setOnClickListener(ClickListenerWrapper(app.clicks.ClickDispatcher(this, 11)))

        // A snapshot of this page kept by the activity is shown again without a request.
        val kept = (hostContext as DashboardActivity).activityDashboardData
        // The snapshot is used only when it belongs to group "YYY"; a snapshot kept by another
        // page leads to a fresh load instead.
        if (kept != null && kept.playGroup != null && isSame(kept.playGroup!!.playGroupId, "YYY")) {
            cardIds = kept.activityStatusList.orEmpty().toMutableList()
            gameIds = kept.gameResIdList.toMutableList()
            activities = kept.loginDayActivityInfoList.orEmpty().toMutableList()
            // A snapshot without a page size keeps the current value, 10 unless changed.
            displayNumberOfActivity = kept.displayNumberOfActivity ?: displayNumberOfActivity
            updateList()
        } else {
            loadActivities()
        }
    }

    /** Asks for the first page of the user's questions; ResponseObserver fills the list. */
    fun loadActivities() {
        binding!!.swipeRefresh.isRefreshing = true
        // Both flags are cleared before the first page, so the scroll listener may page again once
        // the new ids arrive.
        isFetchStarted = false
        isEndReached = false
        playGroupViewModel!!.getLoginUserCreatedActivityInfo()
            .observe(viewLifecycleOwner, ResponseObserver(this))
    }

    /**
     * Drops the kept list and the activity's snapshot and loads again, unless a load is already
     * running.
     */
    fun refreshActivities() {
        // view is null before onCreateView and after onDestroyView. Returning here keeps binding
        // and viewLifecycleOwner from being touched at those times.
        if (view == null) {
            return
        }
        (hostContext as DashboardActivity).activityDashboardData = null
        adapter?.release()
        adapter = null
        cardIds.clear()
        gameIds!!.clear()
        activities!!.clear()
        // While isPaused is true, the lists stay empty and no request starts here.
        if (!isPaused) {
            loadActivities()
        }
    }

    /**
     * The first non-empty result builds the adapter, and later ones pass the new list to
     * updateItems; in both cases the adapter is set on the RecyclerView again. An empty result
     * leaves any existing adapter in place but hides the list behind the text.
     */
    fun updateList() {
        binding!!.swipeRefresh.isRefreshing = false
        if (!activities.isNullOrEmpty()) {
            if (adapter == null) {
                adapter = LoginDayActivityAdapter(playGroup, activities, preferenceHelper, this)
            } else {
                adapter!!.updateItems(activities)
            }
            binding!!.recyclerView.adapter = adapter
            binding!!.textView.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
        } else {
            binding!!.textView.text =
                "You have not created any questions. Use the bottom left pen icon to create a question and ask friends."
            binding!!.textView.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        }
        val activity = hostContext as DashboardActivity
        // Restores the position and offset saved in onPause, for example row 5 drawn 24 px below
        // the padding. The value -1 means nothing was saved.
        if (activity.lastScrollPosition != -1) {
            layoutManager!!.scrollToPositionWithOffset(activity.lastScrollPosition, activity.lastScrollOffset)
        }
        // A pending link is answered once: ActionObserver clears it when the push is sent.
        if (!TextUtils.isEmpty(linkUserId)) {
            viewModel!!.sendPushNotification(linkUserId, "8")
                .observe(viewLifecycleOwner, ActionObserver(this, 1))
        }
    }

    /** Posts the end-of-list text to the footer 200 ms later; without a list only clears the flag. */
    fun showEmptyMessage() {
        // The loading flag is cleared even when no adapter exists, in which case nothing else
        // happens.
        isFetchStarted = false
        if (adapter != null) {
            val message = if (adapter!!.itemCount > 0) {
                "These are the questions you have created yourself."
            } else {
                "You have not created any questions. Use the bottom left pen icon to create a question and ask friends."
            }
            // The message goes to TaskRunnable 200 ms later, after the current layout pass.
            binding!!.recyclerView.postDelayed(TaskRunnable(this, message, 11), 200L)
        }
    }

    fun showFilterPanel() {
        binding!!.primaryFab.visibility = View.VISIBLE
        binding!!.secondaryFab.visibility = View.VISIBLE
        AppUtilities.hideKeyboard(requireActivity())
        playGroupViewModel!!.questionFilterInfo.observe(viewLifecycleOwner, FilterInfoObserver.FILTER_INFO_OBSERVER)
    }

    /**
     * Shares a question link. A non-empty link opens the share screen with the picture and its
     * kind ("1" image, "2" video, "-1" none); an empty one opens the system chooser with the title.
     */
    fun shareActivity(title: String?, shortLink: String?, imageUrl: String?, mediaType: String?) {
        if (!TextUtils.isEmpty(shortLink)) {
            // shortLink!! holds because this branch needs a non-empty link. A missing title or
            // image becomes an empty string, and a missing media type becomes "-1".
            navController.navigate(NavGraphDirections.ShareLinkPayload(title ?: "", shortLink!!, imageUrl ?: "", mediaType ?: "-1"))
        } else {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, title)
            // Uses request code 1212. The title is both the shared text and the chooser's heading,
            // and may be null.
            startActivityForResult(Intent.createChooser(shareIntent, title), 1212)
        }
    }

    fun openActivityDetail(activity: LoginDayActivityInfoList?, group: PlayGroup) {
        // Only from the home screen, where the action exists.
        if (navController.currentDestination!!.id == R.id.nav_home && activity != null) {
            navController.navigate(NavGraphDirections.oneToManyQuestionDetailsFragment(activity, group, null, null, true))
        }
    }

    private fun createGameActivity(info: LoginDayActivityInfoList): CreateGameActivityRequest {
        val request = CreateGameActivityRequest()
        request.serviceName = "createGameActivity"
        request.screenId = "12"
        request.loginDay = info.loginDay
        request.activityId = info.activityId
        request.activityTypeId = info.activityTypeId
        return request
    }

    private fun showActions(title: String, actions: ArrayList<Action<*>>) {
        val args = Bundle()
        // The action list travels inside its own Bundle under KEY_BOTTOM_SHEET_ACTIONS, which is
        // passed as the sheet's actions argument. subTitle is always the empty string.
        args.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", actions)
        navController.navigate(NavGraphDirections.userActionBottomSheet(title, args, ""))
    }

    /**
     * Row clicks of the adapter: a Triple of item, action code and button label. Labels are
     * matched against the same string resources the rows show.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(data: Any?) {
        // A null Triple or a null item ends here, and data of any other type throws
        // ClassCastException at the cast.
        val triple = data as Triple<LoginDayActivityInfoList?, Int?, String?>? ?: return
        val item = triple.first ?: return
        val type = ActivityType.getActivityType(item.activityType)
        when (triple.second) {
            0 -> {
                // Uses the same type numbers as the adapter's button switch. An unknown type gets
                // an empty title but still shows its hint.
                val title = when (type) {
                    0 -> "One-on-One Question"
                    1 -> "Know Someone"
                    2 -> "Group Bonding Question"
                    3 -> "Share the Magic!"
                    4 -> "Make Them Smile"
                    7 -> "Anonymous Surveys"
                    else -> ""
                }
                showTitledMessage(title, item.activityTypeHint)
            }
            // Only a type-4 row whose status is exactly "None" gets the message; the comparison is
            // case-sensitive. Every other card tap does nothing.
            1 -> if (type == 4 && item.userParticipationStatus == "None") {
                showMessage("First commit to sending the message. You will then have 15 days to send the message")
            }
            // Button taps are matched by the label text the adapter stored on the button, tried in
            // order, and the first equal string resource wins. A label that matches none, such as
            // click_action_all_cards or click_action_share, does nothing.
            2 -> when (triple.third) {
                getString(R.string.click_action_answer) -> when (type) {
                    0 -> navController.navigate(NavGraphDirections.ActionGlobalNavOneToOneQuestionDetails(item, playGroup, null))
                    1 -> navController.navigate(NavGraphDirections.ActionGlobalDToOneQuestionDetailsFragment(item, playGroup, null))
                    2 -> AnswerDialogFragment.newInstance(item, playGroup, UploadPostCallback(item, this, playGroup, 1))
                        .show(requireActivity().supportFragmentManager, "Answer")
                    else -> showMessage("Unknown Action " + item.activityType)
                }
                getString(R.string.click_action_start_game), getString(R.string.click_action_ask_friends),
                getString(R.string.click_action_ask_question) -> if (type == 0 || type == 1 || type == 2) {
                    navController.navigate(NavGraphDirections.askQuestionsSheet(item, true, playGroup.playGroupId))
                } else {
                    showMessage("Unknown Action " + item.activityType)
                }
                getString(R.string.click_action_send_now) -> if (type == 4) {
                    TaskAndMessageComposeDialogFragment.newInstance(item, ResultCallback(this, triple, 0))
                        .show(requireActivity().supportFragmentManager, "TaskMessageCompose")
                } else {
                    showMessage("Unknown Action " + item.activityType)
                }
                getString(R.string.click_action_read_messages), getString(R.string.click_action_read_experience),
                getString(R.string.click_action_all_answers) -> android.support.v4.media.c_2.p(item, playGroup, navController)
                // Unlike the i_will_do_it case, the type is not checked here. Its observer gets
                // the item with kind 11, not the whole Triple with kind 10.
                getString(R.string.click_action_i_want_to_send) -> playGroupViewModel!!.createGameActivity(createGameActivity(item))
                    .observe(viewLifecycleOwner, GameActivityObserver(this, item, 11))
                getString(R.string.click_action_i_will_do_it) -> if (type == 3) {
                    playGroupViewModel!!.createGameActivity(createGameActivity(item))
                        .observe(viewLifecycleOwner, GameActivityObserver(this, triple, 10))
                } else {
                    showMessage("Unknown Action " + item.activityType)
                }
                getString(R.string.click_action_share_experience) ->
                    TaskAndMessageComposeDialogFragment.newInstance(item, ResultCallback(this, triple, 0))
                        .show(requireActivity().supportFragmentManager, "TaskMessageCompose")
                getString(R.string.click_action_send_to_friends) -> if (type == 6) {
                    // activityId!! throws if the item has no id. The reply goes to
                    // ApiResponseObserver kind 7 together with the item, as in case 5.
                    viewModel!!.getUserLinkInfo(item.activityType, item.activityId!!, "48", item.activityText)
                        .observe(viewLifecycleOwner, ApiResponseObserver(this, item, 7))
                } else {
                    showMessage("Unknown Action " + item.activityType)
                }
                getString(R.string.click_action_see_stats) -> if (type == 7) {
                    val args = Bundle()
                    // The survey screen gets the activity id under "surveyId". Navigation here
                    // uses the raw action id rather than a Directions object.
                    args.putString("surveyId", item.activityId!!)
                    navController.navigate(R.id.action_nav_home_to_nav_anonymous_survey, args, null, null)
                } else {
                    showMessage("Unknown Action " + item.activityType)
                }
            }
            3 -> {
                // Only an editable question offers edit and delete; otherwise the sheet opens with
                // no actions.
                val actions = ArrayList<Action<*>>()
                if (item.isQuestionEditable) {
                    actions.add(Action(getString(R.string.action_label_edit), R.color.color_black, ActionType.EDIT_QUESTION, item))
                    actions.add(Action(getString(R.string.action_label_delete), R.color.color_black, ActionType.DELETE_QUESTION, item))
                }
                showActions("What do you want to do with this question?", actions)
            }
            // A video takes precedence and opens as media kind 2; otherwise the large image opens
            // as kind 1. A row with neither does nothing.
            4 -> if (!TextUtils.isEmpty(item.questionVideoUrl)) {
                navController.navigate(NavGraphDirections.ActionGlobalNavMediaView(2, item.questionVideoUrl!!))
            } else if (!TextUtils.isEmpty(item.activityImageLargeUrl)) {
                navController.navigate(NavGraphDirections.ActionGlobalNavMediaView(1, item.activityImageLargeUrl!!))
            }
            // Code 5 comes only from card taps on rows of type "Card". The same case-insensitive
            // check is made again before the link info is requested.
            5 -> if (item.activityType.equals("Card", ignoreCase = true)) {
                viewModel!!.getUserLinkInfo(item.activityType, item.activityId!!, "48", item.activityText)
                    .observe(viewLifecycleOwner, ApiResponseObserver(this, item, 7))
            }
            10 -> {
                // The remove mark opens a sheet whose only action carries
                // IGNORE_QUESTION_CONFIRMATION and the item.
                val actions = ArrayList<Action<*>>()
                actions.add(Action(getString(R.string.action_label_ignore_confirm), R.color.color_black, ActionType.IGNORE_QUESTION_CONFIRMATION, item))
                showActions("Do you wish to remove this question from your list?", actions)
            }
        }
    }
}
