/*
 * Routes a view click to one of many screen actions, chosen by the integer type given when the
 * listener was built, while target holds the screen, dialog or list row that the action works on.
 * Each branch casts target to the one class it expects. It then navigates, shows a prompt or
 * alert, hands the tapped row's item to its adapter's callback, or starts a request whose LiveData
 * result is observed for the view's lifecycle. Row branches read their item by the holder's
 * adapter position, and most of them stop first when that position is negative. Whoever builds a
 * listener must pair each number with a target of the matching class, because a mismatch only
 * shows up as a ClassCastException on click.
 */
package app.ui.clicks

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.ActivityType
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.UploadPostRequest
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment
import com.zenrevel.android.activity.ui.audio.fragments.AudioPickerFragment
import com.zenrevel.android.activity.ui.audio.fragments.RecorderFragment
import com.zenrevel.android.activity.ui.audio.fragments.RecorderSettingsFragment
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.contactus.ContactUsFragment
import com.zenrevel.android.activity.ui.dashboard.MoodsInfoSheetFragment
import com.zenrevel.android.activity.ui.dashboard.guest.GuestDummyFragment
import com.zenrevel.android.activity.ui.dashboard.guest.GuestOneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.dashboard.guest.GuestStatisticsSurveyFragment
import com.zenrevel.android.activity.ui.dialog.MediaViewDialogFragment
import com.zenrevel.android.activity.ui.games.dialogs.EditQuestionDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsDirections
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsFragment
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.Base64Utility
import com.zenrevel.android.activity.ui.utils.Utilities
import app.games.ui.ProgressCallback
import com.zenrevel.android.activity.ui.utils.Triple
import app.databinding.FragmentMoodsInfoBinding
import app.databinding.SpinnerDialogBinding2
import app.databinding.ContactCardBaseBinding
import app.games.ui.ActivityGameDirectToOneAdapter
import app.games.ui.AnswerDialogFragment
import app.games.ui.ActivityGameOneToOneAdapter
import app.games.ui.SelectPrivacyDialogFragment2
import app.viewmodel.ExpressionViewModel
import app.viewmodel.PlayGroupActivityViewModel
import app.ui.callbacks.LiveDataObserver
import app.ui.callbacks.FragmentObserver2
import com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment
import app.mood.ui.MoodDialogFragment
import app.mood.ui.ActionNavHomeToCreateOwnQuestion
import app.activity.observer.PlayGamesFragment2
import app.activity.observer.ActivityFragment
import app.adapters.PlayGroupUsersAdapter
import app.adapters.LoginDayActivityAdapter
import app.adapters.ActivityGroupAdapter
import themecategory.CategoryAdapter
import app.animation.UserListAdapter
import app.intro.IntroViewModel
import listeners.ClickListenerWrapper
import com.github.mikephil.charting.data.BarDataSet

