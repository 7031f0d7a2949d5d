/*
 * Shows ProfileItem rows in a RecyclerView. Each row puts the item's title into subtitleView and
 * its details into titleView, with an edit icon whose tint depends on the item's own position
 * field. Each holder wires its action button once, through a ClickListenerWrapper around a
 * MenuAndPageClickListener of kind 12 that gets this adapter and the holder.
 */
package app.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogActionBinding
import app.ui.clicks.MenuAndPageClickListener
import listeners.ClickListenerWrapper
import listeners.Callback as ItemClickListener
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.ProfileItem

class ProfileItemAdapter(@JvmField val items: ArrayList<ProfileItem>, @JvmField val clickListener: ItemClickListener<ProfileItem>) :
    RecyclerView.Adapter<ProfileItemAdapter.ProfileItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileItemViewHolder {
        return ProfileItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_profile_row, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: ProfileItemViewHolder, position: Int) {
        val itemBinding = holder.binding
        val item = this.items[position]
        itemBinding.subtitleView.text = item.title
        holder.binding.titleView.text = item.details
        // mutate gives this row its own copy of the drawable, so tinting it here does not recolour
        // the icon in other rows that load the same resource.
        val findDrawableByLayerId = AppCompatResources.getDrawable(holder.itemView.context, R.drawable.ic_edit_icon)?.mutate()
        holder.binding.actionButton.setImageDrawable(findDrawableByLayerId)
        // This tests the model's position field, not the adapter position. Only items with
        // position 2 get the gray tint, and all others use the accent colour.
        if (item.position == 2) {
            if (findDrawableByLayerId != null) {
                DrawableCompat.setTint(
                    findDrawableByLayerId,
                    ContextCompat.getColor(holder.itemView.context, R.color.color_gray_cross)
                )
            }
        } else if (findDrawableByLayerId != null) {
            DrawableCompat.setTint(
                findDrawableByLayerId,
                ContextCompat.getColor(holder.itemView.context, R.color.colorAccent)
            )
        }
    }

    inner class ProfileItemViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * The inflated row is bound once per holder. The !! throws if binding returns null.
         */
        val binding: DialogActionBinding = DataBindingUtil.bind<DialogActionBinding>(view)!!

        init {
            // The click listener is attached once, when the holder is created, not on every bind.
            this.binding.actionButton.setOnClickListener(ClickListenerWrapper(MenuAndPageClickListener(this@ProfileItemAdapter, this, 12)))
        }
    }
}
