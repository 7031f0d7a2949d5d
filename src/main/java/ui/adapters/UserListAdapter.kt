/*
 * Lists users with their name and round profile picture, and narrows the list by a name search.
 * allUsers holds the full set and filteredUsers holds the rows actually shown. getItemCount and
 * onBindViewHolder read only filteredUsers, which starts empty, so no rows appear until a filter
 * result is published. UserFilter builds the matching list in performFiltering and swaps it in
 * through publishResults, which then refreshes every row.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileRowBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.ui.ClickHandler
import listeners.Callback
import listeners.ClickListenerWrapper
import java.util.ArrayList
import java.util.Locale

class UserListAdapter(val itemClickListener: Callback<UserList>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {


    /**
     * Filtering only reads this list: each result is either a new list or this same list.
     */
    var allUsers: ArrayList<UserList> = ArrayList()
    var filteredUsers: List<UserList> = mutableListOf()

    /**
     * centerCrop followed by circleCrop gives a round image, and the profile placeholder shows
     * while loading and on failure.
     */
    var requestOptions: RequestOptions = RequestOptions().centerCrop().circleCrop()
        .placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_friend_add, viewGroup, false)
        return UserViewHolder(view)
    }

    inner class UserViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ProfileRowBinding = DataBindingUtil.bind(view)!!
        init {
            binding.container.setOnClickListener(
                ClickListenerWrapper(ClickHandler(
                    this@UserListAdapter,
                    this,
                    15
                )))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates UserViewHolder.
        val viewHolder1 = viewHolder as UserViewHolder
        val data = viewHolder1.let {
            filteredUsers[position]
        }
        with(viewHolder1.binding) {
            // The title joins firstName and lastName with one space. The icon is hidden on every
            // bind so that each recycled row looks the same.
            title.text = "${data.firstName} ${data.lastName}"
            icon.visibility = View.GONE
            Glide.with(viewHolder1.itemView.context).load(data.profilePicture).apply(requestOptions).into(image)

        }
    }

    override fun getItemCount(): Int {
        return filteredUsers.size
    }

    override fun getFilter(): Filter {
        return UserFilter()
    }

    inner class UserFilter : Filter() {
        /**
         * Android runs performFiltering on a worker thread and publishResults on the main thread,
         * which keeps this loop off the UI thread.
         */
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val str = charSequence.toString()
            // An empty query returns allUsers itself, so filteredUsers then refers to that same
            // list. Otherwise the query is a case-insensitive substring test against firstName or
            // lastName, each on its own. For example, "AN" matches "Joanna" or "Tran", but "ann
            // smi" matches neither name of "Ann Smith". Locale.ROOT lowercasing keeps the match
            // independent of the device locale's case rules.
            val results: List<UserList> = when (str.count()) {
                0 -> allUsers
                else -> {
                    val filteredList: MutableList<UserList> = mutableListOf()
                    allUsers.forEach { userList ->
                        if (userList.firstName.lowercase(Locale.ROOT).contains(
                                str.lowercase(
                                    Locale.ROOT
                                )
                            ) || userList.lastName.lowercase(
                                Locale.ROOT
                            ).contains(
                                str.lowercase(
                                    Locale.ROOT
                                )
                            )
                        ) {
                            filteredList.add(userList)
                        }
                    }
                    filteredList
                }
            }
            return FilterResults().apply {
                values = results
            }
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The cast works for both results, because allUsers is an ArrayList and mutableListOf
            // creates one. notifyDataSetChanged redraws every row, since the old and new lists are
            // never compared.
            filteredUsers = filterResults.values as ArrayList<UserList>
            notifyDataSetChanged()
        }
    }

    companion object {
        private const val TYPE_DEFAULT = 0

    }
}
