/*
 * Shows a guest's list of questions in a RecyclerView and turns taps on its items into navigation,
 * bottom sheets, dialogs or network requests. onCreate takes the view models scoped to the host
 * activity and reads the "linkUserId" argument. onViewCreated builds the dummy play group, wires
 * the list, its scroll listeners, the two floating buttons and swipe refresh, and then calls
 * loadData. displayActivities puts activityList on screen through one adapter that lives as long
 * as the fragment. Each item action comes back to onResult as a Triple of item, action kind and
 * label, so playGroup must already be set in onViewCreated before any action arrives.
 */
package app.games.dashboard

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
import app.ui.callbacks.ApiResponseObserver
import app.ui.callbacks.ApiResponseObserver3
import app.ui.callbacks.FragmentEventDispatcher
import app.ui.callbacks.ResponseHandler
import app.ui.clicks.DispatchingClickListener
import app.clicks.ClickDispatcher
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ResponseObserver
import com.zenrevel.android.activity.models.ActivityType
import com.zenrevel.android.activity.models.CreateGameActivityRequest
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.PlayGroup
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment
import com.zenrevel.android.activity.ui.utils.Triple
import app.databinding.SwipeListBindingBase
import app.games.ui.AnswerDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import listeners.Callback
import listeners.ClickListenerWrapper
import listeners.EndlessScrollListener
import navigation.NavGraphDirections
import preferences.PreferenceHelper
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.GameResponseViewModel
import app.viewmodel.PlayGroupActivityViewModel
import app.adapters.LoginDayActivityAdapter
import app.dispatch.MultiCallback
import app.ui.callbacks.FragmentResponseObserver
import survey.viewmodel.SurveyViewModel
import javax.inject.Inject

/**
 * Implements Callback so that the adapter and the click and response dispatchers built with "this"
 * can hand their results back to onResult.
 */
class PlayGamesFragment2 : BaseBindingViewModelFragment<ActivityViewModel, SwipeListBindingBase>(), Callback<Any?> {

    /**
     * Filled by injection and null until then; onViewCreated dereferences it with !! and the
     * adapter gets the same reference.
     */
    @JvmField
    @Inject
    var prefs: PreferenceHelper? = null

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity and outlives this fragment; loadData and onResult dereference it with !!, which
     * relies on onCreate having run first.
     */
    var playGroupActivityViewModel: PlayGroupActivityViewModel? = null

    /**
     * Assigned in onViewCreated; reading it earlier, for example from an action delivered before
     * the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var playGroup: PlayGroup
    /**
     * Set in onViewCreated and read with !! in onPause, so onPause depends on the view having been
     * created.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Only emptied in onDestroy within this class.
     */
    private var pendingItems: ArrayList<Any>? = ArrayList()
    private var cachedItems: ArrayList<Any>? = ArrayList()
    private var questionList: ArrayList<Any>? = ArrayList()
    /**
     * Holds the "linkUserId" argument, or "" when it is missing; the all-cards action passes it on
     * to the next screen.
     */
    private var linkUserId = ""

    /** The loaded questions, the adapter that shows them and the paging state of the list. */
    lateinit var surveyViewModel: SurveyViewModel
    /**
     * Handed to the adapter by reference, both when the adapter is built and in updateItems.
     */
    var activityList: ArrayList<LoginDayActivityInfoList>? = ArrayList()
    var activityAdapter: LoginDayActivityAdapter? = null
    var statusList: ArrayList<String>? = ArrayList()
    var gameResIds: ArrayList<String>? = ArrayList()
    /**
     * displayActivities sets this to true every time it shows the list.
     */
    var isLastPage = false
    var isRefreshing = false
    var pendingIds = ""
    var selectedName = ""
    var userType = ""

