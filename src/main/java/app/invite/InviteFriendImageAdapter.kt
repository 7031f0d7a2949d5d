/*
 * Lists invite images in a RecyclerView and loads each entry's imageName into its row's image view
 * with Glide. Each row view is inflated from the invite-info layout and bound once in its holder.
 * The holder is then reused across positions.
 */
package app.invite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.InviteFriendImageInfo
import app.games.ui.FragmentClickListener
import listeners.ClickListenerWrapper
import app.viewbinding.InviteInfoBinding

class InviteFriendImageAdapter(private val items: MutableList<InviteFriendImageInfo>): RecyclerView.Adapter<InviteFriendImageAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding:InviteInfoBinding
        init {
            binding = InviteInfoBinding.bind(view)
            // The listener is attached once per holder, not on each bind, so it carries a fixed
            // action code rather than the row's position.
            this.itemView.setOnClickListener(ClickListenerWrapper(FragmentClickListener.ACTION_ONE))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_card_invite_info, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.binding.imageView as AppCompatImageView).load(item.imageName).into(holder.binding.imageView as AppCompatImageView)

    }

    /**
     * The count reads the list directly, so changes to items show only after the adapter is
     * notified.
     */
    override fun getItemCount() = items.size


}
