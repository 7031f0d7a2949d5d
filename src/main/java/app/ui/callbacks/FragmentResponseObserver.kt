/*
 * Routes LiveData emissions from many screens through one Observer. onChanged switches on kind,
 * casts fragment to the fragment class that kind serves, and casts the value to that branch's
 * payload type. Most ApiResponse branches follow one path: loading shows a spinner; a success with
 * errorCode "000" (any case) updates lists, adapters, preferences or navigation; other codes show
 * the body's errorMessage; failures show the message and may pass connection failures to
 * DashboardActivity.handleConnectionError. Action branches clear the pending action before acting
 * and pass follow-up work to other observers or dialog callbacks. A mismatched kind and fragment
 * throws ClassCastException, and unlisted kinds fall to survey handling.
 */
package app.ui.callbacks

import app.clicks.ItemActionObserver
import android.app.AlertDialog
import android.content.Intent
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListBinding
import app.databinding.GroupInviteBaseBinding
import app.databinding.FragmentDashboardNewBinding
import app.databinding.ListRefreshBinding
import app.databinding.SwipeListBindingBase
import app.databinding.RefreshListBinding
import app.databinding.ImageListBinding
import app.databinding.RadioOptionsBinding
import app.databinding.UpdateTitleDialogBinding
import app.databinding.SearchGamesBaseBinding
import listeners.ClickListenerWrapper
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.arch.helper.ApiResponseObserver as ItemResultObserver
import com.zenrevel.android.activity.arch.helper.ResponseObserver as PrivacyUpdateObserver
import com.zenrevel.android.activity.models.ActivityGameDirectToOneResList
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList
import com.zenrevel.android.activity.models.Conversation
import com.zenrevel.android.activity.models.GetAllGroupsResponse
import com.zenrevel.android.activity.models.GetTermsConditionsResponse
import com.zenrevel.android.activity.models.NewActivityInfoResponse
import com.zenrevel.android.activity.models.PlayGroupsResponse
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.SendPushNotificationToLinkUserResponse
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.models.UserListResponse
import com.zenrevel.android.activity.models.UserProfileSurveyResponse
import com.zenrevel.android.activity.models.UserWatchList
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.AudioGamesPreviousListFragment
import com.zenrevel.android.activity.ui.audio.fragments.FavoriteVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalFragment
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalsByTitleFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.dashboard.DashboardNewFragment
import com.zenrevel.android.activity.ui.dashboard.watchlist.EditAddWatchListDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.AskFriendsBottomSheetFragment
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsMemberFragment
import com.zenrevel.android.activity.ui.games.fragments.QuestionGamesFragment
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment
import com.zenrevel.android.activity.ui.message.ConversationDetailsFragment
import com.zenrevel.android.activity.ui.onboarding.fragments.VerificationFragment
import com.zenrevel.android.activity.ui.people.PeopleSearchFragment
import com.zenrevel.android.activity.ui.profile.ProfileImageEditorFragment
import com.zenrevel.android.activity.ui.settings.fragments.DeleteAccountReasonsDialogFragment
import com.zenrevel.android.activity.ui.settings.fragments.WebContentFragment
import com.zenrevel.android.activity.ui.survey.fragments.AllSurveysFragment
import com.zenrevel.android.activity.ui.utils.Triple
import questiondialog.TwoActionDialog
import uploader.CallbackAdapter
import app.adapters.GroupMemberAdapter
import app.games.dashboard.ActivityCallback
import app.mood.ui.FragmentResultObserver
import app.ui.clicks.EventDispatcher
import app.survey.SurveyCOAdapter
import app.activity.observer.ResultCallback
import app.activity.observer.PlayGamesFragment3
import navigation.NavGraphDirections
import responsecallbacks.IrrelevantResponseCallback
import app.survey.nav.SurveyPaginationListener
import app.viewmodel.AudioViewModel
import app.viewmodel.GameResponseViewModel2
import meltedor.GuestAudioFragment
import meltedor.VocalsGameFragmentThree

/**
 * Shared observer for several fragments; [kind] selects which fragment and which handling applies.
 */
