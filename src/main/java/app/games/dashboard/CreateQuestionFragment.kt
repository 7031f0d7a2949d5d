/*
 * Loads the user's answered questions through the activity-scoped PlayGroupActivityViewModel and
 * turns row clicks into navigation, dialogs or server calls. loadData starts a request,
 * onActivitiesLoaded drops loading and failed responses, and updateList builds or refreshes the
 * adapter. The adapter gets this fragment as its Callback and reports clicks to onResult as a
 * Triple, dispatched on its action code and then its label. playGroup is created in onViewCreated
 * and must exist before onResult or defaultPlayGroup run; onDestroyView drops the adapter and list
 * so each new view starts with a new adapter.
 */
package app.games.dashboard

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.LoginDayActivityAdapter
import app.auth.ActivityViewModel
import app.base.BaseBindingViewModelFragment
import app.databinding.PlayGamesBinding2
import app.games.ui.AnswerDialogFragment
import app.ui.callbacks.ApiResponseObserver
import app.ui.callbacks.ApiResponseObserver3
import app.ui.callbacks.DialogResultHandler
import app.ui.clicks.ClickListener
import app.viewmodel.PlayGroupActivityViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.ActivityType
import com.zenrevel.android.activity.models.CreateGameActivityRequest
import com.zenrevel.android.activity.models.GameActivityUpdateResponse
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.NewActivityInfoResponse
import com.zenrevel.android.activity.models.PlayGroup
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment
import com.zenrevel.android.activity.ui.utils.Triple
import listeners.Callback
import listeners.ClickListenerWrapper
import navigation.NavGraphDirections
import com.zenrevel.android.activity.arch.helper.ApiResponse
import preferences.PreferenceHelper
import util.StringUtils.isSame
import com.zenrevel.android.activity.arch.helper.ApiResponseObserver as GroupsObserver

/**
 * The "Played" page of the dashboard tabs in games mode (the counterpart of PlayGamesFragment3):
 * the questions the user has answered, shown under the built-in group "ZZZ". The button offers
 * the O'club, which a guest only sees as a popup (ClickListener kind 8).
 */