    /**
     * Parent job of scope; onDestroy cancels it, and that cancels every coroutine started in
     * scope.
     */
    private val job: Job = Job()
    /**
     * Runs on Dispatchers.Default, so any work started here that touches views would first have to
     * switch to the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(job + Dispatchers.Default)

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireActivity() as the owner means the same instance survives configuration changes
        // and is shared across the activity's fragments.
        playGroupActivityViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(PlayGroupActivityViewModel::class.java)

        // The returned model is discarded; get still creates it, or keeps it, in the activity's
        // ViewModelStore.
        ViewModelProvider(requireActivity(), viewModelFactory).get(GameResponseViewModel::class.java)

        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(BottomSheetViewModel::class.java)

        // Written by newInstance; a null or missing argument falls back to "", so linkUserId is
        // never null.
        linkUserId = arguments?.getString("linkUserId") ?: ""
        // An answered survey comes back here and updates its card (ResponseObserver kind 6).
        surveyViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SurveyViewModel::class.java)
        // Observes with the fragment itself as the lifecycle owner, not viewLifecycleOwner, so
        // updates keep arriving while the view is torn down and rebuilt, until the fragment is
        // destroyed.
        surveyViewModel.pendingSurveyList.observe(this, app.ui.callbacks.ResponseObserver(this, 6))
    }

    override fun onDestroy() {
        super.onDestroy()

        // questionList is created non-null and the class never sets it to null, so !! cannot fail
        // here.
        questionList!!.clear()
        pendingItems?.clear()
        cachedItems?.clear()

        // The action state lives in an activity-scoped model that outlives this fragment, so it is
        // cleared here rather than left for the next screen.
        playGroupActivityViewModel!!.clearAction()

        com.bumptech.glide.Glide.with(requireActivity()).asBitmap()
        // Cancels every coroutine launched in scope once the fragment is gone.
        job.cancel(null)
    }

    override fun onPause() {
        super.onPause()

        // Returns RecyclerView.NO_POSITION (-1) when the list shows no rows, and that value is
        // stored as it is.
        val currentIndex = layoutManager!!.findFirstVisibleItemPosition()
        var currentOffset = 0
        // The offset is how far the first child sits below the top padding; for example, a top of
        // 40 with paddingTop 16 gives 24, and a row scrolled partly off screen gives a negative
        // value.
        val view = binding!!.recyclerView.getChildAt(0)
        if (view != null) {
            currentOffset = view.top - binding!!.recyclerView.paddingTop
        }

        // Remember the scroll state on the host so the list can be restored later
        val activity = hostContext as DashboardActivity
        activity.scrollPosition = currentIndex
        activity.scrollOffset = currentOffset
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the saved filter index to 0 every time the view is created.
        prefs!!
            .putInt(
                "key_selected_filter_index", 0
            )

        // A new dummy group with id "YYY" is built for every view creation. resolvePlayGroup later
        // hands out copies of it with id "AAA".
        playGroup = PlayGroup()
        playGroup.playGroupId = "YYY"
        playGroup.playGroupName = "My Questions"
        playGroup.setDummyGroup(true)

        binding!!.fabSecond.visibility = View.VISIBLE
        // A new layout manager is built for each new view, and the same instance is given to the
        // load-more listener.
        layoutManager = LinearLayoutManager(requireActivity())
        binding!!.recyclerView.layoutManager = layoutManager

        // Attaches a LoadMoreListener that shares this view's layout manager.
        binding!!.recyclerView.addOnScrollListener(LoadMoreListener(layoutManager!!))

        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The position read here is not used further.
                val manager = recyclerView.layoutManager as LinearLayoutManager?
                manager!!.findFirstVisibleItemPosition()
            }

            // Scrolling so content moves down (dy < 0) extends both buttons, scrolling the other
            // way shrinks them, and dy == 0 leaves them unchanged.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy < 0) {
                    binding!!.fabFirst.extend()
                    binding!!.fabSecond.extend()
                } else if (dy > 0) {
                    binding!!.fabFirst.shrink()
                    binding!!.fabSecond.shrink()
                }
            }
        })

        // Each button hands its click back to this fragment, tagged with the number given here.
        binding!!.fabFirst.setOnClickListener(ClickListenerWrapper(ClickDispatcher(this, 7)))
        binding!!.fabSecond.setOnClickListener(ClickListenerWrapper(DispatchingClickListener(this, 9)))
        // A swipe reloads the questions from the start (MultiCallback kind 11).
        binding!!.swipeRefresh.setOnRefreshListener(MultiCallback(this, 11))
        // Called last, so the list, its listeners and swipe refresh exist before any result
        // arrives.
        loadData()
    }

    /** Loads the guest questions; the result is shown by FragmentResponseObserver kind 6. */
    fun loadData() {
        // Observes with viewLifecycleOwner, so the observer is removed when the view is destroyed;
        // each call adds a fresh observer to the LiveData that getGuestQuestions returns.
        playGroupActivityViewModel!!.getGuestQuestions()
            .observe(viewLifecycleOwner, FragmentResponseObserver(this, 6))
    }