class FragmentResponseObserver(@JvmField val fragment: Fragment, @JvmField val kind: Int) :
    Observer<Any?> {
    /**
     * Kind 15, for PlayGroupMemberFragment. A loading emission only shows the spinner, and every
     * later emission hides it first. With a body present and errorCode "000", the screen leaves
     * the play-games flow. Any other code puts the body's errorMessage under the network-error
     * title. A failed call does the same with the response's own errorMessage. Unlike most
     * handlers here, this one never passes a failure on to
     * DashboardActivity.handleConnectionError.
     */
    private fun handlePlayGroupResponse(o1: Any?) {
        val fc: PlayGroupMemberFragment = fragment as PlayGroupMemberFragment
        val response = o1 as ApiResponse<*>
        if (response.loading) {
            fc.showLoading()
        } else {
            if (response.isSuccess && response.body != null) {
                fc.hideLoading()
                run {
                    // The body is cast to StandardResponse before its code is read, so a body of
                    // another type throws ClassCastException here. Ignoring case changes nothing
                    // for digits, so only the exact string "000" passes; "0" or "000 " do not.
                    if ((response.body as StandardResponse).errorCode.equals(
                            "000",
                            ignoreCase = true
                        )
                    ) {
                        // popBackStack with inclusive true removes every entry above
                        // nav_play_games and nav_play_games itself, so the user lands on the
                        // destination below it. If nav_play_games is not on the back stack,
                        // NavController returns false and pops nothing.
                        fc.navController.popBackStack(R.id.nav_play_games, true)
                    } else {
                        fc.showTitledMessage(
                            fc.getString(R.string.label_network_error),
                            (response.body as StandardResponse).errorMessage
                        )
                    }
                }
            } else {
                // Reached by a failed call and also by a success whose body is null. Both show the
                // response's errorMessage under the network-error title, and no connection-error
                // forwarding follows.
                fc.hideLoading()
                fc.showTitledMessage(
                    fc.getString(R.string.label_network_error), response.errorMessage
                )
            }
        }
    }

    /**
     * Kind 16, for PrivacyGroupsMemberFragment. A success with a body either fills the member list
     * or, when the group has no members, pops the screen. A success with a null body only hides
     * the spinner. On failure the titled message is shown first. The error text is then matched
     * against three unable_to_connect_host strings (message, message1 and message3) before it is
     * passed on under the label getAllGroupUsers.
     */
    private fun handleGroupMembersResponse(o1: Any?) {
        val fc: PrivacyGroupsMemberFragment = fragment as PrivacyGroupsMemberFragment
        val response: ApiResponse<*> = o1 as ApiResponse<*>
        if (response.loading) {
            fc.showLoading()
        } else {
            if (response.isSuccess) {
                fc.hideLoading()
                run {
                    if (response.body != null) {
                        val groupMember =
                            (response.body as GetAllGroupsResponse).groupMember
                        if (groupMember != null && groupMember.size > 0) {
                            // memberList is cleared before addAll, so each emission replaces the
                            // members instead of appending to them. That same list instance then
                            // goes to a new GroupMemberAdapter together with ItemActionObserver
                            // kind 12 and the logged-in user id read from adapterHelper. The new
                            // adapter is attached to the recyclerView of the ImageListBinding.
                            fc.memberList.clear()
                            fc.memberList.addAll(groupMember)
                            fc.memberAdapter =
                                GroupMemberAdapter(
                                    fc.memberList,
                                    ItemActionObserver(
                                        fc, 12
                                    ),
                                    fc.adapterHelper.getString("key_logged_in_user_id")
                                )
                            (fc.binding as ImageListBinding).recyclerView.adapter =
                                fc.memberAdapter
                        } else {
                            // A null or empty groupMember list closes this screen with a plain
                            // popBackStack(), which returns to the previous destination.
                            fc.navController.popBackStack()
                        }
                    }
                }
            } else {
                fc.hideLoading()
                fc.showTitledMessage(
                    fc.requireActivity().getString(R.string.label_network_error),
                    response.errorMessage
                )

                // errorMessage is read through !! after this null check. Each !! reads the
                // property again, so the three contains calls assume it still holds the same
                // non-null text.
                if (response.errorMessage != null) {
                    if (response.errorMessage!!.contains(fc.getString(R.string.unable_to_connect_host_message)) || response.errorMessage!!.contains(
                            fc.getString(R.string.unable_to_connect_host_message1)
                        ) || response.errorMessage!!.contains(
                            fc.getString(R.string.unable_to_connect_host_message3)
                        )
                    ) {
                        // The check on hostContext guards only against null; a host that is not a
                        // DashboardActivity throws ClassCastException. response.code is passed as
                        // text, so for example 503 becomes "503".
                        if (fc.hostContext != null) (fc.hostContext as DashboardActivity).handleConnectionError(
                            "getAllGroupUsers", response.code.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Kind 17, for QuestionGamesFragment. A success with errorCode "000" calls
     * observeQuestions(false) on the fragment, and any other code shows the body's errorMessage
     * through showMessage. A failure shows the titled network-error message. It is then passed on
     * under the label exitPlayGroupUser when the text matches message1 or message3; the plain
     * unable_to_connect_host_message is not checked here.
     */
    private fun handleExitPlayGroupResponse(o1: Any?) {
        val fc: QuestionGamesFragment = fragment as QuestionGamesFragment
        val response = o1 as ApiResponse<*>
        // Declared without a value and assigned only in the failure branch, which is also the only
        // place it is read. Kotlin accepts this because the val is assigned at most once on every
        // path.
        val errorMessage: String?
        if (response.loading) {
            fc.showLoading()
        } else {
            if (response.isSuccess && response.body != null) {
                fc.hideLoading()
                run {
                    if ((response.body as StandardResponse).errorCode.equals(
                            "000", ignoreCase = true
                        )
                    ) {
                        fc.observeQuestions(false)
                    } else {
                        fc.showMessage((response.body as StandardResponse).errorMessage)
                    }
                }
            } else {
                fc.hideLoading()
                fc.showTitledMessage(
                    fc.getString(R.string.label_network_error), response.errorMessage
                )

                // Copying response.errorMessage into a local val lets the compiler smart-cast it
                // to non-null after the check below, which it cannot do for the property itself.
                // The handlers for kinds 16 and 3 use !! instead.
                errorMessage = response.errorMessage
                if (errorMessage != null) {
                    if (errorMessage.contains(fc.getString(R.string.unable_to_connect_host_message1))
                        || errorMessage.contains(fc.getString(R.string.unable_to_connect_host_message3))
                    ) {
                        if (fc.hostContext != null) {
                            (fc.hostContext as DashboardActivity).handleConnectionError(
                                "exitPlayGroupUser", response.code.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 19, for ConversationDetailsFragment. Only the end of a request matters here: any
     * non-loading emission hides the spinner, whether the call succeeded or failed, and the body
     * and error text are ignored. This handler never calls showLoading, so a loading emission does
     * nothing.
     */
    private fun handleConversationResponse(o1: Any?) {
        val fc: ConversationDetailsFragment = fragment as ConversationDetailsFragment
        val response = o1 as ApiResponse<*>
        if (!response.loading) {
            fc.hideLoading()
        }
    }

    /**
     * Kind 21, for VerificationFragment. A success with errorCode "000" stores three link values
     * and then passes navController and action_nav_verification_to_nav_date_picker to b_2.g. Any
     * other code shows the body's errorMessage. A failure or null body shows the response's
     * errorMessage through the plain showMessage. preferenceHelper is dereferenced with !!
     * throughout, so it must be set before any emission reaches this handler.
     */
    private fun handleVerificationResponse(o1: Any?) {
        val fc: VerificationFragment = fragment as VerificationFragment
        val response = o1 as ApiResponse<*>
        val errorMessage: String?
        if (response.loading) {
            fc.showLoading()
        } else {
            if (response.isSuccess && response.body != null) {
                fc.hideLoading()
                run {
                    val verificationResponse =
                        response.body as SendPushNotificationToLinkUserResponse
                    run {
                        if (verificationResponse.errorCode.equals("000", ignoreCase = true)) {
                            // linkUserId, linkType and isLinkVerified are saved under
                            // key_link_user_id, key_link_type and key_is_link_verified, in that
                            // order. All three saves finish before the call below receives the
                            // navigation action.
                            fc.preferenceHelper!!.save(
                                "key_link_user_id", fc.linkUserId
                            )

                            fc.preferenceHelper!!.save(
                                "key_link_type", fc.linkType
                            )

                            fc.preferenceHelper!!.save(
                                "key_is_link_verified", fc.isLinkVerified
                            )

                            androidx.recyclerview.widget.b_2.g(
                                fc.navController, R.id.action_nav_verification_to_nav_date_picker,
                                null, null
                            )
                        } else {
                            fc.showMessage((response.body as SendPushNotificationToLinkUserResponse).errorMessage)
                        }
                    }
                }
            } else {
                fc.hideLoading()
                fc.showMessage(response.errorMessage)
                // Connection errors are passed on under the label sendPushNotificationToLinkUser
                // only while key_is_logged_in is true. A user who is not logged in sees the
                // message and nothing more.
                if (fc.preferenceHelper!!
                        .getBoolean(
                            "key_is_logged_in"
                        )
                ) {
                    errorMessage = response.errorMessage
                    if (errorMessage != null) {
                        if (errorMessage.contains(fc.getString(R.string.unable_to_connect_host_message1)) || errorMessage.contains(
                                fc.getString(R.string.unable_to_connect_host_message3)
                            )
                        ) {
                            if (fc.hostContext != null) (fc.hostContext as DashboardActivity).handleConnectionError(
                                "sendPushNotificationToLinkUser",
                                response.code.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 23, for ProfileImageEditorFragment. The value is an android.util.Pair whose second
     * element is a request code. Only 111 or 222 go on; a null Pair or any other code is ignored.
     * The first element is cast to Intent and its data Uri taken, and a null Uri opens no dialog.
     * A second element that is not an Int throws ClassCastException.
     */
    private fun handleProfileImageResult(o1: Any?) {
        val fc: ProfileImageEditorFragment = fragment as ProfileImageEditorFragment
        val resultData = o1 as Pair<out Any?, *>?
        if (resultData != null && (resultData.second as Int? == 111 || resultData.second as Int? == 222)) {
            val imageUri = (resultData.first as Intent).data
            // The crop choice is left to ActivityCallback, which receives the fragment, the Uri
            // and kind 7.
            if (imageUri != null) TwoActionDialog.show(
                fc.requireActivity(),
                fc.getString(R.string.label_confirm),
                "Would you like to crop the Image?",
                "",
                "No",
                "Yes",
                ActivityCallback(fc, imageUri, 7)
            )
        }
    }

    /**
     * Kind 24, for DeleteAccountReasonsDialogFragment. On errorCode "000" the account-deletion
     * step runs, and any other code shows the body's errorMessage. A failure shows the error text.
     * It is passed on under the label deleteAccount when it matches message1 or message3.
     */
    private fun handleDeleteAccountResponse(o1: Any?) {
        val fc: DeleteAccountReasonsDialogFragment = fragment as DeleteAccountReasonsDialogFragment
        val response = o1 as ApiResponse<*>
        if (response.loading) {
            fc.showLoading()
        } else {
            if (response.isSuccess && response.body != null) {
                fc.hideLoading()
                run {
                    if ((response.body as StandardResponse).errorCode.equals(
                            "000",
                            ignoreCase = true
                        )
                    ) {
                        // clear() empties every stored preference before accountDelete(true) runs,
                        // so that call sees an already emptied preferenceHelper.
                        fc.preferenceHelper!!.clear()
                        fc.accountDelete(true)
                    } else {
                        fc.showMessage((response.body as StandardResponse).errorMessage)
                    }
                }
            } else {
                fc.hideLoading()
                fc.showMessage(response.errorMessage)
                val errorMessage = response.errorMessage
                if (errorMessage != null) {
                    if (errorMessage.contains(fc.getString(R.string.unable_to_connect_host_message1)) || errorMessage.contains(
                            fc.getString(R.string.unable_to_connect_host_message3)
                        )
                    ) {
                        if (fc.hostContext != null) (fc.hostContext as DashboardActivity).handleConnectionError(
                            "deleteAccount", response.code.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Kind 25, for WebContentFragment. On errorCode "000" the whole GetTermsConditionsResponse
     * goes to loadTermsContent, which does the reading of the content fields. Any other code shows
     * the body's errorMessage. A failure shows the text and passes on matches of message1 or
     * message3 under the label getTermsConditions.
     */
    private fun handleTermsResponse(o1: Any?) {
        val fc: WebContentFragment = fragment as WebContentFragment
        val response = o1 as ApiResponse<*>
        if (response.loading) {
            fc.showLoading()
        } else {
            if (response.isSuccess && response.body != null) {
                fc.hideLoading()
                run {
                    if ((response.body as GetTermsConditionsResponse).errorCode.equals(
                            "000", ignoreCase = true
                        )
                    ) {
                        fc.loadTermsContent(response.body as GetTermsConditionsResponse)
                    } else {
                        fc.showMessage((response.body as GetTermsConditionsResponse).errorMessage)
                    }
                }
            } else {
                fc.hideLoading()
                fc.showMessage(response.errorMessage)
                val errorMessage = response.errorMessage
                if (errorMessage != null) {
                    if (errorMessage.contains(fc.getString(R.string.unable_to_connect_host_message1)) || errorMessage.contains(
                            fc.getString(R.string.unable_to_connect_host_message3)
                        )
                    ) {
                        if (fc.hostContext != null) (fc.hostContext as DashboardActivity).handleConnectionError(
                            "getTermsConditions", response.code.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Reached through the else branch of onChanged, so it runs for every kind without a branch of
     * its own and treats the fragment as AllSurveysFragment. A success with errorCode "000"
     * replaces both survey lists, rebuilds the list UI from scratch, sets an empty-state text that
     * depends on filterType, and registers a fresh pagination listener. A failure shows the text
     * and passes on matches under the label getUserProfileSurvey.
     */
    private fun handleUserSurveyResponse(o1: Any?) {
        val fc: AllSurveysFragment = fragment as AllSurveysFragment
        val response = o1 as ApiResponse<*>
        if (response.loading) {
            fc.showLoading()
        } else {
            if (response.isSuccess && response.body != null) {
                fc.hideLoading()
                run {
                    if ((response.body as UserProfileSurveyResponse).errorCode.equals(
                            "000", ignoreCase = true
                        )
                    ) {
                        // Both lists are cleared before addAll, so each response replaces them
                        // rather than extending them. surveyList and surveyIdList must be
                        // non-null, since both are dereferenced with !!. The id list and the data
                        // list come from two separate response fields.
                        fc.surveyList!!.clear()
                        fc.surveyIdList!!.clear()
                        fc.surveyIdList!!.addAll((response.body as UserProfileSurveyResponse).surveyIdList)
                        fc.surveyList!!.addAll((response.body as UserProfileSurveyResponse).surveyData)
                        val size = fc.surveyList!!.size
                        val listSurvey = fc.surveyList!!
                        // A new LinearLayoutManager and a new SurveyListAdapter are created on
                        // every successful response and attached to primaryList.
                        // EventDispatcher gets kind 16.
                        fc.layoutManager = LinearLayoutManager(fc.requireActivity())
                        (fc.binding as ListBinding?)!!.primaryList.layoutManager = fc.layoutManager
                        fc.surveyAdapter = SurveyCOAdapter(
                            fc.requireActivity(),
                            listSurvey,
                            EventDispatcher(
                                fc,
                                16
                            )
                        )

                        (fc.binding as ListBinding?)!!.primaryList
                            .adapter = fc.surveyAdapter
                        // isLoading goes back to false only on this path, a success with errorCode
                        // "000"; a loading emission, an error code or a failed call leave it as it
                        // was. At the end of this path every scroll listener is removed before a
                        // new SurveyPaginationListener is added. This keeps a single listener on
                        // primaryList across repeated responses, built with the same
                        // LinearLayoutManager attached above.
                        fc.isLoading = false
                        if (fc.surveyAdapter != null) {
                            fc.surveyAdapter!!.refresh()
                        }
                        // An empty adapter makes the message view visible. filterType "N" (any
                        // case) gives the all-answered text and "Y" gives the none-answered text.
                        // Any other filterType shows the message view with whatever text it
                        // already held, and a non-empty adapter hides the view.
                        if (fc.surveyAdapter != null && fc.surveyAdapter!!.getItemCount() == 0) {
                            (fc.binding as ListBinding?)!!.messageView.visibility = View.VISIBLE
                            if (fc.filterType.equals("N", ignoreCase = true)) {
                                (fc.binding as ListBinding?)!!.messageView.text =
                                    "You have answered all the surveys."
                            } else if (fc.filterType.equals("Y", ignoreCase = true)) {
                                (fc.binding as ListBinding?)!!.messageView.text =
                                    "You have not answered any survey so far."
                            }
                        } else {
                            (fc.binding as ListBinding?)!!.messageView.visibility = View.GONE
                        }
                        (fc.binding as ListBinding?)!!.primaryList.clearOnScrollListeners()
                        (fc.binding as ListBinding?)!!.primaryList.addOnScrollListener(SurveyPaginationListener(fc, fc.layoutManager!!))
                    } else {
                        fc.showMessage((response.body as UserProfileSurveyResponse).errorMessage)
                    }
                }
            } else {
                fc.hideLoading()
                fc.showMessage(response.errorMessage)
                val errorMessage = response.errorMessage
                if (errorMessage != null) {
                    if (errorMessage.contains(fc.getString(R.string.unable_to_connect_host_message1)) || errorMessage.contains(
                            fc.getString(R.string.unable_to_connect_host_message3)
                        )
                    ) {
                        if (fc.hostContext != null) (fc.hostContext as DashboardActivity).handleConnectionError(
                            "getUserProfileSurvey", response.code.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Dispatches on kind alone, so each kind must be paired with the matching fragment class when
     * this observer is built. Kinds 13, 14, 18 and 10 ignore a null value. Kinds 0, 1, 2, 4, 11
     * and 23 check for null after a nullable cast. Every other branch casts straight to a non-null
     * type, so a null emission there throws. The return statements only end the function, because
     * each handler returns Unit.
     */
    override fun onChanged(o1: Any?) {
        when (kind) {
            19 -> {
                return handleConversationResponse(o1)
            }

            21 -> {
                return handleVerificationResponse(o1)
            }

            23 -> {
                return handleProfileImageResult(o1)
            }

            24 -> {
                return handleDeleteAccountResponse(o1)
            }

            16 -> {
                return handleGroupMembersResponse(o1)
            }

            17 -> {
                return handleExitPlayGroupResponse(o1)
            }

            25 -> {
                return handleTermsResponse(o1)
            }

            15 -> {
                return handlePlayGroupResponse(o1)
            }

            // Kind 14, for OneToManyQuestionDetailsFragment, handles bottom-sheet actions on one
            // participant's answer. DISMISS is ignored and left uncleared. Any other type first
            // calls gameViewModel.clearAction() and then acts on the ActivityGameOneToManyResList
            // payload. Types without a branch below are cleared and otherwise dropped.
            14 -> if (o1 != null) {
                val fc: OneToManyQuestionDetailsFragment =
                    fragment as OneToManyQuestionDetailsFragment
                val action = o1 as Action<*>
                if (action.actionType != ActionType.DISMISS) {
                    fc.gameViewModel.clearAction()
                    if (action.actionType == ActionType.SEND_PRIVATE_MESSAGE) {
                        val participantResList =
                            action.payload as ActivityGameOneToManyResList
                        // The Conversation gets the literal id "EMPTY", the logged-in user as user
                        // one and the participant as user two. It also takes that participant's
                        // name, picture and user type, and is then passed to the global
                        // conversations destination.
                        val conversation = Conversation()
                        conversation.setId("EMPTY")
                        conversation.setUserName(participantResList.participantName)
                        conversation.setUserOne(fc.preferenceHelper.getString("key_logged_in_user_id"))
                        conversation.setUserTwo(participantResList.participantId)
                        conversation.setProfilePicture(participantResList.participantImageUrl)
                        conversation.setUserTypeId(participantResList.userType)
                        fc.navController.navigate(
                            NavGraphDirections.ActionGlobalNavConversations(
                                conversation
                            )
                        )
                    } else if (action.actionType == ActionType.DELETE_MY_ANSWER) {
                        val res = action.payload as ActivityGameOneToManyResList
                        // A showEditOrDelete of "N" (any case) blocks deletion and shows a notice.
                        // Any other value, including an empty one, opens the confirmation dialog,
                        // and the delete happens only through DialogResultHandler.
                        if (res.showEditOrDelete.equals("N", ignoreCase = true)) {
                            fc.showMessage("You can delete your response after 48 hrs from answering")
                        } else {
                            TwoActionDialog.show(
                                fc.requireActivity(),
                                fc.getString(R.string.label_confirm),
                                fc.getString(R.string.message_delete),
                                res,
                                "Cancel",
                                "Yes",
                                DialogResultHandler(fc, res, 4)
                            )
                        }
                    } else if (action.actionType == ActionType.IGNORE) {
                        // IGNORE acts at once, with no confirmation dialog. It calls
                        // ignoreResponse with the payload's gameId and the fragment's
                        // activityGameResponseId, playGroupCode and activityId. The result goes to
                        // ApiResponseObserver (imported as ItemResultObserver) kind 10, observed
                        // on viewLifecycleOwner so the subscription ends with the fragment's view.
                        val res = action.payload as ActivityGameOneToManyResList
                        (fc.viewModel as GameResponseViewModel2).ignoreResponse(
                            res.gameId, fc.activityInfo.activityGameResponseId, fc.playGroupCode, fc.activityInfo.activityId
                        )
                            .observe(
                                fc.viewLifecycleOwner,
                                ItemResultObserver(fc, res, 10)
                            )
                    } else if (action.actionType == ActionType.REPORT_INAPPROPRIATE) {
                        val res = action.payload as ActivityGameOneToManyResList
                        // REPORT_INAPPROPRIATE opens a Yes/No confirmation with the payload
                        // attached and leaves the report itself to ResultCallback kind 4.
                        // IRRELEVANT_RESPONSE below has the same shape with
                        // IrrelevantResponseCallback. The same number 4 goes to three different
                        // callback classes in this branch, DialogResultHandler included.
                        TwoActionDialog.show(
                            fc.requireActivity(),
                            "Report Inappropriate?",
                            "This will inform team Zenrevel to look into the content for appropriateness. If the content is found to be violating the Zenrevel’s content policy, it will be removed from the platform. This may take a few hours. \n\nContent will remain available till the process is completed.",
                            res,
                            "No",
                            "Yes",
                            ResultCallback(fc, res, 4)
                        )
                    } else if (action.actionType == ActionType.IRRELEVANT_RESPONSE) {
                        val res = action.payload as ActivityGameOneToManyResList
                        TwoActionDialog.show(
                            fc.requireActivity(),
                            fc.getString(R.string.label_confirm),
                            fc.getString(R.string.message_irrelevant_response),
                            res,
                            "Cancel",
                            "Yes",
                            IrrelevantResponseCallback(fc, res, 4)
                        )
                    } else if (action.actionType == ActionType.EDIT_GAME_VISIBILITY) {
                        // EDIT_GAME_VISIBILITY opens the privacy editor for the payload's gameId
                        // with an empty second argument. showPrivateOption is set to false on the
                        // directions' arguments before navigate is called.
                        val res = action.payload as ActivityGameOneToManyResList
                        val directions = NavGraphDirections.ActionGlobalNavEditPrivacyDialog(
                            res.gameId,
                            ""
                        )
                        directions.arguments.put("showPrivateOption", false)
                        fc.navController.navigate(directions)
                    }
                }
                return
            }

            // Kind 18, for TaskAndMessageComposeDialogFragment, shows the chosen privacy as text.
            // More than one group reads "Custom", and exactly one reads that group's name. The
            // list must hold at least one element, because index 0 is read whenever the size is
            // not above 1. Kind 11 does the same and also sets an icon.
            18 -> if (o1 != null) {
                val fc: TaskAndMessageComposeDialogFragment =
                    fragment as TaskAndMessageComposeDialogFragment
                val selectedPrivacies =
                    o1 as MutableList<PrivacyGroup>
                if (selectedPrivacies.size > 1) {
                    fc.setPrivacyText("Custom")
                } else {
                    fc.setPrivacyText(selectedPrivacies[0].getGroupName())
                }
                return
            }

            // Kind 13, for DToOneQuestionDetailsFragment, with an ActivityGameDirectToOneResList
            // payload. Non-DISMISS actions are cleared on bottomSheetViewModel first. IGNORE,
            // CANCEL_GAME and DELETE_GAME each open a Cancel/Yes confirmation and leave the work
            // to the callback given to TwoActionDialog: FragmentResultObserver kind 2,
            // CallbackAdapter kind 2 and ResultCallback kind 3. Other action types are cleared and
            // dropped.
            13 -> if (o1 != null) {
                val fc: DToOneQuestionDetailsFragment =
                    fragment as DToOneQuestionDetailsFragment
                val action = o1 as Action<*>
                if (action.actionType != ActionType.DISMISS) {
                    fc.bottomSheetViewModel.clearAction()
                    if (action.actionType == ActionType.IGNORE) {
                        val res = action.payload as ActivityGameDirectToOneResList
                        TwoActionDialog.show(
                            fc.requireActivity(),
                            fc.getString(R.string.label_confirm),
                            fc.getString(R.string.message_ignore_game),
                            res,
                            "Cancel",
                            "Yes",
                            FragmentResultObserver(fc, res, 2)
                        )
                    } else if (action.actionType == ActionType.CANCEL_GAME) {
                        val res = action.payload as ActivityGameDirectToOneResList
                        TwoActionDialog.show(
                            fc.requireActivity(),
                            fc.getString(R.string.label_confirm),
                            fc.getString(R.string.message_cancel_game),
                            res,
                            "Cancel",
                            "Yes",
                            CallbackAdapter(fc, res, 2)
                        )
                    } else if (action.actionType == ActionType.DELETE_GAME) {
                        val res = action.payload as ActivityGameDirectToOneResList
                        TwoActionDialog.show(
                            fc.requireActivity(),
                            fc.getString(R.string.label_confirm),
                            fc.getString(R.string.message_delete_game),
                            res,
                            "Cancel",
                            "Yes",
                            ResultCallback(fc, res, 3)
                        )
                    }
                }
                return
            }

            // Kind 3, for SearchVocalFragment search results. On errorCode "000" with a non-empty
            // userList, the list is shown and the message hidden. A null or empty userList shows
            // the modify-search prompt but leaves the recyclerView's visibility as it was.
            // Failures are passed on under getGlobalSearchResult when any of the three connection
            // strings match.
            3 -> {
                val fc: SearchVocalFragment = fragment as SearchVocalFragment
                val response =
                    o1 as ApiResponse<*>
                if (response.loading) {
                    fc.showLoading()
                } else {
                    if (response.isSuccess && response.body != null) {
                        fc.hideLoading()
                        run {
                            if ((response.body as UserListResponse).errorCode.equals(
                                    "000",
                                    ignoreCase = true
                                )
                            ) {
                                if ((response.body as UserListResponse).userList != null
                                    && !(response.body as UserListResponse).userList
                                    .isEmpty()
                                ) {
                                    // userIdList from the same response is stored as audioIds, and
                                    // isLastPage is reset to false on each non-empty result.
                                    fc.audioIds =
                                        (response.body as UserListResponse).userIdList
                                    fc.isLastPage = false
                                    val userList =
                                        (response.body as UserListResponse).userList
                                    (fc.binding as SearchGamesBaseBinding).messageText.visibility =
                                        View.GONE
                                    (fc.binding as SearchGamesBaseBinding).recyclerView.visibility =
                                        View.VISIBLE

                                    // setItems runs before the adapter is attached, so the list
                                    // already holds the new items when the recyclerView binds. The
                                    // same searchAdapter instance is reused across searches.
                                    fc.searchAdapter.setItems(userList)
                                    (fc.binding as SearchGamesBaseBinding).recyclerView.adapter =
                                        fc.searchAdapter
                                } else {
                                    (fc.binding as SearchGamesBaseBinding).messageText.setText(
                                        "Please modify your search text"
                                    )
                                    (fc.binding as SearchGamesBaseBinding).messageText.visibility =
                                        View.VISIBLE
                                }
                            } else {
                                fc.showMessage((response.body as UserListResponse)
                                    .errorMessage)
                            }
                        }
                    } else {
                        fc.hideLoading()
                        fc.showMessage(response.errorMessage)
                        if (response.errorMessage != null) {
                            if (response.errorMessage!!.contains(fc.getString(R.string.unable_to_connect_host_message)) || response.errorMessage!!.contains(
                                    fc.getString(R.string.unable_to_connect_host_message1)
                                ) || response.errorMessage!!.contains(
                                    fc.getString(R.string.unable_to_connect_host_message3)
                                )
                            ) {
                                if (fc.hostContext != null) (fc.hostContext as DashboardActivity).handleConnectionError(
                                    "getGlobalSearchResult",
                                    response.code.toString()
                                )
                            }
                        }
                    }
                }
            }

            // Kind 22, for PeopleSearchFragment. The whole ApiResponse, loading and failure
            // included, goes to the fragment's own handleResponse with the label
            // getNextFriendSuggestionList.
            22 -> {
                val fc: PeopleSearchFragment = fragment as PeopleSearchFragment
                val response =
                    o1 as ApiResponse<*>
                fc.handleResponse(response, "getNextFriendSuggestionList")
            }

            // Kinds 7 and 8 share one rule for VocalsGameFragmentThree and GuestAudioFragment:
            // true asks for the next page unless endReached is set, and false is ignored. For
            // example, true with endReached false calls loadNextPage, while true with endReached
            // true does nothing.
            7 -> {
                val fc: VocalsGameFragmentThree = fragment as VocalsGameFragmentThree
                val add = o1 as Boolean
                if (add && !fc.endReached) fc.loadNextPage()
            }

            8 -> {
                val fc: GuestAudioFragment = fragment as GuestAudioFragment
                val add = o1 as Boolean
                if (add && !fc.endReached) fc.loadNextPage()
            }

            // Kind 4, for SearchVocalsByTitleFragment, applies an updated Song. With
            // KEY_SELECTED_FILTER_INT equal to "0", the song goes through updateSong unless its
            // privacyId is exactly "1". With any other filter it goes through updateItem. A
            // privacyId of "1,4" is not equal to "1", so that song is still updated. Both
            // comparisons are exact string equality, and adapter and preferenceHelper must be
            // non-null.
            4 -> {
                val fc: SearchVocalsByTitleFragment = fragment as SearchVocalsByTitleFragment
                val song = o1 as Song?
                if (song != null) {
                    if (fc.preferenceHelper!!
                            .getString("KEY_SELECTED_FILTER_INT") == "0"
                    ) {
                        if (song.privacyId != "1") fc.adapter!!.updateSong(song)
                    } else {
                        fc.adapter!!.updateItem(song)
                    }
                    if (song.title != null) {
                        // shows the privacy update notice to the user
                        android.support.v4.media.c_2.q(
                            song.title,
                            "'s privacy has been updated.",
                            fc.hostContext,
                            1
                        )
                    }
                    // setSong(null) runs last, after the adapter update and the title notice. A
                    // null Song reaching this branch is skipped by the check above.
                    fc.viewModel.setSong(null)
                }
            }

            // Kind 0, for AudioGamesPreviousListFragment, handles bottom-sheet actions on an audio
            // Song. A null action or DISMISS is ignored without clearing, and anything else clears
            // userActionViewModel first. DELETE_AUDIO and REPORT_INAPPROPRIATE only build a
            // follow-up Action of type DELETE_AUDIO_CONFIRMATION or REPORT_INAPPROPRIATE_CONFIRM.
            // Those types have their own branches below, which make the AudioViewModel calls.
            // Unlisted types reach else and are dropped after clearing.
            0 -> {
                val fc: AudioGamesPreviousListFragment =
                    fragment as AudioGamesPreviousListFragment
                val action = o1 as Action<*>?
                if (action != null && action.actionType != ActionType.DISMISS) {
                    fc.userActionViewModel.clearAction()
                    when (action.actionType) {
                        ActionType.PRIVACY -> {
                            // selectedAction is assigned before privacyId is parsed, so it stays
                            // set on the fragment even when parsing throws.
                            fc.selectedAction = action
                            // privacyId is split on commas, and each part becomes a group id, so
                            // "1,4" gives groups 1 and 4. Empty parts, as in "1," or "", are
                            // skipped; a non-numeric part throws NumberFormatException.
                            val uLis = action.payload as Song
                            val selProgPrivacyGroups =
                                uLis.privacyId.split(",").filter { it.isNotEmpty() }.toTypedArray()
                            val privacies: MutableList<PrivacyGroup> =
                                java.util.ArrayList<PrivacyGroup>()
                            for (privacy in
                            listOf(*selProgPrivacyGroups)) {
                                val privacyGroup = PrivacyGroup()
                                privacyGroup.setGroupId(privacy.toInt())
                                privacies.add(privacyGroup)
                            }
                            // postGroups runs before loadGroups("18") is called and observed.
                            // PrivacyUpdateObserver gets the Song and kind 2, while the PRIVACY
                            // branch of kind 2 uses kind 4.
                            fc.selectPrivacyViewModel.postGroups(privacies)
                            fc.selectPrivacyViewModel
                                .loadGroups("18").observe(
                                    fc.viewLifecycleOwner,
                                    PrivacyUpdateObserver(
                                        fc,
                                        uLis,
                                        2
                                    )
                                )
                        }

                        // DELETE_AUDIO only asks. It builds a list holding one Action of type
                        // DELETE_AUDIO_CONFIRMATION with the same Song and the delete-confirm
                        // label, and passes it on with the question text and navController. The
                        // actual deletion is done by the DELETE_AUDIO_CONFIRMATION branch below.
                        ActionType.DELETE_AUDIO -> {
                            val uLis = action.payload as Song
                            val actions = java.util.ArrayList<Action<*>>()
                            // builds the confirmation action list and opens the bottom sheet
                            android.support.v4.media.a_2.j(
                                "Do you want to delete this audio?",
                                android.support.v4.media.c_2.d(
                                    actions,
                                    Action(
                                        fc.getString(R.string.action_label_delete_confirm),
                                        R.color.color_black,
                                        ActionType.DELETE_AUDIO_CONFIRMATION,
                                        uLis
                                    ),
                                    "KEY_BOTTOM_SHEET_ACTIONS",
                                    actions
                                ),
                                "",
                                fc.navController
                            )
                        }

                        ActionType.EDIT_AUDIO -> {
                            val uLis = action.payload as Song
                            fc.navController.navigate(NavGraphDirections.ActionToEditAudio(uLis))
                        }

                        // deleteAudio is keyed on audioId, and its result goes to
                        // FragmentSongResultObserver kind 1. The report confirmation below uses
                        // the same class with kind 0.
                        ActionType.DELETE_AUDIO_CONFIRMATION -> {
                            val uLis = action.payload as Song
                            (fc.viewModel as AudioViewModel).deleteAudio(
                                uLis.audioId
                            ).observe(
                                fc.viewLifecycleOwner,
                                FragmentSongResultObserver(
                                    fc,
                                    uLis,
                                    1
                                )
                            )
                        }

                        ActionType.REPORT_INAPPROPRIATE -> {
                            val uLis = action.payload as Song
                            val actions = java.util.ArrayList<Action<*>>()
                            android.support.v4.media.a_2.j(
                                "Do you want to report this audio?",
                                android.support.v4.media.c_2.d(
                                    actions,
                                    Action(
                                        fc.getString(R.string.label_confirm),
                                        R.color.color_black,
                                        ActionType.REPORT_INAPPROPRIATE_CONFIRM,
                                        uLis
                                    ),
                                    "KEY_BOTTOM_SHEET_ACTIONS",
                                    actions
                                ),
                                "",
                                fc.navController
                            )
                        }

                        ActionType.REPORT_INAPPROPRIATE_CONFIRM -> {
                            val uLis = action.payload as Song
                            (fc.viewModel as AudioViewModel)
                                .reportInappropriateAudio(uLis.audioId)
                                .observe(
                                    fc.viewLifecycleOwner,
                                    FragmentSongResultObserver(
                                        fc,
                                        uLis,
                                        0
                                    )
                                )
                        }

                        // SEND_TASK opens ProfileEditAction for the song's creatorId and userName,
                        // with two empty trailing arguments.
                        ActionType.SEND_TASK -> {
                            val uLis = action.payload as Song
                            fc.navController
                                .navigate(
                                    NavGraphDirections.ProfileEditAction(
                                        uLis.creatorId,
                                        uLis.userName, "", ""
                                    )
                                )
                        }

                        // SHARE_TO requests link info for the audio with the literal arguments
                        // "Audio", the audioId, "53" and an empty string. AudioGamesObserver kind
                        // 1 handles the result.
                        ActionType.SHARE_TO -> {
                            val uLis = action.payload as Song
                            fc.dashboardViewModel.getUserLinkInfo(
                                "Audio", uLis.audioId, "53", ""
                            )
                                .observe(
                                    fc.viewLifecycleOwner,
                                    AudioGamesObserver(fc, 1)
                                )
                        }

                        // Favoriting is keyed on creatorId, not audioId, so it targets the song's
                        // creator. ApiResponseObserver kind 1 counts the like here; ApiResponseObserver3 kind 0
                        // takes it back on removal.
                        ActionType.FAVORITE -> {
                            val uLis = action.payload as Song
                            (fc.viewModel as AudioViewModel).followAudioCreator(
                                uLis.creatorId
                            ).observe(
                                fc.viewLifecycleOwner,
                                ApiResponseObserver(
                                    fc,
                                    uLis,
                                    1
                                )
                            )
                        }

                        ActionType.REMOVE_FROM_FAVORITE -> {
                            val uLis = action.payload as Song
                            (fc.viewModel as AudioViewModel).unfollowAudioCreator(
                                uLis.creatorId
                            ).observe(
                                fc.viewLifecycleOwner,
                                ApiResponseObserver3(
                                    fc,
                                    uLis,
                                    0
                                )
                            )
                        }

                        else -> {}
                    }
                }
            }

            // Kind 1, for FavoriteVocalsFragment, updates one song's comment count. The Triple
            // holds the audio id and the new count, and its third element is not read. The first
            // song whose audioId matches gets the count as text, with negatives clamped to zero,
            // and only that row is redrawn: 5 becomes "5" and -2 becomes "0". With no match
            // nothing changes, but clearSelection still runs. The first two elements must be
            // non-null.
            1 -> {
                val fc: FavoriteVocalsFragment = fragment as FavoriteVocalsFragment
                val triple =
                    o1 as Triple<String?, Int?, String?>?
                if (triple != null) {
                    val songId = triple.first!!
                    val comments = triple.second!!
                    for ((position, song) in fc.songs.withIndex()) {
                        if (song.audioId == songId) {
                            song.commentCount = (if (comments > 0) comments else 0).toString()
                            fc.adapter!!.notifyItemChanged(position)
                            break
                        }
                    }
                    fc.commentsViewModel.clearSelection()
                }
            }

            // Kind 5, for DashboardNewFragment. True hides the toolbar's root and calls
            // refreshDashboard. False does nothing, and nothing here makes the toolbar visible
            // again.
            5 -> {
                val fc: DashboardNewFragment = fragment as DashboardNewFragment
                if (o1 as Boolean) {
                    (fc.binding as FragmentDashboardNewBinding).toolbar.root.visibility = View.GONE
                    fc.refreshDashboard()
                }
            }

            9 -> {
                val fc: PlayGamesFragment3 = fragment as PlayGamesFragment3
                // Acts only on true while searchQuery is "solo" (any case). currentDestination is
                // dereferenced with !!, so it must not be null.
                if (o1 as Boolean && fc.searchQuery.equals("solo", ignoreCase = true)) {
                    val destination = fc.navController.currentDestination!!
                    // Only on nav_home is the dialog hidden and the busy state cleared before
                    // performClick, which runs whatever click listener secondaryFab carries. On
                    // any other destination the value is ignored.
                    if (destination.id == R.id.nav_home) {
                        fc.activityViewModel!!.hideDialog()
                        fc.activityViewModel!!.clearBusy()
                        (fc.binding as RefreshListBinding?)!!.secondaryFab.performClick()
                    }
                }
            }

            // Kind 2, for FriendsVocalsFragment, mirrors kind 0 for friends' audio and adds
            // RENAME_TITLE and SEND_MESSAGE. When the fragment is not resumed, the action is left
            // uncleared in userActionViewModel.
            2 -> {
                val fc: FriendsVocalsFragment = fragment as FriendsVocalsFragment
                val action =
                    o1 as Action<*>?
                // only while this vocals tab is on screen (the pager keeps the others started)
                if (action != null && action.actionType != ActionType.DISMISS && fc.isResumed) {
                    fc.userActionViewModel.clearAction()
                    when (action.actionType) {
                        // RENAME_TITLE builds a full-screen dialog from UpdateTitleDialogBinding
                        // and prefills the current title when it is not empty. The dialog is not
                        // cancelable, so back presses and outside taps do not close it and only
                        // the two buttons can. RenameDialogSaveListener gets the Song, the dialog
                        // binding, the fragment and the dialog; RenameDialogCancelListener gets
                        // the dialog. Each listener is wrapped in ClickListenerWrapper.
                        ActionType.RENAME_TITLE -> {
                            val uLis = action.payload as Song
                            val builder = AlertDialog.Builder((fc.binding as ListRefreshBinding).root.context)
                            val dialogBinding =
                                UpdateTitleDialogBinding.inflate(LayoutInflater.from(fc.requireActivity()))
                            builder.setView(dialogBinding.root)
                            builder.setCancelable(false)
                            val dialog = builder.create()
                            dialogBinding.tvDialogTitle.text = "Rename Title"
                            if (!TextUtils.isEmpty(uLis.title)) {
                                dialogBinding.edtGroupName.setText(uLis.title)
                            }
                            dialogBinding.btnDialogCancel.setOnClickListener(
                                ClickListenerWrapper(RenameDialogCancelListener(dialog, 0))
                            )
                            dialogBinding.btnDialogOk.setOnClickListener(
                                ClickListenerWrapper(RenameDialogSaveListener(uLis, dialogBinding, fc, dialog, 0))
                            )
                            // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the window fills
                            // the screen in both directions, and the transparent background lets
                            // the layout draw its own backdrop. Both settings are applied after
                            // create(), when the window exists, and before show().
                            dialog.window!!.setLayout(-1, -1)
                            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                            dialog.show()
                        }

                        // Apart from the parsing, this differs from kind 0 only in the kind given
                        // to PrivacyUpdateObserver: 4 instead of 2.
                        ActionType.PRIVACY -> {
                            fc.selectedAction = action
                            // Same parsing as in kind 0. "1,4" gives groups 1 and 4, empty parts
                            // are skipped, and a non-numeric part throws NumberFormatException.
                            val uLis = action.payload as Song
                            val selProgPrivacyGroups =
                                uLis.privacyId.split(",").filter { it.isNotEmpty() }.toTypedArray()
                            val privacies: MutableList<PrivacyGroup> =
                                java.util.ArrayList<PrivacyGroup>()
                            for (privacy in
                            listOf(*selProgPrivacyGroups)) {
                                val privacyGroup = PrivacyGroup()
                                privacyGroup.setGroupId(privacy.toInt())
                                privacies.add(privacyGroup)
                            }
                            fc.selectPrivacyViewModel.postGroups(privacies)
                            fc.selectPrivacyViewModel
                                .loadGroups("18").observe(
                                    fc.viewLifecycleOwner,
                                    PrivacyUpdateObserver(
                                        fc,
                                        uLis,
                                        4
                                    )
                                )
                        }

                        ActionType.DELETE_AUDIO -> {
                            val uLis = action.payload as Song
                            val actions = java.util.ArrayList<Action<*>>()
                            android.support.v4.media.a_2.j(
                                "Do you want to delete this audio?",
                                android.support.v4.media.c_2.d(
                                    actions,
                                    Action(
                                        fc.getString(R.string.action_label_delete_confirm),
                                        R.color.color_black,
                                        ActionType.DELETE_AUDIO_CONFIRMATION,
                                        uLis
                                    ),
                                    "KEY_BOTTOM_SHEET_ACTIONS",
                                    actions
                                ),
                                "",
                                fc.navController
                            )
                        }

                        ActionType.EDIT_AUDIO -> {
                            val uLis = action.payload as Song
                            fc.navController.navigate(NavGraphDirections.ActionToEditAudio(uLis))
                        }

                        // The delete result goes to FriendsVocalsFollowObserver kind 1. FAVORITE
                        // below uses the same class with kind 0.
                        ActionType.DELETE_AUDIO_CONFIRMATION -> {
                            val uLis = action.payload as Song
                            (fc.viewModel as AudioViewModel)
                                .deleteAudio(
                                    uLis.audioId
                                ).observe(
                                    fc.viewLifecycleOwner,
                                    FriendsVocalsFollowObserver(
                                        fc,
                                        uLis,
                                        1
                                    )
                                )
                        }

                        // The confirm action here uses color_red, where kind 0 uses color_black.
                        // The content-review explanation is passed as the third argument.
                        ActionType.REPORT_INAPPROPRIATE -> {
                            val uLis = action.payload as Song
                            val actions = java.util.ArrayList<Action<*>>()
                            android.support.v4.media.a_2.j(
                                "Report Inappropriate?",
                                android.support.v4.media.c_2.d(
                                    actions,
                                    Action(
                                        fc.getString(R.string.label_confirm),
                                        R.color.color_red,
                                        ActionType.REPORT_INAPPROPRIATE_CONFIRM,
                                        uLis
                                    ),
                                    "KEY_BOTTOM_SHEET_ACTIONS",
                                    actions
                                ),
                                "This will inform team Zenrevel to look into the content for appropriateness. If the content is found to be violating the Zenrevel’s content policy, it will be removed from the platform. This may take a few hours. \n\nContent will remain available till the process is completed.",
                                fc.navController
                            )
                        }

                        // The report goes through reportInappropriateAudio with audioId, and
                        // ApiResponseObserver (as ItemResultObserver) kind 2 handles the result.
                        ActionType.REPORT_INAPPROPRIATE_CONFIRM -> {
                            val uLis = action.payload as Song
                            (fc.viewModel as AudioViewModel)
                                .reportInappropriateAudio(
                                    uLis.audioId
                                )
                                .observe(
                                    fc.viewLifecycleOwner,
                                    ItemResultObserver(
                                        fc,
                                        uLis,
                                        2
                                    )
                                )
                        }

                        ActionType.SEND_TASK -> {
                            val uLis = action.payload as Song
                            fc.navController
                                .navigate(
                                    NavGraphDirections.ProfileEditAction(
                                        uLis.creatorId,
                                        uLis.userName, "", ""
                                    )
                                )
                        }

                        // Same link-info request as kind 0, but the result goes to
                        // FriendsVocalsObserver3 kind 1.
                        ActionType.SHARE_TO -> {
                            val uLis = action.payload as Song
                            fc.dashboardViewModel.getUserLinkInfo(
                                "Audio", uLis.audioId, "53", ""
                            )
                                .observe(
                                    fc.viewLifecycleOwner,
                                    FriendsVocalsObserver3(fc, 1)
                                )
                        }

                        // Keyed on creatorId, not audioId. The add result goes to
                        // FriendsVocalsFollowObserver, while removal uses FriendsVocalsUnfollowObserver.
                        ActionType.FAVORITE -> {
                            val uLis = action.payload as Song
                            (fc.viewModel as AudioViewModel).followAudioCreator(
                                uLis.creatorId
                            ).observe(
                                fc.viewLifecycleOwner,
                                FriendsVocalsFollowObserver(
                                    fc,
                                    uLis,
                                    0
                                )
                            )
                        }

                        ActionType.REMOVE_FROM_FAVORITE -> {
                            val uLis = action.payload as Song
                            (fc.viewModel as AudioViewModel).unfollowAudioCreator(
                                uLis.creatorId
                            ).observe(
                                fc.viewLifecycleOwner,
                                FriendsVocalsUnfollowObserver(
                                    fc,
                                    uLis,
                                    0
                                )
                            )
                        }

                        // SEND_MESSAGE builds the same kind of Conversation as kind 14. User two,
                        // name, picture and user type come from the song's creator, and
                        // preferenceHelper must be non-null here.
                        ActionType.SEND_MESSAGE -> {
                            val uLis = action.payload as Song
                            val conversation = Conversation()
                            conversation.setId("EMPTY")
                            conversation.setUserName(uLis.userName)
                            conversation.setUserOne(fc.preferenceHelper!!.getString("key_logged_in_user_id"))
                            conversation.setUserTwo(uLis.creatorId)
                            conversation.setProfilePicture(uLis.profilePicture)
                            conversation.setUserTypeId(uLis.userTypeId)
                            fc.navController.navigate(
                                NavGraphDirections.ActionGlobalNavConversations(
                                    conversation
                                )
                            )
                        }

                        else -> {}
                    }
                }
            }

            // Kind 11, for TaskAndMessageComposeDialogFragment. A null list is ignored, and more
            // than one group reads "Custom" with no icon change. A single group sets its name, a
            // tint by id (1 blue, 2 pink, 4 green, any other transparent), and the icon stored in
            // privacyIcons under the id as text. For example, id 4 is looked up as "4". A missing
            // key passes null to setPrivacyIcon, and an empty list throws at index 0.
            11 -> {
                val fc: TaskAndMessageComposeDialogFragment = fragment as TaskAndMessageComposeDialogFragment
                val selectedPrivacies = o1 as List<PrivacyGroup>?
                if (selectedPrivacies != null) {
                    if (selectedPrivacies.size > 1) {
                        fc.setPrivacyText("Custom")
                    } else {
                        val privacyGroup = selectedPrivacies[0]
                        fc.setPrivacyText(privacyGroup.getGroupName())
                        var colorRes = R.color.color_transparent
                        when (privacyGroup.getGroupId()) {
                            1 -> colorRes = R.color.color_blue
                            2 -> colorRes = R.color.color_pink
                            4 -> colorRes = R.color.color_green
                        }
                        fc.setPrivacyIcon(
                            fc.groupViewModel.privacyIcons[privacyGroup.getGroupId().toString()],
                            colorRes
                        )
                    }
                }
            }

            // Kind 12, for AskFriendsBottomSheetFragment, loads the play groups to post to. A
            // non-empty playGroup list replaces groupList, goes to applyGroupSelection and labels
            // the checkbox with the count; 3 groups give "Select All Groups (3)". A null or empty
            // list shows the no-groups text, detaches the list adapter and hides the checkbox. A
            // failed call shows the user no message and is only passed on under
            // getUserActivityPlayGroupsNames when message1 or message3 match.
            12 -> {
                val fc: AskFriendsBottomSheetFragment = fragment as AskFriendsBottomSheetFragment
                val response = o1 as ApiResponse<*>
                if (response.loading) {
                    fc.showLoading()
                } else {
                    if (response.isSuccess && response.body != null) {
                        fc.hideLoading()
                        run {
                            if ((response.body as PlayGroupsResponse).errorCode
                                    .equals("000", ignoreCase = true)
                            ) {
                                if ((response.body as PlayGroupsResponse).playGroup != null
                                    && !(response.body as PlayGroupsResponse).playGroup
                                    .isEmpty()
                                ) {
                                    fc.groupList.clear()
                                    fc.groupList.addAll((response.body as PlayGroupsResponse).playGroup)
                                    fc.applyGroupSelection((response.body as PlayGroupsResponse).playGroup)
                                    (fc.binding as RadioOptionsBinding).checkBox.text = String.format(
                                        "Select All Groups (%d)",
                                        (response.body as PlayGroupsResponse).playGroup.size
                                    )
                                } else {
                                    (fc.binding as RadioOptionsBinding).titleText.text = "You don't have any O-Clubs to post question on. Create one under Question Games by pressing Plus button and start posting questions"
                                    (fc.binding as RadioOptionsBinding).titleText.visibility = View.VISIBLE
                                    (fc.binding as RadioOptionsBinding).listView.adapter = null
                                    (fc.binding as RadioOptionsBinding).checkBox.visibility = View.GONE
                                }
                            } else {
                                fc.hideLoading()
                                fc.showMessage((response.body as PlayGroupsResponse).errorMessage)
                            }
                        }
                    } else {
                        fc.hideLoading()
                        val errorMessage = response.errorMessage
                        if (errorMessage != null) {
                            if (errorMessage.contains(fc.getString(R.string.unable_to_connect_host_message1)) || errorMessage.contains(
                                    fc.getString(R.string.unable_to_connect_host_message3)
                                )
                            ) {
                                if (fc.hostContext != null) (fc.hostContext as DashboardActivity).handleConnectionError(
                                    "getUserActivityPlayGroupsNames",
                                    response.code.toString()
                                )
                            }
                        }
                    }
                }
            }

            // Kind 6, for PlayGamesFragment2, loads questions into a swipe-refresh list.
            // isRefreshing is true while loading and false after any other emission. During
            // loading the placeholder text shows only when the swipe spinner itself is active;
            // otherwise it is blanked and hidden. A failure stops the spinner, shows the titled
            // message and passes on matches of all three connection strings under
            // getQuestionsForGuestUser.
            6 -> {
                val fc: app.games.dashboard.PlayGamesFragment2 = fragment as app.games.dashboard.PlayGamesFragment2
                val response = o1 as ApiResponse<*>
                if (response.loading) {
                    fc.isRefreshing = true
                    if ((fc.binding as SwipeListBindingBase?)!!.swipeRefresh.isRefreshing) {
                        (fc.binding as SwipeListBindingBase?)!!.emptyText.text =
                            "Loading Data, Please Wait...!"
                        (fc.binding as SwipeListBindingBase?)!!.emptyText.visibility = View.VISIBLE
                    } else {
                        (fc.binding as SwipeListBindingBase?)!!.emptyText.text = ""
                        (fc.binding as SwipeListBindingBase?)!!.emptyText.visibility = View.GONE
                    }
                } else {
                    if (response.isSuccess && response.body != null) {
                        fc.isRefreshing = false
                        if ((fc.binding as SwipeListBindingBase?)!!.swipeRefresh.isRefreshing) (fc.binding as SwipeListBindingBase?)!!.swipeRefresh.isRefreshing =
                            false
                        run {
                            val activityInfoResponse =
                                response.body as NewActivityInfoResponse
                            run {
                                if (activityInfoResponse.errorCode.equals(
                                        "000",
                                        ignoreCase = true
                                    )
                                ) {
                                    // On errorCode "000", pendingIds and selectedName are reset to
                                    // empty before the activity list is examined, whether or not
                                    // it holds any activities.
                                    fc.pendingIds = ""
                                    fc.selectedName = ""

                                    activityInfoResponse.displayNumberOfActivity
                                    run {
                                        if (activityInfoResponse.loginDayActivityInfoList != null) {
                                            (fc.binding as SwipeListBindingBase?)!!.emptyText.visibility = View.GONE

                                            // statusList and gameResIds are replaced only when the
                                            // response brings a non-empty list. A null or empty
                                            // one keeps the previous entries, while activityList
                                            // below is cleared in this branch unconditionally.
                                            if (activityInfoResponse.activityStatusList != null && !activityInfoResponse.activityStatusList
                                                .isEmpty()
                                            ) {
                                                fc.statusList!!.clear()
                                                fc.statusList!!
                                                    .addAll((activityInfoResponse.activityStatusList))
                                            }

                                            if (activityInfoResponse.gameResIdList != null && !activityInfoResponse.gameResIdList
                                                .isEmpty()
                                            ) {
                                                fc.gameResIds!!.clear()
                                                fc.gameResIds!!
                                                    .addAll((activityInfoResponse.gameResIdList))
                                            }

                                            // activityList is cleared and the adapter reset before
                                            // the new activities are added, and displayActivities
                                            // runs only after the list is complete. This path does
                                            // not change the recyclerView's visibility itself.
                                            fc.activityList!!.clear()

                                            if (fc.activityAdapter != null) {
                                                fc.activityAdapter!!.reset()
                                            }

                                            fc.activityList!!
                                                .addAll((activityInfoResponse.loginDayActivityInfoList))
                                            fc.displayActivities()
                                        } else {
                                            val errorMessage: String
                                            // A null loginDayActivityInfoList picks the
                                            // empty-state text by playGroupId (any case). "FFF" or
                                            // "AAA" give the none-for-today text, "ZZZ" the
                                            // not-answered text, "YYY" the not-created text, and
                                            // any other id the empty-club text. The text is then
                                            // shown and the recyclerView hidden.
                                            if (fc.playGroup.playGroupId
                                                    .equals(
                                                        "FFF",
                                                        ignoreCase = true
                                                    ) || fc.playGroup.playGroupId
                                                    .equals(
                                                        "AAA",
                                                        ignoreCase = true
                                                    )
                                            ) {
                                                errorMessage = "Looks like you do not have " +
                                                        "any questions for today." +
                                                        " Please check back tomorrow."
                                            } else if (fc.playGroup.playGroupId
                                                    .equals(
                                                        "ZZZ",
                                                        ignoreCase = true
                                                    )
                                            ) {
                                                errorMessage =
                                                    "You have not answered any question so far"
                                            } else if (fc.playGroup.playGroupId
                                                    .equals(
                                                        "YYY",
                                                        ignoreCase = true
                                                    )
                                            ) {
                                                errorMessage =
                                                    "You have not created any question so far"
                                            } else {
                                                errorMessage =
                                                    "No one has asked any question in this O-Club so far. Ask a question to start having fun."
                                            }

                                            (fc.binding as SwipeListBindingBase?)!!.emptyText.text = errorMessage
                                            (fc.binding as SwipeListBindingBase?)!!.emptyText.visibility = View.VISIBLE
                                            (fc.binding as SwipeListBindingBase?)!!.recyclerView.visibility = View.GONE
                                        }
                                    }
                                } else {
                                    fc.showMessage(
                                        activityInfoResponse
                                            .errorMessage
                                    )
                                }
                            }
                        }
                    } else {
                        fc.isRefreshing = false

                        if ((fc.binding as SwipeListBindingBase?)!!.swipeRefresh.isRefreshing) (fc.binding as SwipeListBindingBase?)!!.swipeRefresh.isRefreshing =
                            false

                        fc.hideLoading()
                        fc.showTitledMessage(
                            fc.getString(R.string.label_network_error),
                            response.errorMessage
                        )
                        val errorMessage = response.errorMessage
                        if (errorMessage != null) {
                            if (errorMessage.contains(fc.getString(R.string.unable_to_connect_host_message)) || errorMessage.contains(
                                    fc.getString(R.string.unable_to_connect_host_message1)
                                ) || errorMessage.contains(
                                    fc.getString(R.string.unable_to_connect_host_message3)
                                )
                            ) {
                                if (fc.hostContext != null) (fc.hostContext as DashboardActivity).handleConnectionError(
                                    "getQuestionsForGuestUser",
                                    response.code.toString()
                                )
                            }
                        }
                    }
                }
            }

            // Kind 10, for EditAddWatchListDialogFragment. It acts only when the type is not NONE
            // (DISMISS gets no special treatment here), watchListUser is set and the current
            // destination is nav_edit_add_watch_list. Only in that case is the action cleared on
            // sharedViewModel. REMOVE_FROM_WATCHLIST is the only type handled; others are cleared
            // and dropped.
            10 -> if (o1 != null) {
                val fc: EditAddWatchListDialogFragment =
                    fragment as EditAddWatchListDialogFragment
                val action = o1 as Action<*>
                if (action.actionType != ActionType.NONE && fc.watchListUser != null) {
                    if (fc.navController.currentDestination != null) {
                        val destination = fc.navController.currentDestination
                        if (destination!!.id == R.id.nav_edit_add_watch_list) {
                            fc.sharedViewModel!!.clearAction()

                            if (action.actionType == ActionType.REMOVE_FROM_WATCHLIST) {
                                val model = action.payload as UserWatchList
                                if (fc.watchListAdapter != null) {
                                    // The payload's status becomes AddToWatchList before the
                                    // lookup, so it changes even if the model is not in the list.
                                    // indexOf compares with equals and returns -1 when the model
                                    // is absent, in which case no row is redrawn. Nothing is
                                    // removed from the list; the matching row is only redrawn.
                                    model.setStatus("AddToWatchList")
                                    val position: Int = fc.watchListAdapter!!.items.indexOf(model)
                                    if (position >= 0) {
                                        fc.watchListAdapter!!.notifyItemChanged(position)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // Every kind without its own branch, for example 20 or 26, ends here. The fragment
                // must then be an AllSurveysFragment and the value a non-null ApiResponse.
                return handleUserSurveyResponse(o1)
            }
        }
    }
}
