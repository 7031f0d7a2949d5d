/*
 * Routes a view click to one of many screen behaviours, picked by the action number given at
 * construction. Each branch casts the stored target to the type that action expects, then pops the
 * back stack, dismisses a dialog, navigates with a Bundle, starts an intent or sends the clicked
 * adapter item to a callback. A target of the wrong type is not caught when the dispatcher is
 * built; the cast throws ClassCastException only when the click arrives. Adapter branches look up
 * the item at the holder's current adapter position at click time. Some branches attach new
 * listeners or observers that carry their own action numbers.
 */
package app.clicks

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavOptions
import app.adapters.LoginDayActivityAdapter
import app.adapters.PlayGroupUsersAdapter
import app.adapters.PrivacyGroupAdapter2
import app.adapters.PrivacyGroupAdapter3
import app.activity.observer.ActivityFragment
import app.games.dashboard.PlayGamesFragment2
import app.games.ui.ActivityGameOneToOneAdapter
import app.adapters.CommentAdapter
import app.games.ui.TaskMessageActionHandler
import app.databinding.QuestionDetailBindingBase
import app.invite.InviteFriendsFragment
import app.mood.ui.MoodDialogFragment
import app.ui.callbacks.FragmentActionHandler
import app.ui.callbacks.ResponseObserver
import app.ui.click.NotificationsAdapter
import app.viewmodel.AudioViewModel
import viewmodel.PrivacyViewModel
import app.viewmodel.PlayGroupActivityViewModel
import clicks.ClickHandler
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher
import com.zenrevel.android.activity.models.ActivityGameOneToOneResList
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.NotificationInfoList
import com.zenrevel.android.activity.models.PlayGroupUserInfoList
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.appreciation.fragments.AppreciateDialogFragment
import com.zenrevel.android.activity.ui.audio.fragments.AudioBackgroundFragment
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment
import com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment
import com.zenrevel.android.activity.ui.dashboard.DashboardNewFragment
import com.zenrevel.android.activity.ui.dashboard.MoodsInfoSheetFragment
import com.zenrevel.android.activity.ui.dashboard.guest.GuestStatisticsSurveyFragment
import com.zenrevel.android.activity.ui.dashboard.watchlist.EditAddWatchListDialogFragment
import com.zenrevel.android.activity.ui.dialog.MediaViewDialogFragment
import com.zenrevel.android.activity.ui.games.dialogs.CreateOwnQuestionDialogFragment
import com.zenrevel.android.activity.ui.games.dialogs.EditQuestionDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.EditPrivacyDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesDirections
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment
import com.zenrevel.android.activity.ui.utils.Triple
import com.zenrevel.android.activity.ui.utils.Utilities
import navigation.NavGraphDirections
import listeners.ClickListenerWrapper

// Handles clicks for several screens; the action number picks the target and what to do
class ClickDispatcher(val target: Any, val action: Int) : View.OnClickListener {

