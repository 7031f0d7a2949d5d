/*
 * Fills a fixed three-row list from the Song in the navigation arguments and closes on the close
 * card. The view model is declared for the base class, but this code never reads it.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.AudioStatsAdapter
import app.base.BaseBindingBottomSheetFragment
import app.databinding.AudioCategoryDialogBaseBinding
import app.ui.callbacks.StatsFragmentArgs
import listeners.ClickListenerWrapper
import app.viewmodel.AudioViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.audio.models.AudioStats

/**
 * Bottom sheet that shows the owner of a vocal its plays, likes and comments, as the Song passed
 * in the navigation arguments carries them.
 */
class AudioStatsFragment : BaseBindingBottomSheetFragment<AudioViewModel, AudioCategoryDialogBaseBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
        val song = StatsFragmentArgs.fromBundle(requireArguments()).song
        binding.titleText.text = "Stats of ${song.title}"
        // The rows come in a fixed order: plays, likes, comments. A missing count shows as "0", so
        // a song with a null numberOfLike gives the row ("0", " likes").
        val stats = arrayListOf(
                AudioStats(song.numberOfViews ?: "0", " plays"),
                AudioStats(song.numberOfLike ?: "0", " likes"),
                AudioStats(song.commentCount ?: "0", " comments"))
        with(binding.audioCategoryList) {
            layoutManager = LinearLayoutManager(this@AudioStatsFragment.context)
            // A vertical divider is drawn between the three rows.
            addItemDecoration(DividerItemDecoration(this@AudioStatsFragment.context, DividerItemDecoration.VERTICAL))
            adapter = AudioStatsAdapter(stats)
        }
        // The close card only dismisses the sheet.
        binding.closeCard.setOnClickListener(ClickListenerWrapper(View.OnClickListener { dismiss() }))
    }

    override fun getLayoutId(): Int = R.layout.fragment_audio_category

    override fun getViewModelClass(): Class<AudioViewModel> = AudioViewModel::class.java
}
