/*
 * Shows Language entries as rows of item_audio_language, each labelled with languageName. The
 * holder binds its view once. In init it sets a click handler on the binding root: a
 * DispatchClickListener built from this adapter, the holder and 0, wrapped in
 * ClickListenerWrapper. onBindViewHolder only changes the text, so the handler stays with the
 * holder across recycling.
 */
package app.animation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextCardBaseBinding
import listeners.Callback
import listeners.ClickListenerWrapper
import com.bumptech.glide.request.RequestOptions
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.audio.models.Language

class LanguageAdapter(
    val audioInfoList: ArrayList<Language>,
    val listener: Callback<Language>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val options: RequestOptions =
        RequestOptions().skipMemoryCache(true).error(
            R.drawable.ic_profile_placeholder
        ).placeholder(R.drawable.ic_profile_placeholder)

    inner class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: TextCardBaseBinding? = DataBindingUtil.bind(view)

        init {
            binding?.let {
                it.root?.setOnClickListener(ClickListenerWrapper(DispatchClickListener(this@LanguageAdapter,this,0)))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail here, since onCreateViewHolder only builds LanguageViewHolder.
        holder as LanguageViewHolder
        val language = audioInfoList[position]
        holder.binding!!.text.text =language.languageName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LanguageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_audio_language,parent,false))
    }

    override fun getItemCount(): Int {
        return audioInfoList.size
    }
}
