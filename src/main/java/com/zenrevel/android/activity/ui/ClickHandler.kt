/*
 * Routes a click to one of eighteen handlers chosen by the integer type, with the two constructor
 * objects cast to whatever that handler needs. Most branches pair an adapter with one of its view
 * holders: they look up the row at the holder's current adapter position and hand it, sometimes
 * wrapped in a pair with a fixed integer tag, to that adapter's item listener. Other branches
 * handle permission results, reset a mood search box, show a tag tooltip, dismiss a login error
 * dialog, navigate from a profile's friends label, or enable a city field. Nothing is stored
 * between clicks, and a wrong pairing of type and objects fails with a ClassCastException when the
 * click arrives.
 */
package com.zenrevel.android.activity.ui

import adapter.ActivityAdapter
import app.adapters.PlayGroupUsersAdapter
import app.adapters.GroupMemberAdapter
import app.adapters.LoginDayActivityAdapter
import app.adapters.PlayGroupAdapter
import app.animation.SongAdapter
import app.animation.SongListAdapter
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Filter
import android.widget.TextView
import androidx.navigation.NavController
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.ActivityTagUtils
import com.zenrevel.android.activity.models.DataItem
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.StateList
import com.zenrevel.android.activity.models.UserExpressionList
import com.zenrevel.android.activity.models.UserProfileData
import com.zenrevel.android.activity.ui.audio.fragments.RecorderFragment
import com.zenrevel.android.activity.ui.profile.ProfileFragment
import com.zenrevel.android.activity.ui.utils.tooltip.ViewTooltip
import app.databinding.ToolbarRefreshBinding
import app.databinding.ProfileDialogBinding
import app.databinding.SearchBindingBase
import app.adapters.QuestionGamesAdapter
import media.share.LoginErrorDialog
import app.mood.adapter.ExpressionsAdapter
import app.mood.adapter.ExpressionsFilter
import permissionresults.PermissionResult
import meltedor.GuestAudioAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mood.ui.MoodDialogFragment
import navigation.NavGraphDirections
import app.survey.SurveyCOAdapter
import ui.adapters.UserListAdapter
import app.watchlist.WatchListAdapter2
import java.util.ArrayList
import java.util.HashMap
import kotlin.Pair

/**
 * Click listener that runs one of several handlers, chosen by [type],
 * on the two objects it was created with.
 */
