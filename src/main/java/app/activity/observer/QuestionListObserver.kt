/*
 * Reacts to LiveData emissions for a PlayGamesFragment3 screen, with the kind given to the
 * constructor choosing one of three handlers inside onChanged. Kind 0 takes an activity result
 * and, depending on the current play group, either starts a load, clears the list or just redraws
 * it. Kind 1 turns bottom-sheet actions into navigation, confirmation sheets or server calls whose
 * replies go to further observers. Any other kind adds a page of activities to the adapter and to
 * the fragment's own list. All three read and write the fragment's fields directly, and the paging
 * handler also sets the static isLoadingMore and isEndReached flags of PlayGamesFragment3.
 */
package app.activity.observer

import androidx.lifecycle.Observer
import app.mood.ui.ActionNavHomeToEditQuestion
import app.ui.callbacks.ApiResponseObserver3
import util.StringUtils
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.UserActivityInfoResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import dashboard.DashboardData
import results.ActivityResult2

/**
 * One class serves several streams, and onChanged receives Any?, so each branch casts the value to
 * the type its kind expects; an instance registered on a stream of another type fails at that
 * cast.
 */
class QuestionListObserver: Observer<Any?>{

    // 0: activity result, 1: bottom sheet action, else: next page of activities
    val kind: Int
    val b: PlayGamesFragment3

