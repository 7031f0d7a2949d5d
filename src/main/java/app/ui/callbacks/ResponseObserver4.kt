package app.ui.callbacks

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.activity.observer.PlayGamesFragment2
import app.activity.observer.PlayGamesFragment3
import app.utils.ValuePair
import audio.model.AudioListResponse
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher
import com.zenrevel.android.activity.models.GameActivityUpdateResponse
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment
import listeners.Callback
import meltedor.VocalsGameFragment
import meltedor.VocalsGameFragmentThree
import meltedor.VocalsGameFragmentTwo
import questiondialog.SendNowDialogFragment

/**
 * One observer serves several fragments; [kind] picks the branch, and [extra] is whatever that
 * branch was given with the request.
 */
class ResponseObserver4(private val fragment: Fragment, private val extra: Any?, private val kind: Int) :
    Observer<Any?> {

    constructor(fragment: Fragment, kind: Int) : this(fragment, null, kind)

    override fun onChanged(o: Any?) {
        when (kind) {
            // First page of the guest vocals games. The full id list for paging is kept, and the
            // page itself is handled like every later page (ObserverDispatcher kinds 9 to 11).
            5 -> {
                keepAudioIds((fragment as VocalsGameFragment).audioIds, o)
                ObserverDispatcher(fragment, 9).onChanged(o)
            }

            6 -> {
                keepAudioIds((fragment as VocalsGameFragmentTwo).audioIds, o)
                ObserverDispatcher(fragment, 10).onChanged(o)
            }

            7 -> {
                keepAudioIds((fragment as VocalsGameFragmentThree).audioIds, o)
                ObserverDispatcher(fragment, 11).onChanged(o)
            }

            10 -> {
                // Reply to "I want to send": the row takes the new status, then the send now or
                // later dialog opens; "now" (1) opens the compose dialog for the same question.
                val f = fragment as PlayGamesFragment3
                val info = extra as LoginDayActivityInfoList
                val response = o as ApiResponse<*>
                if (response.loading) {
                    f.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    f.hideLoading()
                    val body = response.body as GameActivityUpdateResponse
                    if (body.errorCode.equals("000", ignoreCase = true)) {
                        if (!TextUtils.isEmpty(body.activityTagStatus)) {
                            info.activityTag = body.activityTagStatus
                        }
                        if (!TextUtils.isEmpty(body.participationStatus)) {
                            info.userParticipationStatus = body.participationStatus
                        }
                        f.adapter?.notifyDataSetChanged()
                        SendNowDialogFragment.newInstance(
                            body.message, info,
                            Callback<android.util.Pair<LoginDayActivityInfoList, Int>> { choice ->
                                if (choice != null && choice.second == 1) {
                                    TaskAndMessageComposeDialogFragment.newInstance(choice.first, FragmentActionListener(f, 5))
                                        .show(f.requireActivity().supportFragmentManager, "TaskMessageCompose")
                                }
                            }
                        ).show(f.parentFragmentManager, "SendNowOrSendLaterDialogFragment")
                    } else {
                        f.showMessage(body.errorMessage)
                    }
                } else {
                    f.hideLoading()
                    f.showMessage(response.errorMessage)
                }
            }

            else -> {
                // A question sent from the ask-friends sheet: when it belongs to the group on
                // screen, the shown row takes its new tag and status.
                val f = fragment as PlayGamesFragment2
                @Suppress("UNCHECKED_CAST")
                val update = o as ValuePair<String, LoginDayActivityInfoList>? ?: return
                val updated = update.second ?: return
                if (!f.playGroup.playGroupId.equals(update.first, ignoreCase = true)) return
                val activities = f.activities ?: return
                for (activity in activities) {
                    if (activity.activityId == updated.activityId) {
                        activity.activityTag = updated.activityTag
                        activity.userParticipationStatus = updated.userParticipationStatus
                        f.playAdapter?.updateItem(activity)
                        break
                    }
                }
            }
        }
    }

    /** Keeps the ids of a successful first page; later pages are requested from them. */
    private fun keepAudioIds(audioIds: MutableList<Int>, o: Any?) {
        val response = o as ApiResponse<*>
        if (response.loading || !response.isSuccess || response.body == null) return
        val body = response.body as AudioListResponse
        if ("000" == body.errorCode && body.audioIds != null) {
            audioIds.clear()
            body.audioIds.mapNotNullTo(audioIds) { it.toIntOrNull() }
        }
    }
}