class ClickHandler(
    @JvmField val item2: Any?,
    @JvmField val item3: Any?,
    @JvmField val type: Int,
) : View.OnClickListener {
    /**
     * The clicked view is used only by the tooltip branch, as its anchor, and by the login error
     * branch, which forwards it to the dialog's listener; the other branches ignore it.
     */
    override fun onClick(v: View?) {
        // Values 0 to 17 each select a branch, and any other value falls through to the survey
        // branch at the bottom.
        when (type) {
            0 -> {
                val permissionResult = item2 as PermissionResult
                val dashboardActivity = item3 as DashboardActivity
                // Only request code 4 is acted on; any other code makes this click do nothing.
                if (permissionResult.requestCode == 4) {
                    // The result is delivered through the activity's own coroutine scope on the
                    // main dispatcher, so the handler runs on the UI thread.
                    dashboardActivity.coroutineScope.launch(Dispatchers.Main) {
                        dashboardActivity.onPermissionResult(permissionResult)
                    }
                }
            }
            1 -> {
                val songAdapter = item2 as SongAdapter
                val songViewHolder = item3 as SongAdapter.SongViewHolder
                // The listener is optional; when it is null the click is dropped without looking
                // up the song.
                songAdapter.listener?.onItemClick(
                    songAdapter.audioList[songViewHolder.getAdapterPosition()]
                )
            }
            2 -> {
                val groupMemberAdapter = item2 as GroupMemberAdapter
                val viewHolder = item3 as GroupMemberAdapter.GroupMemberViewHolder
                // This branch wraps the member in an android.util.Pair tagged with the string
                // "ROW", unlike the sibling branches, which build a Kotlin Pair with an integer
                // tag.
                groupMemberAdapter.listener.onItemClick(
                    android.util.Pair(
                        "ROW", groupMemberAdapter.members[viewHolder.getAdapterPosition()]!!
                    )
                )
            }
            3 -> {
                val groupInviteAdapter = item2 as PlayGroupUsersAdapter
                val viewHolder2 = item3 as PlayGroupUsersAdapter.ViewHolder
                // A holder with no adapter position (-1) makes this index lookup throw rather than
                // send anything; the same holds for every branch that indexes by position without
                // checking it first.
                groupInviteAdapter.onUserClick.onItemClick(
                    Pair(
                        6, groupInviteAdapter.items[viewHolder2.getAdapterPosition()]!!
                    )
                )
            }
            4 -> {
                val songListAdapter = item2 as SongListAdapter
                val viewHolder3 = item3 as SongListAdapter.SongListViewHolder
                songListAdapter.onItemClick.onItemClick(
                    Pair(
                        6, songListAdapter.items[viewHolder3.getAdapterPosition()]!!
                    )
                )
            }
            5 -> {
                val playGroupAdapter = item2 as PlayGroupAdapter
                val viewHolder4 = item3 as PlayGroupAdapter.PlayGroupViewHolder
                // The row comes from filteredGroups, so the index must match the filtered list the
                // adapter is showing; with no listener set the call is skipped.
                playGroupAdapter.onItemClick?.onItemClick(
                    Pair(
                        4, playGroupAdapter.filteredGroups[viewHolder4.getAdapterPosition()]!!
                    )
                )
            }
            6 -> {
                // Branch 6 hands the result and fragment to the recorder fragment's static handler
                // without checking the request code here.
                RecorderFragment.handlePermissionResult(
                    item2 as PermissionResult,
                    item3 as RecorderFragment
                )
            }
            7 -> {
                val activityAdapter = item2 as ActivityAdapter
                val viewHolder5 = item3 as ActivityAdapter.ActivityViewHolder
                // Tagged 3, where the song list, group invite and guest audio branches use 6.
                activityAdapter.onItemClick.onItemClick(
                    Pair(
                        3, activityAdapter.items[viewHolder5.getAdapterPosition()]!!
                    )
                )
            }
            8 -> {
                val moodDialogFragment = item2 as MoodDialogFragment
                // Resets the mood search box: text cleared, centred, unfocused, keyboard hidden,
                // clear button hidden and title shown, then the expression list is refiltered.
                val expressionsAdapter = item3 as ExpressionsAdapter
                (moodDialogFragment.binding!! as SearchBindingBase).editText.setText("")
                (moodDialogFragment.binding!! as SearchBindingBase).editText.textAlignment =
                    View.TEXT_ALIGNMENT_CENTER
                (moodDialogFragment.binding!! as SearchBindingBase).editText.clearFocus()
                // Failure to hide the keyboard is swallowed so the remaining view resets and the
                // refilter still run.
                try {
                    val systemService = moodDialogFragment.requireContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    )
                    if (systemService != null) {
                        (systemService as InputMethodManager).hideSoftInputFromWindow(
                            (moodDialogFragment.binding!! as SearchBindingBase).editText.windowToken,
                            0
                        )
                    } else {
                        // A missing input method service is turned into an exception that the
                        // catch below discards.
                        throw NullPointerException("null cannot be cast to non-null type android.view.inputmethod.InputMethodManager")
                    }
                } catch (e: java.lang.Exception) {
                    // ignored
                }
                (moodDialogFragment.binding!! as SearchBindingBase).clearButton.visibility = View.GONE
                (moodDialogFragment.binding!! as SearchBindingBase).titleText.visibility = View.VISIBLE
                ExpressionsFilter(expressionsAdapter)
                val filter: Filter = ExpressionsFilter(expressionsAdapter)
                // The filter runs on the field's trimmed text, read after it was cleared above;
                // trim with it <= ' ' also strips control characters, not just spaces.
                filter.filter(
                    (moodDialogFragment.binding!! as SearchBindingBase).editText.text.toString()
                        .trim { it <= ' ' })
            }
            9 -> {
                val holder = item2 as LoginDayActivityAdapter.LoginDayActivityViewHolder
                // Branch 9 returns early when the holder is no longer bound, since its position
                // would be -1 and unusable as an index.
                if (holder.getAdapterPosition() < 0) return
                val view = item3 as View
                // The tooltip is anchored on the clicked view, while the view passed in as the
                // second object supplies only the context for resources.
                val on: ViewTooltip = ViewTooltip.on(v)
                on.tooltipView.setText(
                    ActivityTagUtils.getTagInfoText(
                        holder.adapter.items[holder.getAdapterPosition()]
                    )
                )
                // -0x1 is the ARGB int with all bits set, which is opaque white.
                on.tooltipView.setTextColor(-0x1)
                val tooltipView = on.tooltipView
                val childView = tooltipView.childView
                // The 16 dp size is applied only when the tooltip's child is a TextView; any other
                // child keeps its own size.
                if (childView is TextView) {
                    childView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                }
                tooltipView.postInvalidate()
                on.tooltipView.setAutoHide(true)
                on.tooltipView.setDuration(1000L)
                // The background colour resource is chosen from the row's activityTag, so the row
                // must be a LoginDayActivityInfoList or the cast throws.
                on.tooltipView.setColor(
                    view.context.resources.getColor(
                        ActivityTagUtils.getTagColor(
                            (holder.adapter.items[holder.getAdapterPosition()] as LoginDayActivityInfoList).activityTag
                        )
                    )
                )
                on.tooltipView.setPosition(ViewTooltip.Position.BOTTOM)
                on.show()
            }
            10 -> {
                val guestAudioAdapter = item2 as GuestAudioAdapter
                val songViewHolder2 = item3 as GuestAudioAdapter.SongViewHolder
                guestAudioAdapter.onItemClick.onItemClick(
                    Pair(
                        6, guestAudioAdapter.items[songViewHolder2.getAdapterPosition()]!!
                    )
                )
            }
            11 -> {
                val expressionsAdapter = item2 as ExpressionsAdapter
                val viewHolder6 = item3 as ExpressionsAdapter.ViewHolder
                // Assigns the holder's position as the selection when it differs; a holder with no
                // position sets selectedPosition to -1.
                if (expressionsAdapter.selectedPosition != viewHolder6.getAdapterPosition()) {
                    expressionsAdapter.selectedPosition = viewHolder6.getAdapterPosition()
                }
                // With a selection of -1 the listener receives null instead of an expression; for
                // position 2 it receives expressions[2] cast to UserExpressionList.
                if (expressionsAdapter.listener != null) {
                    expressionsAdapter.listener!!.onItemClick(
                        if (expressionsAdapter.selectedPosition != -1) expressionsAdapter.expressions[expressionsAdapter.selectedPosition] as UserExpressionList else null
                    )
                }
            }
            12 -> {
                val watchListAdapter2 = item2 as WatchListAdapter2
                val viewHolder7 = item3 as WatchListAdapter2.WatchListViewHolder
                // Throws if no event source is set. The holder's position is sent both inside
                // the pair and as the second argument.
                watchListAdapter2.eventSource!!.onItemClick(
                    android.util.Pair.create(
                        1,
                        watchListAdapter2.items[viewHolder7.getAdapterPosition()]
                    ), viewHolder7.getAdapterPosition()
                )
            }
            13 -> {
                val loginErrorDialog = item2 as LoginErrorDialog
                // The message is compared case-insensitively; when it matches and a callback
                // exists, only the callback runs, the dialog is dismissed and the click listener
                // below is skipped.
                val s = item3 as String?
                if ("You are already login with other device. Please login again".equals(
                        s, ignoreCase = true
                    )
                ) {
                    if (loginErrorDialog.callback != null) {
                        loginErrorDialog.callback!!.onAction()
                        loginErrorDialog.dialog.dismiss()
                        return
                    }
                }
                // Reached for any other message, or for the matching one when there is no
                // callback; the optional listener gets the same clicked view, and the dialog is
                // dismissed either way.
                loginErrorDialog.clickListener?.onClick(v)
                loginErrorDialog.dialog.dismiss()
            }
            14 -> {
                val holder2 = item2 as QuestionGamesAdapter.ItemViewHolder
                val dataItem = item3 as DataItem<*>
                // Branch 14 passes the data item given at construction instead of looking one up
                // by position.
                holder2.adapter.clickListener?.onItemClick(dataItem)
            }
            15 -> {
                val userListAdapter = item2 as UserListAdapter
                val userViewHolder = item3 as UserListAdapter.UserViewHolder
                // Indexes filteredUsers, so the position refers to the filtered list currently
                // shown.
                userListAdapter.itemClickListener?.onItemClick(
                    userListAdapter.filteredUsers[userViewHolder.getAdapterPosition()]
                )
            }
            16 -> {
                val profileFragment = item2 as ProfileFragment
                val userProfileData = item3 as UserProfileData
                // The label text is compared after trimming; if label_friends reads Friends, a
                // label of "0\nFriends" counts as a zero-friend label.
                val trim = (profileFragment.binding!! as ToolbarRefreshBinding).firstLabel.text.toString().trim { it <= ' ' }
                var str: String? = null
                // With a zero-friend label on someone else's profile, neither navigation runs and
                // the click does nothing.
                if (trim == String.format(
                        "0\n%s", *arrayOf<Any?>(
                            profileFragment.getString(R.string.label_friends)
                        )
                    )
                ) {
                    // Own profile: profileUserId must be non-null or the !! below throws, and
                    // since the ids are equal, isSameUser is true and the name argument stays
                    // null.
                    if (profileFragment.profileUserId == profileFragment.loggedInUserId) {
                        val navController: NavController = profileFragment.navController
                        val string: String = profileFragment.profileUserId!!
                        val string2: String? = profileFragment.loggedInUserId
                        val string3: String = profileFragment.profileUserId!!
                        val isSameUser = string2 == string3
                        if (profileFragment.loggedInUserId != profileFragment.profileUserId!!) {
                            str = userProfileData.userName
                        }
                        navController.navigate(
                            NavGraphDirections.FriendSearchArgs(
                                true, string, isSameUser, str
                            )
                        )
                        // Returning here keeps the zero-friend case from reaching the branches
                        // below.
                        return
                    }
                } else if (profileFragment.profileUserId == profileFragment.loggedInUserId) {
                    // Own profile with a non-zero label opens the same friend search with the same
                    // arguments as the zero-friend case.
                    val navController: NavController = profileFragment.navController
                    val string4: String = profileFragment.profileUserId!!
                    val string5: String? = profileFragment.loggedInUserId
                    val string6: String = profileFragment.profileUserId!!
                    val isSameUser = string5 == string6
                    if (profileFragment.loggedInUserId != profileFragment.profileUserId!!) {
                        str = userProfileData.userName
                    }
                    navController.navigate(
                        NavGraphDirections.FriendSearchArgs(
                            true, string4, isSameUser, str
                        )
                    )
                } else {
                    // Someone else's profile opens the friends-of-friend search through an
                    // explicit action id, with the arguments built into a bundle by hand.
                    val navController: NavController = profileFragment.navController
                    val string7: String = profileFragment.profileUserId!!
                    val userName: String? = userProfileData.userName
                    val arguments = HashMap<String, Any?>()
                    arguments["inputUserId"] = string7
                    // A null user name aborts the navigation with IllegalArgumentException before
                    // any bundle is built.
                    if (userName == null) {
                        throw IllegalArgumentException("Argument \"friendName\" is marked as non-null but was passed a null value.")
                    }
                    arguments["friendName"] = userName
                    val bundle = Bundle()
                    // Both keys were just put in the map, so these checks always pass and both
                    // strings go into the bundle.
                    if (arguments.containsKey("inputUserId")) {
                        bundle.putString("inputUserId", arguments["inputUserId"] as String?)
                    }
                    if (arguments.containsKey("friendName")) {
                        bundle.putString("friendName", arguments["friendName"] as String?)
                    }
                    // No navigation options or extras are passed, only the action and its bundle.
                    navController.navigate(
                        R.id.action_nav_profile_to_nav_f_of_f_search,
                        bundle,
                        null,
                        null
                    )
                }
            }
            17 -> {
                val profileSettingsBinding = item2 as ProfileDialogBinding
                val list = item3 as ArrayList<StateList>
                // Picking a state always clears the city text first, whether or not the state is
                // recognised.
                profileSettingsBinding.cityInput.setText("")
                val iterator: Iterator<StateList> = list.iterator()
                var z = false
                // Scans for a state whose sName equals the trimmed state input exactly; " Texas "
                // becomes "Texas", and case must match.
                while (true) {
                    if (!iterator.hasNext()) {
                        break
                    }
                    if (iterator.next().sName ==
                        profileSettingsBinding.stateInput.text.toString().trim { it <= ' ' }
                    ) {
                        z = true
                        break
                    }
                }
                // The city layout is only ever enabled here, never disabled; an empty list or an
                // unmatched state leaves it as it was.
                if (list.size > 0 && z) {
                    profileSettingsBinding.cityLayout.isEnabled = true
                }
            }
            else -> {
                // Reached for every type outside 0 to 17; the survey row is looked up by position
                // and sent to the optional listener.
                val surveyCOAdapter = item2 as SurveyCOAdapter
                val surveyCOViewHolder = item3 as SurveyCOAdapter.SurveyCOViewHolder
                surveyCOAdapter.listener?.onItemClick(surveyCOAdapter.items[surveyCOViewHolder.getAdapterPosition()])
            }
        }
    }
}
