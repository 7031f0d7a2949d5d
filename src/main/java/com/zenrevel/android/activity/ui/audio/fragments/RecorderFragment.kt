/*
 * Drives a single vocal take. The start/stop button checks the microphone permission and asks for
 * it if needed, then starts a WaveRecorder that writes into a fixed file in the cache directory. A
 * main-thread Handler ticks once a second: it counts unpaused seconds, updates the timer and stops
 * the take at audioLimit. The recorder's state callbacks flip isRecording and isPaused and relabel
 * the buttons. Stopping switches from the recorder view to the take view, and the primary button
 * then navigates on with the path, the duration in milliseconds and whether the file came from
 * storage. A song posted to playSong replaces the path instead, and a delete confirmation from the
 * bottom sheet resets the screen to the recorder view.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.squti.androidwaverecorder.RecorderState
import com.github.squti.androidwaverecorder.WaveRecorder
import com.zenrevel.android.activity.R
import app.base.BaseBindingViewModelFragment
import app.databinding.RecordingPlayerBinding
import app.ui.callbacks.DeleteRecordingClickListener
import app.ui.callbacks.RecorderClickListener2
import app.ui.callbacks.RecorderProgressRunnable
import app.ui.callbacks.RecorderToEditorArgs
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.DispatchingClickListener
import app.viewmodel.AudioViewModel
import app.viewmodel.BottomSheetViewModel
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import recorder.RecorderStateCallback
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Records a vocal (or takes one picked from storage) and hands the file to the editor. Start/stop
 * is ClickDispatcher kind 6, pause/resume RecorderClickListener2 kind 0, playback of the take
 * DispatchingClickListener kind 4, delete DeleteRecordingClickListener kind 0, a picked song
 * ObserverDispatcher2 kind 4.
 */
