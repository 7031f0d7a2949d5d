/*
 * Shows a list of AudioCategory items as text rows in a RecyclerView, one row per element, each
 * labelled with the category name. onCreateViewHolder inflates item_audio_category. The holder's
 * init sets the container's click handler once, when the holder is built, not on every bind.
 * onBindViewHolder then only rewrites the label, reading audioInfoList by position.
 */
package app.animation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LabelBinding
import listeners.Callback
import listeners.ClickListenerWrapper
import com.bumptech.glide.request.RequestOptions
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.audio.models.AudioCategory

class AudioCategoryAdapter(
    val audioInfoList: ArrayList<AudioCategory>,
    val listener: Callback<AudioCategory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val options: RequestOptions =
        RequestOptions().skipMemoryCache(true).error(
                R.drawable.ic_profile_placeholder
            ).placeholder(R.drawable.ic_profile_placeholder)

    inner class AudioCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: LabelBinding? = DataBindingUtil.bind(view)

        init {
            binding?.let {
                // The handler is a SwitchClickListener built from this adapter, the holder and 0,
                // wrapped in ClickListenerWrapper before it is set.
                it.clContainer?.setOnClickListener(ClickListenerWrapper(SwitchClickListener(this@AudioCategoryAdapter,this,0)))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds AudioCategoryViewHolder.
        holder as AudioCategoryViewHolder
        val category = audioInfoList[position]
        holder.binding!!.tvLabel.text =category.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AudioCategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_audio_category,parent,false))
    }

    override fun getItemCount(): Int {
        return audioInfoList.size
    }
}
