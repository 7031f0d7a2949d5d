/*
 * One click listener shared by several screens. actionId chooses the behaviour, and owner is cast
 * to the type that behaviour expects, so a mismatched pair throws ClassCastException on click. The
 * cases cover going back from the forgot-password and delete-account screens, opening
 * forgot-password from login, reporting a friend click from a user-list row, and the profile
 * toolbar icon. Any other id builds the statistics survey chart and shows a legend dialog.
 */
package app.ui.callbacks2

import android.app.Dialog
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarDataSet
import app.databinding.ToolbarRefreshBinding
import app.animation.UserListAdapter
import app.survey.nav.StatisticsSurveyClickListener
import listeners.ClickListenerWrapper
import com.github.mikephil.charting.data.BarEntry
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.onboarding.fragments.ForgotPasswordFragment
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment
import com.zenrevel.android.activity.ui.profile.ProfileFragment
import com.zenrevel.android.activity.ui.settings.fragments.DeleteAccountReasonsDialogFragment
import com.zenrevel.android.activity.ui.survey.fragments.StatisticsSurveyFragment

class ViewClickListener(private val owner: Any, private val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Ids 0 to 4 are fixed cases, and every other value, including negatives, goes to the
        // survey branch.
        when (actionId) {
            0 -> {
                val fragment = owner as ForgotPasswordFragment
                // popBackStack does nothing and returns false if nothing is left to pop.
                fragment.navController.popBackStack()
            }
            1 -> {
                val fragment = owner as LoginFragment
                val bundle = Bundle()
                if (fragment.navController.currentDestination != null) {
                    val destination = fragment.navController.currentDestination!!
                    if (destination.id == R.id.nav_login) {
                        // The empty bundle goes as the arguments. The destination check stops a
                        // double tap from navigating from a screen that lacks this action.
                        fragment.navController.navigate(R.id.action_nav_login_to_nav_forgot, bundle, null, null)
                    }
                }
            }
            2 -> {
                val holder = owner as UserListAdapter.UserViewHolder
                // The adapter position is -1 (NO_POSITION) while the row is being removed or
                // rebound, so the click is ignored then.
                if (holder.getAdapterPosition() < 0) return
                // The item is read at click time, so it matches the row's current position rather
                // than the one it was bound at.
                val item = holder.adapter.items[holder.getAdapterPosition()]
                val listener = holder.adapter.selectionListener
                if (listener != null) {
                    // If no selection listener is set, the click is silently dropped.
                    listener.onItemClick(Pair("ACTION_IS_FRIEND", item))
                }
            }
            3 -> {
                val fragment = owner as ProfileFragment
                val binding = fragment.binding!!
                // The share icon's tag decides the mode: "edit_profile" opens profile settings,
                // and any other tag starts the block flow. A missing or non-String tag throws at
                // this cast.
                val tag = (binding as ToolbarRefreshBinding).shareIcon.tag as String
                if ("edit_profile" == tag) {
                    androidx.recyclerview.widget.b_2.g(
                        fragment.navController, R.id.action_nav_profile_to_nav_profile_settings, null, null
                    )
                } else {
                    // For example, a user name of "demo" gives the title "Block demo?".
                    val title = String.format(
                        "Block %s?",
                        *arrayOf<Any?>(fragment.userProfileResponse!!.userProfileData.userName)
                    )
                    // Both actions built here are red and carry fragment.actionData, and the block
                    // action is put in the list first.
                    val actions = ArrayList<Action<*>>()
                    actions.add(
                        Action(
                            fragment.getString(R.string.action_block), R.color.color_red,
                            ActionType.BLOCK, fragment.actionData
                        )
                    )
                    android.support.v4.media.a_2.j(
                        title,
                        android.support.v4.media.c_2.d(
                            actions,
                            Action(
                                fragment.getString(R.string.action_block_report), R.color.color_red,
                                ActionType.BLOCK_REPORT, fragment.actionData
                            ),
                            "KEY_BOTTOM_SHEET_ACTIONS",
                            actions
                        ),
                        "Blocking a user means user will no longer be able to:\n- find your profile\n- see any of your content\n\nIt also means you will no longer:\n- see user\u2019s profile\n- see user\u2019s content\n\nYou will be unfriended with the user if you are already friends.\n\nReporting a user will notify Hearthly to check if the user is violating any of the terms and conditions and take action if needed.",
                        fragment.navController
                    )
                }
            }
            4 -> {
                val fragment = owner as DeleteAccountReasonsDialogFragment
                // Closes the delete-reasons dialog by popping it from the navigation back stack.
                fragment.navController.popBackStack()
            }
            else -> {
                val fragment = owner as StatisticsSurveyFragment
                val entries = ArrayList<BarEntry>()
                val size = fragment.surveyState.size
                // One bar is made per survey value, with the index as x. For example, surveyState
                // [3, 5] gives bars (0, 3) and (1, 5).
                for (index in 0 until size) {
                    entries.add(BarEntry(index.toFloat(), fragment.surveyState[index]))
                }
                val dataSet = BarDataSet(entries)
                dataSet.k = false
                dataSet.e = false
                val colors = ArrayList<Int>()
                // Five colour resources are resolved against the activity. requireActivity throws
                // if the fragment is detached.
                colors.add(ContextCompat.getColor(fragment.requireActivity(), R.color.color_1))
                colors.add(ContextCompat.getColor(fragment.requireActivity(), R.color.color_2))
                colors.add(ContextCompat.getColor(fragment.requireActivity(), R.color.color_3))
                colors.add(ContextCompat.getColor(fragment.requireActivity(), R.color.color_4))
                colors.add(ContextCompat.getColor(fragment.requireActivity(), R.color.color_5))
                dataSet.a = colors
                fragment.setupChart(dataSet, false)
                // loadingDialog is reused to hold the legend popup, so any dialog already showing
                // is dismissed and cleared first rather than left on screen with no reference.
                val dialog = fragment.loadingDialog
                if (dialog != null && dialog.isShowing) {
                    fragment.loadingDialog!!.dismiss()
                    fragment.loadingDialog = null
                }
                val legendDialog = Dialog(fragment.requireActivity(), R.style.SurveyLegendDialog)
                fragment.loadingDialog = legendDialog
                // requestWindowFeature must run before setContentView, or Android throws.
                legendDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                fragment.loadingDialog!!.setCancelable(true)
                fragment.loadingDialog!!.setCanceledOnTouchOutside(true)
                fragment.loadingDialog!!.setContentView(R.layout.popup_legend_tray_age)
                fragment.loadingDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                // -1 is MATCH_PARENT for both sides, so the transparent window fills the screen.
                fragment.loadingDialog!!.window!!.setLayout(-1, -1)
                // A tap on the main layout goes to a StatisticsSurveyClickListener with action 1.
                // The dialog can also be closed with back or an outside touch.
                fragment.loadingDialog!!.findViewById<ConstraintLayout>(R.id.layoutMain)!!
                    .setOnClickListener(ClickListenerWrapper(StatisticsSurveyClickListener(fragment, 1)))
                fragment.loadingDialog!!.show()
            }
        }
    }
}
