/*
 * Bottom sheet that loads an image from the URL in its navigation arguments into an icon and makes
 * its card clickable. While it is shown, the search and phone menu items are hidden. Once the view
 * exists, taps outside no longer close the sheet and the container behind it is made transparent.
 * After half a second a CaseDispatchRunnable for the view runs on the main thread.
 */
package com.zenrevel.android.activity.ui.games.dialogs

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import app.ui.clicks.ClickDispatcher2
import app.base.BaseBindingBottomSheetFragment
import listeners.ClickListenerWrapper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenrevel.android.activity.R
import app.databinding.CardScreenBinding
import app.dispatch2.CaseDispatchRunnable
import questiondialog.PhoneCallDialogFragmentArgs
import app.viewmodel.PlayGroupActivityViewModel

class PhoneCallDialogFragment : BaseBindingBottomSheetFragment<PlayGroupActivityViewModel, CardScreenBinding>() {

    /**
     * The same drawable is used while loading and on failure, so a failed load looks like one
     * still in progress.
     */
    private val requestOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.shape_image_video_placeholder)
            .error(R.drawable.shape_image_video_placeholder)

    override fun getLayoutId(): Int {
        return R.layout.dialog_phone_call
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call the fragment would not take part in the options menu, and
        // onPrepareOptionsMenu would not run.
        setHasOptionsMenu(true)
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Assumes the menu contains both items; a missing item would make findItem return null and
        // the isVisible write below fail.
        val item = menu.findItem(R.id.search_nav)

        item.isVisible = false

        val phoneItem = menu.findItem(R.id.phone_nav)

        phoneItem.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val alertDialog = dialog

        // dialog can be null, hence the safe call.
        alertDialog?.setCanceledOnTouchOutside(false)

        // The cast fails if the view has no parent or the parent is not a View.
        val parent = requireView().parent as View

        parent.setBackgroundColor(Color.TRANSPARENT)


        binding.card.setOnClickListener(ClickListenerWrapper(ClickDispatcher2(this, 18)))


        val args = PhoneCallDialogFragmentArgs.fromBundle(requireArguments())

        // Glide.with(requireActivity()) ties the request to the activity's lifecycle, not to this
        // fragment's view.
        Glide.with(requireActivity())
                .load(args.infoImageUrl)
                .apply(requestOptions)
                .into(binding.icon)


        val handler = Handler(Looper.getMainLooper())

        // The runnable runs on the main thread 500 ms after this point.
        handler.postDelayed(CaseDispatchRunnable(view, 9), 500)

    }


    override fun getViewModelClass(): Class<PlayGroupActivityViewModel> {
        return PlayGroupActivityViewModel::class.java
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }

}
