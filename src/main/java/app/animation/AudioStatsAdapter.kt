/*
 * Shows AudioStats entries as single-text rows, reusing the item_audio_category layout and
 * LabelBinding. Each holder sets its container's click handler once, in init, to a
 * SwitchClickListener2 built from this adapter, the holder and 0. Binding writes firstValue +
 * secondValue into the one label.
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
import com.zenrevel.android.activity.ui.audio.models.AudioStats

class AudioStatsAdapter(
    val audioInfoList: ArrayList<AudioStats>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val options: RequestOptions =
        RequestOptions().skipMemoryCache(true).error(
            R.drawable.ic_profile_placeholder
        ).placeholder(R.drawable.ic_profile_placeholder)

    /**
     * A Callback with an empty body, set here rather than passed in by the caller.
     */
    val listener: Callback<AudioStats> = Callback {}

    inner class AudioStatsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: LabelBinding? = DataBindingUtil.bind(view)

        init {
            binding?.let {
                it.clContainer?.setOnClickListener(ClickListenerWrapper(SwitchClickListener2(this@AudioStatsAdapter,this,0)))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AudioStatsViewHolder
        val stats1 = audioInfoList[position]
        // The !! throws if the holder's binding is null.
        holder.binding!!.tvLabel.text =stats1.firstValue +stats1.secondValue
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AudioStatsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_audio_category,parent,false))
    }

    override fun getItemCount(): Int {
        return audioInfoList.size
    }
}
