/*
 * Lists the audio files stored on the device in a bottom sheet and hands a tapped one on as a (1,
 * song) pair through an EventDispatcher. MediaHelper fills the shared songs list from MediaStore,
 * and the anonymous adapter reads that same list live rather than a copy. Because MediaHelper.open
 * refreshes the adapter and writes the subtitle, it must run after the binding and the adapter
 * exist, which is why onViewCreated calls it last. The pickerCallback instance dismisses the sheet
 * when it is invoked.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingBottomSheetFragment
import app.databinding.AudioCategoryDialogBase
import app.databinding.ProfileBaseBinding2
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.EventDispatcher
import app.viewmodel.AudioViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.audio.playback.Song
import listeners.Callback
import listeners.ClickListenerWrapper

/**
 * Bottom sheet over the recorder listing the audio files on the device. A picked row goes to
 * EventDispatcher kind 1, which posts it on audioViewModel.playSong for RecorderFragment.
 */
class AudioPickerFragment : BaseBindingBottomSheetFragment<AudioViewModel, AudioCategoryDialogBase>() {

    /** Told once a song has been handed to the recorder. */
    fun interface PickerCallback {
        fun onSongPicked()
    }

    /** Reads the device's audio files into songs. */
    inner class MediaHelper {
        fun open() {
            // Clearing first means a second call replaces the rows instead of adding duplicates.
            songs.clear()
            // The order of this array fixes the cursor indexes 0 to 4 that are read below.
            val columns = arrayOf(
                MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION
            )
            // The query is sorted by title, and `use` closes the cursor. A null cursor skips the
            // loop, leaving songs empty, so the subtitle shows the empty message.
            requireContext().contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null, MediaStore.Audio.Media.TITLE
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val song = Song()
                    // The indexes follow the columns array: _ID to audioId, ARTIST to creatorName,
                    // DATA to audioUrl, and DURATION is kept as a string.
                    song.audioId = cursor.getString(0)
                    song.title = cursor.getString(1)
                    song.creatorName = cursor.getString(2)
                    song.audioUrl = cursor.getString(3)
                    song.duration = cursor.getString(4)
                    songs.add(song)
                }
            }
            // The whole list is refreshed because every row may have changed after the clear and
            // refill.
            binding.rvAudioCategory.adapter?.notifyDataSetChanged()
            // The subtitle doubles as the empty-state text and is blanked once any file is found.
            binding.tvDialogSubTitle.text = if (songs.isEmpty()) "No audio files found" else ""
        }
    }

    /**
     * This list is shared by MediaHelper and the adapter, and the adapter reads it directly, so it
     * must only be changed before notifyDataSetChanged.
     */
    val songs = ArrayList<Song>()
    val mediaHelper = MediaHelper()
    /**
     * This implements PickerCallback by closing the sheet.
     */
    val pickerCallback = PickerCallback { dismiss() }
    val audioViewModel: AudioViewModel
        get() = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_audio_picker

    override fun getViewModelClass(): Class<AudioViewModel> = AudioViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDialogTitle.text = "Select audio"
        binding.cvClose.setOnClickListener(ClickListenerWrapper { dismiss() })
        // A tap on the subtitle goes to ClickDispatcher kind 5.
        binding.tvDialogSubTitle.setOnClickListener(ClickDispatcher(this, 5))
        val listener: Callback<kotlin.Pair<Int, Song>> = EventDispatcher(this, 1)
        binding.rvAudioCategory.layoutManager = LinearLayoutManager(context)
        binding.rvAudioCategory.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = LayoutInflater.from(parent.context).inflate(R.layout.item_audio_picker, parent, false)
                return object : RecyclerView.ViewHolder(row) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val song = songs[position]
                // The binding is nullable, so the text is set only when bind returns one.
                val row: ProfileBaseBinding2? = DataBindingUtil.bind(holder.itemView)
                row?.titleText?.text = song.title
                row?.subtitleText?.text = song.creatorName
                // The song is looked up by bindingAdapterPosition when the click happens, not by
                // the bound position, so the tap follows the row's current place in the list.
                holder.itemView.setOnClickListener { listener.onResult(kotlin.Pair(1, songs[holder.bindingAdapterPosition])) }
            }

            override fun getItemCount(): Int = songs.size
        }
        mediaHelper.open()
    }
}
