/*
 * Routes the clicks of many screens, dialogs and list rows through one View.OnClickListener: each
 * instance holds a target object and a caseId, and onClick casts target to the type that caseId
 * expects, then runs that screen's action. Whoever builds the listener must pair each caseId with
 * the right target type, because a wrong pair fails with a ClassCastException only when the view
 * is clicked. Any caseId outside 0 to 27 falls to the else branch, which treats target as a
 * LoginFragment. The branches navigate through the target's NavController, pass a row's item to
 * its adapter's listener, flip selection state, or start a request whose result is observed on the
 * target's view lifecycle.
 */
package app.ui.clicks

import app.databinding.MessageDialogBaseBinding
import app.databinding.RadioOptionsBinding
import app.databinding.MoodsTodayBinding
import app.viewmodel.GameResponseViewModel
import app.adapters.CommentAdapter
import app.adapters.PlayGroupAdapter
import app.adapters.LoginDayActivityAdapter
import app.adapters.UserListAdapter
import app.games.ui.ActivityGameDirectToOneAdapter
import app.games.ui.GameCommentAdapter
import app.games.ui.AnswerDialogFragment
import app.games.ui.AnswerQuestionDialogFragment
import app.ui.callbacks.ResponseObserver
import app.ui.callbacks.FragmentActionHandler
import app.ui.callbacks.SearchResultsHolder
import app.activity.observer.PlayGamesFragment3
import navigation.NavGraphDirections
import app.mood.ui.ActionNavHomeToCreateOwnQuestion
import app.games.dashboard.CreateQuestionFragment
import app.games.dashboard.PlayGroupGamesAdapter
import questiondialog.SendNowDialogFragment
import questiondialog.TwoActionDialog
import app.network.AuthHeaderBuilder
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.SearchResultsObserver
import com.zenrevel.android.activity.models.ActivityGameDirectToOneResList
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList
import com.zenrevel.android.activity.models.Conversation
import com.zenrevel.android.activity.models.CreateGameActivityRequest
import com.zenrevel.android.activity.models.FeedsList
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment
import com.zenrevel.android.activity.ui.audio.fragments.AudioLanguageFragment
import com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment
import com.zenrevel.android.activity.ui.dashboard.MoodsTodayFragment
import com.zenrevel.android.activity.ui.games.dialogs.CreateOwnQuestionDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.AskFriendsBottomSheetFragment
import com.zenrevel.android.activity.ui.games.fragments.CommentListFragment
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.EditPrivacyDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment
import com.zenrevel.android.activity.ui.message.FriendPickerFragment
import com.zenrevel.android.activity.ui.onboarding.OnboardingActivity
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment
import com.zenrevel.android.activity.ui.utils.Base64Utility
import com.zenrevel.android.activity.ui.utils.Triple
import com.zenrevel.android.activity.ui.utils.Utilities
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.core.os.bundleOf
import listeners.Callback

/**
 * target is held for as long as the listener lives, and caseId is fixed at construction, so one
 * instance always runs the same branch.
 */
class ClickListener(val target: Any, val caseId: Int) : View.OnClickListener {

