/*
 * Shows a bottom sheet listing the audio categories taken from responseDataCategory in the
 * navigation arguments. onViewCreated blocks outside-touch dismissal, clears the parent
 * background, sets a fixed title and binds AudioCategoryAdapter to a vertical, divided list. Item
 * events go through FragmentEventDispatcher and the close card through ClickDispatcher2, each
 * bound to this fragment. Unlike the background-audio sheet, the adapter is not kept in a field,
 * so it can be reached only through the list view.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.AudioCategoryAdapter
import app.base.BaseBindingBottomSheetFragment
import app.databinding.AudioCategoryDialogBaseBinding
import app.ui.callbacks.AudioCategoryFragmentArgs
import app.ui.callbacks.FragmentEventDispatcher
import app.ui.clicks.ClickDispatcher2
import listeners.ClickListenerWrapper
import app.viewmodel.AudioViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.audio.models.AudioCategory

class AudioCategoryFragment : BaseBindingBottomSheetFragment<AudioViewModel, AudioCategoryDialogBaseBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
        binding.titleText.text = "Please select audio category"
        val responseData = AudioCategoryFragmentArgs.fromBundle(requireArguments()).responseDataCategory
        // The cast does not copy, so the adapter works on the same list object that the arguments
        // carried.
        val selectedAudioList: ArrayList<AudioCategory> = responseData.audioCategory as ArrayList<AudioCategory>
        with(binding.audioCategoryList) {
            layoutManager = LinearLayoutManager(this@AudioCategoryFragment.context)
            addItemDecoration(DividerItemDecoration(this@AudioCategoryFragment.context, DividerItemDecoration.VERTICAL))
            val audioCategoryAdapter = AudioCategoryAdapter(selectedAudioList, FragmentEventDispatcher(this@AudioCategoryFragment, 0))
            binding.audioCategoryList.adapter = audioCategoryAdapter
        }
        binding.closeCard.setOnClickListener(ClickListenerWrapper(ClickDispatcher2(this, 1)))
    }

    override fun getLayoutId(): Int = R.layout.fragment_audio_category

    override fun getViewModelClass(): Class<AudioViewModel> = AudioViewModel::class.java

    companion object {
        const val defaultValue: Int = 0
    }
}