    /**
     * The clicked view is never read: the result depends only on target and action, so each view
     * needs its own instance with the right pair.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val _thisFragment = target as AppreciateDialogFragment
                _thisFragment.navController.popBackStack()
            }
            1 -> {
                val _thisFragment = target as AudioBackgroundFragment
                _thisFragment.navController.popBackStack()
            }
            2 -> {
                val _thisFragment = target as AudioCommentDialogFragment

                // Comparing to "" ignoring case is only an emptiness test. A non-empty primaryId
                // wins, secondaryId is used only when primaryId is empty, and nothing happens when
                // both are empty.
                if (!_thisFragment.primaryId.equals("", ignoreCase = true)) {
                    android.support.v4.media.a_2.h(1, _thisFragment.primaryId, _thisFragment.navController)

                } else if (!_thisFragment.secondaryId.equals("", ignoreCase = true)) {
                    android.support.v4.media.a_2.h(2, _thisFragment.secondaryId, _thisFragment.navController)

                }
            }
            3 -> {
                val _thisFragment = target as VocalsFragment
                (_thisFragment.viewModel as AudioViewModel).playbackState.postValue("shouldNotPlay")
                (_thisFragment.hostContext as DashboardActivity).setBottomNavigationVisible(false)
                // popUpTo with inclusive false keeps nav_vocals_main on the stack and removes any
                // destinations above it before the recorder is pushed.
                val options = NavOptions.Builder()
                    .setPopUpTo(R.id.nav_vocals_main, false)
                    .build()

                val params = HashMap<String, Any>()
                // The stored Int is widened to Long here because the bundle step reads the value
                // back with an "as Long" cast, which would throw on a boxed Int.
                params["audioLimit"] = _thisFragment.preferenceHelper.getInt("KEY_AUDIO_LIMIT").toLong()
                val bundle = Bundle()
                // This check is always true because the key was set just above; the bundle only
                // ever holds audioLimit as a Long.
                if (params.containsKey("audioLimit")) {
                    bundle.putLong("audioLimit", params["audioLimit"] as Long)
                }
                _thisFragment.navController.navigate(
                    R.id.action_global_nav_recorder,
                    bundle, options, null
                )


            }
            4 -> {
                val _thisFragment = target as DashboardFragment
                // The host's own package name goes into the store URL, so a package
                // "com.example.app" opens the details page with id=com.example.app.
                val appPackageName =
                    _thisFragment.requireActivity().packageName

                // startActivity throws ActivityNotFoundException if no installed app can handle
                // ACTION_VIEW for this URL.
                _thisFragment.startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
            5 -> {
                val _thisFragment = target as DashboardNewFragment
                val dialogFragment = MoodDialogFragment()

                // The tag lets the activity's fragment manager find this dialog again by name.
                dialogFragment.show(_thisFragment.requireActivity().supportFragmentManager, "MoodsDialogFragment")
            }
            6 -> {
                val _thisFragment = target as MoodsInfoSheetFragment


                _thisFragment.dismiss()
            }
            7 -> {
                val _thisFragment = target as PlayGamesFragment2
                (_thisFragment.hostContext as DashboardActivity).showCreateQuestion("Create Question", "")
            }
            8 -> {
                val _thisHolder = target as LoginDayActivityAdapter.LoginDayActivityViewHolder
                // The callback fires only when one is set and the item has an activityType. "1toM"
                // items and items with a visible ibFirst report the ibFirst tag; the rest report
                // the ibSecond tag. Every path sends 2 as the middle value.
                _thisHolder.adapter.takeIf { adapter ->
                    adapter.callback != null
                }?.let { adapter ->
                    (adapter.items[_thisHolder.getAdapterPosition()] as LoginDayActivityInfoList).takeIf { activity ->
                        activity.activityType != null
                    }?.let { activity ->
                        if (activity.activityType.equals("1toM", ignoreCase = true)) {
                            // The "1toM" test ignores case, so "1TOM" takes this branch too,
                            // whether or not ibFirst is visible.
                            adapter.callback!!.onResult(
                                Triple(
                                    adapter.items[_thisHolder.getAdapterPosition()] as LoginDayActivityInfoList,
                                    2,
                                    _thisHolder.binding.ibFirst.tag.toString()
                                )
                            )
                        } else if (_thisHolder.binding.ibFirst.visibility === View.VISIBLE) {
                            adapter.callback!!.onResult(
                                Triple(
                                    adapter.items[_thisHolder.getAdapterPosition()] as LoginDayActivityInfoList,
                                    2,
                                    _thisHolder.binding.ibFirst.tag.toString()
                                )
                            )
                        } else {
                            // Reached only for non-"1toM" items whose ibFirst is hidden, for
                            // example View.GONE or View.INVISIBLE.
                            adapter.callback!!.onResult(
                                Triple(
                                    adapter.items[_thisHolder.getAdapterPosition()] as LoginDayActivityInfoList,
                                    2,
                                    _thisHolder.binding.ibSecond.tag.toString()
                                )
                            )
                        }
                    }
                }
            }
            9 -> {
                val _thisFragment = target as GuestStatisticsSurveyFragment

                // Each value gets one bar, with its list index as x. For example, extraValues [3f,
                // 5f] gives entries (0, 3) and (1, 5); an empty list gives a data set with no
                // entries.
                val yVals = ArrayList<BarEntry>()

                for (i in _thisFragment.extraValues.indices) {
                    val `val` = _thisFragment.extraValues[i]
                    yVals.add(BarEntry(i.toFloat(), `val`))
                }

                val set1: BarDataSet

                set1 = BarDataSet(yVals)

                // The four resource colors are added in a fixed order, color_1 to color_4,
                // whatever the number of bars.
                val colors = ArrayList<Int>()

                colors.add(
                    androidx.core.content.ContextCompat.getColor(
                        _thisFragment.requireActivity(),
                        R.color.color_1
                    )
                )
                colors.add(
                    androidx.core.content.ContextCompat.getColor(
                        _thisFragment.requireActivity(),
                        R.color.color_2
                    )
                )
                colors.add(
                    androidx.core.content.ContextCompat.getColor(
                        _thisFragment.requireActivity(),
                        R.color.color_3
                    )
                )
                colors.add(
                    androidx.core.content.ContextCompat.getColor(
                        _thisFragment.requireActivity(),
                        R.color.color_4
                    )
                )


                set1.a = colors
                set1.l = false
                set1.k = false
                _thisFragment.setChartData(set1, false)

                // A legend dialog that is still showing is dismissed before it is replaced, so
                // repeated clicks do not stack dialogs. One that is not showing is just
                // overwritten.
                if (_thisFragment.progressDialog != null && _thisFragment.progressDialog!!.isShowing) {
                    _thisFragment.progressDialog!!.dismiss()
                    _thisFragment.progressDialog = null
                }

                // The dialog is cancelable by the back key and by touches outside it, and it has
                // no title bar.
                _thisFragment.progressDialog = Dialog(_thisFragment.requireActivity(), R.style.SurveyLegendDialog)
                _thisFragment.progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                _thisFragment.progressDialog!!.setCancelable(true)
                _thisFragment.progressDialog!!.setCanceledOnTouchOutside(true)
                _thisFragment.progressDialog!!.setContentView(R.layout.popup_legend_tray)
                // A transparent window background with MATCH_PARENT size lets popup_legend_tray
                // fill the whole screen with no default dialog frame.
                _thisFragment.progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                _thisFragment.progressDialog!!.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val layoutMain = _thisFragment.progressDialog!!.findViewById<ConstraintLayout>(
                    R.id.layoutMain
                )
                // Taps on the layout's root go through a wrapped ClickHandler with action 10.
                // ClickHandler is a separate class from this dispatcher, so its action numbers are
                // its own.
                layoutMain!!.setOnClickListener(
                    ClickListenerWrapper(
                        ClickHandler(
                            _thisFragment,
                            10
                        )
                    )
                )
                _thisFragment.progressDialog!!.show()

            }
            10 -> {
                val _thisFragment = target as app.activity.observer.PlayGamesFragment2
                // Only keys the map contains are copied. putString accepts a null value, so
                // playGroupId can reach the destination as null, and isFrom carries "solo".
                val map = androidx.recyclerview.widget.b_2.f("playGroupId", null, "isFrom", "solo")
                val bundle = Bundle()
                if (map.containsKey("playGroupId")) {
                    bundle.putString("playGroupId", map["playGroupId"] as String?)
                }
                if (map.containsKey("isFrom")) {
                    bundle.putString("isFrom", map["isFrom"] as String?)
                }
                _thisFragment.navController.navigate(
                    R.id.action_nav_home_to_nav_question_games,
                    bundle, null, null
                )


            }
            11 -> {
                val _thisFragment = target as ActivityFragment
                // This builds the same arguments and uses the same action as the
                // PlayGamesFragment2 branch, but from ActivityFragment's own navController.
                val map = androidx.recyclerview.widget.b_2.f("playGroupId", null, "isFrom", "solo")
                val bundle = Bundle()
                if (map.containsKey("playGroupId")) {
                    bundle.putString("playGroupId", map["playGroupId"] as String?)
                }
                if (map.containsKey("isFrom")) {
                    bundle.putString("isFrom", map["isFrom"] as String?)
                }
                _thisFragment.navController.navigate(
                    R.id.action_nav_home_to_nav_question_games,
                    bundle, null, null
                )
            }
            12 -> {
                val _thisFragment = target as EditAddWatchListDialogFragment
                _thisFragment.dismiss()
            }
            13 -> {
                val _thisFragment = target as MediaViewDialogFragment
                _thisFragment.dismiss()


            }
            15 -> {
                val _thisHolder = target as PlayGroupUsersAdapter.ViewHolder
                // The safe call skips the callback when none is set. The user is still looked up
                // first, so the position must be valid either way.
                val user = _thisHolder.adapter.users[_thisHolder.getAdapterPosition()] as PlayGroupUserInfoList
                _thisHolder.adapter.callback?.onResult(Pair("MORE", user))
            }
            16 -> {
                val _thisHolder = target as LoginDayActivityAdapter.LoginDayActivityViewHolder
                // Unlike action 8, there is no null check on the callback or activityType here,
                // and the ibFirst tag is always sent.
                _thisHolder.adapter.callback.onResult(Triple(
                    _thisHolder.adapter.items[_thisHolder.getAdapterPosition()] as LoginDayActivityInfoList,
                    2,
                    _thisHolder.binding.ibFirst.tag.toString()
                ))
            }
            17 -> {
                val _thisHolder = target as PrivacyGroupAdapter2.PrivacyGroupViewHolder
                // The clicked group goes out tagged "ROW". Nothing is sent when listener is null.
                _thisHolder.adapter.listener?.onResult(Pair.create("ROW", _thisHolder.adapter.groups[_thisHolder.getAdapterPosition()] as PrivacyGroup))
            }
            18 -> {
                val _thisHolder = target as PrivacyGroupAdapter3.PrivacyViewHolder

                // The adapter's full group list, its selectedGroups collection and the clicked
                // group all go to ClickHandler.selectPrivacyGroup.
                ClickHandler.selectPrivacyGroup(_thisHolder.adapter.groups, _thisHolder.adapter.selectedGroups,
                        _thisHolder.adapter.groups[_thisHolder.getAdapterPosition()] as PrivacyGroup)
                // The whole list is redrawn rather than one row, because the selection change may
                // affect rows other than the clicked one.
                _thisHolder.adapter.notifyDataSetChanged()
                // The listener receives the adapter's own selectedGroups collection after
                // selectPrivacyGroup has run, not a separate list.
                _thisHolder.adapter.listener?.onResult(_thisHolder.adapter.selectedGroups)
            }
            19 -> {
                val _thisFragment = target as CreateOwnQuestionDialogFragment
                // A null result is posted before popping, so observers of questionViewModel get a
                // value even though no question was created.
                _thisFragment.questionViewModel.postResult(null)
                _thisFragment.navController.popBackStack()
            }
            20 -> {
                val _thisFragment = target as EditQuestionDialogFragment
                _thisFragment.showMessage("You can only edit the question text")
            }
            21 -> {
                val _thisHolder = target as CommentAdapter.CommentViewHolder
                // The item is passed uncast with code 3, in contrast to the other adapter
                // branches, which cast to a model type.
                _thisHolder.adapter.callback.onResult(Pair.create(3, _thisHolder.adapter.items[_thisHolder.getAdapterPosition()]))
            }

            22 -> {
                val _thisFragment = target as EditPrivacyDialogFragment
                val viewModel = _thisFragment.viewModel as PrivacyViewModel
                // The update's LiveData is observed with the view lifecycle owner, so the observer
                // is removed when the dialog's view is destroyed. Its result goes to
                // ResponseObserver with action 12.
                val liveData = viewModel.updatePrivacyGroups(
                    _thisFragment.groupId,
                    _thisFragment.privacyId,
                    Utilities.getTokenSeparatedString(_thisFragment.privacyGroup.members, ","),
                    "N"
                )
                liveData.observe(_thisFragment.viewLifecycleOwner, ResponseObserver(_thisFragment, 12))
            }
            23 -> {
                val _thisHolder = target as ActivityGameOneToOneAdapter.ActivityGameOneToOneViewHolder
                // This Triple puts the code first (5, item, 0), whereas action 8 puts the item
                // first.
                _thisHolder.adapter.callback.onResult(Triple(
                    5,
                    _thisHolder.adapter.items[_thisHolder.getAdapterPosition()] as ActivityGameOneToOneResList,
                    0
                ))
            }
            24 -> {
                val _thisFragment = target as OneToOneQuestionDetailsFragment
                // The generated direction gets the fragment's activityInfo, the flag false and the
                // current play group's id as its arguments.
                _thisFragment.navController.navigate(
                    NavGraphDirections.ActionGlobalNavAskQuestionsSheet(_thisFragment.activityInfo, false, _thisFragment.playGroup.playGroupId)
                )
            }
            25 -> {
                val _thisFragment = target as PlayGamesFragment
                _thisFragment.navController.navigate(
                    PlayGamesDirections.ActionNavPlayGamesToNavCreateOwnQuestion(
                        _thisFragment.playGroup
                    )
                )
            }
            26 -> {
                val _thisFragment = target as TaskAndMessageComposeDialogFragment
                val params = HashMap<String, Any?>()
                // The picker always opens with video allowed. The map-to-bundle copy always sets
                // the key here.
                params["isVideoAllowed"] = true
                val bundle = Bundle()
                if (params.containsKey("isVideoAllowed")) {
                    bundle.putBoolean("isVideoAllowed", params["isVideoAllowed"] as Boolean)
                }
                _thisFragment.navController.navigate(R.id.action_global_nav_picker_bottomsheet_dialog_fragment, bundle, null, null)
            }
            27 -> {
                val _thisFragment = target as TaskMessageQuestionDetailsFragment
                val view = _thisFragment.binding as QuestionDetailBindingBase
                // Which compose dialog opens depends on the action button's current label,
                // compared ignoring case. A label matching neither branch makes the click do
                // nothing.
                if (view.actionButton.text.toString().equals("Send Message", ignoreCase = true)) {
                    val fragment =
                        TaskAndMessageComposeDialogFragment.newInstance(_thisFragment.activityInfo, TaskMessageActionHandler(_thisFragment, 0))
                    fragment.show(_thisFragment.requireActivity().supportFragmentManager, "SendTaskMessageCompose")
                } else if (view.actionButton.text.toString().equals(_thisFragment.getString(R.string.click_action_share_experience), ignoreCase = true)) {
                    // The share path differs from the send path only in its listener
                    // (FragmentActionHandler with action 7 instead of TaskMessageActionHandler
                    // with 0) and its fragment tag.
                    val sharedListener =
                        FragmentActionHandler(_thisFragment, 7)
                    val fragment = TaskAndMessageComposeDialogFragment.newInstance(_thisFragment.activityInfo, sharedListener)
                    fragment.show(_thisFragment.requireActivity().supportFragmentManager, "ShareTaskMessageCompose")
                }
            }
            28 -> {
                val _thisFragment = target as InviteFriendsFragment
                (_thisFragment.viewModel as PlayGroupActivityViewModel)
                    .getUserLinkInfo(
                        "InviteFriend",
                        "-1",
                        "42",
                        ""
                    )
                    .observe(_thisFragment.viewLifecycleOwner, ObserverDispatcher(_thisFragment, 21))
            }
            else -> {
                // Every action value without its own branch ends up here, so its target must be a
                // notifications view holder or the cast throws.
                val _thisHolder = target as NotificationsAdapter.NotificationsViewHolder
                val adapter = _thisHolder.adapter
                val info = adapter.items[_thisHolder.getAdapterPosition()] as NotificationInfoList
                // The tvIsFriend label sets the code: "Accept" gives 0, "Read Post" gives 2 and
                // "Yes" gives 5, all ignoring case. Any other label sends nothing.
                if (_thisHolder.binding.tvIsFriend.text.toString().equals("Accept", ignoreCase = true)) {
                    adapter.callback.onResult(Pair.create(0, info))
                } else if (_thisHolder.binding.tvIsFriend.text.toString().equals("Read Post", ignoreCase = true)) {
                    adapter.callback.onResult(Pair.create(2, info))
                } else if (_thisHolder.binding.tvIsFriend.text.toString().equals("Yes", ignoreCase = true)) {
                    adapter.callback.onResult(Pair.create(5, info))
                }
            }
        }
    }

}