class CreateQuestionFragment : BaseBindingViewModelFragment<ActivityViewModel, PlayGamesBinding2>(),
    Callback<Any?> {

    /** The dispatchers name the companion by both names; it holds nothing of its own. */
    open class CreateQuestionCompanion

    companion object : CreateQuestionCompanion()

    /**
     * Nothing in this class assigns it; whatever it holds when updateList first builds the
     * adapter, possibly null, is what the adapter receives.
     */
    var prefs: PreferenceHelper? = null
    var playGroupActivityViewModel: PlayGroupActivityViewModel? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var playGroup: PlayGroup

    @JvmField
    var adapter: LoginDayActivityAdapter? = null
    /**
     * Replaced by a new list on each successful load rather than filled in place.
     */
    var activities: MutableList<LoginDayActivityInfoList> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_play_games
    }

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the other dashboard pages share it.
        playGroupActivityViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(PlayGroupActivityViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter with the view makes updateList build a fresh one for the next view
        // instead of reusing one tied to the old binding.
        adapter = null
        activities.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new group is made for each view, so a rewrite by defaultPlayGroup lasts only until the
        // view is recreated.
        playGroup = PlayGroup()
        playGroup.playGroupId = "ZZZ"
        playGroup.playGroupName = "Played"
        playGroup.isDummyGroup = true
        binding!!.playGamesList.layoutManager = LinearLayoutManager(requireActivity())
        binding!!.seeMembersText.visibility = View.GONE
        binding!!.fab.setOnClickListener(ClickListenerWrapper(ClickListener(this, 8)))
        binding!!.refreshLayout.setOnRefreshListener { loadData() }
        loadData()
    }

    /** Asks for the answered questions and shows them. */
    fun loadData() {
        // Turned on before the request; onActivitiesLoaded turns it off on any non-loading
        // response, success or not.
        binding!!.refreshLayout.isRefreshing = true
        // Each call adds another observer, bound to the view lifecycle, on the LiveData the view
        // model returns.
        playGroupActivityViewModel!!.getUserAnsweredActivityInfo()
            .observe(viewLifecycleOwner, Observer { response -> onActivitiesLoaded(response) })
    }

    private fun onActivitiesLoaded(response: ApiResponse<out NewActivityInfoResponse>) {
        // A loading response leaves the refresh indicator on and changes nothing else.
        if (response.loading) {
            return
        }
        binding!!.refreshLayout.isRefreshing = false
        val body = response.body
        if (!response.isSuccess || body == null) {
            showError(response.errorMessage)
            return
        }
        // A body whose errorCode is not "000" counts as a failure: its errorMessage is shown and
        // the current list is kept.
        if (!isSame(body.errorCode, "000")) {
            showError(body.errorMessage)
            return
        }
        // A null list from the server becomes an empty one, which updateList shows as the
        // explanatory message.
        activities = body.loginDayActivityInfoList.orEmpty().toMutableList()
        updateList()
    }

    fun updateList() {
        if (activities.isNotEmpty()) {
            // The adapter is created once per view; later loads only pass it the new list through
            // updateItems.
            if (adapter == null) {
                adapter = LoginDayActivityAdapter(playGroup, activities, prefs, this)
            } else {
                adapter!!.updateItems(activities)
            }
            binding!!.playGamesList.adapter = adapter
            binding!!.messageText.visibility = View.GONE
            binding!!.playGamesList.visibility = View.VISIBLE
        } else {
            binding!!.messageText.text =
                "This section shows the questions you have answered. You have not answered any so far."
            binding!!.messageText.visibility = View.VISIBLE
            binding!!.playGamesList.visibility = View.GONE
        }
    }

    /** The group a question opens in when the server names none: the built-in ones become "AAA". */
    fun defaultPlayGroup(): PlayGroup {
        // Mutates playGroup itself, so the rewrite sticks: "ZZZ" from onViewCreated becomes "AAA"
        // on the first call and every later call sees "AAA", while any other id is returned
        // unchanged.
        if (isSame(playGroup.playGroupId, "AAA") || isSame(playGroup.playGroupId, "FFF")
            || isSame(playGroup.playGroupId, "YYY") || isSame(playGroup.playGroupId, "ZZZ")
        ) {
            playGroup.playGroupId = "AAA"
        }
        return playGroup
    }

    /** Opens the answers of a group question in the given group (from the home screen only). */
    fun processActivity(info: LoginDayActivityInfoList?, group: PlayGroup) {
        // A call made while another destination is shown, or with null info, is dropped without
        // feedback.
        if (navController.currentDestination!!.id == R.id.nav_home && info != null) {
            navController.navigate(
                NavGraphDirections.oneToManyQuestionDetailsFragment(info, group, null, null, true)
            )
        }
    }

    /** The group for the question is known (getActivityGroups, kind 6): open it there. */
    fun navigateToQuestion(info: LoginDayActivityInfoList, group: PlayGroup) {
        processActivity(info, group)
    }

    /**
     * A non-empty link opens the share screen with the picture and its kind ("1" image, "2" video,
     * "-1" none); an empty one opens the system chooser with the title.
     */
    fun shareLink(title: String?, shortLink: String?, imageUrl: String?, mediaType: String?) {
        // TextUtils.isEmpty is true for null and "", so shortLink!! below cannot throw;
        // shareLink("Quiz", null, url, "1") opens the chooser with only "Quiz".
        if (!TextUtils.isEmpty(shortLink)) {
            navController.navigate(
                NavGraphDirections.ShareLinkPayload(title ?: "", shortLink!!, imageUrl ?: "", mediaType ?: "-1")
            )
        } else {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, title)
            // title serves as both the shared text and the chooser title.
            startActivityForResult(Intent.createChooser(shareIntent, title), 1212)
        }
    }

    /**
     * Copies only loginDay, activityId and activityTypeId from the item; the service name and
     * screen id are fixed.
     */
    private fun createGameActivity(info: LoginDayActivityInfoList): CreateGameActivityRequest {
        val request = CreateGameActivityRequest()
        request.serviceName = "createGameActivity"
        request.screenId = "12"
        request.loginDay = info.loginDay
        request.activityId = info.activityId
        request.activityTypeId = info.activityTypeId
        return request
    }

    /** The commitment was taken: its message offers to update the row (GameClickListener kind 0). */
    private fun onCommitted(response: ApiResponse<GameActivityUpdateResponse>, triple: Triple<LoginDayActivityInfoList, Int, String>) {
        // showProgress on loading and hideProgress on any later state, so each request's indicator
        // is paired.
        if (response.loading) {
            showProgress()
            return
        }
        hideProgress()
        val body = response.body
        if (!response.isSuccess || body == null) {
            showAlert(response.errorMessage)
        } else if (isSame(body.errorCode, "000")) {
            // GameClickListener receives both the response and the originating triple, so its
            // follow-up knows which row was committed.
            showMessage(body.message, GameClickListener(response, triple, this, 0))
        } else {
            showAlert(body.errorMessage)
        }
    }

    /** data is a Triple of item, action code and click label; other codes are ignored. */
    override fun onResult(data: Any?) {
        // The cast is unchecked: a Triple of other types passes here and fails only where its
        // parts are used; null data or a null first item returns without action.
        val triple = data as Triple<LoginDayActivityInfoList, Int, String>?
        if (triple?.first == null) {
            return
        }
        val info = triple.first
        val type = ActivityType.getActivityType(info.activityType)
        when (triple.second) {
            // A video URL wins over the large image; the media view gets 2 for video and 1 for the
            // image, and a row with neither does nothing.
            4 -> if (!TextUtils.isEmpty(info.questionVideoUrl)) {
                navController.navigate(NavGraphDirections.ActionGlobalNavMediaView(2, info.questionVideoUrl!!))
            } else if (!TextUtils.isEmpty(info.activityImageLargeUrl)) {
                navController.navigate(NavGraphDirections.ActionGlobalNavMediaView(1, info.activityImageLargeUrl!!))
            }
            5 -> if (isSame(info.activityType, "Card")) {
                shareQuestion(info)
            }
            // The label is compared with string resources in turn; a label matching none of them
            // does nothing.
            2 -> if (triple.third == getString(R.string.click_action_answer)) {
                if (type == 0) {
                    navController.navigate(NavGraphDirections.ActionGlobalNavOneToOneQuestionDetails(info, defaultPlayGroup(), null))
                } else if (type == 1) {
                    navController.navigate(NavGraphDirections.ActionGlobalDToOneQuestionDetailsFragment(info, defaultPlayGroup(), null))
                } else if (type == 2) {
                    val group = defaultPlayGroup()
                    // The same group object goes to the dialog and to its UploadPostCallback, so
                    // both see any later change made to it.
                    AnswerDialogFragment.newInstance(info, group, UploadPostCallback(info, this, group, 0))
                        .show(requireActivity().supportFragmentManager, "Answer")
                } else {
                    showMessage("Unknown Action " + info.activityType)
                }
            } else if (triple.third == getString(R.string.click_action_send_now)) {
                if (type == 4) {
                    TaskAndMessageComposeDialogFragment.newInstance(info, DialogResultHandler(this, triple, 2))
                        .show(requireActivity().supportFragmentManager, "TaskMessageCompose")
                } else {
                    showMessage("Unknown Action " + info.activityType)
                }
            } else if (triple.third == getString(R.string.click_action_i_want_to_send)) {
                // Sent whatever the type; the answer is handled by ApiResponseObserver kind 5.
                playGroupActivityViewModel!!.createGameActivity(createGameActivity(info))
                    .observe(viewLifecycleOwner, ApiResponseObserver(this, info, 5))
            } else if (triple.third == getString(R.string.click_action_i_will_do_it)) {
                if (type == 3) {
                    // The triple travels with the response so onCommitted can hand the row on.
                    playGroupActivityViewModel!!.createGameActivity(createGameActivity(info))
                        .observe(viewLifecycleOwner, Observer { response -> onCommitted(response, triple) })
                } else {
                    showMessage("Unknown Action " + info.activityType)
                }
            } else if (triple.third == getString(R.string.click_action_all_answers)) {
                // Type 2 asks the server first, while types 1 and 0 open the same screens as the
                // answer branch directly with defaultPlayGroup.
                if (type == 2) {
                    // A built-in group asks the server which groups the question was played in.
                    playGroupActivityViewModel!!.getActivityGroups(info.activityId)
                        .observe(viewLifecycleOwner, GroupsObserver(this, triple, 6))
                } else if (type == 1) {
                    navController.navigate(NavGraphDirections.ActionGlobalDToOneQuestionDetailsFragment(info, defaultPlayGroup(), null))
                } else if (type == 0) {
                    navController.navigate(NavGraphDirections.ActionGlobalNavOneToOneQuestionDetails(info, defaultPlayGroup(), null))
                } else {
                    showMessage("Unknown Action " + info.activityType)
                }
            } else if (triple.third == getString(R.string.click_action_send_to_friends)) {
                // Only type 6 shares here; code 5 above shares cards whatever the label.
                if (type == 6) {
                    shareQuestion(info)
                } else {
                    showMessage("Unknown Action " + info.activityType)
                }
            }
        }
    }

    /** Asks for the question's share link; ApiResponseObserver3 kind 5 shares it. */
    private fun shareQuestion(info: LoginDayActivityInfoList) {
        // activityId!! throws NullPointerException for a row without an id; type, id, the fixed
        // "48" and text are passed unchanged.
        viewModel!!.getUserLinkInfo(info.activityType, info.activityId!!, "48", info.activityText)
            .observe(viewLifecycleOwner, ApiResponseObserver3(this, info, 5))
    }
}