/**
 * Click listener that runs one of several screen actions on [target], chosen by [type].
 */
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * Each branch does an unchecked cast of target, so the number and the class of target are tied
     * together only by the code that creates this listener.
     */
    override fun onClick(view: View) {

        // Number 18, and any value not listed, falls into the else branch, which treats target as
        // a TaskMessageQuestionDetailsFragment and toggles its card.
        when (type) {

            // A logged-in user gets the drawer closed and is sent to the profile screen; a guest
            // user instead gets a login prompt titled "Profile".
            0 -> {
                val activity = target as DashboardActivity
                if (!activity.isGuestUser()) {
                    activity.drawerLayout!!.closeDrawers()
                    val navController = activity.navController!!
                    // The profile id comes from the stored key_logged_in_user_id preference, and
                    // activityId is passed as null.
                    val extras = androidx.recyclerview.widget.b_2.f(
                        "activityId", null, "profileId",
                        activity.preferenceHelper!!.getString("key_logged_in_user_id")
                    )
                    // Only keys that extras actually contains are copied, so a key missing from
                    // extras is also missing from args rather than stored as null.
                    val args = Bundle()
                    if (extras.containsKey("activityId")) args.putString("activityId", extras["activityId"] as String?)
                    if (extras.containsKey("profileId")) args.putString("profileId", extras["profileId"] as String?)
                    // The null options and extras leave the navigation with its default behaviour
                    // for this global action.
                    navController.navigate(R.id.action_global_nav_profile, args, null, null)
                } else activity.showLoginPrompt("Profile", "After you login, You can see your profile here")
            }

            // Hands the category at the tapped row to the adapter's onItemClick callback.
            1 -> {
                val holder = target as CategoryAdapter.CategoryViewHolder
                // getAdapterPosition is negative (RecyclerView.NO_POSITION, -1) while the holder
                // is not bound to a row, for example just after its item was removed; returning
                // here keeps categories from being indexed with -1.
                if (holder.getAdapterPosition() < 0) return
                val adapter = holder.bindingAdapter as CategoryAdapter
                // The same position is read again here, so the guard above and this lookup refer
                // to the same row during this click.
                adapter.onItemClick.onResult(adapter.categories[holder.getAdapterPosition()])
            }

            // Reports the tapped user to the adapter's selectionListener, tagged "ROW" so the
            // listener can tell a whole-row tap from other actions.
            2 -> {
                val holder = target as UserListAdapter.UserViewHolder
                if (holder.getAdapterPosition() < 0) return
                val adapter = holder.bindingAdapter as UserListAdapter
                val user = adapter.users[holder.getAdapterPosition()]
                val selectionListener = adapter.selectionListener
                // With no listener set, the click is simply dropped.
                selectionListener?.onResult(Pair("ROW", user))
            }

            // Opens the picker bottom sheet from the audio comment dialog and allows video in it.
            3 -> {
                val fragment = target as AudioCommentDialogFragment
                val controller = fragment.navController
                // The flag goes through a map and is then copied into the Bundle; because the key
                // was just put, the containsKey check is always true and isVideoAllowed always
                // arrives as true.
                val map = HashMap<String, Any>()
                map["isVideoAllowed"] = true
                val bundle = Bundle()
                if (map.containsKey("isVideoAllowed")) {
                    bundle.putBoolean("isVideoAllowed", map["isVideoAllowed"] as Boolean)
                }
                // The Bundle is delivered as the destination's arguments, so the picker reads
                // isVideoAllowed from there.
                controller.navigate(
                    R.id.action_global_nav_picker_bottomsheet_dialog_fragment,
                    bundle,
                    null,
                    null
                )
            }

            // Offers the vocals filter choices: trending, friends, my vocals and favourite, each
            // labelled from string resources and drawn in black.
            4 -> {
                val fragment = target as VocalsFragment
                // The list receives three actions in this order; the favourite action is not added
                // to it but is passed separately, and the list itself is passed twice.
                val list = ArrayList<Action<Any?>>()
                list.add(Action(fragment.getString(R.string.action_label_trending), R.color.color_black,
                        ActionType.AUDIO_TRENDING, null))
                list.add(Action(fragment.getString(R.string.action_label_friends), R.color.color_black,
                        ActionType.AUDIO_FRIENDS, null))
                list.add(Action(fragment.getString(R.string.action_label_my_vocals), R.color.color_black,
                        ActionType.AUDIO_MY_VOCALS, null))
                // The title "Choose Filter", the built argument, an empty string and the
                // fragment's navController go to a_2.j.
                android.support.v4.media.a_2.j(
                    "Choose Filter",
                    android.support.v4.media.c_2.d(
                        list,
                        Action<Any?>(fragment.getString(R.string.action_label_fav), R.color.color_black,
                                ActionType.AUDIO_FAVORITE, null),
                        "KEY_BOTTOM_SHEET_ACTIONS",
                        list
                    ),
                    "",
                    fragment.navController
                )
            }

            // Opens the audio picker's media helper directly; no arguments or checks are involved.
            5 ->
                (target as AudioPickerFragment).mediaHelper.open()

            // Recording is delegated to a static handler on RecorderFragment, which receives the
            // fragment.
            6 ->
                RecorderFragment.handleRecordClick(target as RecorderFragment)

            7 ->
                (target as RecorderSettingsFragment)
                        .run {
                            // shouldNavigate is set before applySettings() runs, so it is already
                            // true during that call.
                            shouldNavigate = true; applySettings() }

            // Sends a problem report from the contact screen, but only when the input holds more
            // than blank characters.
            8 -> {
                val fragment = target as ContactUsFragment
                // The text is read here only for the blank check; it is read again below for
                // sending.
                val message = androidx.appcompat.widget.TextInputUtils.getText((fragment.binding!! as SpinnerDialogBinding2).spinnerInput)
                // only send when something other than blanks was entered
                if (!TextUtils.isEmpty(message.trim { it <= ' ' })) {
                    val viewModel = fragment.viewModel!! as IntroViewModel
                    // The submitted text is read again untrimmed, so leading and trailing blanks
                    // reach submitProblem. For input "  hi  " the check sees "hi" and "  hi  " is
                    // sent, while "  \n" trims to empty and shows the toast instead. The result is
                    // observed with LiveDataObserver code 5 for the fragment's view lifecycle.
                    viewModel.submitProblem(
                        androidx.appcompat.widget.TextInputUtils.getText((fragment.binding!! as SpinnerDialogBinding2).spinnerInput),
                        fragment.categoryId
                    ).observe(fragment.viewLifecycleOwner, LiveDataObserver(fragment, 5))
                } else fragment.showToast("Please tell us more about the problem.")
            }
            // Shows a fixed explanation of why the daily mood question is asked.
            9 ->
                (target as MoodDialogFragment).showAlert("Emotional health is critical for a happy life. We ask you once everyday, 'How are you feeling?' to make you pay attention to it. No one can see your answer without your permission. Learn more about it in the WatchList section.")
            // Sends the typed mood text to the dashboard activity, then hides the input layout and
            // shows the confirmation layout. The send comes first, so the confirmation appears
            // only after submitMoodText has returned.
            10 ->
                (target as MoodsInfoSheetFragment).run {
                            (hostContext as DashboardActivity).submitMoodText((binding as FragmentMoodsInfoBinding).moodInput.text.toString())
                            (binding as FragmentMoodsInfoBinding).inputLayout.visibility = View.GONE
                            (binding as FragmentMoodsInfoBinding).confirmationLayout.visibility = View.VISIBLE }
            // From the guest placeholder screen the host dashboard opens the login flow.
            11 ->
                (target as GuestDummyFragment)
                        .run { (guestDashboardActivity as DashboardActivity).openLogin() }

            // Guests cannot ask questions, so the host dashboard shows a login prompt explaining
            // where asking becomes available.
            12 ->
                ((target as GuestOneToManyQuestionDetailsFragment)
                        .hostContext as DashboardActivity).showLoginPrompt(
                    "Ask Question",
                    "After you login, you can ask questions to friends from this icon."
                )
            // click for LoginDayActivity
            13 -> {
                // Sends the tapped login-day item to the adapter's clickListener with action code
                // 0 and the clicked view's tag as a string.
                val holder = target as LoginDayActivityAdapter.LoginDayActivityViewHolder
                if (holder.getAdapterPosition() < 0) return
                val adapter = holder.adapter
                val clickListener = adapter.clickListener
                // A null clickListener makes the call a no-op.
                clickListener?.invoke(
                    Triple(adapter.items[holder.getAdapterPosition()] as LoginDayActivityInfoList, 0, view.tag.toString())
                )
            }

            // Draws the survey bar chart and then opens the age legend popup over the screen.
            14 ->
                (target as GuestStatisticsSurveyFragment).run {

                    // Each value becomes a bar whose x is its index. For seriesValues [3f, 5f, 2f]
                    // the entries are (0, 3), (1, 5) and (2, 2).
                    val entries: MutableList<BarEntry> = mutableListOf()
                    for ((index, surveyValue) in seriesValues.withIndex())
                        entries.add(BarEntry(index.toFloat(), surveyValue))

                    // Five colour resources are collected in order color_1 to color_5 before the
                    // data set goes to setChartData with false.
                    val dataSet = BarDataSet(entries)
                    // k: no value texts; e: no highlight on tap; a: the bar colours.
                    dataSet.k = false
                    dataSet.e = false
                    val colorList = mutableListOf<Int>()
                    colorList.add(ContextCompat.getColor(requireActivity(), R.color.color_1))
                    colorList.add(ContextCompat.getColor(requireActivity(), R.color.color_2))
                    colorList.add(ContextCompat.getColor(requireActivity(), R.color.color_3))
                    colorList.add(ContextCompat.getColor(requireActivity(), R.color.color_4))
                    colorList.add(ContextCompat.getColor(requireActivity(), R.color.color_5))
                    dataSet.a = colorList
                    setChartData(dataSet, false)

                    // An open legend dialog is dismissed and cleared first, so repeated taps
                    // replace the popup instead of stacking a second one over it.
                    val shownDialog = progressDialog
                    if (shownDialog != null && shownDialog.isShowing) {
                        progressDialog!!.dismiss()
                        progressDialog = null
                    }
                    // The new dialog is stored in progressDialog, so the next tap finds and
                    // dismisses it by the check above.
                    progressDialog = Dialog(requireActivity(), R.style.SurveyLegendDialog)
                    progressDialog!!.apply {
                        // Android requires window features to be requested before any content is
                        // set, so this call must stay ahead of setContentView.
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setCancelable(true)
                        setCanceledOnTouchOutside(true)
                        setContentView(R.layout.popup_legend_tray_age)
                        // The transparent background and MATCH_PARENT size let the legend layout
                        // fill the whole screen. Tapping layoutMain is routed through
                        // ClickDispatcher2 with type 8 on this same fragment.
                        window!!.setBackgroundDrawableResource(android.R.color.transparent)
                        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        findViewById<ConstraintLayout>(R.id.layoutMain)!!
                                .setOnClickListener(ClickListenerWrapper(ClickDispatcher2(this@run, 8)))
                        // The popup can be closed by back or by touching outside, since it is
                        // cancelable and cancels on outside touch.
                        show() }
                }

            // Opens the create-own-question screen, passing the fragment's play group in the
            // generated navigation action.
            15 -> {
                val playGroupInfo = (target as PlayGamesFragment2)

                playGroupInfo.navController.navigate(
                    ActionNavHomeToCreateOwnQuestion(playGroupInfo.playGroup)
                )
            }

            // Does the same navigation as the branch above, but the play group comes from an
            // ActivityFragment.
            16 -> {
                val playGroupInfo = (target as ActivityFragment)
                playGroupInfo.navController.navigate(
                    ActionNavHomeToCreateOwnQuestion(playGroupInfo.playGroup)
                )
            }

            // Closes the media viewer dialog.
            17 -> (target as MediaViewDialogFragment).dismiss()

            // Reports the tapped play-group user to the adapter listener, tagged
            // "ACTION_IS_FRIEND".
            19 -> {
                val holder = target as PlayGroupUsersAdapter.ViewHolder
                if (holder.getAdapterPosition() < 0) return
                val user = holder.adapter.users[holder.getAdapterPosition()]
                val listener = holder.adapter.listener
                // When no listener is set, nothing happens.
                listener?.invoke(Pair("ACTION_IS_FRIEND", user))
            }
            // click for LoginDayActivity
            20 ->
                (target as LoginDayActivityAdapter.LoginDayActivityViewHolder).run {
                    // Unlike type 13, this uses code 2 and the tag of binding.ibSecond, not the
                    // clicked view. It also calls clickListener without a null check.
                    adapter.clickListener.invoke((Triple(
                        adapter.items[getAdapterPosition()] as LoginDayActivityInfoList, 2,
                        binding.ibSecond.tag.toString()
                    ))) }

            // Gives the activity group at the tapped row to the adapter's listener.
            21 -> {
                val holder = target as ActivityGroupAdapter.ActivityGroupViewHolder
                if (holder.getAdapterPosition() < 0) return
                val adapter = holder.bindingAdapter as ActivityGroupAdapter
                val listener = adapter.listener
                listener?.onResult(adapter.groups[holder.getAdapterPosition()])
            }


            // Saves an edited question, but only when the message field holds non-blank text;
            // otherwise it alerts "Please enter text".
            22 -> (target as EditQuestionDialogFragment).run {
                if (TextUtils.isEmpty((binding as ContactCardBaseBinding).contactCard.messageInput.text.toString().trim { it <= ' ' })) {
                    showAlert("Please enter text")
                } else {
                    TextUtils.isEmpty(croppedImageUri)
                    // The untrimmed text is Base64-encoded before being sent with the activity id;
                    // the reply is observed by FragmentObserver2 code 15.
                    val encodedString = Base64Utility.encodeToString((binding as ContactCardBaseBinding).contactCard.messageInput.text.toString())
                    (viewModel as PlayGroupActivityViewModel).editQuestion(
                        activityInfo.getActivityId(),
                        encodedString
                    ).observe(viewLifecycleOwner, FragmentObserver2(this, 15))
                }
            }
            // Lets the answer's privacy be picked, or explains why it cannot be.
            23 -> {
                val answerDialogFragment: AnswerDialogFragment = target as AnswerDialogFragment
                // privacy can only be picked for activity type 2 in the AAA, YYY and ZZZ play groups
                if (!answerDialogFragment.playGroup.getPlayGroupId().equals(
                        "AAA",
                        ignoreCase = true
                    ) &&
                    !answerDialogFragment.playGroup.getPlayGroupId().equals(
                        "YYY",
                        ignoreCase = true
                    ) &&
                    !answerDialogFragment.playGroup.getPlayGroupId().equals(
                        "ZZZ",
                        ignoreCase = true
                    ) || ActivityType.getActivityType(answerDialogFragment.activityInfo.getActivityType()) != 2
                ) {
                    // The message depends only on the activity type. Types 0 and 1 get "You can't
                    // change privacy for this message"; any other value, for example 2 in a group
                    // outside the three, gets the O-Club text. Group ids match case-insensitively,
                    // so "yyy" with type 2 skips the alert.
                    answerDialogFragment.showAlert(
                            if (ActivityType.getActivityType(answerDialogFragment.activityInfo.getActivityType()) != 0
                                    && ActivityType.getActivityType(answerDialogFragment.activityInfo.getActivityType()) != 1)
                            "You are answering this question in an O-Club. Club members can see your response. You can't change privacy."
                            else "You can't change privacy for this message."
                    )
                } else {
                    // Privacy is reset to "0" with a transparent marker before the picker opens,
                    // so the dialog shows no earlier choice while the user picks.
                    answerDialogFragment.setPrivacy(
                        "0",
                        R.color.color_transparent
                    )
                    // The picker receives the expression view model's group points map, which is
                    // Serializable, and showPrivateOption false so it hides the private option.
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "groupPointsMap",
                        answerDialogFragment.expressionViewModel.groupPointsMap
                    )
                    bundle.putBoolean("showPrivateOption", false)
                    answerDialogFragment.navController.navigate(
                        R.id.action_global_nav_select_privacy,
                        bundle,
                        null,
                        null
                    )
                }
            }
            // Reports the tapped direct-to-one item to the adapter listener with action code 3.
            24 -> {
                val viewHolder: ActivityGameDirectToOneAdapter.ActivityGameDirectToOneViewHolder =
                    target as ActivityGameDirectToOneAdapter.ActivityGameDirectToOneViewHolder
                viewHolder.adapter.listener.onResult(
                    Pair.create(
                        3,
                        viewHolder.adapter.actualData[viewHolder.getAdapterPosition()]
                    )
                )
            }
            // Sends action code 4, the item at the tapped row and 0 to the one-to-one adapter's
            // clickListener, after the same negative-position guard as the other rows.
            25 -> {
                val holder: ActivityGameOneToOneAdapter.ActivityGameOneToOneViewHolder =
                    target as ActivityGameOneToOneAdapter.ActivityGameOneToOneViewHolder
                if (holder.getAdapterPosition() < 0) return
                holder.adapter.clickListener.invoke(
                    Triple(
                        4,
                        holder.adapter.actualData[holder.getAdapterPosition()],
                        0
                    )
                )
            }

            // Navigates from the privacy groups list to the group member screen.
            26 ->
                (target as PrivacyGroupsFragment).run {
                        navController.navigate(
                            PrivacyGroupsDirections.actionNavPrivacyGroupsToNavPrivacyGroupMember()
                        ) }

            // Closes the privacy selection dialog.
            27 -> {
                val selectPrivacyDialogFragment2: SelectPrivacyDialogFragment2 =
                    (target as SelectPrivacyDialogFragment2)
                selectPrivacyDialogFragment2.dismiss()
            }
            28 -> {
                val taskAndMessageComposeDialogFragment: TaskAndMessageComposeDialogFragment =
                    target as TaskAndMessageComposeDialogFragment
                // Sends the post on the activity: the text, the picked picture or video, and the
                // privacy groups chosen ("1" when none); the reply is shown by ResponseObserver 1.
                with(taskAndMessageComposeDialogFragment) {
                    // screenId "18", auto-delete "N" and push-to-discover "N" are fixed values for
                    // every post sent from this dialog.
                    val request = UploadPostRequest()
                    request.screenId = "18"
                    request.activityId = activityInfo.activityId
                    request.setActivityTypeId(activityInfo.activityTypeId)
                    request.loginDay = activityInfo.loginDay
                    request.gameId = activityInfo.gameId
                    // The message is Base64-encoded as typed, with no trim and no empty check in
                    // this branch.
                    request.text = Base64Utility.encodeToString(binding.searchBarCompose.messageInput.text.toString())
                    request.autoDeleteOnOff = "N"
                    request.pushToDiscover = "N"
                    request.visibleToList = groupViewModel.groupsLiveData.value?.takeIf { it.isNotEmpty() }?.let { Utilities.getTokenSeparatedString(it.map { g -> g.groupId }, ",") } ?: "1"
                    // An image path wins over a video path. With imagePath "a.jpg" and videoPath
                    // "b.mp4" the selected image is used, with only a video path the preview
                    // bitmap is used, and with both empty the bitmap is null.
                    val bitmap = if (!TextUtils.isEmpty(imagePath)) selectedImage else if (!TextUtils.isEmpty(videoPath)) previewBitmap else null
                    // The same bitmap is encoded twice, with 500 for the main image and 100 for
                    // the small post image.
                    request.image = AppUtilities.getBase64String(bitmap, 500)
                    request.smallPostImage = AppUtilities.getBase64String(bitmap, 100)
                    request.videoData = "dummyField"
                    // The dialog uses a horizontal bar with max 100 and cannot be cancelled. The
                    // same dialog is passed to ProgressCallback code 1 for upload progress and to
                    // ResponseObserver along with the request.
                    val dialog = ProgressDialog(requireActivity())
                    dialog.setMessage("Uploading...")
                    dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                    dialog.max = 100
                    dialog.setCancelable(false)
                    // Both paths go along with the request, so the view model has the original
                    // files besides the encoded bitmaps.
                    viewModel.uploadPost(request, imagePath, videoPath, ProgressCallback(dialog, 1))
                        .observe(viewLifecycleOwner, app.actionsheet.ResponseObserver(this, dialog, request, 1))
                }
            }

            else -> (target as TaskMessageQuestionDetailsFragment).run { toggleShowCard() }
        }
    }
}
