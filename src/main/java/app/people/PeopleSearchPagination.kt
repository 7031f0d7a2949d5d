/*
 * Pages through the fragment's userIds as an EndlessScrollListener. The scroll listener asks
 * isLastPage and isLoading, which read the fragment's flags, and calls loadMoreItems to fetch the
 * next slice of at most 10 ids. The slice starts at the adapter's current item count, so the
 * adapter size acts as the paging cursor. The request depends on the checked tab: my friends and
 * suggestions call repository.api directly with auth headers and a form map, while search results
 * go through the view model. isLoading is set before any request, and this class clears it only on
 * the end-of-list branches.
 */
package app.people

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.people.PeopleSearchFragment
import com.zenrevel.android.activity.ui.utils.Utilities
import app.network.AuthHeaderBuilder
import app.ui.callbacks.FragmentResponseObserver
import app.ui.callbacks.LiveDataObserver
import app.databinding.FragmentPeopleSearchBinding
import listeners.EndlessScrollListener

/** Loads the next page of at most 10 user ids for the selected tab of [PeopleSearchFragment]. */
class PeopleSearchPagination(
    linearLayoutManager: LinearLayoutManager,
    val fragment: PeopleSearchFragment
) :
    EndlessScrollListener(linearLayoutManager) {

    override fun isLastPage(): Boolean =
        fragment.isEndReached

    override fun isLoading(): Boolean =
        fragment.isLoading

    override fun loadMoreItems() {
        fragment.isLoading = true
        // A null or empty userIds list ends paging at once through the else branch.
        if (fragment.userIds != null && fragment.userIds?.isNotEmpty() == true) {
            // Items already shown mark where the next slice begins.
            val startIndex = fragment.adapter!!.itemCount

            // With 25 ids, itemCount 10 gives endIndex 20; itemCount 20 leaves 5, which is not
            // above 10, so endIndex is 25.
            val endIndex = if (fragment.userIds!!.size - startIndex > 10) {
                startIndex + 10
            } else {
                fragment.userIds!!.size
            }

            // Once every id is shown, for example itemCount 25 of 25, start equals end and paging
            // is finished instead of sending an empty request.
            if (startIndex >= endIndex) {
                fragment.isEndReached = true
                fragment.isLoading = false
                fragment.finishPagination()
            } else {
                val listIds: MutableList<String> = ArrayList()

                // Copies the ids in the half-open range from startIndex to endIndex.
                for (i in startIndex until endIndex) {
                    listIds.add(fragment.userIds!![i])
                }

                // The search input is cleared before each tab's request; if none of the three tabs
                // is checked, no request is sent.
                if ((fragment.binding!! as FragmentPeopleSearchBinding).tabs.checkedRadioButtonId == R.id.btnMyFriends) {
                    (fragment.binding!! as FragmentPeopleSearchBinding).searchInput.editText!!.setText("")
                    val viewModel = fragment.viewModel!! as PeopleSearchViewModel
                    val tokenSeparatedString = Utilities.getTokenSeparatedString(
                        listIds,
                        ","
                    )
                    val repository = viewModel.repository
                    // The auth token is read from the repository session on every page load.
                    val authHeaders = AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                    // The serviceName in the body matches the endpoint being called, and userIds
                    // is sent as one comma-joined string.
                    val map = hashMapOf<String, Any?>("serviceName" to "getNextMyFriendList", "screenId" to "17")
                    map["deviceId"] = repository.deviceId
                    map["userIds"] = tokenSeparatedString
                    repository.api.getNextMyFriendList(authHeaders.headers as Map<String, String>, map)
                        .observe(fragment.viewLifecycleOwner, ResponseObserver(fragment, 1))
                } else if ((fragment.binding!! as FragmentPeopleSearchBinding).tabs.checkedRadioButtonId == R.id.btnYouMayKnow) {
                    (fragment.binding!! as FragmentPeopleSearchBinding).searchInput.editText!!.setText("")
                    val viewModel = fragment.viewModel!! as PeopleSearchViewModel
                    val tokenSeparatedString = Utilities.getTokenSeparatedString(
                        listIds,
                        ","
                    )
                    val repository = viewModel.repository
                    val authHeaders = AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                    // Same request shape as the my friends tab, but with the suggestion service
                    // name and endpoint.
                    val map = hashMapOf<String, Any?>("serviceName" to "getNextFriendSuggetionList", "screenId" to "17")
                    map["deviceId"] = repository.deviceId
                    map["userIds"] = tokenSeparatedString
                    repository.api.getNextFriendSuggetionList(authHeaders.headers as Map<String, String>, map)
                        .observe(
                            fragment.viewLifecycleOwner,
                            FragmentResponseObserver(fragment, 22)
                        )
                } else if ((fragment.binding!! as FragmentPeopleSearchBinding).tabs.checkedRadioButtonId == R.id.btnSearchResults) {
                    (fragment.viewModel!! as PeopleSearchViewModel).fetchNextSearchPage(
                        Utilities.getTokenSeparatedString(
                            listIds,
                            ","
                        )
                    )
                        .observe(
                            fragment.viewLifecycleOwner,
                            LiveDataObserver(fragment, 19)
                        )
                }
            }
        } else {
            // Without ids there is nothing to page, so the list is marked as ended and loading is
            // cleared.
            fragment.isEndReached = true
            fragment.isLoading = false
            fragment.finishPagination()
        }
    }

}
