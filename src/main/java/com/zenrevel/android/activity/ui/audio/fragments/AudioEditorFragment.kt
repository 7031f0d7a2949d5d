/*
 * Lets the user pick a time range within a recorded audio file and shows both bounds and the
 * selected length as mm:ss. onViewCreated reads the file path and total duration from the
 * arguments, sets the full range as the first selection, and sets up the range seek bar in whole
 * seconds with this fragment as its SizeChangeListener. Each onSizeChanged call replaces
 * endSeconds, startSeconds and selectedDurationSeconds and redraws the three labels. The submit
 * button forwards to ClickDispatcher2 bound to this fragment.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import preferences.PreferenceHelper
import app.base.BaseBindingViewModelFragment
import app.databinding.RangeFilterBinding
import app.listener.SizeChangeListener
import app.ui.callbacks.EditorFragmentArgs
import app.ui.clicks.ClickDispatcher2
import listeners.ClickListenerWrapper
import app.viewmodel.AudioViewModel
import com.zenrevel.android.activity.R
import java.util.Locale
import java.util.concurrent.TimeUnit

class AudioEditorFragment
    : BaseBindingViewModelFragment<AudioViewModel, RangeFilterBinding>(), SizeChangeListener {

    var endSeconds: Int = 0
    var startSeconds: Int = 0
    var totalDurationSeconds = 0L
    @JvmField var selectedDurationSeconds = 0L
    @JvmField var audioTrimmerListener: PreferenceHelper? = null
    lateinit var audioPath: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // audioPath is set to an empty value first so the lateinit field is assigned even when
        // there are no arguments; in that case every duration stays 0 and the seek bar max is 0.
        audioPath = ""
        if (arguments != null) {
            val args: EditorFragmentArgs = EditorFragmentArgs.fromBundle(requireArguments())
            audioPath = args.recordedAudioFilePath
            val recordDuration = args.mediaTotalDuration
            // toSeconds truncates, so 90500 ms becomes 90 s; the first selection is then 90 - 0 =
            // 90 s, shown as 01:30.
            totalDurationSeconds = TimeUnit.MILLISECONDS.toSeconds(recordDuration)
            endSeconds = 0
            startSeconds = totalDurationSeconds.toInt()
            selectedDurationSeconds =(startSeconds - endSeconds).toLong()
            // tvMax shows the low end of the range and tvMin the high end, matching
            // the field roles above.
            binding.tvMax.text = formatTime(0)
            binding.tvMin.text = formatTime(TimeUnit.SECONDS.toMillis(totalDurationSeconds))
            binding.tvTitle.text = formatTime(TimeUnit.SECONDS.toMillis(selectedDurationSeconds))
        }
        binding.run {
            btnSubmit.strokeColor = ContextCompat.getColorStateList(hostContext, R.color.black)
            btnSubmit.setTextColor(ContextCompat.getColor(hostContext, R.color.black))
            btnSubmit.setBackgroundColor(ContextCompat.getColor(hostContext, R.color.white))
            btnSubmit.setOnClickListener(ClickListenerWrapper(ClickDispatcher2(this@AudioEditorFragment, 2)))
            rangeSeekBar.setStartProgress(0)
            rangeSeekBar.setMax(totalDurationSeconds.toInt())
            rangeSeekBar.setEndProgress(totalDurationSeconds.toInt())
            // The seek bar runs in whole seconds from 0 to the total, starts with the full range
            // selected and is given a minimum difference of 1.
            rangeSeekBar.setMinDifference(1)
            rangeSeekBar.setOnRangeSeekBarListener(this@AudioEditorFragment)
        }
    }


    override fun onSizeChanged(endValue: Int, startValue: Int) {
        endSeconds = endValue
        startSeconds = startValue
        // The selected length is startValue minus endValue, so it is positive only while
        // startValue is the larger bound, as onViewCreated sets up.
        selectedDurationSeconds = (startValue - endValue).toLong()
        binding.tvMax.text = formatTime(TimeUnit.SECONDS.toMillis(endValue.toLong()))
        binding.tvMin.text = formatTime(TimeUnit.SECONDS.toMillis(startValue.toLong()))
        binding.tvTitle.text = formatTime(TimeUnit.SECONDS.toMillis(selectedDurationSeconds))
    }

    // Prints whole minutes and the leftover seconds: 125000 ms gives 2 minutes and 125 - 120 = 5
    // seconds, so "02:05"; minutes are not capped at 59, so 3725000 ms gives "62:05".
    private fun formatTime(milliSeconds: Long): String {
        return String.format(Locale.getDefault(), "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds)))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_audio_editor
    }

    override fun getViewModelClass(): Class<AudioViewModel> = AudioViewModel::class.java

    companion object {
        const val defaultValue: Int = 0
    }

}
