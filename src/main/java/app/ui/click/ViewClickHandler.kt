/*
 * Routes a View click to one of several screen-specific handlers, picked by the integer kind given
 * at construction. Each branch casts target to the type its kind expects, so a mismatched pair
 * fails with ClassCastException on the first click. List-row branches read the clicked item by
 * adapter position and hand it to the adapter's listener. Fragment branches check input or
 * connectivity before starting a view-model request observed with the fragment's view lifecycle
 * owner, show a snackbar, or build a chart and a legend dialog.
 */
package app.ui.click

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.appcompat.widget.TextInputUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.auth.OnboardingViewModel
import app.databinding.ResultBottomSheetBase
import app.databinding.InputDialogBinding
import app.animation.UserListAdapter
import app.settings.OnClickDispatcher
import app.settings.nav.EmptyClickListener
import app.ui.callbacks2.ResponseObserver
import listeners.ClickListenerWrapper
import com.github.mikephil.charting.data.BarEntry
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher
import com.zenrevel.android.activity.ui.onboarding.fragments.ForgotPasswordFragment
import com.zenrevel.android.activity.ui.onboarding.fragments.VerificationFragment
import com.zenrevel.android.activity.ui.settings.fragments.DeleteAccountReasonsDialogFragment
import com.zenrevel.android.activity.ui.survey.fragments.StatisticsSurveyFragment
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.AppValidate
import java.util.Locale
import com.github.mikephil.charting.data.BarDataSet

/**
 * Shared click listener; [kind] selects which screen's click handling runs on [target].
 */
class ViewClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * Runs on the main thread for each click; v is never read, so all state comes from target and
     * kind.
     */
    override fun onClick(v: View?) {
        // Kinds 0 to 4 have explicit branches; every other value, negative or above 4, falls to
        // the statistics chart branch.
        when (kind) {
            0 -> {
                val holder = target as NotificationsAdapter.NotificationsViewHolder
                // A negative position returns before the notifications list is indexed, so no
                // out-of-range read happens.
                if (holder.getAdapterPosition() < 0) return
                val notification = holder.adapter.notifications[holder.getAdapterPosition()]
                // The result code depends on the cancel label: "No" in any letter case, such as
                // "NO", sends code 6, and any other text sends code 1, both with the same
                // notification.
                if (holder.binding.tvCancel.text.toString().equals("No", ignoreCase = true)) {
                    holder.adapter.listener.onResult(Pair.create(6, notification))
                } else {
                    holder.adapter.listener.onResult(Pair.create(1, notification))
                }
            }
            1 -> {
                val fragment = target as ForgotPasswordFragment
                // The address is lowercased with the root locale and stripped of leading and
                // trailing spaces and control characters. Validation and the request use this
                // trimmed value.
                fragment.pendingEmail = TextInputUtils.getText((fragment.binding!! as InputDialogBinding).tilInput)
                    .lowercase(Locale.ROOT).trim { it <= ' ' }
                val editText: EditText = (fragment.binding!! as InputDialogBinding).tilInput.editText!!
                var isReadyForServiceCall = true
                if (TextUtils.isEmpty(editText.text) || !AppValidate.isValidEmail(fragment.pendingEmail)) {
                    fragment.showMessage("Please enter valid email Id.")
                    isReadyForServiceCall = false
                }
                // The request starts only when validation passed; its result is observed with the
                // fragment's view lifecycle owner and dispatched through ObserverDispatcher with
                // code 23.
                if (isReadyForServiceCall) {
                    (fragment.viewModel!! as OnboardingViewModel).forgotPassword(fragment.pendingEmail)
                        .observe(fragment.viewLifecycleOwner, ObserverDispatcher(fragment, 23))
                }
            }
            2 -> {
                val fragment = target as VerificationFragment
                // requireActivity throws if the fragment is not attached, so this branch needs a
                // live host activity.
                val connectivityManager = fragment.requireActivity()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                // activeNetworkInfo is null when no network is active; both null and a
                // disconnected network show the no-internet message instead of requesting
                // registration status.
                if (networkInfo != null && networkInfo.isConnected) {
                    (fragment.viewModel!! as OnboardingViewModel).registrationStatus()
                        .observe(fragment.viewLifecycleOwner, ResponseObserver(fragment, 0))
                } else {
                    fragment.showTitledMessage(fragment.getString(R.string.network_error_title),
                        fragment.getString(R.string.no_internet_message))
                }
            }
            3 -> {
                val holder = target as UserListAdapter.UserViewHolder
                // Same negative-position guard as the notification branch.
                if (holder.getAdapterPosition() < 0) return
                val singleUser = holder.adapter.users[holder.getAdapterPosition()]
                // The safe call makes the click do nothing when no selection listener is set; the
                // user is sent paired with the "ROW" tag.
                holder.adapter.selectionListener?.onResult(Pair("ROW", singleUser))
            }

            4 -> {
                val fragment = target as DeleteAccountReasonsDialogFragment
                // A null adapter selection means no reason was chosen, which leads to the
                // select-a-reason snackbar.
                if (fragment.reasonsAdapter!!.selectedReason != null) {
                    fragment.selectedReason = fragment.reasonsAdapter!!.selectedReason.reason
                    // The match is exact and case-sensitive; for "Other", the stored reason is
                    // overwritten by the typed free text, so "Other" itself is never submitted.
                    if (fragment.selectedReason == "Other") {
                        fragment.selectedReason = fragment.reasonsAdapter!!.selectedReason.otherReason
                        // Null or empty free text leaves selectedReason holding that value and
                        // shows a snackbar instead of submitting.
                        if (!TextUtils.isEmpty(fragment.selectedReason)) {
                            fragment.submitDeleteReason(fragment.selectedReason)
                        } else {
                            // The snackbar is attached to the parent of the sheet's container
                            // view.
                            AppUtilities.showSnackbar((fragment.binding!! as ResultBottomSheetBase).container.parent as ViewGroup,
                                    "Please enter the 'Other' text first.",
                                    8,
                                    0,
                                    "",
                                    ClickListenerWrapper(EmptyClickListener.INSTANCE))
                        }
                    } else {
                        fragment.submitDeleteReason(fragment.selectedReason)
                    }
                } else {
                    AppUtilities.showSnackbar((fragment.binding!! as ResultBottomSheetBase).container.parent as ViewGroup,
                            "Please select any reason first.",
                            8,
                            0,
                            "",
                            ClickListenerWrapper(EmptyClickListener.INSTANCE))
                }
            }
            else -> {
                // Any kind without its own branch requires a StatisticsSurveyFragment target.
                val fragment = target as StatisticsSurveyFragment
                var barEntries = ArrayList<BarEntry>()
                // One bar per percentage, x being its index: percentValues [40, 35, 25] gives bars
                // (0, 40), (1, 35), (2, 25); an empty list gives an empty data set.
                for (i in fragment.percentValues.indices)
                    barEntries.add(BarEntry(i.toFloat(), fragment.percentValues[i]))
                val barChartDataSet = BarDataSet(barEntries)
                // Four colors are resolved against the host activity in a fixed order.
                val colors = ArrayList<Int>()
                colors.add(ContextCompat.getColor(fragment.requireActivity(), R.color.color_1))
                colors.add(ContextCompat.getColor(fragment.requireActivity(), R.color.color_2))
                colors.add(ContextCompat.getColor(fragment.requireActivity(), R.color.color_3))
                colors.add(ContextCompat.getColor(fragment.requireActivity(), R.color.color_4))

                barChartDataSet.a = colors
                barChartDataSet.l = false
                barChartDataSet.k = false
                // The chart is set up with the finished data set before the legend dialog is
                // built.
                fragment.setupChart(barChartDataSet, false)
                // A dialog still showing is dismissed and cleared first, so two legend dialogs are
                // never open together; one that is not showing is simply replaced.
                if (fragment.loadingDialog != null && fragment.loadingDialog!!.isShowing) {
                    fragment.loadingDialog!!.dismiss()
                    fragment.loadingDialog = null
                }
                fragment.loadingDialog = Dialog(fragment.requireActivity(), R.style.SurveyLegendDialog)
                // The title feature has to be requested before setContentView, or the window
                // throws.
                fragment.loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                fragment.loadingDialog!!.setCancelable(true)
                fragment.loadingDialog!!.setCanceledOnTouchOutside(true)
                fragment.loadingDialog!!.setContentView(R.layout.popup_legend_tray)
                // The transparent background and match-parent window let the popup layout fill the
                // screen and decide what is visible.
                fragment.loadingDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                fragment.loadingDialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                // Tapping the main layout is routed to OnClickDispatcher with the fragment and
                // code 2.
                fragment.loadingDialog!!.findViewById<ConstraintLayout>(R.id.layoutMain)!!.setOnClickListener(
                        ClickListenerWrapper(OnClickDispatcher(fragment, 2)))
                // The dialog is shown only after all window and content settings are applied.
                fragment.loadingDialog!!.show()
            }
        }
    }
}
