/*
 * Lists BackgroundAudio choices from item_audio_picker, showing each entry's file name and
 * switching the row's image between visible and invisible. The click handler is set in
 * onBindViewHolder, not in the holder, so each rebind replaces the previous ActionClickListener on
 * the recycled itemView. refresh() rebinds all rows at once.
 */
package app.animation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBaseBinding2
import app.ui.clicks.ActionClickListener
import listeners.Callback
import listeners.ClickListenerWrapper
import com.bumptech.glide.request.RequestOptions
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.audio.models.BackgroundAudio

class BackgroundAudioAdapter(
    val audioInfoList: ArrayList<BackgroundAudio>,
    val listener: Callback<BackgroundAudio>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val options: RequestOptions =
        RequestOptions().skipMemoryCache(true).error(
                R.drawable.ic_profile_placeholder
            ).placeholder(R.drawable.ic_profile_placeholder)
    /**
     * Starts at -1, a value no adapter position takes.
     */
    var selectedPosition = -1

    inner class BackgroundAudioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ProfileBaseBinding2? = DataBindingUtil.bind(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BackgroundAudioViewHolder
        val category = audioInfoList[position]
        // True for a null id or any id other than -1, so only an id of exactly -1 reaches the else
        // branch.
        if (category.id == null || category.id != -1) {
            // Show the file name without its folder and extension
            holder.binding!!.subtitleText.text =
                category.fileName.substringAfterLast('/').substringBeforeLast('.')
            category.resetDuration()
            holder.binding.titleText.visibility=View.GONE
            holder.binding.imageView.visibility=View.VISIBLE
        } else {
            // The -1 row shows fileName as it is. It hides its image with INVISIBLE, which keeps
            // the image's space in the layout, unlike GONE.
            holder.binding!!.subtitleText.text = category.fileName
            category.resetDuration()
            holder.binding.titleText.visibility=View.GONE
            holder.binding.imageView.visibility=View.INVISIBLE
        }
        // The holder and type 1 go to the listener. A new wrapper is created on every bind.
        holder.itemView.setOnClickListener(
            ClickListenerWrapper(
                ActionClickListener(
                    this@BackgroundAudioAdapter,
                    holder,
                    1
                )
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BackgroundAudioViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_audio_picker,parent,false)
        )
    }

    override fun getItemCount(): Int {
        return audioInfoList.size
    }

    /** Redraws every row, e.g. after the chosen background audio changed. */
    fun refresh() = notifyDataSetChanged()
}
