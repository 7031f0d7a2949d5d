/*
 * Shows a list of invite groups in which each row holds a nested horizontal RecyclerView of that
 * group's images, filled by InviteFriendImageAdapter.
 */
package app.invite

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.InviteGroupItemInfo
import java.util.ArrayList

class InviteGroupAdapter(var groups:ArrayList<InviteGroupItemInfo>,private val context: Context) : RecyclerView.Adapter<InviteGroupAdapter.GroupViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    inner class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The nested list is looked up once per holder from the row layout's rvItem view.
        var recyclerView: RecyclerView = itemView.findViewById<View>(R.id.rvItem) as RecyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val view = inflater.inflate(R.layout.fragment_info_group, parent, false)
        return GroupViewHolder(view)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        // Each bind creates a new layout manager and a new inner adapter for the group at this
        // position. A recycled row therefore drops its previous group's images entirely.
        holder.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.recyclerView.adapter = InviteFriendImageAdapter(groups[position].inviteInfoArrayList)
    }
}