    /**
     * kind is fixed here and never changes, so each instance handles only one kind of stream.
     */
    constructor(b:PlayGamesFragment3,
        kind: Int){
        this.b = b
        this.kind = kind
    }
    override fun onChanged(o:Any?) {
        when (kind) {
            0 -> {
                val t: PlayGamesFragment3 = b
                // A null result skips the whole branch, including the reset of login-day info.
                val activityResult: ActivityResult2<*, *>? = o as ActivityResult2<*, *>?
                if (activityResult != null) {
                    // Every non-null result clears the login-day info first, whichever list branch
                    // follows.
                    t.activityViewModel!!.setLoginDayInfo(null)
                    // The list is only touched when the result's groupId matches the current play
                    // group and that group is neither "AAA" nor "ZZZ"; in every other case the
                    // adapter is just redrawn.
                    if (!StringUtils.isEqual(t.playGroup!!.playGroupId, "AAA")
                        && !StringUtils.isEqual(t.playGroup!!.playGroupId, "ZZZ")
                        && StringUtils.isEqual(
                            t.playGroup!!.playGroupId,
                            activityResult.groupId
                        )
                    ) {
                        // With nothing loaded yet there is nothing to search, so a fresh load
                        // starts unless the fragment is paused, and the result is not looked up.
                        if (t.activities!!.isEmpty()) {
                            if (!t.isPaused) t.resetAndLoad(false, true)
                            return
                        }
                        // A result whose activity is not in the loaded list drops the activities,
                        // card ids, adapter items and fragment state together, and no reload is
                        // started here.
                        if (!t.activities!!.contains(activityResult.activity)) {
                            t.activities!!.clear()
                            t.cardIds!!.clear()
                            t.adapter!!.clearItems()
                            t.clearState()
                            return
                        }
                        // When the activity is found, only a redraw follows and the list contents
                        // stay as they are.
                        if (t.adapter != null) t.adapter!!.notifyDataSetChanged()
                    } else {
                        if (t.adapter != null) t.adapter!!.notifyDataSetChanged()
                        return
                    }
                }
            }

            // A null action or DISMISS is ignored, and so is any action while the page is off screen.
            1 -> {
                val t: PlayGamesFragment3 = b
                val action: Action<LoginDayActivityInfoList>? = o as Action<LoginDayActivityInfoList>?
                val IGNORE_QUESTION_CONFIRMATION: ActionType = ActionType.IGNORE_QUESTION_CONFIRMATION
                val DELETE_QUESTION_CONFIRMATION: ActionType = ActionType.DELETE_QUESTION_CONFIRMATION
                if (action != null && action.actionType != ActionType.DISMISS && t.isResumed) {
                    t.profileViewModel!!.clearAction()
                    // These checks are separate ifs rather than else branches, but an action has a
                    // single type, so at most one of them runs.
                    if (action.actionType == ActionType.EDIT_QUESTION) {
                        val activityInfoList: LoginDayActivityInfoList = action.payload as LoginDayActivityInfoList
                        t.navController
                            .navigate(ActionNavHomeToEditQuestion(activityInfoList))
                    }
                    // Deleting takes two steps: this sheet offers one DELETE_QUESTION_CONFIRMATION
                    // action carrying the same payload, and if that action reaches this observer
                    // it is handled by the branch further down.
                    if (action.actionType == ActionType.DELETE_QUESTION) {
                        val activityInfoList: LoginDayActivityInfoList = action.payload as LoginDayActivityInfoList
                        val actions: MutableList<Action<*>?> = ArrayList<Action<*>?>()
                        actions.add(
                            Action<LoginDayActivityInfoList?>(
                                t.getString(R.string.action_label_delete_confirm),
                                R.color.color_black,
                                DELETE_QUESTION_CONFIRMATION,
                                activityInfoList
                            )
                        )
                        t.showActionSheetDialog(
                            "Do you want to delete this question?",
                            "",
                            actions
                        )
                    }
                    // Ignoring follows the same two-step pattern as deleting, with
                    // IGNORE_QUESTION_CONFIRMATION as the follow-up action.
                    if (action.actionType == ActionType.IGNORE_QUESTION) {
                        val activityInfoList: LoginDayActivityInfoList = action.payload as LoginDayActivityInfoList
                        val actions: MutableList<Action<*>?> = ArrayList<Action<*>?>()
                        actions.add(
                            Action<LoginDayActivityInfoList?>(
                                t.getString(R.string.action_label_ignore_confirm),
                                R.color.color_black,
                                IGNORE_QUESTION_CONFIRMATION,
                                activityInfoList
                            )
                        )
                        t.showActionSheetDialog(
                            "Do you want to ignore this question?",
                            "",
                            actions
                        )
                    }
                    // The delete call's LiveData is observed with the view's lifecycle, and kind 8
                    // of ApiResponseObserver3 handles the reply with the same payload.
                    if (action.actionType == DELETE_QUESTION_CONFIRMATION) {
                        val activityInfo: LoginDayActivityInfoList = action.payload as LoginDayActivityInfoList
                        t.activityViewModel!!
                            .deleteQuestion(activityInfo.getActivityId())
                            .observe(
                                t.viewLifecycleOwner,
                                ApiResponseObserver3(
                                    t,
                                    activityInfo, 8
                                )
                            )
                    }
                    if (action.actionType == IGNORE_QUESTION_CONFIRMATION) {
                        val activityInfo: LoginDayActivityInfoList = action.payload as LoginDayActivityInfoList
                        // The server is only called for activities of type "1toM" while
                        // filterIndex is 0 or 1; for example, filterIndex 2 makes the confirmation
                        // do nothing.
                        if (StringUtils.isEqual(activityInfo.activityType, "1toM") && (t.filterIndex == 0 || t.filterIndex == 1)) {
                            val activityId: String = activityInfo.activityId

                            // Only the activity id is passed; the other three arguments are null.
                            t.activityViewModel!!
                                .getGameActivityUpdate(null, null, null, activityId)
                                .observe(
                                    t.viewLifecycleOwner,
                                    ApiResponseObserver(
                                        t,
                                        activityInfo, 0
                                    )
                                )
                        }
                    }
                }
            }

            else -> {
                val t: PlayGamesFragment3 = b
                // Unlike the other kinds, this cast is to a non-null type, so a null emission is
                // not accepted here.
                val response: ApiResponse<UserActivityInfoResponse?> = o as ApiResponse<UserActivityInfoResponse?>
                // The loading row shown here is hidden again on every finished response,
                // successful or not.
                if (response.loading) {
                    if (t.adapter != null) t.adapter!!.showLoadingItem()
                } else {
                    if (response.isSuccess && response.body != null) {
                        if (t.adapter != null) t.adapter!!.hideLoadingItem()
                        // isLoadingMore is a static flag on PlayGamesFragment3 and is cleared on
                        // both the success and the failure path.
                        PlayGamesFragment3.isLoadingMore = false
                        if (StringUtils.isEqual(
                                (response.body as UserActivityInfoResponse).errorCode,
                                "000"
                            )
                        ) {
                            // A null or empty page skips the adding and goes straight to the
                            // delayed message.
                            if ((response.body as UserActivityInfoResponse).loginDayActivityInfoList != null && !(response.body as UserActivityInfoResponse).loginDayActivityInfoList
                                    .isEmpty()
                            ) {
                                // Items go to the adapter and to the fragment's activities only
                                // when an adapter exists, which keeps the two lists in step.
                                if (t.adapter != null) {
                                    t.adapter!!.addItems((response.body as UserActivityInfoResponse).loginDayActivityInfoList)
                                    t.activities!!.addAll((response.body as UserActivityInfoResponse).loginDayActivityInfoList)
                                    // The fragment's current state is stored on the hosting
                                    // DashboardActivity as pendingDashboardData, with pageSize and
                                    // two zeros filling the last three fields.
                                    val activityData: DashboardData =
                                        DashboardData(
                                            t.cardIds,
                                            t.gameIds!!,
                                            t.activities,
                                            t.playGroup,
                                            t.filterIndex,
                                            t.pageSize,
                                            0,
                                            0
                                        )
                                    (t.hostContext!!
                                            as DashboardActivity).pendingDashboardData = activityData
                                }
                                // A page of fewer than 10 items shows the delayed message; for
                                // example 7 items show it, while 10 or more set isEndReached back
                                // to false.
                                if ((response.body as UserActivityInfoResponse).loginDayActivityInfoList
                                        .size < 10
                                ) t.showDelayedMessage() else PlayGamesFragment3.isEndReached =
                                    false
                            } else {
                                t.showDelayedMessage()
                            }
                        } else {
                            // An error code other than "000" shows the delayed message and then
                            // the server's errorMessage.
                            t.showDelayedMessage()
                            t.showMessage((response.body as UserActivityInfoResponse).errorMessage)
                        }
                        // This return keeps the failure handling below from running once a body
                        // has been handled.
                        return
                    }
                    // Reached for failed responses and for successful ones whose body is null.
                    PlayGamesFragment3.isLoadingMore = false
                    if (t.adapter != null) t.adapter!!.hideLoadingItem()
                    t.showMessage(response.errorMessage)
                }
            }
        }
    }
}
