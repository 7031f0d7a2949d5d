/*
 * Bottom sheet for inviting friends. It shows the second entry of a stored expressions response's
 * suggestAndInviteDescription and sends its two buttons' clicks to handlers bound to this
 * fragment. It observes the view model's inviteFriendImageInfo. onCreate obtains an
 * ActivityViewModel scoped to this fragment, and onResume keeps the sheet open on outside taps and
 * makes its container transparent.
 */
package com.zenrevel.android.activity.ui.invite

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.auth.ActivityViewModel
import app.base.BaseBindingBottomSheetFragment
import app.callbacks.ClickHandler
import listeners.ClickListenerWrapper
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.ExpressionDataResponse
import com.zenrevel.android.activity.models.InviteGroupItemInfo
import app.databinding.InviteBottomSheetBase
import app.games.ui.ActionClickListener
import com.google.gson.Gson as JsonSerializer
import app.ui.callbacks.LiveDataObserver
import preferences.PreferenceHelper
import app.viewmodel.PlayGroupActivityViewModel
import java.util.ArrayList

class InviteSheetFragment : BaseBindingBottomSheetFragment<PlayGroupActivityViewModel, InviteBottomSheetBase>() {
    var inviteItems: ArrayList<InviteGroupItemInfo>? = null
    @JvmField var activityViewModel: ActivityViewModel? = null
    /**
     * Passed to the stored-response read in onViewCreated; nothing in this class assigns it.
     */
    var bundleReader: PreferenceHelper? = null

    /**
     * Runs on every resume, so the outside-tap and background settings are applied again each time
     * the sheet comes back.
     */
    override fun onResume() {
        super.onResume()

        val alertDialog = dialog

        alertDialog?.setCanceledOnTouchOutside(false)

        // The cast fails if the view has no parent or the parent is not a View.
        val parent = requireView().parent as View

        parent.setBackgroundColor(Color.TRANSPARENT)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_sheet
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Using this fragment as the owner gives an instance separate from any activity-scoped
        // ActivityViewModel; it lasts across configuration changes of this fragment.
        activityViewModel = ViewModelProvider(this, viewModelFactory).get(ActivityViewModel::class.java)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // A Gson instance, imported under the alias JsonSerializer and passed to the read below.
        val descriptionAdapter = JsonSerializer()

        // Reads the stored expressions response from preferences
        val userInfo = android.support.v4.media.a_2.b(bundleReader, "key_expressions_response", descriptionAdapter, ExpressionDataResponse::class.java) as ExpressionDataResponse?

        if (userInfo != null && userInfo.suggestAndInviteDescription != null && userInfo.suggestAndInviteDescription.size > 1) {

            // The guard asks for at least two entries because index 1 is read. With zero or one
            // entry, or a null response, the text keeps whatever the layout sets.
            binding.descriptionText.text = userInfo.suggestAndInviteDescription[1]
        }

        // The two buttons use different handler types, each holding this fragment and its own
        // value.
        binding.firstButton.setOnClickListener(ClickListenerWrapper(ClickHandler(this, 25)))

        binding.secondButton.setOnClickListener(ClickListenerWrapper(ActionClickListener(this, 1)))

        // Bound to the view lifecycle, so the LiveDataObserver stops receiving updates once the
        // view is destroyed.
        viewModel.inviteFriendImageInfo.observe(viewLifecycleOwner, LiveDataObserver(this, 14))
    }

    override fun getViewModelClass(): Class<PlayGroupActivityViewModel> {
        return PlayGroupActivityViewModel::class.java
    }


    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
