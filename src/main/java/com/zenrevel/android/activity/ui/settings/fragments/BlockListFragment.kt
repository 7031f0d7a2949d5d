/*
 * Fetches the block list from the repository and shows it in a vertical list with pull-to-refresh.
 * When the view is created, the list is set up and the first load starts; each refresh gesture
 * asks again. Every request carries an auth header built from the session token and fixed query
 * values. The resulting LiveData is handed to ResponseObserver together with this fragment, for
 * the lifetime of the view.
 */
package com.zenrevel.android.activity.ui.settings.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.observer.ResponseObserver
import app.adapters.BlockedUserAdapter
import app.base.BaseBindingViewModelFragment
import app.databinding.AbstractRefreshListBinding
import app.network.AuthHeaderBuilder
import app.people.PeopleSearchViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.UserList

class BlockListFragment : BaseBindingViewModelFragment<PeopleSearchViewModel, AbstractRefreshListBinding>() {

    var adapter: BlockedUserAdapter? = null
    var blockedUsers: List<UserList>? = null

    override fun getViewModelClass() = PeopleSearchViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_block_list
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.layoutManager = layoutManager
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.refreshLayout.setOnRefreshListener { loadBlockedUsers(false) }
        loadBlockedUsers(true)
    }

    /**
     * fresh is true only for the first load from onViewCreated and false for pull-to-refresh; it
     * is passed to ResponseObserver unchanged.
     */
    fun loadBlockedUsers(fresh: Boolean) {
        viewModel.repository.apply {
            // The token is read from the session under key_auth_token on every call, so a token
            // changed elsewhere is used on the next refresh.
            val headers = AuthHeaderBuilder(session.getString("key_auth_token")).headerMap
            val queryParams = HashMap<String, Any>()
            queryParams["serviceName"] = "getBlockUserList"
            queryParams["screenId"] = "2"
            api.getBlockUserList(headers, queryParams).observe(viewLifecycleOwner, ResponseObserver(fresh, this@BlockListFragment))
        }
    }
}
