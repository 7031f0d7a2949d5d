/*
 * Routes each value from an observed stream to one screen's handler, chosen by the integer kind
 * given at construction, and casts both the stored fragment and the value to what that branch
 * expects. A fragment or value of the wrong type throws ClassCastException. Some branches take a
 * UI choice (expression, song, refresh flag, sheet action). The API reply branches show progress
 * while loading, then hide it and show the call's error message when the call failed or the body
 * is null, and otherwise compare the body's errorCode with "000", ignoring case. Kind 6 hands the
 * value to an ObserverDispatcher of kind 5, and any unlisted kind is treated as a verification
 * email resend.
 */
package app.ui.callbacks

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.activity.observer.PlayGamesFragment3
import app.viewmodel.PlayGroupActivityViewModel
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher
import com.zenrevel.android.activity.models.GetFunCardsResponse
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.models.UserExpressionList
import com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment
import com.zenrevel.android.activity.ui.games.dialogs.EditQuestionDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.FunCardsFragment
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsDirections
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsFragment
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsMemberFragment
import com.zenrevel.android.activity.ui.onboarding.fragments.VerificationFragment
import meltedor.VocalsGameFragment
import meltedor.VocalsGameFragmentTwo

/**
 * One observer serves several fragments; [kind] picks the branch, and each branch casts the
 * fragment and the value to the types it expects.
 */
class FragmentObserver2(private val fragment: Fragment, private val kind: Int) : Observer<Any?> {

