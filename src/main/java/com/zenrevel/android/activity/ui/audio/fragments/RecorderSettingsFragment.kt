/*
 * Holds the settings screen that follows editing. The take's path and duration arrive as
 * navigation arguments, and picks made on other screens come back through the AudioViewModel to
 * observers registered in onViewCreated. The take can be previewed with a single MediaPlayer that
 * is created on the first play and then only toggled, while a main-thread Handler moves the seek
 * bar once a second during playback. Leaving the screen releases that player. resetRecording
 * clears the paths and the shared picks; unless the file is kept, it also deletes the take and
 * returns to the vocals screen.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zenrevel.android.activity.R
import app.base.BaseBindingViewModelFragment
import app.callbacks.ClickHandler
import app.databinding.RecorderSettingsBinding
import app.ui.callbacks.LiveDataObserver
import app.ui.callbacks.PlaybackProgressUpdater
import app.ui.callbacks.RecorderClickListener
import app.ui.callbacks.RecorderSettingsClickListener
import app.ui.callbacks.RecorderSettingsObserver
import app.ui.callbacks.RecorderSettingsObserver2
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ClickDispatcher2
import app.viewmodel.AudioViewModel
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.PrivacyGroupsViewModel
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.ui.audio.models.AudioCategory
import com.zenrevel.android.activity.ui.audio.models.GetAudioCategoryResponse
import navigation.NavGraphDirections
import preferences.PreferenceHelper
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Last step before a vocal is posted: title, category (and background), language and privacy,
 * a preview of the take, and Post (ClickDispatcher2 kind 3). Categories and languages come from
 * getAudioCategory (ObserverDispatcher2 kind 5); picks come back through the AudioViewModel.
 */
