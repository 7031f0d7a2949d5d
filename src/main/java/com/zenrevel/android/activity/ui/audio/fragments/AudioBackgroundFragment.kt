/*
 * Shows, in a bottom sheet, the background audio entries of one audio category that arrives
 * through the navigation arguments. onViewCreated reads the category and titles the sheet with its
 * name. It then fills a vertical, divided list through BackgroundAudioAdapter, whose item events
 * go to a FragmentActionListener bound to this fragment, while the close card goes to
 * ClickDispatcher. Touching outside the sheet does not dismiss it.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.BackgroundAudioAdapter
import app.base.BaseBindingBottomSheetFragment
import app.clicks.ClickDispatcher
import app.databinding.AudioCategoryDialogBaseBinding
import app.ui.callbacks.AudioBackgroundFragmentArgs
import app.ui.callbacks.FragmentActionListener
import listeners.ClickListenerWrapper
import app.viewmodel.AudioViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.audio.models.AudioCategory
import com.zenrevel.android.activity.ui.audio.models.BackgroundAudio

class AudioBackgroundFragment : BaseBindingBottomSheetFragment<AudioViewModel, AudioCategoryDialogBaseBinding>() {
    lateinit var audioAdapter: BackgroundAudioAdapter

    /**
     * The title joins a fixed English string with the category name, which is the pattern the
     * SetTextI18n lint check flags.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With outside touches ignored, closeCard is the control this fragment wires for leaving
        // the sheet; the parent view's background is then made transparent so only this layout's
        // own drawing shows.
        dialog?.setCanceledOnTouchOutside(false)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
        val fragmentData: AudioCategory = AudioBackgroundFragmentArgs.fromBundle(
                requireArguments()).audioCategory
        binding.titleText.text = "Please select background audio of category ${fragmentData.name}"
        val selectedAudioList: ArrayList<BackgroundAudio> =
                fragmentData.backgroundAudioList as ArrayList<BackgroundAudio>
        with(binding.audioCategoryList) {
            layoutManager = LinearLayoutManager(this@AudioBackgroundFragment.context)
            addItemDecoration(DividerItemDecoration(this@AudioBackgroundFragment.context, DividerItemDecoration.VERTICAL))
            val audioCategoryAdapter = BackgroundAudioAdapter(
                    selectedAudioList,
                    FragmentActionListener(this@AudioBackgroundFragment, 0))
            // The adapter is also kept in audioAdapter, a lateinit field that is set only here, so
            // reading it before onViewCreated runs throws.
            audioAdapter = audioCategoryAdapter
            binding.audioCategoryList.adapter = audioCategoryAdapter
        }
        binding.closeCard.setOnClickListener(ClickListenerWrapper(ClickDispatcher(this, 1)))
    }

    override fun getLayoutId(): Int = R.layout.fragment_audio_category

    override fun getViewModelClass(): Class<AudioViewModel> = AudioViewModel::class.java

    companion object {
        const val defaultValue: Int = 0
    }
}