    /**
     * The type of o depends on kind. Branches that cast to a nullable type return early on null,
     * while the ApiResponse branches cast to a non-null type and throw on null.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            // Sheet actions of the single-vocals mode are the same search actions as in friends
            // mode.
            6 -> ObserverDispatcher(fragment, 5).onChanged(o)

            7 -> {
                // The mood button follows the chosen expression; null is ignored.
                val f = fragment as DashboardFragment
                // A null value returns through the elvis operator, but a non-null value of another
                // type still throws.
                val expression = o as UserExpressionList? ?: return
                f.showMood(expression)
            }

            9 -> {
                // The list moves to the selected song; a song not in the list is ignored.
                val f = fragment as VocalsGameFragment
                val song = o as Song? ?: return
                // A match is found by audioId rather than by object equality, so a different Song
                // instance with the same id counts as being in the list.
                for (item in f.audioList) {
                    if ((item as Song).audioId == song.audioId) {
                        // The row position comes from the player, not from the loop index, so
                        // player must be set whenever a song is emitted.
                        f.binding.recyclerView.scrollToPosition(f.player!!.getSongPosition(song))
                        break
                    }
                }
            }

            // Same as kind 9 for the second vocals game screen. For example, with list ids 4, 7, 9
            // and an emitted song with id 7, the loop stops at the second item and scrolls to the
            // position the player gives for that song.
            10 -> {
                val f = fragment as VocalsGameFragmentTwo
                val song = o as Song? ?: return
                for (item in f.audioList) {
                    if ((item as Song).audioId == song.audioId) {
                        f.binding.recyclerView.scrollToPosition(f.player!!.getSongPosition(song))
                        break
                    }
                }
            }

            13 -> {
                // A refresh request drops the kept list; clearState reloads unless paused.
                val f = fragment as PlayGamesFragment3
                // Both null and false are skipped; only an explicit true clears the state.
                if (o as Boolean? == true) {
                    f.clearState()
                }
            }

            15 -> {
                // Reply to the question edit. On success the dialog closes; its onDismiss makes
                // the list screen reload.
                val f = fragment as EditQuestionDialogFragment
                val response = o as ApiResponse<*>
                if (response.loading) {
                    f.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    f.hideLoading()
                    if ((response.body as StandardResponse).errorCode.equals("000", ignoreCase = true)) {
                        // The dialog closes only on "000"; any other code leaves it open and shows
                        // the server's message.
                        f.dismiss()
                    } else {
                        f.showMessage((response.body as StandardResponse).errorMessage)
                    }
                } else {
                    f.hideLoading()
                    f.showMessage(response.errorMessage)
                }
            }

            17 -> {
                // The empty text shows when there are no fun cards to send.
                val f = fragment as FunCardsFragment
                val response = o as ApiResponse<*>
                if (response.loading) {
                    f.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    f.hideLoading()
                    val body = response.body as GetFunCardsResponse
                    if (body.errorCode.equals("000", ignoreCase = true)) {
                        // A null list and an empty list both count as empty. Zero cards makes
                        // emptyText VISIBLE and the recycler GONE.
                        val empty = body.funCardList == null || body.funCardList.isEmpty()
                        f.binding.emptyText.visibility = if (empty) View.VISIBLE else View.GONE
                        f.binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
                        // One picture a card.
                        val cards = body.funCardList ?: emptyList()
                        // Each successful reply installs a fresh layout manager and adapter,
                        // replacing whatever the list showed before.
                        f.binding.recyclerView.layoutManager = LinearLayoutManager(f.requireContext())
                        f.binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                            override fun getItemCount() = cards.size
                            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                                object : RecyclerView.ViewHolder(ImageView(parent.context).apply { adjustViewBounds = true }) {}
                            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                                // The card element is passed as-is to Glide's load, and the
                                // request is bound to the row view.
                                Glide.with(holder.itemView).load(cards[position]).into(holder.itemView as ImageView)
                            }
                        }
                    } else {
                        f.showMessage(body.errorMessage)
                    }
                } else {
                    f.hideLoading()
                    f.showMessage(response.errorMessage)
                }
            }

            20 -> {
                // Actions from a privacy group's sheet. Null and DISMISS are ignored.
                val f = fragment as PrivacyGroupsFragment
                // The nullable cast lets a null action through to the check below, where it
                // returns.
                val action = o as Action<*>?
                if (action == null || action.actionType === ActionType.DISMISS) return
                val viewModel = f.viewModel as PlayGroupActivityViewModel
                // The action is cleared on the view model before its type is examined, so even
                // types handled by the empty else branch are cleared.
                viewModel.clearAction()
                when (action.actionType) {
                    ActionType.ADD_REMOVE_PRIVACY_GROUP_MEMBERS -> {
                        // The payload must be a PrivacyGroup. It is stored on the shared view
                        // model before navigating so that it is set when the member screen opens.
                        viewModel.privacyGroup = action.payload as PrivacyGroup
                        f.navController.navigate(PrivacyGroupsDirections.actionNavPrivacyGroupsToNavPrivacyGroupMember())
                    }
                    // The sheet already deleted the group; the list is loaded again.
                    ActionType.DELETE_PRIVACY_GROUP -> f.loadGroups(true)
                    else -> {}
                }
            }

            21 -> {
                // Reply to the rename; the new name is already shown.
                val f = fragment as PrivacyGroupsMemberFragment
                val response = o as ApiResponse<*>
                if (response.loading) {
                    f.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    f.hideLoading()
                    // On "000" nothing else happens. Only a non-"000" code shows a message.
                    if (!(response.body as StandardResponse).errorCode.equals("000", ignoreCase = true)) {
                        f.showMessage((response.body as StandardResponse).errorMessage)
                    }
                } else {
                    f.hideLoading()
                    f.showMessage(response.errorMessage)
                }
            }

            else -> {
                // Reply to the resend of the verification email.
                val f = fragment as VerificationFragment
                // Only a successful body with "000" and a non-empty message shows that message;
                // TextUtils.isEmpty treats both null and "" as empty.
                val response = o as ApiResponse<*>
                if (response.loading) {
                    f.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    f.hideLoading()
                    val body = response.body as StandardResponse
                    if (body.errorCode.equals("000", ignoreCase = true)) {
                        if (!TextUtils.isEmpty(body.message)) f.showMessage(body.message)
                    } else {
                        f.showMessage(body.errorMessage)
                    }
                } else {
                    f.hideLoading()
                    f.showMessage(response.errorMessage)
                }
            }
        }
    }
}
