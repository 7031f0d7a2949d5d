/*
 * Shows a fixed list of images in a RecyclerView. Each row inflates the invite-info card layout,
 * and binding loads that item's image URL into the row's image view with Glide.
 */
package app.mood.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listeners.ClickListenerWrapper
import app.viewbinding.InviteInfoBinding
import com.bumptech.glide.Glide
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.UserMoodReasonImage

class InviteInfoAdapter(private val items: List<UserMoodReasonImage>) : RecyclerView.Adapter<InviteInfoAdapter.ImageHolder>() {

    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = InviteInfoBinding.bind(view)

        init {
                // Item clicks are intentionally ignored
                view.setOnClickListener(ClickListenerWrapper {
                })
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            return ImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_card_invite_info, parent, false))
        }

        override fun onBindViewHolder(holder: ImageHolder, position: Int) {
            val item = items[position]

            // Glide ties the load to the image view, so a recycled row's earlier request gives way
            // to this one.
            Glide.with(holder.binding.imageView).load(item.imageUrl).into(holder.binding.imageView)
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