class RecorderSettingsFragment : BaseBindingViewModelFragment<AudioViewModel, RecorderSettingsBinding>(),
    MediaPlayer.OnCompletionListener {

    companion object {
        @JvmField val DEFAULT_VALUE = 0
        @JvmField val DEFAULT_INDEX = 0
        @JvmField val classInitMarker = 0
    }

    // the take
    @JvmField var audioPath = ""
    @JvmField var originalFilePath = ""
    /** Set once a processed copy of the take exists; it is then played and uploaded instead. */
    @JvmField var processedFilePath = ""
    @JvmField var editedAudioPath = ""
    /**
     * Where a processed copy is written; saveSettings adopts it as both the processed and the
     * edited path.
     */
    var outputPath = ""
    @JvmField var durationMillis = 0L
    var audioDuration: String? = null

    // choices
    @JvmField var audioCategory = AudioCategory()
    @JvmField var audioCategoryResponse = GetAudioCategoryResponse()
    @JvmField var categoryId = ""
    @JvmField var languageId = ""
    var selectedGroupIds = "1"
    var groups = arrayListOf<PrivacyGroup>()
    var selectedGroups = arrayListOf<PrivacyGroup>()
    /** Open the privacy picker when the group list is back (ObserverDispatcher kind 3). */
    var shouldNavigate = false

    lateinit var userActionViewModel: BottomSheetViewModel
    var privacyGroupsViewModel: PrivacyGroupsViewModel? = null

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    // preview player
    var mediaPlayer: MediaPlayer? = null
    private val ticker = Handler(Looper.getMainLooper())
    /**
     * Runs only while the player is playing, so a pause or completion ends the loop; prepareAudio
     * posts it again on the next start.
     */
    private val progressTick = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            if (player.isPlaying) {
                PlaybackProgressUpdater(this@RecorderSettingsFragment, player.currentPosition, player.duration).run()
                ticker.postDelayed(this, 1000L)
            }
        }
    }

    override fun getViewModelClass(): Class<AudioViewModel> {
        return AudioViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_audio_record_sheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userActionViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel::class.java)
        privacyGroupsViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PrivacyGroupsViewModel::class.java)
        val args = requireArguments()
        // requireArguments throws when the screen is opened without arguments; a missing path
        // becomes an empty string and a missing duration becomes 0.
        audioPath = args.getString("recordedAudioFilePath") ?: ""
        originalFilePath = audioPath
        durationMillis = args.getLong("mediaTotalDuration")
        audioDuration = durationMillis.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.durationText.text = formatDuration(durationMillis)
        binding.progressText.text = formatDuration(0L)
        // "--" until a pick arrives (the observers below re-deliver earlier picks)
        binding.categoryText.text = "--"
        binding.languageText.text = "--"
        binding.categoryText.setOnClickListener(ClickHandler(this, 3))
        binding.btnDialogSelectBgAudio.setOnClickListener(RecorderSettingsClickListener(this, 1))
        binding.languageText.setOnClickListener {
            // The language list arrives with the category response, so a tap before it has loaded
            // does nothing.
            if (audioCategoryResponse.languageList != null) {
                navController.navigate(NavGraphDirections.ActionGlobalNavAudioLanguage(audioCategoryResponse))
            }
        }
        binding.tvPrivacy.setOnClickListener(ClickDispatcher(this, 7))
        binding.btnSubmit.setOnClickListener(ClickDispatcher2(this, 3))
        binding.ibDelete.setOnClickListener(RecorderClickListener(this, 0))
        binding.ibPlay.setOnClickListener(RecorderSettingsClickListener(this, 0))

        userActionViewModel.actionLiveData.observe(viewLifecycleOwner, RecorderSettingsObserver(this, 0))
        viewModel.language.observe(viewLifecycleOwner, RecorderSettingsObserver(this, 1))
        viewModel.audioCategory.observe(viewLifecycleOwner, LiveDataObserver(this, 4))
        viewModel.privacyGroups.observe(viewLifecycleOwner, RecorderSettingsObserver2(this, 0))
        viewModel.getAudioCategory().observe(viewLifecycleOwner, ObserverDispatcher2(this, 5))
    }

    override fun onPause() {
        super.onPause()
        // Because the player is released here, the next play after returning builds a new player
        // and starts from the beginning.
        stopPreview()
    }

    /** Privacy button: loads the groups, then opens the picker. */
    fun applySettings() {
        // Each tap observes a fresh LiveData from loadGroups, so the picker follows the answer to
        // that request.
        privacyGroupsViewModel!!.loadGroups("18").observe(viewLifecycleOwner, ObserverDispatcher(this, 3))
    }

    /** Plays or pauses the take at path. */
    @Throws(IOException::class)
    fun prepareAudio(path: String) {
        // path is read only when no player exists. While one does, any call just toggles play and
        // pause, so a different path takes effect only after stopPreview.
        val player = mediaPlayer
        if (player != null) {
            if (player.isPlaying) {
                player.pause()
                binding.ibPlay.setImageResource(R.drawable.ic_play)
            } else {
                player.start()
                binding.ibPlay.setImageResource(R.drawable.ic_pause)
                ticker.post(progressTick)
            }
            return
        }
        val created = MediaPlayer()
        created.setDataSource(path)
        created.setOnCompletionListener(this)
        // prepare is synchronous, so the duration read below is known. If setDataSource or prepare
        // throws IOException, mediaPlayer stays null and the next tap tries again.
        created.prepare()
        mediaPlayer = created
        binding.seekBar.max = created.duration
        created.start()
        binding.ibPlay.setImageResource(R.drawable.ic_pause)
        ticker.post(progressTick)
    }

    override fun onCompletion(mp: MediaPlayer) {
        binding.ibPlay.setImageResource(R.drawable.ic_play)
        // The player is kept, and MediaPlayer.start after completion plays from the beginning, so
        // the next tap replays the take.
        binding.seekBar.progress = 0
    }

    private fun stopPreview() {
        // The tick is removed before release, so it never reads a released player.
        ticker.removeCallbacks(progressTick)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /** A processed copy of the take is ready at outputPath. */
    fun saveSettings() {
        processedFilePath = outputPath
        editedAudioPath = outputPath
    }

    /** Posts the take at path with the chosen settings. */
    fun uploadRecording(path: String) {
        // The path is stored first so that the Post handler, dispatched as if btnSubmit were
        // tapped, sees it.
        editedAudioPath = path
        ClickDispatcher2(this, 3).onClick(binding.btnSubmit)
    }

    /**
     * Drops the take. keepFile false deletes the file and goes back to the recorder; true (after a
     * post) only forgets it, the caller then navigates.
     */
    fun resetRecording(keepFile: Boolean) {
        stopPreview()
        if (!keepFile) {
            // With keepFile false, both the original and any processed copy are deleted; an empty
            // processedFilePath means no copy exists.
            File(audioPath).delete()
            if (processedFilePath.isNotEmpty()) File(processedFilePath).delete()
        }
        audioPath = ""
        originalFilePath = ""
        processedFilePath = ""
        editedAudioPath = ""
        // privacyGroupsViewModel comes from the activity and outlives this fragment, so its groups
        // are cleared along with the picks held in viewModel.
        viewModel.setPrivacyGroups(null)
        // The privacy picker left its song here; the vocals lists would take it for one of theirs.
        viewModel.setSong(null)
        privacyGroupsViewModel?.postGroups(null)
        // Pops back to nav_vocals_main without removing it; with keepFile true, navigation is left
        // to the caller.
        if (!keepFile) navController.popBackStack(R.id.nav_vocals_main, false)
    }

    fun formatDuration(millis: Long): String {
        // Same split as the recorder: 125000 ms is 2 minutes and 5 seconds, "02:05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes)
        return String.format("%02d:%02d", minutes, seconds)
    }
}
