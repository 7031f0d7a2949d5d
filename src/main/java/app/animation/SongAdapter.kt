/*
 * Lists Song items from item_audio_player, showing each song's title and artist. The click handler
 * is set once per holder in init. It looks up the song when the click happens, so it follows the
 * row as the holder is recycled.
 */
package app.animation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SongBaseBinding
import listeners.Callback
import listeners.ClickListenerWrapper
import com.bumptech.glide.request.RequestOptions
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.audio.playback.Song

class SongAdapter(
    val audioList: ArrayList<Song>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val options: RequestOptions =
        RequestOptions().skipMemoryCache(true).error(
            R.drawable.ic_profile_placeholder
        ).placeholder(R.drawable.ic_profile_placeholder)

    /**
     * A Callback with an empty body, not supplied by the caller. Row clicks are passed to it.
     */
    val listener: Callback<Song> = Callback {}

    inner class SongViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: SongBaseBinding? = DataBindingUtil.bind(view)

        init {
            binding?.let {
                // adapterPosition is NO_POSITION while the row is being removed or before its
                // layout is computed. Skipping in that case avoids indexing audioList with -1.
                it.rootLayout?.setOnClickListener(ClickListenerWrapper { val pos = adapterPosition; if (pos != RecyclerView.NO_POSITION) listener.execute(audioList[pos]) })
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SongViewHolder
        val category = audioList[position]
        holder.binding!!.songTitleText.text =category.title
        holder.binding.nameText.text =category.artist
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SongViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_audio_player,parent,false))
    }

    override fun getItemCount(): Int {
        return audioList.size
    }
}
