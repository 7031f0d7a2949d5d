/*
 * Shows a paged, pull-to-refresh list of daily play activities inside DashboardActivity and routes
 * each tap on a list item to a bottom sheet, dialog, share flow or navigation target. On view
 * creation it either restores lists cached in the host's DashboardData or calls loadDashboard,
 * which requests the top-priority activities; results come back through LiveData observers and
 * showContent renders them. The full id list in questionIds drives paging: the endless scroll
 * listener slices the next pageSize ids and sends them as one comma-joined string. Adapter events
 * arrive in onResult as a Triple whose second value picks the action and whose third value names
 * the clicked button. onPause saves the scroll position to the host and showContent restores it.
 */
package app.activity.observer

import app.clicks.ApiResponseObserver
import app.clicks.ItemActionObserver
import app.adapters.LoginDayActivityAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingViewModelFragment
import dashboard.DashboardData
import com.bumptech.glide.Glide
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.ActivityType
import com.zenrevel.android.activity.models.CreateGameActivityRequest
import com.zenrevel.android.activity.models.GetAppUpgradeInfoResponse
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.PlayGroup
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.YoutubeActivity
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.Triple
import com.zenrevel.android.activity.ui.utils.Utilities
import app.databinding.RefreshListBinding
import app.games.ui.AnswerDialogFragment
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.GameResponseViewModel
import app.viewmodel.PlayGroupActivityViewModel
import com.google.gson.Gson as JsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import listeners.Callback
import listeners.ClickListenerWrapper
import listeners.EndlessScrollListener
import navigation.NavGraphDirections
import app.ui.callbacks.ApiResponseObserver3
import app.ui.callbacks.LiveDataObserver
import app.ui.callbacks.ResponseHandler
import app.ui.callbacks.ResponseObserver4
import preferences.PreferenceHelper
import app.dispatch.MultiCallback
import app.mood.ui.ActionNavHomeToStatisticsSurvey
import app.mood.ui.FilterInfoObserver
import app.mood.ui.FragmentResultObserver
import app.dispatch3.TaskRunnable
import survey.viewmodel.SurveyViewModel
import app.auth.ActivityViewModel
import kotlin.math.min

/**
 * Implements Callback<Any?> so the adapter, which showContent builds with this fragment, can hand
 * item events to onResult.
 */
