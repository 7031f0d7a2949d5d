/*
 * Loads the next page of search results. It slices the fragment's full list of audio ids, starting
 * at the count already loaded, joins that slice with commas and asks AudioViewModel for its
 * details, and a HomeSongsObserver handles the reply. It shares isLoadingMore and isEndReached
 * with the fragment and sets the end flag once no ids remain.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import app.viewmodel.AudioViewModel
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.Utilities

class EndlessScrollListener(
    private val fragment: AudioSearchFragment,
    layoutManager: LinearLayoutManager
) : listeners.EndlessScrollListener(layoutManager) {

    override fun isLoading(): Boolean = fragment.isEndReached
    override fun isLastPage(): Boolean = fragment.isLoadingMore

    override fun loadNextPage() {
        // Set first. Both early exits clear it again, but when a request is sent it stays set
        // here.
        fragment.isLoadingMore = true
        val audioIdList = fragment.audioIdList
        if (audioIdList == null || audioIdList.isEmpty()) {
            fragment.isEndReached = true
            fragment.isLoadingMore = false
            fragment.finishLoadMore()
            return
        }
        val offset = fragment.audioAdapter!!.loadedCount()
        val total = audioIdList.size
        if (offset >= total) {
            fragment.isEndReached = true
            fragment.isLoadingMore = false
            fragment.finishLoadMore()
            return
        }
        val pageSize = fragment.pageSize
        // With 45 ids, 40 loaded and a page size of 20, end = min(45, 60) = 45, so ids 40 to 44
        // are requested.
        val end = minOf(total, offset + pageSize)
        val pageIds = audioIdList.subList(offset, end)
        AppUtilities.showLog("**audioGameIdList1:", pageIds.size.toString())
        val batch = ArrayList<Int>()
        // subList is a view backed by audioIdList, and copying it gives the request its own list.
        for (id in pageIds) batch.add(id)
        if (batch.size > 0) {
            val request = Utilities.getTokenSeparatedString(batch, ",")
            val viewModel = fragment.viewModel as AudioViewModel
            viewModel.getNextAudioInfo(request).observe(
                fragment.viewLifecycleOwner,
                HomeSongsObserver(fragment, 1)
            )
        }
    }
}
