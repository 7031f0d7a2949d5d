/*
 * Reacts to LiveData values for the question pages, and kind decides how each value is read. With
 * kind 0 it routes a bottom-sheet Action. Edit opens the edit screen, delete and ignore open a
 * one-item confirmation sheet, and the matching confirmation types start a request on whichever
 * view model the host page has. With any other kind it reads the result of a push-notification
 * request to a linked user. On the "000" code it clears and saves the ActivityFragment's link
 * state; otherwise it shows the error and may pass a connection failure to the DashboardActivity.
 */
package app.activity.observer

import android.os.Bundle
import androidx.lifecycle.Observer
import app.clicks.ApiResponseObserver
import app.base.BaseBindingViewModelFragment
import app.mood.ui.ActionNavHomeToEditQuestion
import app.ui.callbacks.ResponseHandler
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.SendPushNotificationToLinkUserResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import navigation.NavGraphDirections
import util.StringUtils

/**
 * kind is fixed at construction. Every non-zero kind goes to the push-notification branch, which
 * reads target through fragment, so target must then be an ActivityFragment or the cast throws.
 */
class ActionObserver(val target: BaseBindingViewModelFragment<*, *>, val kind: Int) : Observer<Any?> {
    // The My Questions page; the friends feed (PlayGamesFragment2) sends only its sheet actions (kind 0).
    val fragment: ActivityFragment get() = target as ActivityFragment
    /**
     * This is null when target is not a PlayGamesFragment2. Each use pairs it with ?: so the
     * ActivityFragment's own view model or filter index is taken instead.
     */
    private val feed: PlayGamesFragment2? get() = target as? PlayGamesFragment2

    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                // A null action or DISMISS does nothing and does not clear the action; nor does a
                // page of the home pager that is not on screen (the pager keeps it started).
                val action = o as Action<*>?
                if (action != null && action.actionType !== ActionType.DISMISS && target.isResumed) {
                    (feed?.linkViewModel ?: fragment.bottomSheetViewModel)!!.clearAction()
                    // Action types are compared by reference in a chain of separate ifs. An action
                    // has one type, so at most one block runs, and an unlisted type is cleared
                    // with no other effect.
                    if (action.actionType === ActionType.EDIT_QUESTION) {
                        val loginDayActivityInfoList = action.payload as LoginDayActivityInfoList
                        target.navController.navigate(ActionNavHomeToEditQuestion(loginDayActivityInfoList))
                    }
                    if (action.actionType === ActionType.DELETE_QUESTION) {
                        val loginDayActivityInfoList = action.payload as LoginDayActivityInfoList
                        // Builds a one-item list whose confirmation action carries the same
                        // LoginDayActivityInfoList, so the DELETE_QUESTION_CONFIRMATION block
                        // below can read the question back from its payload.
                        val actions = ArrayList<Action<*>?>()
                        actions.add(
                            Action<Any?>(
                                target.getString(R.string.action_label_delete_confirm),
                                R.color.color_black,
                                ActionType.DELETE_QUESTION_CONFIRMATION
                            ,loginDayActivityInfoList)
                        )
                        val bundle = Bundle()
                        // The list goes into the bundle under KEY_BOTTOM_SHEET_ACTIONS and is
                        // passed with the prompt text and an empty third argument;
                        // putParcelableArrayList only accepts Action because it is Parcelable.
                        bundle.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", actions)
                        target.navController.navigate(
                            NavGraphDirections.userActionBottomSheet(
                                "Do you want to delete this question?",
                                bundle,
                                ""
                            )
                        )
                    }
                    if (action.actionType === ActionType.IGNORE_QUESTION) {
                        val loginDayActivityInfoList = action.payload as LoginDayActivityInfoList
                        // Same pattern as delete: a single IGNORE_QUESTION_CONFIRMATION action
                        // holding the original payload.
                        val actions = ArrayList<Action<*>?>()
                        actions.add(
                            Action<Any?>(
                                target.getString(R.string.action_label_ignore_confirm),
                                R.color.color_black,
                                ActionType.IGNORE_QUESTION_CONFIRMATION
                            ,loginDayActivityInfoList)
                        )
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", actions)
                        target.navController.navigate(
                            NavGraphDirections.userActionBottomSheet(
                                "Do you want to ignore this question?",
                                bundle,
                                ""
                            )
                        )
                    }
                    // The delete result is observed against the view lifecycle, so ResponseHandler
                    // stops receiving updates once the fragment's view is destroyed.
                    if (action.actionType === ActionType.DELETE_QUESTION_CONFIRMATION) {
                        val loginDayActivityInfoList = action.payload as LoginDayActivityInfoList
                        (feed?.playViewModel ?: fragment.playGroupViewModel)!!.deleteQuestion(loginDayActivityInfoList.getActivityId())
                            .observe(target.viewLifecycleOwner, ResponseHandler(target, loginDayActivityInfoList, 9))
                    }
                    if (action.actionType === ActionType.IGNORE_QUESTION_CONFIRMATION) {
                        val loginDayActivityInfoList = action.payload as LoginDayActivityInfoList
                        // The ignore request is sent only for activities whose type equals "1toM"
                        // and only while the filter index is 0 or 1. For example, with filter
                        // index 2 the confirmation is cleared and nothing else happens.
                        if (StringUtils.isEqual(loginDayActivityInfoList.getActivityType(), "1toM") &&
                            ((feed?.filterIndex ?: fragment.filterIndex) == 0 || (feed?.filterIndex ?: fragment.filterIndex) == 1)
                        ) {
                            (feed?.playViewModel ?: fragment.playGroupViewModel)!!.ignoreOneToManyQuestion(null, null,
                                null, loginDayActivityInfoList.getActivityId())
                                .observe(target.viewLifecycleOwner, ApiResponseObserver(target, loginDayActivityInfoList, 8))
                        }
                    }
                }
            }
            else -> {
                // The value is cast straight to a non-null ApiResponse, so a null or any other
                // type throws here rather than being skipped.
                val sendPushNotificationToLinkUserResponse = o as ApiResponse<SendPushNotificationToLinkUserResponse?>
                // Loading emissions are ignored; only the final success or failure is acted on.
                if (!sendPushNotificationToLinkUserResponse.loading) {
                    if (sendPushNotificationToLinkUserResponse.isSuccess() && sendPushNotificationToLinkUserResponse.body != null) {
                        if (StringUtils.isEqual(
                                sendPushNotificationToLinkUserResponse.body!!.getErrorCode(),
                                "000"
                            )
                        ) {
                            // The fields are reset first and then written from those same fields,
                            // so the stored values are the empty id and the string "false",
                            // matching the fragment.
                            fragment.linkUserId = ""
                            fragment.isLinkVerified = "false"
                            fragment.preferenceHelper!!.putString("key_link_user_id", fragment.linkUserId)
                            fragment.preferenceHelper!!.putString(
                                "key_is_link_verified",
                                fragment.isLinkVerified
                            )
                            if (sendPushNotificationToLinkUserResponse.body!!.getMessage() != null &&
                                !StringUtils.isEqual(
                                    sendPushNotificationToLinkUserResponse.body!!
                                        .getMessage(),
                                    ""
                                )
                            ) {
                                fragment.showMessage(
                                    sendPushNotificationToLinkUserResponse.body!!.getMessage()
                                )
                            }
                        } else {
                            // Any code other than "000" leaves the link state untouched and shows
                            // the body's error message.
                            fragment.showMessage(
                                sendPushNotificationToLinkUserResponse.body!!.getErrorMessage()
                            )
                        }
                    } else {
                        // A failed or bodiless response shows its own error message. That message
                        // is then checked for three connection-failure texts from resources.
                        fragment.showMessage(sendPushNotificationToLinkUserResponse.errorMessage)
                        if (sendPushNotificationToLinkUserResponse.errorMessage != null &&
                            (sendPushNotificationToLinkUserResponse.errorMessage.contains(
                                fragment.getString(R.string.unable_to_connect_host_message)
                            ) ||
                                    sendPushNotificationToLinkUserResponse.errorMessage.contains(
                                        fragment.getString(R.string.unable_to_connect_host_message1)
                                    ) ||
                                    sendPushNotificationToLinkUserResponse.errorMessage.contains(
                                        fragment.getString(R.string.unable_to_connect_host_message3)
                                    ))
                        ) {
                            // A connection failure is reported only when hostContext is set,
                            // tagged with the request name and the response code as text.
                            if (fragment.hostContext != null) {
                                (fragment.hostContext as DashboardActivity?)!!.handleConnectionError(
                                    "sendPushNotificationToLinkUser",
                                    sendPushNotificationToLinkUserResponse.code.toString()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
