/*
 * Shows a paged list of question activities inside the dashboard activity and turns each click
 * from the list into navigation, dialogs or server calls. It starts from a local placeholder group
 * with id "ZZZ". Data comes either from a snapshot kept in the host DashboardActivity, restored in
 * onViewCreated, or from view-model LiveData whose observers hand the results back to this
 * fragment. updateList then binds the activities list to the adapter or shows an empty-state text.
 * gameIds holds every id, and the endless-scroll listener fetches the next page by comparing it
 * with the adapter's item count, guarded by loading and end-of-list flags that live in the
 * companion object and so are shared by every instance. onResult receives Triple results and
 * branches on the second value and, for value 2, on the action label in the third.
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
import app.auth.ActivityViewModel
import app.base.BaseBindingViewModelFragment
import app.callbacks.ClickHandler
import app.callbacks2.CallbackDispatcher
import app.clicks.ApiResponseObserver
import app.databinding.RefreshListBinding
import app.adapters.LoginDayActivityAdapter
import app.games.ui.AnswerDialogFragment
import app.games.dashboard.ActivityCallback
import app.games.dashboard.UploadPostCallback
import navigation.NavGraphDirections
import preferences.PreferenceHelper
import app.tasks.CallbackRunnable
import app.ui.callbacks.FragmentActionListener
import app.ui.callbacks.FragmentObserver2
import app.ui.callbacks.ResponseHandler
import app.ui.callbacks.ResponseObserver4
import app.ui.clicks.ClickListener
import listeners.Callback
import listeners.ClickListenerWrapper
import listeners.EndlessScrollListener
import util.StringUtils
import util.StringUtils.isSame
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.GameResponseViewModel
import app.viewmodel.PlayGroupActivityViewModel
import app.mood.ui.FilterInfoObserver
import com.bumptech.glide.Glide
import dashboard.DashboardData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2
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

/**
 * The binding and the ActivityViewModel called viewModel come from the base class through
 * getLayoutId and getViewModelClass. The three other view models below are fetched separately in
 * onCreate. Because the class implements Callback, this fragment can be passed where a callback is
 * expected, as it is to the adapter.
 */