    /**
     * view is the clicked view; only cases 12 and 16 read it, the others take everything from
     * target.
     */
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val _this = target as DashboardActivity
                // navController and its current destination are both force-unwrapped, so they must
                // exist at click time. Only the conversation details destination reacts, and on
                // any other destination the click does nothing.
                val currentDestinationID = _this.navController!!.currentDestination!!.id
                if (currentDestinationID == R.id.nav_conversation_details) {
                    // The arguments are those of the current back stack entry, that is, the ones
                    // the conversation screen was opened with.
                    val arguments = _this.navController!!.getBackStackEntry(currentDestinationID).arguments
                    if (arguments != null) {
                        // The cast to non-null Conversation makes a missing conversation argument
                        // throw, and profilePicture is force-unwrapped too, so both must be
                        // present.
                        val conversation =
                            (arguments.getParcelable<Conversation>("conversation") as Conversation)
                        // Opens the media viewer with 1 and the conversation's profile picture.
                        _this.navController!!.navigate(
                            NavGraphDirections.ActionGlobalNavMediaView(
                                1,
                                conversation.profilePicture!!
                            )
                        )
                    }
                }
            }
            1 -> {
                val _this = target as AudioCommentDialogFragment
                // text!! needs the field to hold an Editable. The trim is used only for the
                // emptiness check, so a comment of only spaces is refused, while "  hi " is sent
                // with its spaces kept.
                val text: Editable = _this.binding.etComment.text!!
                if (TextUtils.isEmpty(text.toString().trim())) _this.showAlert("Please enter text")
                else {
                    val audioId = _this.audioId
                    // The untrimmed field text is encoded by Base64Utility before it is placed in
                    // the request.
                    val encodedText: String = Base64Utility.encodeToString(
                        _this.binding.etComment.text.toString()
                    )
                    val repository = _this.viewModel.repository
                    // The auth token is read from preferences on each click and turned into
                    // request headers by AuthHeaderBuilder.
                    val headers = AuthHeaderBuilder(repository.preferences.getString("key_auth_token")).headers
                    // audioId and the encoded text are the only values that change between clicks;
                    // screenId and serviceName are fixed strings.
                    val params = hashMapOf<String, Any?>("audioId" to audioId, "screenId" to "54")
                    params["text"] = encodedText
                    params["serviceName"] = "writeAudioComments"
                    // ResponseObserver, built with the fragment and 0, receives the result, and it
                    // is bound to viewLifecycleOwner so delivery follows the fragment's view.
                    repository.api.writeAudioComments(headers, params)
                        .observe(_this.viewLifecycleOwner, ResponseObserver(_this, 0))
                }

            }
            // Clearing selectedItem is the whole action; nothing else changes.
            2 -> (target as SearchResultsHolder).selectedItem = null
            3 -> {
                val _this = target as AudioLanguageFragment
                // Goes back one destination in the fragment's NavController.
                _this.navController.popBackStack()
            }

            4 -> {
                val _this = target as VocalsFragment
                // Guest users get only an explanatory popup. The search choice sheet is reached
                // only by users who are logged in.
                if ((_this.hostContext as DashboardActivity).isGuestUser()) {
                    (_this.hostContext as DashboardActivity).showGuestPopup(
                        "Search Vocals",
                        "You can find Vocals by title or creator name after you login."
                    )
                } else {
                    // Two actions, search by user and search by title, each carry a label, a black
                    // color, an ActionType and a matching string key.
                    val actions: List<Action<*>> = arrayListOf<Action<*>>().apply {
                        add(
                            Action<String>(
                                _this.getString(R.string.action_label_search_by_user),
                                R.color.color_black,
                                ActionType.VOCALS_BY_USER,
                                "VOCALS_BY_USER"
                            )
                        )
                        add(
                            Action<String>(
                                _this.getString(R.string.action_label_search_by_title),
                                R.color.color_black,
                                ActionType.VOCALS_BY_TITLE,
                                "VOCALS_BY_TITLE"
                            )
                        )
                    }
                    val bundle = Bundle()
                    // The cast to ArrayList holds because arrayListOf built an ArrayList. The list
                    // travels under KEY_BOTTOM_SHEET_ACTIONS inside the bundle.
                    bundle.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", actions as ArrayList<out Parcelable>)
                    // The bundle is handed to the global search action direction, which the
                    // NavController opens.
                    _this.navController.navigate(
                        NavGraphDirections.ActionGlobalNavSearchAction(
                            bundle
                        )
                    )

                }
            }
            5 -> {
                val _this = target as DashboardFragment
                (_this.hostContext as DashboardActivity).onMenuClick()
            }
            6 -> (target as MoodsTodayFragment).run {
                (binding!! as MoodsTodayBinding).viewPager.setCurrentItem(
                    (binding!! as MoodsTodayBinding).viewPager.currentItem - 1
                )
            }
            7 -> {
                val _this = target as LoginDayActivityAdapter.LoginDayActivityViewHolder
                // The row's item is looked up by adapter position in adapter.items and sent with 2
                // and ibFirst's tag as text. A null tag becomes the string "null", because
                // toString on Any? yields that for null.
                _this.adapter.itemClickListener.onItemClick(
                    Triple(
                        _this.adapter.items[_this.getAdapterPosition()] as LoginDayActivityInfoList,
                        2,
                        (_this.binding.ibFirst.tag as Any?).toString()
                    )
                )
            }
            8 -> (target as CreateQuestionFragment).run {
                (hostContext as DashboardActivity).showGuestPopup("My O'club", "")
            }
            9 -> {
                val _this = target as PlayGroupGamesAdapter.ViewHolder
                // Sends the pair (2, item at this row's adapter position) to the adapter's item
                // listener.
                _this.adapter.itemClickListener.onItemClick(
                    Pair.create(
                        2,
                        _this.adapter.items[_this.adapterPosition] as ActivityGameOneToManyResList
                    )
                )
            }
            10 -> (target as PlayGamesFragment3).run {
                // Opens the create-own-question screen with the fragment's playGroup.
                this.navController.navigate(ActionNavHomeToCreateOwnQuestion(playGroup))
            }
            11 -> {
                val villageViewHolder = target as PlayGroupAdapter.PlayGroupViewHolder
                // The position indexes filteredGroups, so the row must be showing the filtered
                // list for the right group to flip.
                val position = villageViewHolder.getAdapterPosition()
                val playGroupAdapter = villageViewHolder.bindingAdapter as PlayGroupAdapter
                val village = playGroupAdapter.filteredGroups[position]
                village.isSelected = !village.isSelected
                // Passing the group as the payload lets the adapter rebind only that row. For
                // example, a selected group at position 3 becomes unselected and row 3 is redrawn.
                playGroupAdapter.notifyItemChanged(position, village)
            }
            12 -> {
                val _this = target as LoginDayActivityAdapter.LoginDayActivityViewHolder
                // Works like case 7, but sends 4 and the clicked view's own tag. Here the listener
                // may be null, and then nothing is sent.
                _this.adapter.itemClickListener?.onItemClick(
                    Triple(
                        _this.adapter.items[_this.getAdapterPosition()] as LoginDayActivityInfoList,
                        4,
                        (view.tag as Any?).toString()
                    )
                )
            }
            13 -> {
                val _this = target as UserListAdapter.UserListViewHolder
                val userListAdapter = _this.bindingAdapter as UserListAdapter
                val user = userListAdapter.users[_this.adapterPosition]
                // The toggle happens before the listener call, so the listener already sees the
                // new selection state. The row is redrawn after that.
                user.setSelected(!user.isSelected)
                userListAdapter.listener?.onItemClick(user)
                userListAdapter.notifyItemChanged(_this.adapterPosition)
            }
            14 -> {
                val _this = target as CommentAdapter.CommentViewHolder
                // Sends the pair (5, FeedsList item at this row's position) to the adapter's
                // listener.
                _this.adapter.listener.onItemClick(
                    Pair.create(
                        5,
                        _this.adapter.items[_this.adapterPosition] as FeedsList
                    )
                )
            }
            15 -> (target as CreateOwnQuestionDialogFragment).run {
                // Asks for confirmation before the image or video is deleted. The dialog has no
                // message and Cancel and Yes buttons, and the answer goes to FragmentActionHandler
                // with the fragment and 3.
                TwoActionDialog.show(
                    requireActivity(),
                    getString(R.string.label_confirm),
                    "Delete Image/Video?",
                    null,
                    "Cancel",
                    "Yes",
                    FragmentActionHandler(this, 3)
                )
            }
            16 -> {
                val _this = target as SendNowDialogFragment
                if (_this.callback != null)
                    // The callback gets the list with 1 when the clicked view is the send-now
                    // button and 0 for any other view, such as a cancel button.
                    _this.callback!!.onItemClick(
                        Pair.create(
                            _this.list,
                            if (view.id == (_this.binding as MessageDialogBaseBinding).sendNowButton.id) 1 else 0
                        )
                    )
                // The dialog closes whether or not a callback was set. dismissAllowingStateLoss
                // also works after state has been saved, but then the dismissal is not restored.
                _this.dismissAllowingStateLoss()
            }
            17 -> (target as AnswerDialogFragment).run {
                // primaryId is used when it is not empty. Otherwise secondaryId is used with 2,
                // and with both empty the click does nothing.
                if (!primaryId.equals("", ignoreCase = true)) {
                    android.support.v4.media.a_2.h(
                        1,
                        primaryId,
                        navController
                    )
                } else if (!secondaryId.equals("", ignoreCase = true)) {
                    android.support.v4.media.a_2.h(
                        2,
                        secondaryId,
                        navController
                    )
                }
            }
            18 -> {
                val _this = target as AskFriendsBottomSheetFragment
                // Nothing happens while the Outside option is checked. For Friends or Groups, an
                // adapter that is missing or has nothing selected shows an alert and stops the
                // request.
                if ((_this.binding as RadioOptionsBinding).optionGroup.checkedRadioButtonId != R.id.btnOutside) {
                    var canSendRequest = true
                    if ((_this.binding as RadioOptionsBinding).optionGroup.checkedRadioButtonId == R.id.btnFriends) {
                        if (_this.friendsAdapter == null || _this.friendsAdapter.getSelectedItems().isEmpty()) {
                            _this.showAlert("You need to select at least one friend")
                            canSendRequest = false
                        }
                    }
                    if ((_this.binding as RadioOptionsBinding).optionGroup.checkedRadioButtonId == R.id.btnGroups) {
                        if (_this.groupsAdapter == null || _this.groupsAdapter.getSelectedItems().isEmpty()) {
                            _this.showAlert("You need to select at least one group")
                            canSendRequest = false
                        }
                    }
                    if (canSendRequest) {
                        // The request copies the question's ids and sets the new-question flag to
                        // "Y" or "N". playGroupIds and userIds start empty and are filled below
                        // only for the option that is checked.
                        val createGameActivityRequest = CreateGameActivityRequest().apply {
                            serviceName = ("createGameActivity")
                            screenId = ("48")
                            loginDay = (_this.question.loginDay)
                            activityId = (_this.question.activityId)
                            activityTypeId = (_this.question.activityTypeId)
                            activityGameResponseId = (_this.question.activityGameResponseId)
                            setIsActivityForNewQuestion(if (_this.isNewQuestion) "Y" else "N")
                            playGroupIds = ""
                            userIds = ""
                        }
                        // The selected group ids are joined by Utilities.getTokenSeparatedString
                        // with a comma separator.
                        if ((_this.binding as RadioOptionsBinding).optionGroup.checkedRadioButtonId == R.id.btnGroups && _this.groupsAdapter != null && !_this.groupsAdapter.getSelectedItems()
                                .isEmpty()
                        ) {
                            createGameActivityRequest.playGroupIds =
                                Utilities.getTokenSeparatedString(_this.groupsAdapter.getSelectedItems().map { it.playGroupId }, ",")
                            createGameActivityRequest.userIds =
                                Utilities.getTokenSeparatedString(_this.groupsAdapter.getSelectedItems().map { it.playGroupId }, ",")
                        }
                        // friendsAdapter cannot be null here, because a missing adapter with
                        // Friends checked already set canSendRequest to false.
                        if ((_this.binding as RadioOptionsBinding).optionGroup.checkedRadioButtonId == R.id.btnFriends && !_this.friendsAdapter.getSelectedItems()
                                .isEmpty()
                        ) {
                            createGameActivityRequest.userIds =
                                Utilities.getTokenSeparatedString(_this.friendsAdapter.getSelectedItems().map { it.userId }, ",")
                        }
                        (_this.viewModel as GameResponseViewModel).repository.createGameActivity(createGameActivityRequest)
                            .observe(_this.viewLifecycleOwner, SearchResultsObserver(_this, 16))
                    }
                }
            }
            19 -> (target as CommentListFragment).run {
                // The dialog gets the fragment's game, participant, post and group ids and is shown
                // under the tag "Comment"; a finished answer reloads the comments.
                AnswerQuestionDialogFragment.newInstance(
                    gameId,
                    participantId,
                    "",
                    postId,
                    groupId,
                    Callback<Void?> { loadComments(true) }
                ).show(requireActivity().supportFragmentManager, "Comment")
            }
            20 -> {
                val _this = target as ActivityGameDirectToOneAdapter.ActivityGameDirectToOneViewHolder
                // Sends the pair (4, item at this row's position) to the adapter's item listener.
                _this.adapter.itemClickListener.onItemClick(
                    Pair.create(
                        4,
                        _this.adapter.items[_this.adapterPosition] as ActivityGameDirectToOneResList
                    )
                )
            }
            21 -> (target as DToOneQuestionDetailsFragment).run {
                // Shows the question's type hint under the title Know Someone.
                showTitledMessage("Know Someone", activityInfo.activityTypeHint)
            }
            22 -> (target as EditPrivacyDialogFragment).run {
                // Closes this screen by popping the back stack.
                navController.popBackStack()
            }
            23 -> {
                val _this = target as GameCommentAdapter.CommentViewHolder
                // Sends the pair (5, item at this row's position) to the adapter's item listener.
                _this.adapter.itemClickListener.onItemClick(
                    Pair.create(
                        5,
                        _this.adapter.items[_this.adapterPosition] as ActivityGameOneToManyResList
                    )
                )
            }
            24 -> (target as OneToManyQuestionDetailsFragment).run {
                // Shows the question's type hint under the title Group Bonding Question.
                showTitledMessage("Group Bonding Question", activityInfo.activityTypeHint)
            }
            25 -> {
                val _this = target as TaskAndMessageComposeDialogFragment.UserAdapter.UserViewHolder
                val userAdapter = _this.bindingAdapter as TaskAndMessageComposeDialogFragment.UserAdapter
                // Works like case 13: the selection is flipped first, then the optional
                // onUserClick is told, then the row is redrawn.
                val user = userAdapter.users[_this.adapterPosition]
                user.setSelected(!user.isSelected)
                userAdapter.onUserClick?.onItemClick(user)

                userAdapter.notifyItemChanged(_this.adapterPosition)
            }
            26 -> (target as AnswerQuestionDialogFragment).run {
                // Opens the picker bottom sheet with video allowed, and with no navigation options
                // or extras.
                navController.navigate(
                    R.id.action_global_nav_picker_bottomsheet_dialog_fragment, bundleOf(
                        "isVideoAllowed" to true
                    ), null, null
                )
            }
            27 -> (target as FriendPickerFragment).run {
                // navController is force-unwrapped, then the invite friends direction is opened.
                navController!!.navigate(NavGraphDirections.inviteFriends())
            }
            else -> (target as LoginFragment).run {
                // The guest flag is stored before the dashboard starts, so the flag is already set
                // when DashboardActivity opens.
                preferences!!.put("key_is_logged_in_as_guest", true)
                startActivity(
                    Intent(requireActivity(), DashboardActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                (hostContext as OnboardingActivity).finishAffinity()
                // finishAffinity on the host and finish on the current activity close the
                // onboarding screens, so Back does not lead back to login.
                requireActivity().finish()
            }
        }
    }
}