    /** Shows activityList, building the adapter once and handing it the new items afterwards. */
    fun displayActivities() {
        isLastPage = true
        // The adapter is created only on the first call and keeps the playGroup it was given then;
        // later calls only hand it the current activityList.
        if (activityAdapter == null) {
            activityAdapter = LoginDayActivityAdapter(playGroup, activityList, prefs, this)
        } else {
            activityAdapter!!.updateItems(activityList)
        }
        // Set again on every call because a recreated view has a new RecyclerView with no adapter
        // attached.
        binding!!.recyclerView.adapter = activityAdapter
        binding!!.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Both the triple and its item are dereferenced with !!, so a null for either throws before
     * navigation.
     */
    fun openGame(triple: Triple<LoginDayActivityInfoList, Int, String>?) {
        // This is true only for the dummy group with id "YYY".
        val isMyQuestions = kotlin.jvm.internal.Intrinsics.areEqual(playGroup.playGroupId, "YYY")
        // The play group id is passed as it is, without resolvePlayGroup, so the sheet sees "YYY"
        // and not "AAA".
        navController.navigate(
            NavGraphDirections.ActionGlobalNavAskQuestionsSheet(
                triple!!.first!!,
                isMyQuestions,
                playGroup.playGroupId
            )
        )
    }

    // Dummy groups are mapped onto the default "AAA" group before being passed on
    fun resolvePlayGroup(): PlayGroup {
        // The id is set on a copy, not on the shared field, so playGroup keeps its own id for
        // every later read.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(playGroup.playGroupId, "AAA")
            && !kotlin.jvm.internal.Intrinsics.areEqual(playGroup.playGroupId, "FFF")
            && !kotlin.jvm.internal.Intrinsics.areEqual(playGroup.playGroupId, "YYY")
            && !kotlin.jvm.internal.Intrinsics.areEqual(playGroup.playGroupId, "ZZZ")
        ) {
            return playGroup
        }
        val resolved = PlayGroup()
        resolved.playGroupId = "AAA"
        resolved.playGroupName = playGroup.playGroupName
        resolved.setDummyGroup(true)
        return resolved
    }

    private fun observeCardActivity(questionData: LoginDayActivityInfoList) {
        // activityId is dereferenced with !!, and a null id throws; the second argument is the
        // fixed "48", and the reply is observed with the item and the number 8.
        viewModel!!.getUserLinkInfo(questionData.activityType, questionData.activityId!!, "48", questionData.activityText)
            .observe(viewLifecycleOwner, ResponseHandler(this, questionData, 8))
    }

    fun navigateToActivity(questionData: LoginDayActivityInfoList?, playGroup: PlayGroup) {
        // currentDestination is dereferenced with !!; navigation only happens when the current
        // destination is nav_home and the item is not null, otherwise the call does nothing.
        val destination = navController.currentDestination!!
        if (destination.id == R.id.nav_home && questionData != null) {
            navController.navigate(
                NavGraphDirections.oneToManyQuestionDetailsFragment(questionData, playGroup, null, null, true)
            )
        }
    }