class PlayGamesFragment3 : BaseBindingViewModelFragment<ActivityViewModel, RefreshListBinding>(),
    Callback<Any?> {
    /**
     * Snapshot read from DashboardActivity.pendingDashboardData in onViewCreated. When it is
     * non-null, the lists, group, filter index and page size are restored from it instead of
     * loading from the server.
     */
    var dashboardData: DashboardData? = null
    /**
     * Must be non-null by onViewCreated, where it is dereferenced with !!. It is also handed to
     * the adapter and written again by resetAndLoad.
     */
    var prefs: PreferenceHelper? = null
    /**
     * Activity-scoped and set in onCreate. Every use dereferences it with !!, so no method here
     * may run before onCreate.
     */
    var activityViewModel: PlayGroupActivityViewModel? = null
    /**
     * Replaced in onViewCreated by a fresh dummy group or by the restored one. Its playGroupId
     * picks the empty-state and end-of-list texts and steers several onResult branches.
     * resolvePlayGroup and resetAndLoad overwrite that id in place.
     */
    lateinit var playGroup: PlayGroup
    /**
     * Null until updateList first sees a non-empty activities list. clearState stops it, releases
     * it and sets it back to null, so the next updateList builds a fresh adapter.
     */
    @JvmField var adapter: LoginDayActivityAdapter? = null
    /**
     * Activity-scoped like activityViewModel. Its response LiveData is observed again for each new
     * view.
     */
    var sharedViewModel: GameResponseViewModel? = null
    /**
     * Its actionLiveData is observed for each new view, with results going to a
     * QuestionListObserver.
     */
    var profileViewModel: BottomSheetViewModel? = null
    /**
     * While true, clearState empties the lists but does not reload them.
     */
    var isPaused = false
    /**
     * Created in onViewCreated. onPause and updateList dereference it with !!, so both need the
     * view to have been created.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * Filled from the snapshot's activityStatusList, and cleared together with gameIds and
     * activities.
     */
    var cardIds: MutableList<String> = ArrayList()
    /**
     * Full id list used as the paging source. The scroll listener requests the slice that starts
     * at the adapter's item count, and each id must parse as an Int there.
     */
    var gameIds: MutableList<String> = ArrayList()
    /**
     * The list the adapter shows. updateList passes this same reference to the adapter's
     * constructor or to updateItems.
     */
    var activities: MutableList<LoginDayActivityInfoList> = ArrayList()
    /**
     * Empty by default. When it is non-empty, updateList asks the server for a push notification
     * for it, and the all-cards action passes it on as an argument.
     */
    var linkUserId = ""
    /** The stored "key_is_link_verified" value, "true" or "false". */
    var isLinkVerified = ""
    var sectionTitle = ""
    /**
     * Written to prefs in onViewCreated, saved in the host in onPause and restored from the
     * snapshot. The ignore action in onResult case 3 appears only when it is 0.
     */
    var filterIndex = 1
    @JvmField var searchQuery: String = ""
    /**
     * How many ids one load-more request takes. It is dereferenced with !! while paging, and
     * restored from the snapshot's displayNumberOfActivity.
     */
    var pageSize: Long? = 10L

    /** The refresh dispatcher's name for the shared end-of-list flag. */
    var isLastPage: Boolean
        get() = isEndReached
        set(value) {
            // Writing here changes the companion flag, so it also changes what every instance and
            // the scroll listener's isLastPage see.
            isEndReached = value
        }

    /**
     * Parent of scope. Cancelling it in onDestroyView cancels every coroutine launched in scope.
     */
    val job = Job()
    /**
     * Uses Dispatchers.Default, so work launched here runs off the main thread and must not touch
     * views directly.
     */
    val scope = CoroutineScope(job + Dispatchers.Default)


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Taken from the activity's ViewModelProvider, so other fragments of the same activity get
        // the same instances and the same LiveData values.
        activityViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get<PlayGroupActivityViewModel>(
                PlayGroupActivityViewModel::class.java
            )
        sharedViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get<GameResponseViewModel>(
                GameResponseViewModel::class.java
            )
        profileViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get<BottomSheetViewModel>(
                BottomSheetViewModel::class.java
            )

        // These three observers use the fragment itself as owner. They stay active for the
        // fragment's whole life across view re-creation, unlike the ones in onViewCreated, which
        // use viewLifecycleOwner.
        activityViewModel!!.refreshing.observe(this, FragmentObserver2(this, 13))
        activityViewModel!!.loginDayInfoPair.observe(
            this,
            QuestionListObserver(this, 0)
        )
        activityViewModel!!.busy.observe(
            this,
            ActivityStateObserver(this, 0)
        )

    }

    /**
     * The lists are emptied here so that a new view cannot show stale items. Without a snapshot,
     * resetAndLoad only refetches when activities is empty. After that the view model's pending
     * action is cleared, Glide's memory cache is freed and job is cancelled.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activities.clear()
        cardIds.clear()
        gameIds.clear()
        activityViewModel!!.clearAction()
        Glide.get(requireActivity()).clearMemory()
        job.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Saves the first visible row and its pixel offset in the host so updateList can restore
        // them with scrollToPositionWithOffset. Example: a first child at top 40 px with top
        // padding 16 gives offset 24. With no children on screen the offset is 0.
        val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
        val view = binding!!.recyclerView.getChildAt(0)
        val topOffset =
            if (view == null) 0 else view.top - binding!!.recyclerView.paddingTop
        val activity = hostContext as DashboardActivity
        activity.lastScrollPosition = firstVisibleItemPosition
        activity.lastScrollOffset = topOffset
        // The filter index is stored in the host next to the scroll state.
        activity.selectedFilterIndex = filterIndex
        isPaused = false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pref = this.prefs
        // Stores the current filterIndex, 1 unless changed, before any load. resetAndLoad later
        // writes 2 under the same key.
        pref!!.putInt("key_selected_filter_index", filterIndex)
        layoutManager = LinearLayoutManager(requireActivity())
        binding!!.recyclerView.layoutManager = layoutManager
        // A fresh dummy group with id "ZZZ" is always built first, and the snapshot branch below
        // may replace it.
        playGroup = PlayGroup()
        playGroup.playGroupId = "ZZZ"
        playGroup.playGroupName = "Played"
        playGroup.isDummyGroup = true
        // Reads the snapshot the host kept. clearState sets it back to null so it is not restored
        // again.
        dashboardData = (hostContext as DashboardActivity).pendingDashboardData
        binding!!.secondaryFab.visibility = View.VISIBLE
        // Because the id was just set to "ZZZ", the check in showFilterPanel passes here and the
        // question filter observer is attached.
        showFilterPanel()

        // Observers registered with viewLifecycleOwner are removed when the view is destroyed and
        // registered again for each new view.
        activityViewModel!!.loading.observe(
            viewLifecycleOwner,
            ActivityInfoObserver(this, 0)
        )
        sharedViewModel!!.response.observe(
            viewLifecycleOwner,
            ObserverDispatcher(
                this,
                12
            )
        )
        // Pages through gameIds on the client, using the adapter's item count as the start index
        // and pageSize as the step. Example: with 25 ids and pageSize 10, an adapter holding 10
        // items requests ids 10 to 19 as a comma-joined list. At 20 items it requests the last 5.
        // At 25 it sets the end flag and shows the closing message.
        binding!!.recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager!!) {
            override fun onLoadMore() {
                // Set before the request so the listener's isLoading reports true while this page
                // is being fetched.
                isLoadingMore = true
                if (gameIds.isNotEmpty()) {
                    // adapter is dereferenced with !!, so gameIds must stay empty until an adapter
                    // exists.
                    val currentCount = adapter!!.itemCount
                    if (currentCount >= gameIds.size) {
                        Companion.isEndReached = true
                        isLoadingMore = false
                        showDelayedMessage()
                    } else {
                        val toList = (ArrayList<Int>())
                        val startIndex = currentCount
                        // pageSize is a Long, so the end bound is computed as a Long, capped at
                        // the list size and then narrowed back to Int.
                        val endIndex = minOf(gameIds.size.toLong(), startIndex + pageSize!!).toInt()
                        val subList = gameIds.subList(startIndex, endIndex)
                        AppUtilities.showLog("**gameIdList2:", subList.size.toString())
                        for (i in subList.indices) {
                            // Each id goes through toInt, which throws NumberFormatException for a
                            // non-numeric id.
                            toList.add(subList[i].toInt())
                        }
                        val getTokenSeparatedString =
                            Utilities.getTokenSeparatedString(
                                toList,
                                ","
                            )
                        // Every load-more call registers another observer, tied to the view's
                        // lifecycle, on the LiveData returned here.
                        activityViewModel!!.getUserAnsweredActivityInfoById(
                            getTokenSeparatedString,
                            "getUserAnsweredActivityInfo"
                        )
                            .observe(
                                viewLifecycleOwner,
                                QuestionListObserver(this@PlayGamesFragment3, 2)
                            )
                    }
                } else {
                    // With no ids at all there is nothing to page, so the end flag is set at once
                    // and the closing message is shown.
                    Companion.isEndReached = true
                    isLoadingMore = false
                    showDelayedMessage()
                }
            }

            // Both answers come from the companion flags, which other instances and clearState or
            // resetAndLoad can also change.
            override fun isLastPage(): Boolean =
                Companion.isEndReached

            override fun isLoading(): Boolean =
                isLoadingMore
        })
        binding!!.swipeRefresh.setOnRefreshListener(CallbackDispatcher(this, 7))
        // Extends both buttons when the list scrolls up (dy below 0) and shrinks them when it
        // scrolls down. A dy of 0 leaves them as they are.
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy < 0) {
                    binding!!.primaryFab.extend()
                    binding!!.secondaryFab.extend()
                } else if (dy > 0) {
                    binding!!.primaryFab.shrink()
                    binding!!.secondaryFab.shrink()
                }
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager?
                layoutManager!!.findFirstVisibleItemPosition()
            }
        })
        binding!!.primaryFab.setOnClickListener(ClickListenerWrapper(ClickListener(this, 10)))
        binding!!.secondaryFab.setOnClickListener(
            ClickListenerWrapper(
                ClickHandler(
                    this,
                    10
                )
            )
        )
        profileViewModel!!.actionLiveData.observe(
            viewLifecycleOwner,
            QuestionListObserver(
                this,
                1
            )
        )
        activityViewModel!!.secondaryDayInfo.observe(
            viewLifecycleOwner,
            ActivityStateObserver(
                this,
                1
            )
        )
        activityViewModel!!.dayActivityInfo.observe(
            viewLifecycleOwner,
            ActivityInfoObserver(this, 1)
        )

        // Each list is copied with toMutableList, so clearing these lists later does not change
        // the snapshot's own lists. Null status or info lists become empty.
        if (dashboardData != null) {
            cardIds = dashboardData!!.activityStatusList.orEmpty().toMutableList()
            gameIds = dashboardData!!.gameResIdList.toMutableList()
            activities = dashboardData!!.loginDayActivityInfoList.orEmpty().toMutableList()
            // Restoring needs playGroup, selectedFilterIndex and displayNumberOfActivity all non-null
            // in dashboardData; any null throws here.
            playGroup = dashboardData!!.playGroup!!
            filterIndex = dashboardData!!.selectedFilterIndex!!
            pageSize = dashboardData!!.displayNumberOfActivity!!
            // No request is made on this path; updateList shows the restored activities directly.
            updateList()
        } else {
            // Without a snapshot the list is loaded from the server through resetAndLoad.
            resetAndLoad(false, true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard_play_games
    }

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    /** Pull to refresh (CallbackDispatcher kind 7): drops what is shown and loads the list again. */
    fun loadData() = clearState()

    /**
     * Full reset behind pull to refresh. The snapshot is dropped so a re-created view cannot
     * restore old data, and the shared flags are cleared. The adapter is stopped, released and
     * nulled so updateList builds a new one. Because activities is emptied first, the resetAndLoad
     * call below always goes to the server.
     */
    fun clearState() {
        (hostContext as DashboardActivity).pendingDashboardData = null
        isEndReached = false
        isLoadingMore = false
        if (adapter != null) {
            adapter!!.stop()
        }
        if(adapter!=null){
            adapter!!.release()
            adapter = null
        }
        cardIds.clear()
        gameIds.clear()
        activities.clear()
        // While isPaused is true the lists stay empty and nothing reloads.
        if (!isPaused) {
            resetAndLoad(false, true)
        }
    }

    fun updateList() {
        // Stops the refresh spinner that resetAndLoad started, whichever branch follows.
        binding!!.swipeRefresh.isRefreshing = false
        var suggestedMessage = ""
        if (activities.isNotEmpty()) {
            // The first non-empty list creates the adapter with the current playGroup, prefs and
            // this fragment. While the adapter exists, later calls hand it the list again through
            // updateItems.
            if (adapter == null) {
                adapter = LoginDayActivityAdapter(
                    playGroup,
                    activities,
                    prefs,
                    this
                )
                binding!!.recyclerView.adapter = adapter
            } else {
                adapter!!.updateItems(activities)
                binding!!.recyclerView.adapter = adapter
            }
            binding!!.textView.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
        } else {
            // Any id other than the four checked here, such as a custom group's id, gets the final
            // message.
            if (StringUtils.isSame(playGroup.playGroupId, "FFF")) {
                suggestedMessage =
                    "You do not have questions in this section today. Here you see questions that you or your friends are playing."
            } else if (isSame(playGroup.playGroupId, "AAA")) {
                suggestedMessage =
                    "No new questions for today. Try other filters or create your question and ask friends."
            } else if (isSame(playGroup.playGroupId, "ZZZ")) {
                suggestedMessage =
                    "This section shows the questions you have answered. You have not answered any so far."
            } else if (isSame(playGroup.playGroupId, "YYY")) {
                suggestedMessage =
                    "You have not created any questions. Use the bottom left pen icon to create a question and ask friends."
            } else {
                suggestedMessage =
                    "No one has asked any question in this O-Club so far. Ask a question to start having fun."
            }
            binding!!.textView.text = suggestedMessage
            binding!!.textView.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        }
        // -1 means no saved position. Otherwise the list jumps back to the row and offset stored
        // in onPause.
        if ((hostContext as DashboardActivity).lastScrollPosition != -1) {
            layoutManager!!.scrollToPositionWithOffset(
                (hostContext as DashboardActivity).lastScrollPosition,
                (hostContext as DashboardActivity).lastScrollOffset
            )
        }
        // The push request goes out after every updateList call while linkUserId is set, whether
        // or not the list is empty.
        if (!TextUtils.isEmpty(linkUserId)) {
            viewModel!!.sendPushNotification(linkUserId, "8")
                .observe(viewLifecycleOwner, ObserverDispatcher2(this, 17))
        }
    }

    fun showDelayedMessage() {
        // isLoadingMore is cleared even when the adapter is null and no message is shown.
        isLoadingMore = false
        if (adapter != null) {
            var delayedMessage = ""
            // With items, the text closes the list. With none, it reuses the same empty-state
            // texts as updateList, chosen by the same playGroupId checks.
            if (adapter!!.itemCount > 0) {
                if (isSame(playGroup.playGroupId, "FFF")) {
                    delayedMessage =
                        "These are the questions you or your friends are playing. Want to play more? Check other filters or create a new question with the bottom right button."
                } else if (isSame(playGroup.playGroupId, "AAA")) {
                    delayedMessage =
                        "These are the questions you have not answered. We add a few new questions every day in this section. Answer questions you like and forward them to friends."
                } else if (isSame(playGroup.playGroupId, "ZZZ")) {
                    delayedMessage =
                        "These are the questions you have answered before."
                } else if (isSame(playGroup.playGroupId, "YYY")) {
                    delayedMessage =
                        "These are the questions you have created yourself."
                } else {
                    delayedMessage =
                        "That's all for the games played in this O-Club so far. Want to play more? Try creating a new question with the bottom right button."
                }
            } else {
                if (isSame(playGroup.playGroupId, "FFF")) {
                    delayedMessage =
                        "You do not have questions in this section today. Here you see questions that you or your friends are playing."
                } else if (isSame(playGroup.playGroupId, "AAA")) {
                    delayedMessage =
                        "No new questions for today. Try other filters or create your question and ask friends."
                } else if (isSame(playGroup.playGroupId, "ZZZ")) {
                    delayedMessage =
                        "This section shows the questions you have answered. You have not answered any so far."
                } else if (isSame(playGroup.playGroupId, "YYY")) {
                    delayedMessage =
                        "You have not created any questions. Use the bottom left pen icon to create a question and ask friends."
                } else {
                    delayedMessage =
                        "No one has asked any question in this O-Club so far. Ask a question to start having fun."
                }
            }
            // The chosen text is handed to CallbackRunnable together with this fragment and posted
            // on the list view, so it runs on the main thread 200 ms later.
            binding!!.recyclerView.postDelayed(
                CallbackRunnable(
                    this,
                    delayedMessage,
                    8
                ), 200
            )
        }
    }

    fun shareActivity(
        title: String,
        subject: String,
        shortLink: String,
        longLink: String
    ) {
        // With a non-empty short link, all four values go to the share destination. Otherwise a
        // plain-text chooser starts with a fixed subject, the subject argument as body text and
        // title as chooser title, under request code 1212.
        if (!isSame(shortLink, "")) {
            navController.navigate(
                NavGraphDirections.ShareLinkPayload(
                    title,
                    subject,
                    shortLink,
                    longLink
                )
            )
        } else {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "Zenrevel"
            )
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                subject
            )
            startActivityForResult(
                Intent.createChooser(
                    shareIntent,
                    title
                ), 1212
            )
        }
    }

    fun showFilterPanel() {
        // Only the four built-in ids show both buttons, hide the keyboard and attach the shared
        // question filter observer. For any other group nothing here changes.
        if (isSame(playGroup.playGroupId, "FFF") || isSame(
                playGroup.playGroupId,
                "AAA"
            ) || isSame(playGroup.playGroupId, "ZZZ") || isSame(
                playGroup.playGroupId,
                "YYY"
            )
        ) {
            binding!!.primaryFab.setVisibility(View.VISIBLE)
            binding!!.secondaryFab.setVisibility(View.VISIBLE)
            AppUtilities.hideKeyboard(requireActivity())
            activityViewModel!!.questionFilterInfo.observe(
                viewLifecycleOwner,
                FilterInfoObserver.QUESTION_FILTER_OBSERVER
            )
        }
    }

    fun navigateToActivity(triple: Triple<LoginDayActivityInfoList, Int, String>?) {
        // triple must be non-null (!!). The second argument is true only for the "YYY" group, and
        // the current id is passed as is, without resolvePlayGroup.
        navController.navigate(
            NavGraphDirections.ActionGlobalNavAskQuestionsSheet(
                triple!!.first,
                isSame(playGroup.playGroupId, "YYY"),
                playGroup.playGroupId
            )
        )
    }

    /** Opens the shared action sheet with the given title, subtitle and actions. */
    fun showActionSheetDialog(title: String, subTitle: String, actions: List<Action<*>?>) {
        val args = Bundle()
        // The actions go into the bundle under the same key that onResult cases 3 and 10 use. A
        // null entry is copied along with the rest.
        args.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", ArrayList(actions))
        navController.navigate(NavGraphDirections.ActionGlobalNavUserActionBottomSheet(title, args, subTitle))
    }

    fun showActivityMessage(info: LoginDayActivityInfoList) {
        // Requests link info for the activity with the fixed value "48"; activityId must be
        // non-null (!!). The result goes to the ApiResponseObserver in this package, not the
        // imported app.clicks one, together with info.
        viewModel!!.getUserLinkInfo(
            info.activityType,
            info.activityId!!,
            "48",
            info.activityText
        ).observe(
            viewLifecycleOwner,
            app.activity.observer.ApiResponseObserver(
                this,
                info,
                1
            )
        )
    }

    fun resetAndLoad(
        showProgress: Boolean,
        localSearch: Boolean
    ) {
        // Starts the spinner and resets the shared paging flags. It forces the group id to "ZZZ"
        // and the stored filter index to 2, whatever filterIndex holds. If items are already
        // present they are shown again without a request; otherwise the answered-activity list is
        // requested.
        binding!!.swipeRefresh.isRefreshing = true
        isLoadingMore = false
        isEndReached = false
        playGroup.playGroupId = "ZZZ"
        prefs!!.putInt("key_selected_filter_index", 2)
        if (this.activities.isNotEmpty()) {
            updateList()
        } else {
            activityViewModel!!.getUserAnsweredActivityInfo().observe(
                viewLifecycleOwner,
                ResponseObserver2(this, false, 0)
            )
        }
    }


    // The built-in filter groups are passed on as the "AAA" group; any other group is returned unchanged.
    fun resolvePlayGroup(): PlayGroup {
        // The id is overwritten on the shared playGroup itself. After one call from "ZZZ", every
        // later check here, in updateList and in showDelayedMessage sees "AAA" until resetAndLoad
        // sets "ZZZ" again.
        return if (isSame(playGroup.playGroupId, "AAA")
            || isSame(
                playGroup.playGroupId,
                "FFF"
            )
            || isSame(playGroup.playGroupId, "YYY")
            || isSame(playGroup.playGroupId, "ZZZ")
        ) {
            playGroup.playGroupId = "AAA"
            playGroup
        } else {
            playGroup
        }
    }

    fun openActivityDetail(activity: LoginDayActivityInfoList?, group: PlayGroup) {
        // Navigates only while the current destination is nav_home and activity is non-null;
        // otherwise nothing happens. currentDestination is dereferenced with !!, so a missing
        // destination throws.
        if (navController.currentDestination!!.id == R.id.nav_home) {
            if (activity != null) {
                navController.navigate(
                    NavGraphDirections.oneToManyQuestionDetailsFragment(
                        activity,
                        group,
                        null,
                        null,
                        true
                    )
                )
            }
        }
    }

    override fun onResult(data: Any?) {
        // The unchecked cast throws ClassCastException for any non-null value that is not a
        // Triple. A null value, or a Triple whose first is null, does nothing. Only second values
        // 0 to 5 and 10 are handled, and any other value is ignored.
        val triple: Triple<LoginDayActivityInfoList, Int, String>? =
            data as Triple<LoginDayActivityInfoList, Int, String>?
        if (triple != null) {
            // first is declared non-null, but this check still stops early when the incoming data
            // carries a null there.
            if (triple.first == null) {
                return
            }
        }
        if (triple != null) {
            when (triple.second) {
              // Only "Card" activities request link info here; other types do nothing.
              5 -> if (isSame(
                        triple.first.activityType,
                        "Card"
                    )
                ) {
                    showActivityMessage(triple.first)
                }

                // Type code 4 with participation "None" only shows a hint; any other case does
                // nothing.
                1 -> if (ActivityType.getActivityType(triple.first.activityType) == 4) {
                    if (triple.first.userParticipationStatus == "None") {
                        showMessage("First commit to sending the message. You will then have 15 days to send the message")
                    }
                }
                // Case 2 compares the label in third against string resources in turn, and a label
                // that matches none does nothing. For the answer label, code 0 opens one-to-one
                // details, code 1 the D-to-one details, code 2 an answer dialog, and any other
                // code shows "Unknown Action".
                2 -> if (triple.third == getString(R.string.click_action_answer)) {
                    if (ActivityType.getActivityType(triple.first.activityType) == 0) {
                        navController.navigate(
                            NavGraphDirections.ActionGlobalNavOneToOneQuestionDetails(
                                triple.first,
                                resolvePlayGroup(),
                                null
                            )
                        )
                    } else {
                        if (ActivityType.getActivityType(triple.first.activityType) == 2 || ActivityType.getActivityType(
                                triple.first.activityType
                            ) == 1
                        ) {
                            if (ActivityType.getActivityType(triple.first.activityType) == 1) {
                                navController.navigate(
                                    NavGraphDirections.ActionGlobalDToOneQuestionDetailsFragment(
                                        triple.first,
                                        resolvePlayGroup(),
                                        null
                                    )
                                )
                            } else {
                                // The group is resolved once, and the same object goes to both the
                                // dialog and its upload callback.
                                val group = resolvePlayGroup()
                                val fragment =
                                    AnswerDialogFragment.newInstance(
                                        triple.first,
                                        group,
                                        UploadPostCallback(
                                            triple.first,
                                            this,
                                            group,
                                            2
                                        )
                                    )
                                fragment.show(
                                    requireActivity().supportFragmentManager,
                                    "Answer"
                                )
                            }
                        } else {
                            showMessage("Unknown Action " + triple.first.activityType)
                        }
                    }
                } else if (triple.third == getString(R.string.click_action_start_game)) {
                    // Only code 0 starts a game. Other codes do nothing, unlike the neighbouring
                    // branches, which show "Unknown Action".
                    if (ActivityType.getActivityType(triple.first.activityType) == 0) {
                        navigateToActivity(triple)
                    }
                } else if (triple.third == getString(R.string.click_action_send_now)) {
                    if (ActivityType.getActivityType(triple.first.activityType) == 4) {
                        val composeFragment =
                            TaskAndMessageComposeDialogFragment.newInstance(
                                triple.first,
                                ActivityCallback(this, triple, 2)
                            )
                        composeFragment.show(
                            requireActivity().supportFragmentManager,
                            "TaskMessageCompose"
                        )
                    } else {
                        showMessage("Unknown Action " + triple.first.activityType)
                    }
                } else if (triple.third == getString(R.string.click_action_ask_friends) || triple.third == getString(
                        R.string.click_action_ask_question
                    )
                ) {
                    // Codes 0, 1 and 2 open the ask-questions sheet through navigateToActivity.
                    if (ActivityType.getActivityType(triple.first.activityType) == 1 || ActivityType.getActivityType(
                            triple.first.activityType
                        ) == 0 || ActivityType.getActivityType(
                            triple.first.activityType
                        ) == 2
                    ) {
                        navigateToActivity(triple)
                    } else {
                        showMessage("Unknown Action " + triple.first.activityType)
                    }
                } else if (triple.third == getString(R.string.click_action_read_messages) || triple.third == getString(
                        R.string.click_action_read_experience
                    )
                ) {
                    // Both read labels open the details with the resolved group, for any activity
                    // type.
                    navController.navigate(
                        NavGraphDirections.oneToManyQuestionDetailsFragment(
                            triple.first,
                            resolvePlayGroup(),
                            null,
                            null,
                            true
                        )
                    )
                } else if (triple.third == getString(R.string.click_action_i_want_to_send)) {
                    val info = triple.first
                    val createGameRequest = CreateGameActivityRequest()
                    createGameRequest.serviceName = "createGameActivity"
                    createGameRequest.screenId = "12"
                    createGameRequest.loginDay = info.loginDay
                    createGameRequest.activityId = info.activityId
                    createGameRequest.activityTypeId = info.activityTypeId
                    activityViewModel!!.createGameActivity(createGameRequest)
                        .observe(
                            viewLifecycleOwner,
                            ResponseObserver4(
                                this,
                                info,
                                10
                            )
                        )
                } else if (triple.third == getString(R.string.click_action_share_experience)) {
                    val composeFragment =
                        TaskAndMessageComposeDialogFragment.newInstance(
                            triple.first,
                            FragmentActionListener(
                                this,
                                5
                            )
                        )
                    composeFragment.show(
                        requireActivity().supportFragmentManager,
                        "TaskMessageCompose"
                    )
                } else if (triple.third == getString(R.string.click_action_i_will_do_it)) {
                    // Only type code 3 sends the request, and its result goes to ResponseHandler
                    // with the whole triple.
                    if (ActivityType.getActivityType(triple.first.activityType) == 3) {
                        val createGameRequest = CreateGameActivityRequest()
                        createGameRequest.serviceName = "createGameActivity"
                        createGameRequest.screenId = "12"
                        createGameRequest.loginDay = triple.first.loginDay
                        createGameRequest.activityId = triple.first.activityId
                        createGameRequest.activityTypeId = triple.first.activityTypeId
                        activityViewModel!!.createGameActivity(createGameRequest)
                            .observe(
                                viewLifecycleOwner,
                                ResponseHandler(
                                    this,
                                    triple,
                                    10
                                )
                            )
                    } else {
                        showMessage("Unknown Action " + triple.first.activityType)
                    }
                } else if (triple.third == getString(R.string.click_action_all_answers)) {
                    if (ActivityType.getActivityType(triple.first.activityType) == 2) {
                        // resolvePlayGroup turns any built-in id into "AAA", so for the four
                        // built-in groups this check always passes and the groups are fetched. Any
                        // other group reaches openActivityDetail instead.
                        if (isSame(resolvePlayGroup().playGroupId, "AAA")
                            || isSame(
                                resolvePlayGroup().playGroupId,
                                "ZZZ"
                            ) || isSame(resolvePlayGroup().playGroupId, "YYY")
                        ) {
                            activityViewModel!!.getActivityGroups(triple.first.activityId)
                                .observe(
                                    viewLifecycleOwner,
                                    ApiResponseObserver(
                                        this,
                                        triple,
                                        9
                                    )
                                )
                        } else {
                            openActivityDetail(triple.first, resolvePlayGroup())
                        }
                    } else if (ActivityType.getActivityType(triple.first.activityType) == 1) {
                        navController.navigate(
                            NavGraphDirections.ActionGlobalDToOneQuestionDetailsFragment(
                                triple.first,
                                resolvePlayGroup(),
                                null
                            )
                        )
                    } else {
                        if (ActivityType.getActivityType(triple.first.activityType) == 0) {
                            navController.navigate(
                                NavGraphDirections.ActionGlobalNavOneToOneQuestionDetails(
                                    triple.first,
                                    resolvePlayGroup(),
                                    null
                                )
                            )
                        } else {
                            showMessage("Unknown Action " + triple.first.activityType)
                        }
                    }
                } else if (triple.third == getString(R.string.click_action_send_to_friends)) {
                    if (ActivityType.getActivityType(triple.first.activityType) == 6) {
                        showActivityMessage(triple.first)
                    } else {
                        showMessage("Unknown Action " + triple.first.activityType)
                    }
                } else if (triple.third == getString(R.string.click_action_all_cards)) {
                    if (ActivityType.getActivityType(triple.first.activityType) == 6) {
                        val args = Bundle()
                        // linkUserId is passed on as is, which is an empty string if nothing set
                        // it.
                        args.putString("linkUserId", linkUserId)
                        navController.navigate(
                            R.id.action_global_nav_fun_cards,
                            args,
                            null,
                            null
                        )
                    } else {
                        showMessage("Unknown Action " + triple.first.activityType)
                    }
                } else if (triple.third == getString(R.string.click_action_see_stats)) {
                    if (ActivityType.getActivityType(triple.first.activityType) == 7) {
                        val args = Bundle()
                        // activityId must be non-null here (!!), and it is sent as surveyId.
                        args.putString("surveyId", triple.first.activityId!!)
                        navController.navigate(
                            R.id.action_nav_home_to_nav_anonymous_survey,
                            args,
                            null,
                            null
                        )
                    } else {
                        showMessage("Unknown Action " + triple.first.activityType)
                    }
                }
                0 -> {
                    // Maps type codes 0 to 4 to a title. Any other code shows an empty title with
                    // the hint.
                    var type = ""
                    if (ActivityType.getActivityType(triple.first.activityType) == 0) {
                        type = "One-on-One Question"
                    } else if (ActivityType.getActivityType(triple.first.activityType) == 1) {
                        type = "Know Someone"
                    } else if (ActivityType.getActivityType(triple.first.activityType) == 2) {
                        type = "Group Bonding Question"
                    } else if (ActivityType.getActivityType(triple.first.activityType) == 3) {
                        type = "Share the Magic!"
                    } else if (ActivityType.getActivityType(triple.first.activityType) == 4) {
                        type = "Make Them Smile"
                    }
                    showTitledMessage(type, triple.first.activityTypeHint)
                }
                // A video URL takes priority over the large image; the media view gets 2 with a
                // video URL and 1 with an image URL. With neither, nothing opens.
                4 -> if (!TextUtils.isEmpty(triple.first.questionVideoUrl)) {
                    navController.navigate(
                        NavGraphDirections.ActionGlobalNavMediaView(
                            2,
                            triple.first.questionVideoUrl!!
                        )
                    )
                } else if (!TextUtils.isEmpty(triple.first.activityImageLargeUrl)) {
                    navController.navigate(
                        NavGraphDirections.ActionGlobalNavMediaView(
                            1,
                            triple.first.activityImageLargeUrl!!
                        )
                    )
                }

                3 -> {
                    // Editable questions get edit and delete. Otherwise, questions whose
                    // participation is "None" or "Pending" get ignore, but only when filterIndex
                    // is 0. The sheet opens even when no action was added.
                    val actions =
                        ArrayList<Action<*>>()
                    if (triple.first.isQuestionEditable) {
                        actions.add(
                            Action(
                                getString(R.string.action_label_edit),
                                R.color.color_black,
                                ActionType.EDIT_QUESTION,
                                triple.first
                            )
                        )
                        actions.add(
                            Action(
                                getString(R.string.action_label_delete),
                                R.color.color_black,
                                ActionType.DELETE_QUESTION,
                                triple.first
                            )
                        )
                    } else if (isSame(triple.first.userParticipationStatus,
                            "None") || isSame(
                            triple.first.userParticipationStatus,
                            "Pending"
                        )
                    ) {
                        if (filterIndex == 0) {
                        actions.add(
                            Action(
                                getString(R.string.action_label_ignore),
                                R.color.color_black,
                                ActionType.IGNORE_QUESTION,
                                triple.first
                            )
                        )
                        }
                    }
                    val args = Bundle()
                    args.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", actions)
                    navController.navigate(
                        NavGraphDirections.ActionGlobalNavUserActionBottomSheet(
                            "What do you want to do with this question?",
                            args,
                            ""
                        )
                    )
                }

                10 -> {
                    // Opens a sheet holding only the ignore-confirmation action for this activity,
                    // under the same bundle key as case 3.
                    val actions =
                        ArrayList<Action<*>>()
                    actions.add(
                        Action(
                            getString(R.string.action_label_ignore_confirm),
                            R.color.color_black,
                            ActionType.IGNORE_QUESTION_CONFIRMATION,
                            triple.first
                        )
                    )
                    val args = Bundle()
                    args.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", actions)
                    navController.navigate(
                        NavGraphDirections.ActionGlobalNavUserActionBottomSheet(
                            "Do you wish to remove this question from your list?",
                            args,
                            ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Static flags shared by every instance of this class and kept across view and fragment
     * re-creation. The scroll listener reads them through isLastPage and isLoading.
     */
    companion object {
        var isLoadingMore = false
        var isEndReached = false
    }
}