class RecorderFragment : BaseBindingViewModelFragment<AudioViewModel, RecordingPlayerBinding>(),
    MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, RecorderStateCallback {

    companion object {
        private const val RECORD_PERMISSION_CODE = 101

        /** Start/stop button: records once the microphone may be used, stops a running take. */
        @JvmStatic
        fun handleRecordClick(fragment: RecorderFragment) {
            // A running take is stopped first, so the permission check only guards starting;
            // without the permission the system dialog is shown and onRequestPermissionsResult
            // picks up the answer under RECORD_PERMISSION_CODE.
            if (fragment.isRecording) {
                fragment.stopRecording()
            } else if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
                fragment.startRecording()
            } else {
                fragment.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_PERMISSION_CODE)
            }
        }

        /** A permission answer was tapped through: ask again or record. */
        @JvmStatic
        fun handleClick(result: Any?, fragment: RecorderFragment) {
            // result is not read; isRecording and the current permission decide again, exactly as
            // for a direct tap.
            handleRecordClick(fragment)
        }

        @JvmStatic
        fun handlePermissionResult(result: Any?, fragment: RecorderFragment) {
            handleRecordClick(fragment)
        }
    }

    @JvmField var waveRecorder: WaveRecorder? = null
    @JvmField var isPaused = false
    var isRecording = false
    var isPlaying = false
    var isFromStorage = false

    /** The take's file (or the picked song's path). */
    var recordingPath = ""
    var audioUrl: String? = null
    var audioDuration: String? = null
    /** Longest take in seconds (nav argument audioLimit). */
    var audioLimit = 180L
    /**
     * Counts only seconds that passed while not paused; the limit check compares it with
     * audioLimit.
     */
    var recordedSeconds = 0L

    // playback of the take
    var mediaPlayer: MediaPlayer? = null
    var playbackPosition = 0
    var playbackTimer: Timer? = null

    private val ticker = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every second while isRecording is true and ends without reposting once it is
     * false. Paused seconds keep the loop alive but are not counted. With audioLimit 180, the tick
     * that raises recordedSeconds to 180 shows 03:00 and stops the take.
     */
    private val tick = object : Runnable {
        override fun run() {
            if (!isRecording) return
            if (!isPaused) {
                recordedSeconds++
                binding.timeText.text = formatDuration(TimeUnit.SECONDS.toMillis(recordedSeconds))
                if (recordedSeconds >= audioLimit) {
                    stopRecording()
                    return
                }
            }
            ticker.postDelayed(this, 1000L)
        }
    }

    lateinit var userActionViewModel: BottomSheetViewModel

    override fun getViewModelClass(): Class<AudioViewModel> {
        return AudioViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recorder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or a value of zero or less keeps the default: 0 becomes 180, and 60
        // stays 60.
        audioLimit = arguments?.getLong("audioLimit", audioLimit)?.takeIf { it > 0 } ?: audioLimit
        userActionViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel::class.java)
        // Every new take is written to this same cache file, so a later take replaces the earlier
        // one.
        recordingPath = File(requireContext().cacheDir, "recording.wav").absolutePath
        // A song picked for an earlier take is not this one's.
        viewModel.playSong.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showRecorder()
        binding.secondaryButton.setOnClickListener(ClickDispatcher(this, 6))
        binding.durationText.setOnClickListener(RecorderClickListener2(this, 0))
        binding.root.setOnClickListener(RecorderClickListener2(this, 1))
        binding.collapseIndicator.setOnClickListener(DeleteRecordingClickListener(this, 0))
        binding.closeIcon.setOnClickListener(DispatchingClickListener(this, 4))
        binding.primaryButton.setOnClickListener {
            // A picked song, or a stopped take whose file is longer than 44 bytes, opens the
            // editor; otherwise the same button opens the storage picker.
            if (isFromStorage || (!isRecording && File(recordingPath).length() > 44)) openEditor()
            else AudioPickerFragment().show(childFragmentManager, "AudioPickerFragment")
        }
        // A song picked from storage (AudioPickerFragment posts it)
        viewModel.playSong.observe(viewLifecycleOwner, Observer { song ->
            if (song != null) {
                // Marks the path as picked from storage, so resetRecording will not delete that
                // file and the editor is told where it came from.
                isFromStorage = true
                recordingPath = song.audioUrl
            }
        })
        viewModel.playSong.observe(viewLifecycleOwner, ObserverDispatcher2(this, 4))
        userActionViewModel.actionLiveData.observe(viewLifecycleOwner, Observer { action ->
            if (action != null && action.actionType == ActionType.DELETE_AUDIO_CONFIRMATION) {
                userActionViewModel.clearAction()
                resetRecording()
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RECORD_PERMISSION_CODE) {
            // An empty grantResults, as when the request is interrupted, is treated the same as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) startRecording()
            else showMessage("Please allow microphone access to record vocals")
        }
    }

    override fun onPause() {
        super.onPause()
        // A take still running when the screen is left is stopped, which also switches to the take
        // view, and the preview player is released.
        if (isRecording) stopRecording()
        releasePlayer()
    }

    fun startRecording() {
        // Any preview is released, and the path goes back to the cache file, which also forgets a
        // picked song.
        releasePlayer()
        recordingPath = File(requireContext().cacheDir, "recording.wav").absolutePath
        isFromStorage = false
        recordedSeconds = 0
        waveRecorder = WaveRecorder(recordingPath)
        waveRecorder!!.d = this
        waveRecorder!!.startRecording()
        binding.timeText.text = formatDuration(0L)
        // The first tick is a second away. isRecording must be true by then through
        // onStateChanged, or the tick loop ends at once.
        ticker.postDelayed(tick, 1000L)
    }

    fun stopRecording() {
        // The tick is removed before the recorder stops, so no late tick can raise the count or
        // call stopRecording again; isRecording itself is cleared only by the STOP callback.
        ticker.removeCallbacks(tick)
        waveRecorder?.stopRecording()
        // Stored as milliseconds in text: 75 counted seconds give "75000", which showTake displays
        // as 01:15.
        audioDuration = TimeUnit.SECONDS.toMillis(recordedSeconds).toString()
        showTake()
    }

    /** Drops the take and shows the recorder as it opened. */
    fun resetRecording() {
        if (isRecording) stopRecording()
        releasePlayer()
        // A picked song's file belongs to storage and is left alone; only the fragment's own
        // recording is deleted.
        if (!isFromStorage) File(recordingPath).delete()
        recordingPath = File(requireContext().cacheDir, "recording.wav").absolutePath
        isFromStorage = false
        audioDuration = null
        recordedSeconds = 0
        showRecorder()
    }

    override fun onStateChanged(state: RecorderState) {
        // These recorder states are the only place isRecording changes. While a take runs,
        // durationText doubles as the pause/resume control.
        when (state) {
            RecorderState.RECORDING -> {
                isRecording = true
                isPaused = false
                binding.secondaryButton.text = "Stop"
                binding.durationText.visibility = View.VISIBLE
                binding.durationText.text = "Pause"
            }
            RecorderState.PAUSE -> {
                isPaused = true
                binding.durationText.text = "Resume"
            }
            RecorderState.STOP -> {
                isRecording = false
                isPaused = false
            }
        }
    }

    private fun showRecorder() {
        binding.containerOne.visibility = View.VISIBLE
        binding.sheetContainer.visibility = View.GONE
        binding.durationText.visibility = View.GONE
        binding.secondaryButton.text = "Record"
        binding.primaryButton.text = "Audio from storage"
        binding.timeText.text = formatDuration(0L)
    }

    private fun showTake() {
        binding.containerOne.visibility = View.INVISIBLE
        binding.sheetContainer.visibility = View.VISIBLE
        binding.durationText.visibility = View.GONE
        binding.secondaryButton.text = "Record"
        binding.primaryButton.text = "Continue"
        // titleText is the playback position and starts at 00:00; subtitleText is the take's full
        // length.
        binding.titleText.text = formatDuration(0L)
        binding.subtitleText.text = formatDuration(audioDuration)
    }

    private fun openEditor() {
        // A null or non-numeric audioDuration is sent as 0.
        val duration = audioDuration?.toLongOrNull() ?: 0L
        navController.navigate(RecorderToEditorArgs(recordingPath, duration, isFromStorage))
    }

    /** Called by DispatchingClickListener kind 4 before the take is loaded. */
    fun preparePlayer() {
        // Requires a player to exist. reset returns it to the idle state so a new data source can
        // be set, and the position starts over.
        mediaPlayer!!.reset()
        playbackPosition = 0
    }

    private fun releasePlayer() {
        // The timer is cancelled before the player is released, so its task stops querying a
        // player that is going away.
        playbackTimer?.cancel()
        playbackTimer = null
        mediaPlayer?.release()
        mediaPlayer = null
        playbackPosition = 0
        isPlaying = false
    }

    override fun onPrepared(mp: MediaPlayer) {
        isPlaying = true
        binding.seekBar.max = mp.duration
    }

    override fun onCompletion(mp: MediaPlayer) {
        isPlaying = false
        playbackTimer?.cancel()
        playbackPosition = 0
        binding.seekBar.progress = 0
        binding.closeIcon.setImageResource(R.drawable.ic_play)
    }

    /** Moves the seek bar and labels once a second while the take plays. */
    inner class PlaybackTimerTask : TimerTask() {
        override fun run() {
            // Runs on the Timer's thread, so the UI update is posted to the main looper. A
            // released player, or one whose currentPosition throws, ends this tick quietly.
            val player = mediaPlayer ?: return
            val position = try { player.currentPosition } catch (e: IllegalStateException) { return }
            ticker.post(RecorderProgressRunnable(this@RecorderFragment, position, player.duration))
        }
    }

    fun formatDuration(millis: Long): String {
        // Whole minutes first, then the seconds left over. For example, 75000 ms gives 1 minute
        // and 75 - 60 = 15 seconds, "01:15"; minutes past 99 print with more digits.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes)
        return String.format("%02d:%02d", minutes, seconds)
    }

    /** duration as sent with a song: milliseconds as text. */
    fun formatDuration(duration: String?): String {
        // A null or non-numeric value is shown as 00:00.
        return formatDuration(duration?.toLongOrNull() ?: 0L)
    }

    fun formatTime(duration: String?): String {
        return formatDuration(duration)
    }
}