    // Opens the in-app share screen when a link is given, otherwise the system share sheet
    fun shareContent(title: String?, text: String?, link: String?, extra: String?) {
        // Only an exact "" goes to the system share sheet; a null link is not equal to "", so it
        // takes the in-app route with every null argument replaced by "".
        if (!kotlin.jvm.internal.Intrinsics.areEqual(link, "")) {
            navController.navigate(NavGraphDirections.ShareLinkPayload(title ?: "", text ?: "", link ?: "", extra ?: ""))
        } else {
            // Builds a plain-text ACTION_SEND intent with a fixed subject and shows it in a
            // chooser titled with the given title, using request code 1212.
            val intent = Intent("android.intent.action.SEND")
            intent.type = "text/plain"
            intent.putExtra("android.intent.extra.SUBJECT", "Gamebox")
            intent.putExtra("android.intent.extra.TEXT", text)
            startActivityForResult(Intent.createChooser(intent, title), 1212)
        }
    }

    // Handles item actions; the second value of the triple selects the kind of action
    override fun onResult(data: Any?) {
        // An unchecked cast: a non-Triple value throws ClassCastException, while a null value or a
        // null item returns here without doing anything.
        val pair = data as Triple<LoginDayActivityInfoList, Int, String>?
        if (pair?.first == null) {
            return
        }
        // The second value picks the action: 10, 3, 0, 2, 1, 4 and 5 are handled, and any other
        // value does nothing.
        when (pair.second) {
            // Builds one IGNORE_QUESTION_CONFIRMATION action for the item and passes it, together
            // with the prompt text, on under "KEY_BOTTOM_SHEET_ACTIONS".
            10 -> {
                val question = pair.first
                val list = ArrayList<Action<*>>()
                android.support.v4.media.a_2.j(
                    "Do you wish to remove this question from your list?",
                    android.support.v4.media.c_2.d(
                        list,
                        Action(
                            getString(R.string.action_label_ignore_confirm),
                            R.color.color_black,
                            ActionType.IGNORE_QUESTION_CONFIRMATION,
                            question
                        ),
                        "KEY_BOTTOM_SHEET_ACTIONS",
                        list
                    ),
                    "",
                    navController
                )
            }
            // Editable questions get Edit and Delete; otherwise a status of "None" or "Pending"
            // gets Ignore; any other status leaves the list empty, and the sheet is still shown.
            3 -> {
                val arrayList = ArrayList<Action<*>>()
                if (pair.first.isQuestionEditable) {
                    arrayList.add(
                        Action(
                            getString(R.string.action_label_edit),
                            R.color.color_black,
                            ActionType.EDIT_QUESTION,
                            pair.first
                        )
                    )
                    arrayList.add(
                        Action(
                            getString(R.string.action_label_delete),
                            R.color.color_black,
                            ActionType.DELETE_QUESTION,
                            pair.first
                        )
                    )
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(
                        pair.first.userParticipationStatus,
                        "None"
                    ) ||
                    kotlin.jvm.internal.Intrinsics.areEqual(
                        pair.first.userParticipationStatus,
                        "Pending"
                    )
                ) {
                    arrayList.add(
                        Action(
                            getString(R.string.action_label_ignore),
                            R.color.color_black,
                            ActionType.IGNORE_QUESTION,
                            pair.first
                        )
                    )
                }
                val args = Bundle()
                args.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", arrayList)
                android.support.v4.media.a_2.j(
                    "What do you want to do with this question?",
                    args,
                    "",
                    navController
                )
            }
            // Titles exist for activity types 0 to 4; any other type keeps the empty title, and
            // the hint is shown under it.
            0 -> {
                var title = ""
                when (ActivityType.getActivityType(pair.first.activityType)) {
                    0 -> {
                        title = "One-on-One Question"
                    }
                    1 -> {
                        title = "Know Someone"
                    }
                    2 -> {
                        title = "Group Bonding Question"
                    }
                    3 -> {
                        title = "Share the Magic!"
                    }
                    4 -> {
                        title = "Make Them Smile"
                    }
                }
                showTitledMessage(title, pair.first.activityTypeHint)
            }
            // The label in the third value is compared in turn with string resources, and the
            // first match wins; a label matching none of them does nothing.
            2 -> {
                if (getString(R.string.click_action_answer) == pair.third) {
                    // Activity type 0 opens the one-to-one details, 1 the D-to-one details, 2 the
                    // answer dialog, and any other type shows "Unknown Action" followed by the
                    // type.
                    if (ActivityType.getActivityType(pair.first.activityType) == 0) {
                        navController.navigate(
                            NavGraphDirections.ActionGlobalNavOneToOneQuestionDetails(
                                pair.first,
                                resolvePlayGroup(),
                                null
                            )
                        )
                    } else if (ActivityType.getActivityType(pair.first.activityType) != 2 &&
                        ActivityType.getActivityType(pair.first.activityType) != 1
                    ) {
                        showMessage("Unknown Action " + pair.first.activityType)
                    } else if (ActivityType.getActivityType(pair.first.activityType) == 1) {
                        navController.navigate(
                            NavGraphDirections.ActionGlobalDToOneQuestionDetailsFragment(
                                pair.first,
                                resolvePlayGroup(),
                                null
                            )
                        )
                    } else {
                        // Resolved once so that the dialog and its upload callback receive the
                        // same group instance.
                        val group = resolvePlayGroup()
                        AnswerDialogFragment.newInstance(
                            pair.first,
                            group,
                            ParticipationUploadCallback(pair.first, this, group)
                        )
                            .show(requireActivity().supportFragmentManager, "Answer")
                    }
                } else if (getString(R.string.click_action_start_game) == pair.third) {
                    // Only activity type 0 starts a game; any other type does nothing and shows no
                    // message.
                    if (ActivityType.getActivityType(pair.first.activityType) == 0) {
                        openGame(pair)
                    }
                } else if (getString(R.string.click_action_send_now) == pair.third) {
                    // Only activity type 4 opens the compose dialog, whose result goes back
                    // through the callback built with the triple and the number 0.
                    if (ActivityType.getActivityType(pair.first.activityType) == 4) {
                        TaskAndMessageComposeDialogFragment.newInstance(
                            pair.first,
                            app.activity.observer.ResultCallback(
                                this,
                                pair,
                                0
                            )
                        )
                            .show(
                                requireActivity().supportFragmentManager,
                                "TaskMessageCompose"
                            )
                    } else {
                        showMessage("Unknown Action " + pair.first.activityType)
                    }
                } else if (getString(R.string.click_action_ask_question) == pair.third) {
                    // A guest's group question opens the guest's view of it, whose ask button asks for a login.
                    navController.navigate(NavGraphDirections.ActionGlobalNavGuestOneToManyGames(pair.first, playGroup))
                } else if (getString(R.string.click_action_ask_friends) == pair.third ||
                    getString(R.string.click_action_ask_question) == pair.third
                ) {
                    // Activity types 0, 1 and 2 open the game sheet through openGame, and any
                    // other type shows "Unknown Action".
                    if (ActivityType.getActivityType(pair.first.activityType) != 1 &&
                        ActivityType.getActivityType(pair.first.activityType) != 0 &&
                        ActivityType.getActivityType(pair.first.activityType) != 2
                    ) {
                        showMessage("Unknown Action " + pair.first.activityType)
                    } else {
                        openGame(pair)
                    }
                } else if (getString(R.string.click_action_read_messages) == pair.third ||
                    getString(
                        R.string.click_action_read_experience
                    ) == pair.third
                ) {
                    // Both the read-messages and the read-experience labels are handled by this
                    // one call with the resolved group.
                    android.support.v4.media.c_2.p(pair.first, resolvePlayGroup(), navController)
                } else if (getString(R.string.click_action_i_want_to_send) == pair.third) {
                    val question = pair.first
                    // Built from the item's login day, activity id and activity type id, with a
                    // fixed service name and screen id; the reply is observed together with the
                    // item and the number 8.
                    val createGameActivityRequest = CreateGameActivityRequest()
                    createGameActivityRequest.serviceName = "createGameActivity"
                    createGameActivityRequest.screenId = "12"
                    createGameActivityRequest.loginDay = question.loginDay
                    createGameActivityRequest.activityId = question.activityId
                    createGameActivityRequest.activityTypeId = question.activityTypeId
                    playGroupActivityViewModel!!.createGameActivity(createGameActivityRequest)
                        .observe(viewLifecycleOwner, ResponseObserver(this, question, 8))
                } else if (getString(R.string.click_action_share_experience) == pair.third) {
                    // Unlike send-now, this label opens the compose dialog for any activity type.
                    TaskAndMessageComposeDialogFragment.newInstance(
                        pair.first,
                        FragmentEventDispatcher(this, 4)
                    )
                        .show(requireActivity().supportFragmentManager, "TaskMessageCompose")
                } else if (getString(R.string.click_action_i_will_do_it) == pair.third) {
                    // The same request as the send action, but only for activity type 3, and its
                    // reply is observed together with the whole triple and the number 4.
                    if (ActivityType.getActivityType(pair.first.activityType) == 3) {
                        val createGameActivityRequest = CreateGameActivityRequest()
                        createGameActivityRequest.serviceName = "createGameActivity"
                        createGameActivityRequest.screenId = "12"
                        createGameActivityRequest.loginDay = pair.first.loginDay
                        createGameActivityRequest.activityId = pair.first.activityId
                        createGameActivityRequest.activityTypeId = pair.first.activityTypeId
                        playGroupActivityViewModel!!.createGameActivity(createGameActivityRequest)
                            .observe(viewLifecycleOwner, ApiResponseObserver3(this, pair, 4))
                    } else {
                        showMessage("Unknown Action " + pair.first.activityType)
                    }
                } else if (getString(R.string.click_action_all_answers) == pair.third) {
                    if (ActivityType.getActivityType(pair.first.activityType) == 2) {
                        // resolvePlayGroup maps the dummy ids onto "AAA", so the dummy group "YYY"
                        // fails this test and loads the activity groups instead; a real group, for
                        // example "G1", navigates directly.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(
                                resolvePlayGroup().playGroupId,
                                "AAA"
                            ) &&
                            !kotlin.jvm.internal.Intrinsics.areEqual(
                                resolvePlayGroup().playGroupId,
                                "ZZZ"
                            ) &&
                            !kotlin.jvm.internal.Intrinsics.areEqual(
                                resolvePlayGroup().playGroupId,
                                "YYY"
                            )
                        ) {
                            // navigateToActivity navigates only while the current destination is
                            // nav_home.
                            navigateToActivity(pair.first, resolvePlayGroup())
                        } else {
                            playGroupActivityViewModel!!.getActivityGroups(pair.first.activityId)
                                .observe(viewLifecycleOwner, ApiResponseObserver(this, pair, 4))
                        }
                    } else if (ActivityType.getActivityType(pair.first.activityType) == 1) {
                        navController.navigate(
                            NavGraphDirections.ActionGlobalDToOneQuestionDetailsFragment(
                                pair.first,
                                resolvePlayGroup(),
                                null
                            )
                        )
                    } else if (ActivityType.getActivityType(pair.first.activityType) == 0) {
                        navController.navigate(
                            NavGraphDirections.ActionGlobalNavOneToOneQuestionDetails(
                                pair.first,
                                resolvePlayGroup(),
                                null
                            )
                        )
                    } else {
                        showMessage("Unknown Action " + pair.first.activityType)
                    }
                } else if (getString(R.string.click_action_send_to_friends) == pair.third) {
                    // Only activity type 6 requests the link info through observeCardActivity.
                    if (ActivityType.getActivityType(pair.first.activityType) == 6) {
                        observeCardActivity(pair.first)
                    } else {
                        showMessage("Unknown Action " + pair.first.activityType)
                    }
                } else if (getString(R.string.click_action_all_cards) == pair.third) {
                    // Only activity type 6 opens the fun cards screen, passing linkUserId as a
                    // string argument.
                    if (ActivityType.getActivityType(pair.first.activityType) == 6) {
                        val userId: String? = linkUserId
                        val map = HashMap<String, Any?>()
                        if (userId == null) {
                            throw IllegalArgumentException("Argument \"linkUserId\" is marked as non-null but was passed a null value.")
                        }
                        val args = androidx.databinding.d_2.c(map, "linkUserId", userId)
                        if (map.containsKey("linkUserId")) {
                            args.putString("linkUserId", map["linkUserId"] as String?)
                        }
                        navController.navigate(
                            R.id.action_global_nav_fun_cards,
                            args,
                            null,
                            null
                        )
                    } else {
                        showMessage("Unknown Action " + pair.first.activityType)
                    }
                } else if (getString(R.string.click_action_see_stats) == pair.third) {
                    // Activity id is dereferenced with !!; the same id is stored under both the
                    // "surveyId" and the "survey" keys.
                    if (ActivityType.getActivityType(pair.first.activityType) == 7) {
                        val surveyId = pair.first.activityId!!
                        val map = HashMap<String, Any?>()
                        map["surveyId"] = surveyId
                        val args = Bundle()
                        if (map.containsKey("surveyId")) {
                            args.putString("surveyId", map["surveyId"] as String?)
                        }
                        // A guest sees the survey's statistics (GuestStatisticsSurveyFragmentArgs.survey).
                        args.putString("survey", surveyId)
                        navController.navigate(
                            R.id.action_nav_home_to_nav_guest_statistics_survey,
                            args,
                            null,
                            null
                        )
                    } else {
                        showMessage("Unknown Action " + pair.first.activityType)
                    }
                }
            }
            // Shows the explanation only for activity type 4 while the user's status is exactly
            // "None"; every other case does nothing.
            1 -> {
                if (ActivityType.getActivityType(pair.first.activityType) == 4) {
                    if (pair.first.userParticipationStatus == "None") {
                        showMessage("First commit to sending the message. You will then have 15 days to send the message")
                    }
                }
            }
            // A video URL takes precedence and opens the media view with kind 2; otherwise a large
            // image opens it with kind 1; with neither set, nothing happens.
            4 -> {
                if (!TextUtils.isEmpty(pair.first.questionVideoUrl)) {
                    val video_url = pair.first.questionVideoUrl!!
                    navController.navigate(
                        NavGraphDirections.ActionGlobalNavMediaView(
                            2, video_url
                        )
                    )
                } else if (!TextUtils.isEmpty(pair.first.activityImageLargeUrl)) {
                    val imageUrl = pair.first.activityImageLargeUrl!!
                    navController.navigate(
                        NavGraphDirections.ActionGlobalNavMediaView(
                            1, imageUrl
                        )
                    )
                }
            }
            // Compares the raw activityType string with "Card" rather than going through
            // ActivityType.
            5 -> if (kotlin.jvm.internal.Intrinsics.areEqual(pair.first.activityType, "Card")) {
                observeCardActivity(pair.first)
            }
        }
    }

    override fun getLayoutId(): Int {
        // Inflated by the base class for the view binding.
        return R.layout.fragment_dashboard_play_games_guest
    }

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    /**
     * Tells the endless-scroll listener that there is always another page; onLoadMore fetches
     * nothing and only sets the shared flag that isLoading reports.
     */
    private class LoadMoreListener(linearLayoutManager: LinearLayoutManager) : EndlessScrollListener(linearLayoutManager) {

        override fun onLoadMore() {
            sDidLoadMore = true
        }

        override fun isLastPage(): Boolean {
            return false
        }

        override fun isLoading(): Boolean {
            return sDidLoadMore
        }
    }

    companion object {
        /**
         * Kept in the companion object, so one value is shared by every instance and every
         * listener and persists across fragment recreation within the process.
         */
        var sDidLoadMore = false

        /** The dashboard page for the link the app was opened with; onCreate reads both back. */
        @JvmStatic
        fun newInstance(linkUserId: String?, linkType: String?): PlayGamesFragment2 {
            // Stores both arguments, but onCreate reads only "linkUserId".
            val fragment = PlayGamesFragment2()
            val args = Bundle()
            args.putString("linkUserId", linkUserId)
            args.putString("linkType", linkType)
            fragment.arguments = args
            return fragment
        }
    }
}
