/*
 * Shows a bottom sheet for the mood expression currently stored in preferences: it parses that
 * JSON, shows the expression's name and image, and wires the button to a DispatchClickListener
 * carrying the expression message from the navigation arguments. It then watches the shared view
 * model's errorMessage. When a non-blank value arrives, it shows a confirmation snackbar. Once
 * that snackbar is gone, it clears the search field and closes the sheet.
 */
package com.zenrevel.android.activity.ui.dashboard.mood

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.args.MoodReasonSheetFragmentArgs
import app.auth.ActivityViewModel
import app.base.BaseBindingBottomSheetFragment
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.animation.DispatchClickListener
import listeners.ClickListenerWrapper
import app.databinding.SearchBarBinding
import com.google.gson.Gson as JsonSerializer
import preferences.PreferenceHelper
import com.bumptech.glide.request.RequestOptions as GlideRequestOptions
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.UserExpressionList
import javax.inject.Inject

class MoodReasonSheetFragment :
        BaseBindingBottomSheetFragment<ActivityViewModel, SearchBarBinding>() {

    /**
     * Glide options for the mood image: centre crop, then corners rounded by 1 px. The same
     * placeholder drawable is used while loading and on failure.
     */
    private val requestOptions = GlideRequestOptions()
            .transforms(CenterCrop(), RoundedCorners(1))
            .placeholder(R.drawable.shape_image_video_placeholder)
            .error(R.drawable.shape_image_video_placeholder)

    /**
     * Dereferenced with !! in onViewCreated, so injection must have run before the view is
     * created.
     */
    @Inject
    @JvmField
    var preferences: PreferenceHelper? = null

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    override fun onStart() {
        super.onStart()
        // Taps outside no longer close the sheet, and the sheet's parent container is cleared to
        // transparent so only the layout's own background shows.
        dialog?.setCanceledOnTouchOutside(false)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mood_reason_sheet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passed unchanged to the button's click listener below.
        val expressionMsg = MoodReasonSheetFragmentArgs.fromBundle(requireArguments()).expressionMessage
        val selectedExpressionJsonStr = preferences!!.getString("key_selected_expression")
        // Gson returns null for a null string, which skips the header setup. A malformed string
        // throws instead.
        val userExpressionList = JsonSerializer().fromJson(selectedExpressionJsonStr, UserExpressionList::class.java)
        if (userExpressionList != null) {
            binding.hintText.text = userExpressionList.expressionName
            // Glide.with(activity) ties the image request to the activity's lifecycle rather than
            // this fragment's view.
            val requestBuilder = Glide.with(requireActivity())
                    .load(userExpressionList.moodImage)
                    .apply(requestOptions)

            requestBuilder.into(binding!!.icon)
        }

        binding.button.setOnClickListener(
                ClickListenerWrapper(DispatchClickListener(this, expressionMsg, 7)))

        // Bound to viewLifecycleOwner, so it stops when the sheet's view is destroyed. Null or
        // blank values are ignored, and any other value shows the message_mood_sent text.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                val snackBar = Snackbar.make(binding.root, getString(R.string.message_mood_sent), Snackbar.LENGTH_SHORT)
                snackBar.show()
                // The sheet only closes after the snackbar is dismissed, whether by timeout, swipe
                // or replacement, so the message is seen first.
                snackBar.addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(sb: Snackbar?, event: Int) {
                        super.onDismissed(sb, event)
                        binding.searchField.text?.clear()
                        dismiss()
                    }
                })
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