class PlayGamesFragment2 :
    BaseBindingViewModelFragment<ActivityViewModel, RefreshListBinding>(), Callback<Any?> {

    /**
     * The paging flags live in the companion, so every instance of this fragment shares one pair;
     * loadDashboard and resetState set both back to false before a new first page.
     */
    companion object {
        /**
         * Set true as soon as onLoadMore starts, so EndlessScrollListener does not request the
         * same page twice.
         */
        @JvmField
        var isLoading = false

        /**
         * Once true, the scroll listener stops calling onLoadMore until a reload clears it.
         */
        @JvmField
        var isEndReached = false

        // YouTube link patterns that capture the video id
        private val videoIdPatterns = listOf(
            "\\?vi?=([^&]*)",
            "watch\\?.*v=([^&]*)",
            "(?:embed|vi?)/([^/?]*)",
            "^([A-Za-z0-9\\-]*)"
        )

        /**
         * Stores both link values under the keys that onViewCreated reads back with
         * requireArguments; a fragment made without this factory has no arguments bundle, and
         * requireArguments throws there.
         */
        fun newInstance(linkUserId: String, linkType: String): PlayGamesFragment2 {
            val dashboardFragment = PlayGamesFragment2()
            val args = Bundle()
            args.putString("linkUserId", linkUserId)
            args.putString("linkType", linkType)
            dashboardFragment.arguments = args
            return dashboardFragment
        }
    }

    /**
     * Snapshot held by the host DashboardActivity; when it is present at view creation, it
     * replaces a network load.
     */
    var dashboardData: DashboardData? = null
    var counterFriendsPlaying = 0
    var recyclerViewPosition = 0
    /**
     * Deep-link values from the arguments; showContent resets both to empty and persists them, so
     * a link only affects the first load after it arrives.
     */
    var linkType: String? = ""
    var linkUserId: String? = ""
    lateinit var surveyViewModel: SurveyViewModel
    /**
     * Ordered ids of every activity available; the items already shown are the first itemCount of
     * them, and onLoadMore slices the rest.
     */
    var questionIds: MutableList<String>? = ArrayList()
    var defaultTitle = ""
    var defaultSubtitle = ""
    var defaultHint = ""
    var shareIds: MutableList<String>? = ArrayList()
    var preferenceStore: PreferenceHelper? = null
    /**
     * Items currently loaded, which showContent hands to the adapter.
     */
    var activities: MutableList<LoginDayActivityInfoList>? = ArrayList()
    var isLinkVerified = ""
    var playViewModel: PlayGroupActivityViewModel? = null
    /**
     * Assigned a default group in onViewCreated before anything reads it; resolveFilterGroup may
     * rewrite its id in place.
     */
    lateinit var playGroup: PlayGroup
    /**
     * Created lazily by showContent and dropped by resetState; the paging listener reads itemCount
     * from it with !!.
     */
    @JvmField var playAdapter: LoginDayActivityAdapter? = null
    var filterViewModel: GameResponseViewModel? = null
    /**
     * Index of the selected filter; when it is 0, loadDashboard forces the group id back to FFF,
     * and only then does the options sheet offer the ignore action.
     */
    var filterIndex: Int = 0
    var linkViewModel: BottomSheetViewModel? = null
    /**
     * True while a top-priority fetch is marked as running; onStart uses it to restore the refresh
     * spinner, and onPause clears it.
     */
    var fetchStarted = false
    var pendingCardId: String = ""
    /**
     * Number of ids requested per page; replaced by the snapshot's displayNumberOfActivity when
     * one is restored.
     */
    var pageSize: Long? = 10L
    /**
     * The scope runs on the main thread under a SupervisorJob, so one failing child does not
     * cancel its siblings; onDestroyView cancels the job.
     */
    val job = SupervisorJob()
    val scope = CoroutineScope(job + Dispatchers.Main)
    var layoutManager: LinearLayoutManager? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard_play_games
    }

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All four view models come from the activity's store, so other fragments of the same
        // activity share these instances and their LiveData.
        playViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PlayGroupActivityViewModel::class.java)
        filterViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(GameResponseViewModel::class.java)
        linkViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel::class.java)
        surveyViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SurveyViewModel::class.java)
        // These observers are bound to the fragment rather than its view, so they stay registered
        // across view recreation until the fragment is destroyed; each wrapper receives this
        // fragment and an integer code.
        playViewModel!!.refreshing.observe(this, GameUpdateObserver2(this, 1))
        playViewModel!!.updatedActivity.observe(this, ResponseObserver4(this, 11))
        playViewModel!!.busy.observe(this, ActivityListObserver2(this, 0))
        surveyViewModel.pendingSurveyList.observe(this, LiveDataObserver(this, 7))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When the lists were restored from the snapshot they are copies made by toMutableList, so
        // clearing them leaves the activity's cached DashboardData untouched.
        activities!!.clear()
        questionIds?.clear()
        shareIds?.clear()
        playViewModel!!.clearBusy()
        // Frees Glide's in-memory image cache, which holds images that the list loaded.
        Glide.get(requireActivity()).clearMemory()
        // Cancels every coroutine started in scope.
        job.cancel()
    }

    /**
     * Uses only the item from the triple, which must be non-null; the YYY flag is computed before
     * navigation and is passed together with the current group id.
     */
    fun showTriple(withFriendTriple: Triple<LoginDayActivityInfoList?, Int?, String?>?) {
        val isYyy = playGroup.playGroupId.equals("YYY", ignoreCase = true)
        navController.navigate(
            NavGraphDirections.ActionGlobalNavAskQuestionsSheet(
                withFriendTriple!!.first!!, isYyy, playGroup.playGroupId
            )
        )
    }

    /**
     * Mutates the shared playGroup instead of returning a copy. For example, with id "ZZZ" the
     * call sets the id to "AAA" and returns the same object, so later reads of playGroup,
     * including showContent's choice of empty message, see "AAA". Any id other than AAA, FFF, YYY
     * or ZZZ is returned unchanged.
     */
    fun resolveFilterGroup(): PlayGroup {
        if (
            playGroup.playGroupId.equals("AAA", ignoreCase = true) || playGroup.playGroupId.equals("FFF", ignoreCase = true) || playGroup.playGroupId.equals(
                "YYY", ignoreCase = true
            ) || playGroup.playGroupId.equals("ZZZ", ignoreCase = true)
        ) {
            playGroup.playGroupId = "AAA"
        }
        return playGroup
    }

    /**
     * Navigates with the controller passed in, not the fragment's own, and passes null as the
     * third argument.
     */
    fun navigateTo(firstTriple: LoginDayActivityInfoList, playGroup: PlayGroup, controller: NavController) {
        controller.navigate(
            NavGraphDirections.ActionGlobalNavOneToOneQuestionDetails(firstTriple, playGroup, null)
        )
    }

    fun handleUpgradeInfo(response: GetAppUpgradeInfoResponse?) {
        val actualResponse = response?.forceAndAdviceUpgrade

        if (response == null || actualResponse == null) {
            return
        }

        val appVersion = AppUtilities.getAppVersion()
        val forceUpgradeVersion = actualResponse.androidForceUpgradeVersion.toDouble()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key yields null here, which later makes loadDashboard's linkUserId == "" test
        // false and forces a fetch.
        linkType = requireArguments().getString("linkType")
        linkUserId = requireArguments().getString("linkUserId")
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again on the next onViewCreated.
        viewModel!!.loadingFlag.observe(viewLifecycleOwner, DashboardActivityInfoObserver(this, 0))
        // Requires preferenceStore to be assigned before this point; the !! throws otherwise.
        preferenceStore!!.put("key_selected_filter_index", filterIndex)
        layoutManager = LinearLayoutManager(requireActivity())
        binding!!.recyclerView.layoutManager = layoutManager
        // Default group used when no snapshot exists: the dummy FFF group, which showContent and
        // showEmptyMessage treat as the friends-playing section.
        playGroup = PlayGroup()
        playGroup.playGroupId = ("FFF")
        playGroup.playGroupName = "Friends Playing"
        playGroup.isDummyGroup = true
        dashboardData = (hostContext as DashboardActivity).dashboardData
        // The let block ends with showContent(), which returns Unit rather than null, so the elvis
        // branch runs only when dashboardData itself is null. A cached snapshot is rendered
        // without any request; otherwise loadDashboard fetches.
        dashboardData?.let {
            // toMutableList copies each list, so paging and clearing work on this fragment's own
            // lists.
            questionIds = it.activityStatusList?.toMutableList()
            shareIds = it.gameResIdList.toMutableList()
            activities = it.loginDayActivityInfoList?.toMutableList()
            // The snapshot's group, filter index, page size, counter and position must all be
            // non-null; each !! throws otherwise.
            playGroup = it.playGroup!!
            filterIndex = it.selectedFilterIndex!!
            pageSize = it.displayNumberOfActivity!!
            counterFriendsPlaying = it.counterFriendsPlaying!!
            recyclerViewPosition = it.recyclerViewPosition!!
            showContent()
        } ?: loadDashboard()


        // The secondary button is made visible for every group; showActionButtons then shows both
        // buttons only for the built-in group ids.
        binding!!.secondaryFab.visibility = View.VISIBLE
        showActionButtons()

        playViewModel!!.playGroupCategories.observe(viewLifecycleOwner, PlayGamesObserver(this, 0))

        filterViewModel!!.response.observe(viewLifecycleOwner, GameUpdateObserver2(this, 0))
        // Paging works on ids, not page numbers: the adapter's itemCount is the offset into
        // questionIds.
        binding!!.recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager!!) {
            override fun isLastPage(): Boolean {
                    return Companion.isEndReached
                }
            override fun isLoading(): Boolean {
                    return Companion.isLoading
                }

            override fun onLoadMore() {
                Companion.isLoading = true
                // With no ids there is nothing more to page, so the end flag is set without
                // sending a request.
                if (questionIds != null && questionIds!!.isNotEmpty()) {
                    val currentSize: Int = playAdapter!!.itemCount
                    // Worked case with 25 ids and pageSize 10: at itemCount 10 the slice is
                    // subList(10, min(25, 20)), ids 10 to 19; at 20 it is subList(20, min(25,
                    // 30)), ids 20 to 24; at 25 this branch marks the end and shows the closing
                    // message.
                    if (currentSize >= questionIds!!.size) {
                        Companion.isEndReached = true
                        Companion.isLoading = false
                        showEmptyMessage()
                    } else {
                        val nextGameIds: MutableList<String> = ArrayList()
                        val gameIds = questionIds!!
                        var nextGameIdsList: List<String> = ArrayList()
                        // min runs on Long because pageSize is Long, and the result is converted
                        // back to Int for subList; subList is a view onto questionIds, so its
                        // elements are copied into nextGameIds before use.
                        nextGameIdsList = gameIds.subList(
                            currentSize, min(
                                gameIds.size.toLong(), pageSize!! + currentSize
                            ).toInt()
                        )
                        AppUtilities.showLog(
                            "**newstatusLists:", nextGameIdsList.size.toString()
                        )
                        for (i in nextGameIdsList.indices) {
                            nextGameIds.add(nextGameIdsList[i])
                        }
                        // The ids of the page are joined with the "," separator into one string,
                        // which is the single request parameter.
                        val tokenSeparatedString = Utilities.getTokenSeparatedString(
                            nextGameIds, ","
                        )
                        // Each page registers a new observation of the returned LiveData on the
                        // view lifecycle, with PlayGamesObserver code 2.
                        playViewModel!!.getNextTopPriorityActivityInfo(tokenSeparatedString)
                                .observe(viewLifecycleOwner, PlayGamesObserver(this@PlayGamesFragment2, 2))
                    }
                } else {
                    Companion.isEndReached = true
                    Companion.isLoading = false
                }
            }
        })

        // Pull-to-refresh is routed through MultiCallback with this fragment and code 14.
        binding!!.swipeRefresh.setOnRefreshListener(MultiCallback(this, 14))

        // A second scroll listener, separate from paging, tracks the first visible row and toggles
        // the action buttons.
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastPosition = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                layoutManager!!.findFirstVisibleItemPosition()
            }

            override fun onScrolled(
                recyclerView: RecyclerView, dx: Int, dy: Int
            ) {
                layoutManager?.apply {
                    val position = findFirstVisibleItemPosition()
                    // Skips -1, which LinearLayoutManager returns when no item is visible, and
                    // logs only when the first visible position changes.
                    if (lastPosition != position && position != -1) {
                        lastPosition = position
                        AppUtilities.showLog("###", "lastPosition : $position")
                    }

                }
                // Scrolling toward the top (negative dy) shows both buttons, scrolling down hides
                // them, and a dy of 0 leaves them as they are.
                if (dy < 0) {
                    binding!!.primaryFab.show()
                    binding!!.secondaryFab.show()
                } else if (dy > 0) {
                    binding!!.primaryFab.hide()
                    binding!!.secondaryFab.hide()
                }
            }
        })
        // The two buttons use ClickDispatcher classes from different packages, with codes 15 and
        // 10.
        binding!!.primaryFab.setOnClickListener(ClickListenerWrapper(app.ui.clicks.ClickDispatcher(this, 15)))

        binding!!.secondaryFab.setOnClickListener(ClickListenerWrapper(app.clicks.ClickDispatcher(this, 10)))
        // These observers are tied to the view lifecycle, so results of link actions and
        // day-activity loads reach this fragment only while its view exists.
        linkViewModel!!.actionLiveData.observe(viewLifecycleOwner, ActionObserver(this, 0))
        playViewModel!!.secondaryDayInfo.observe(viewLifecycleOwner, DashboardActivityInfoObserver(this, 1))
        playViewModel!!.dayActivityInfo.observe(viewLifecycleOwner, PlayGamesObserver(this, 1))
    }

    override fun onStart() {
        super.onStart()
        // Restores the spinner for a fetch that is still marked as started; onPause resets the
        // flag.
        binding.swipeRefresh.isRefreshing = fetchStarted
    }

    override fun onPause() {
        super.onPause()
        // Saves the first visible row and its pixel offset on the host so that showContent can
        // return to the same spot. Example: with paddingTop 0 and the first child's top at -30,
        // the offset is -30, and scrollToPositionWithOffset later places that row 30 pixels above
        // the top edge. With no child view the offset is 0.
        val position = layoutManager!!.findFirstVisibleItemPosition()
        val firstView = binding!!.recyclerView.getChildAt(0)
        val offset = if (firstView == null) 0 else firstView.top - binding!!.recyclerView.paddingTop
        val activity = hostContext as DashboardActivity
        activity.yPosition = position
        activity.mOffset = offset
        activity.mPlayFilterIndex = filterIndex
        // Cleared after saving, so onStart does not show the spinner again unless a new fetch
        // marks it.
        fetchStarted = false
    }

    fun loadDashboard() {
        // Reads the cached upgrade response from preferences through Gson; only when none is
        // cached is it requested from the network.
        val dashboardActionResponse: GetAppUpgradeInfoResponse? =
            preferenceStore!!.get<GetAppUpgradeInfoResponse>(
                "KEY_GET_APP_UPDATE_RESPONSE", JsonSerializer(), GetAppUpgradeInfoResponse::class.java
            )

        if (dashboardActionResponse != null) {
            handleUpgradeInfo(dashboardActionResponse)
        } else {
            viewModel!!.getAppUpgradeInfo().observe(viewLifecycleOwner, GameUpdateObserver2(this, 2))
        }

        // Starts the spinner and reopens paging before deciding whether the list is shown from
        // memory or fetched.
        binding!!.swipeRefresh.isRefreshing = true
        isLoading = false
        isEndReached = false
        // The in-memory list is kept only when it has items or a fetch is already running, and no
        // deep-link user id is pending. For example, 5 activities with linkUserId "" are shown
        // directly, while the same list with linkUserId "u1" triggers a fetch.
        if (activities != null && (activities!!.isNotEmpty() || fetchStarted) && linkUserId == "") {
            showContent()
        } else {
            // Set before the request so that resetState and onStart see a fetch in progress.
            fetchStarted = true
            // The link user id is sent only for the link types Card, 1toM and External; for any
            // other type, including an empty one, "" is sent.
            val linkUserId = if (linkType == "Card" || linkType == "1toM" || linkType == "External") this.linkUserId else ""
            AppUtilities.showLog(
                "Link", "LinkType :${if (linkType != "") linkType else "Api getting called without LinkUserId"} API: getTopPriorityActivityInfo | sent LinkUserId = $linkUserId"
            )
            playViewModel!!.getTopPriorityActivityInfo(linkUserId).observe(viewLifecycleOwner, DashboardActivityInfoObserver(this, 2))

        }
        // Filter 0 always means the FFF group, and the stored index is reset to 0 to match it.
        if (filterIndex == 0) {
            playGroup.playGroupId = "FFF"
            preferenceStore!!.put("key_selected_filter_index", 0)
        }
    }

    /**
     * The adapter reports each event as a Triple of item, action code and clicked label; a null
     * triple or null item is dropped. Codes: 10 confirms ignoring, 3 opens the options sheet, 0
     * shows the type description, 2 dispatches on the button label, 1 shows a hint, 4 opens media,
     * 5 shares a card; any other code does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(value: Any?) {
        val withFriendTriple = value as Triple<LoginDayActivityInfoList?, Int?, String?>?
        if (withFriendTriple == null) return
        withFriendTriple.first?.let { originalItem ->
            when (withFriendTriple.second) {
                10 -> {
                    // The sheet text names a survey only when the activity type is exactly
                    // "Survey".
                    val delQ = "Do you wish to remove this ${if (originalItem.activityType == "Survey") "survey" else "question"} from your list?"
                    val sheetActions = ArrayList<Action<*>>()
                    sheetActions.add(
                        Action(
                            getString(R.string.action_label_ignore_confirm),
                            R.color.color_black,
                            ActionType.IGNORE_QUESTION_CONFIRMATION,
                            originalItem
                        )
                    )
                    val sheetBundle = Bundle()
                    sheetBundle.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", sheetActions)
                    navController.navigate(NavGraphDirections.userActionBottomSheet(delQ, sheetBundle, ""))
                }
                3 -> {
                    val actions = ArrayList<Action<*>>()
                    // Editable items get edit and delete. Otherwise only items with participation
                    // None or Pending get an ignore option, and only under filter 0. In every
                    // other case the sheet opens with no actions.
                    if (originalItem.isQuestionEditable) {
                        actions.add(
                            Action(
                                this.getString(R.string.action_label_edit),
                                R.color.color_black,
                                ActionType.EDIT_QUESTION,
                                withFriendTriple.first
                            )
                        )
                        actions.add(
                            Action(
                                this.getString(R.string.action_label_delete),
                                R.color.color_black,
                                ActionType.DELETE_QUESTION,
                                withFriendTriple.first
                            )
                        )
                    } else if (originalItem.userParticipationStatus
                            .equals("None", ignoreCase = true) || originalItem.userParticipationStatus.equals("Pending", ignoreCase = true)
                    ) {
                        if (filterIndex == 0) actions.add(
                            Action(
                                this.getString(R.string.action_label_ignore),
                                R.color.color_black,
                                ActionType.IGNORE_QUESTION,
                                withFriendTriple.first
                            )
                        )
                    }
                    val keyBottomSheetActions = Bundle()
                    keyBottomSheetActions.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", actions)
                    navController.navigate(
                        NavGraphDirections.userActionBottomSheet(
                            "What do you want to do with this question?", keyBottomSheetActions, ""
                        )
                    )
                }
                0 -> {
                    var title = ""
                    // Any other value from ActivityType.getActivityType keeps the empty title, and
                    // the hint is still shown.
                    when (ActivityType.getActivityType(originalItem.activityType)) {
                        0 -> title = "One-on-One Question"
                        1 -> title = "Know Someone"
                        2 -> title = "Group Bonding Question"
                        3 -> title = "Share the Magic!"
                        4 -> title = "Make Them Smile"
                        7 -> title = "Anonymous Surveys"
                    }
                    showTitledMessage(title, originalItem.activityTypeHint)
                }
                2 -> {
                    // The branches compare the third triple value against button labels from
                    // string resources, so the adapter must send exactly those strings; the first
                    // match wins.
                    if (getString(R.string.click_action_answer) == withFriendTriple.third) {
                        when (ActivityType.getActivityType(originalItem.activityType)) {
                            0 -> {
                                navController.navigate(
                                    NavGraphDirections.ActionGlobalNavOneToOneQuestionDetails(
                                        originalItem, resolveFilterGroup(), null
                                    )
                                )
                            }
                            1 -> {
                                navController.navigate(
                                    NavGraphDirections.ActionGlobalDToOneQuestionDetailsFragment(
                                        originalItem, resolveFilterGroup(), null
                                    )
                                )
                            }
                            // Group-type answers open as a dialog rather than a screen; the
                            // resolved group is taken once and shared by the dialog and its
                            // UploadPostCallback.
                            2 -> {
                                val group = resolveFilterGroup()
                                AnswerDialogFragment.newInstance(
                                    originalItem, group, UploadPostCallback(
                                        originalItem, this, group
                                    )
                                ).show(
                                    requireActivity().supportFragmentManager, "Answer"
                                )
                            }
                            else -> {
                                showMessage("Unknown Action " + originalItem.activityType)
                            }
                        }
                    } else if (getString(R.string.click_action_start_game) == withFriendTriple.third) {
                        // Start game is handled only for type 0; other types do nothing.
                        if (ActivityType.getActivityType(originalItem.activityType) == 0) {
                            showTriple(withFriendTriple)
                        }
                    } else if (getString(R.string.click_action_send_now) == withFriendTriple.third) {
                        when (ActivityType.getActivityType(originalItem.activityType)) {
                            4 -> TaskAndMessageComposeDialogFragment.newInstance(
                                originalItem, FragmentResultObserver(this, withFriendTriple, 1)
                            ).show(
                                requireActivity()
                                    .supportFragmentManager, "TaskMessageCompose"
                            )
                            else -> showMessage("Unknown Action " + originalItem.activityType)
                        }
                    } else if (getString(R.string.click_action_ask_friends) == withFriendTriple.third || getString(
                            R.string.click_action_ask_question
                        ) == withFriendTriple.third
                    ) {
                        when (ActivityType.getActivityType(originalItem.activityType)) {
                            0, 1, 2 -> {
                                showTriple(withFriendTriple)
                            }
                            else -> {
                                showMessage("Unknown Action " + originalItem.activityType)
                            }
                        }

                    } else if (getString(R.string.click_action_read_messages) == withFriendTriple.third || getString(
                            R.string.click_action_read_experience
                        ) == withFriendTriple.third
                    ) {
                        navigateTo(originalItem, resolveFilterGroup(), navController)
                    } else if (getString(R.string.click_action_i_want_to_send) == withFriendTriple.third) {
                        // Builds a createGameActivity request with screen id "12" from the item's
                        // login day, activity id and type id; this branch accepts any type and
                        // gives the item itself to its observer.
                        val request = CreateGameActivityRequest()
                        request.serviceName = "createGameActivity"
                        request.screenId = "12"
                        request.loginDay = originalItem.loginDay
                        request.activityId = originalItem.activityId
                        request.activityTypeId = originalItem.activityTypeId
                        playViewModel!!.createGameActivity(request).observe(viewLifecycleOwner, ApiResponseObserver3(this, originalItem, 7))
                    }
                    else if (getString(R.string.click_action_share_experience) == withFriendTriple.third) {
                        TaskAndMessageComposeDialogFragment.newInstance(
                            originalItem, ItemActionObserver(this, 6)
                        ).show(
                            requireActivity()
                                .supportFragmentManager, "TaskMessageCompose"
                        )
                    } else if (getString(R.string.click_action_i_will_do_it) == withFriendTriple.third) {
                        // This commit path builds the same request as the one above, but only for
                        // type 3, and passes the whole triple to its observer.
                        when (ActivityType.getActivityType(originalItem.activityType)) {
                            3 -> {
                                val request = CreateGameActivityRequest()
                                request.serviceName = "createGameActivity"
                                request.screenId = "12"
                                request.loginDay = originalItem.loginDay
                                request.activityId = originalItem.activityId
                                request.activityTypeId = originalItem.activityTypeId
                                playViewModel!!.createGameActivity(request).observe(viewLifecycleOwner, ApiResponseObserver(this, withFriendTriple, 7))

                            }
                            else -> {
                                showMessage("Unknown Action " + originalItem.activityType)
                            }
                        }
                    } else if (getString(R.string.click_action_all_answers) == withFriendTriple.third) {
                        when (ActivityType.getActivityType(originalItem.activityType)) {
                            2 -> {
                                // By its first call resolveFilterGroup has already turned AAA,
                                // FFF, YYY and ZZZ into AAA, so this test passes only for other
                                // group ids. Example: "FFF" becomes "AAA", the test fails and the
                                // activity groups are fetched; a club id such as "G7" is unchanged
                                // and goes to navigateToHome.
                                if (!resolveFilterGroup().playGroupId.equals("AAA", ignoreCase = true) && !resolveFilterGroup().playGroupId.equals("ZZZ", ignoreCase = true) && !resolveFilterGroup().playGroupId.equals(
                                        "YYY", ignoreCase = true
                                    )
                                ) {
                                    navigateToHome(
                                        originalItem, resolveFilterGroup()
                                    )
                                } else {
                                    playViewModel!!.getActivityGroups(originalItem.activityId).observe(viewLifecycleOwner, ApiResponseObserver3(this, withFriendTriple, 6))
                                }
                            }
                            1 -> navController.navigate(
                                NavGraphDirections.ActionGlobalDToOneQuestionDetailsFragment(
                                    originalItem, resolveFilterGroup(), null
                                )
                            )
                            0 -> navController.navigate(
                                NavGraphDirections.ActionGlobalNavOneToOneQuestionDetails(
                                    originalItem, resolveFilterGroup(), null
                                )
                            )
                            else -> {
                                showMessage("Unknown Action " + originalItem.activityType)
                            }
                        }
                    } else if (getString(R.string.click_action_send_to_friends) == withFriendTriple.third) {
                        when (ActivityType.getActivityType(originalItem.activityType)) {
                            6 -> {
                                shareActivity(originalItem)
                            }
                            else -> {
                                showMessage("Unknown Action " + originalItem.activityType)
                            }
                        }
                    } else if (getString(R.string.click_action_all_cards) == withFriendTriple.third) {
                        when (ActivityType.getActivityType(originalItem.activityType)) {
                            6 -> {
                                val args = Bundle()
                                // Passes the stored link user id, which the !! requires to be
                                // non-null; after showContent has run it is "".
                                args.putString("linkUserId", linkUserId!!)
                                navController.navigate(
                                    R.id.action_global_nav_fun_cards, args, null, null
                                )
                            }
                            else -> {
                                showMessage("Unknown Action " + originalItem.activityType)
                            }
                        }
                    } else if (getString(R.string.click_action_share) == withFriendTriple.third) {
                        when (ActivityType.getActivityType(originalItem.activityType)) {
                            8 -> {
                                // Starts the share request, then records the item on the host as
                                // bookmarkId.
                                shareActivity(originalItem)
                                (hostContext as DashboardActivity).bookmarkId = originalItem
                            }
                            else -> {
                                showMessage("Unknown Action " + originalItem.activityType)
                            }
                        }
                    } else if (getString(R.string.click_action_show_more) == withFriendTriple.third) {
                        when (ActivityType.getActivityType(originalItem.activityType)) {
                            8 -> {
                                (hostContext as DashboardActivity).bookmarkId = originalItem
                                val args = Bundle()
                                args.putString("webUrl", originalItem.questionVideoUrl!!)
                                navController.navigate(
                                    R.id.action_global_nav_web_external_content, args, null, null
                                )
                            }
                            else -> {
                                showMessage("Unknown Action ${originalItem.activityType}")
                            }
                        }
                    } else if (getString(R.string.click_action_see_stats) == withFriendTriple.third) {
                        // Type 7 surveys open the survey screen until surveySeeStats is exactly
                        // "answered", and its statistics after that; each branch returns, so the
                        // unknown-action message appears only for other types.
                        if (ActivityType.getActivityType(originalItem.activityType) == 7 && originalItem.surveySeeStats != "answered") {
                            val args = Bundle()
                            args.putString("surveyId", originalItem.activityId!!)
                            navController.navigate(
                                R.id.action_nav_home_to_nav_anonymous_survey, args, null, null
                            )
                            return
                        }
                        if (ActivityType.getActivityType(originalItem.activityType) == 7 && originalItem.surveySeeStats == "answered") {
                            navController.navigate(
                                ActionNavHomeToStatisticsSurvey(
                                    originalItem.surveyCO!!
                                )
                            )
                            return
                        }
                        showMessage("Unknown Action ${originalItem.activityType}")
                    }
                }
                1 -> {
                    // Only a type 4 item whose participation status is "None" gets this hint;
                    // every other code 1 event is ignored.
                    if (ActivityType.getActivityType(originalItem.activityType) == 4 && originalItem.userParticipationStatus == "None") {
                        showMessage("First commit to sending the message. You will then have 15 days to send the message")
                    }
                }
                4 -> {
                    // External items with youTubeLink "Y" play in YoutubeActivity by video id;
                    // otherwise the web URL is preferred over the large image. Other items open
                    // the media view, passing 2 with the video URL or 1 with the image URL. With
                    // neither URL nothing happens.
                    if (originalItem.activityType == "External") {
                        (hostContext as DashboardActivity).bookmarkId = originalItem
                        if (originalItem.youTubeLink == "Y") {
                            val ytIntent = Intent(context, YoutubeActivity::class.java)
                            val videoId = originalItem.youTubeVideoId!!
                            ytIntent.putExtra("youtubeId", videoId)
                            hostContext.startActivity(ytIntent)

                        } else {
                            if (!TextUtils.isEmpty(originalItem.questionVideoUrl)) {
                                val args = Bundle()
                                args.putString("webUrl", originalItem.questionVideoUrl!!)
                                navController.navigate(
                                    R.id.action_global_nav_web_external_content, args, null, null
                                )
                            } else if (!TextUtils.isEmpty(originalItem.activityImageLargeUrl)) navController.navigate(
                                NavGraphDirections.ActionGlobalNavMediaView(
                                    1, originalItem.activityImageLargeUrl!!
                                )
                            )
                        }
                    } else {
                        if (!TextUtils.isEmpty(originalItem.questionVideoUrl)) {
                            navController.navigate(
                                NavGraphDirections.ActionGlobalNavMediaView(
                                    2, originalItem.questionVideoUrl!!
                                )
                            )
                        } else if (!TextUtils.isEmpty(originalItem.activityImageLargeUrl)) navController.navigate(
                            NavGraphDirections.ActionGlobalNavMediaView(
                                1, originalItem.activityImageLargeUrl!!
                            )
                        )
                    }
                }
                5 -> {
                    // On code 5 only items of type Card, in any letter case, are shared.
                    if (originalItem.activityType.equals("Card", ignoreCase = true)) {
                        shareActivity(originalItem)
                    }
                }
            }
        }
    }

    /**
     * An empty package opens the system chooser with request code 1212, subject "Gamebox" and the
     * message as text. A null package does not match "" here, so it takes the navigation branch,
     * where every null argument becomes an empty string.
     */
    fun shareOrNavigate(title: String?, shareMessage: String?, androidPackage: String?, bookmarkText: String?) {
        if (androidPackage.equals("", ignoreCase = true)) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Gamebox")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivityForResult(Intent.createChooser(sharingIntent, title), 1212)
        } else {
            navController.navigate(
                NavGraphDirections.ShareLinkPayload(
                    title ?: "", shareMessage ?: "", androidPackage ?: "", bookmarkText ?: ""
                )
            )
        }
    }

    /**
     * Navigates only while the current destination is nav_home and the item is non-null; otherwise
     * the call does nothing. currentDestination!! throws if the controller has no destination, and
     * playGroup must be non-null.
     */
    fun navigateToHome(firstTriple: LoginDayActivityInfoList?, playGroup: PlayGroup?) {
        val currentDestination = navController.currentDestination
        if (currentDestination!!.id == R.id.nav_home && firstTriple != null) {
            navController.navigate(
                NavGraphDirections.oneToManyQuestionDetailsFragment(firstTriple, playGroup!!, null, null, true)
            )
        }
    }

    /**
     * Drops the host's cached snapshot so that a later onViewCreated fetches instead of restoring,
     * then discards the adapter and all lists. A new load starts only when no fetch is already
     * marked as running.
     */
    fun resetState() {
        (hostContext as DashboardActivity).dashboardData = null
        isEndReached = false
        isLoading = false
        // reset and release run before the reference is dropped, so the next showContent builds a
        // new adapter.
        playAdapter?.reset()
        playAdapter?.release()
        playAdapter = null
        questionIds!!.clear()
        shareIds!!.clear()
        activities!!.clear()
        if (!fetchStarted) {
            loadDashboard()
        }
    }

    /**
     * Renders activities into the list, or a group-specific message when there are none, then
     * consumes any deep link and restores the saved scroll position.
     */
    fun showContent() {
        binding.swipeRefresh.isRefreshing = false
        hideLoading()
        if (!activities.isNullOrEmpty()) {
            // The first render creates the adapter with this fragment as its callback; later
            // renders reuse it through updateItems.
            if (playAdapter == null) {
                playAdapter = LoginDayActivityAdapter(playGroup, activities, preferenceStore, this)
                binding!!.recyclerView.adapter = playAdapter
            } else {
                playAdapter!!.updateItems(activities)
                binding!!.recyclerView.adapter = playAdapter
            }
            binding!!.textView.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
            hideLoading()
        } else {
            hideLoading()
            // The message is chosen by playGroup id; any id other than the four built-in ones gets
            // the club message.
            val noQuestionsMessage: String = if (playGroup.playGroupId.equals("FFF", ignoreCase = true)) {
                "You do not have questions in this section today. Here you see questions that you or your friends are playing."
            } else if (playGroup.playGroupId.equals("AAA", ignoreCase = true)) {
                "No new questions for today. Try other filters or create your question and ask friends."
            } else if (playGroup.playGroupId.equals("ZZZ", ignoreCase = true)) {
                "This section shows the questions you have answered. You have not answered any so far."
            } else if (playGroup.playGroupId.equals("YYY", ignoreCase = true)) {
                "You have not created any questions. Use the bottom left pen icon to create a question and ask friends."
            } else {
                "No one has asked any question in this O-Club so far. Ask a question to start having fun."
            }
            binding!!.textView.text = noQuestionsMessage
            binding!!.textView.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        }
        // Clears the link values in memory and in preferences, so later loads send no link user
        // id.
        linkUserId = ""
        linkType = ""
        isLinkVerified = "false"
        preferenceStore!!.put("key_link_user_id", linkUserId)
        preferenceStore!!.put("key_link_type", linkType)
        preferenceStore!!.put("key_is_link_verified", isLinkVerified)
        // A yPosition of -1 means no saved position; otherwise the row saved in onPause is
        // restored with its pixel offset.
        if ((hostContext as DashboardActivity).yPosition != -1) {
            val manager = layoutManager!!
            val activity = hostContext as DashboardActivity
            manager.scrollToPositionWithOffset(
                activity.yPosition,
                activity.mOffset
            )
        }
    }

    /**
     * Called when paging reaches the end. With items present the message sums up the section; with
     * none it is the same empty text that showContent uses. Nothing happens when no adapter
     * exists.
     */
    fun showEmptyMessage() {
        isLoading = false
        if (playAdapter != null) {
            val noQuestionsMessage: String = if (playAdapter!!.itemCount > 0) {
                if (playGroup.playGroupId.equals("FFF", ignoreCase = true)) {
                    "These are the questions you or your friends are playing. Want to play more? Check other filters or create a new question with the bottom right button."
                } else if (playGroup.playGroupId.equals("AAA", ignoreCase = true)) {
                    "These are the questions you have not answered. We add a few new questions every day in this section. Answer questions you like and forward them to friends."
                } else if (playGroup.playGroupId.equals("ZZZ", ignoreCase = true)) {
                    "These are the questions you have answered before."
                } else if (playGroup.playGroupId.equals("YYY", ignoreCase = true)) {
                    "These are the questions you have created yourself."
                } else {
                    "That's all for the games played in this O-Club so far. Want to play more? Try creating a new question with the bottom right button."
                }
            } else {
                if (playGroup.playGroupId.equals("FFF", ignoreCase = true)) {
                    "You do not have questions in this section today. Here you see questions that you or your friends are playing."
                } else if (playGroup.playGroupId.equals("AAA", ignoreCase = true)) {
                    "No new questions for today. Try other filters or create your question and ask friends."
                } else if (playGroup.playGroupId.equals("ZZZ", ignoreCase = true)) {
                    "This section shows the questions you have answered. You have not answered any so far."
                } else if (playGroup.playGroupId.equals("YYY", ignoreCase = true)) {
                    "You have not created any questions. Use the bottom left pen icon to create a question and ask friends."
                } else {
                    "No one has asked any question in this O-Club so far. Ask a question to start having fun."
                }
            }
            // The message is handed to TaskRunnable with code 11 and posted on the list view to
            // run 200 ms later.
            binding!!.recyclerView.postDelayed(TaskRunnable(this, noQuestionsMessage, 11), 200L)
        }
    }

    /**
     * Requests link info for the item with its type, id, the fixed value "48" and its text; the
     * result goes to ResponseHandler with the item and code 8. activityId must be non-null.
     */
    fun shareActivity(originalItem: LoginDayActivityInfoList) {
        viewModel!!.getUserLinkInfo(originalItem.activityType, originalItem.activityId!!, "48", originalItem.activityText)
                .observe(viewLifecycleOwner, ResponseHandler(this, originalItem, 8))
    }

    /**
     * Only for the four built-in group ids does this show both buttons, hide the keyboard and
     * observe filter info; for other groups it changes nothing.
     */
    fun showActionButtons() {
        if (playGroup.playGroupId.equals("FFF", ignoreCase = true) || playGroup.playGroupId.equals("AAA", ignoreCase = true) || playGroup.playGroupId.equals("ZZZ", ignoreCase = true) || playGroup.playGroupId.equals(
                "YYY", ignoreCase = true
            )
        ) {
            binding!!.primaryFab.visibility = View.VISIBLE
            binding!!.secondaryFab.visibility = View.VISIBLE
            AppUtilities.hideKeyboard(requireActivity())
            playViewModel!!.questionFilterInfo
                    .observe(viewLifecycleOwner, FilterInfoObserver.FILTER_INFO_OBSERVER)
        }
    }
}
