/*
 * Acts as VocalsGameFragmentTwo's EndlessScrollListener, holding no state itself. isLoading and
 * isEndReached return the fragment's flags, and loadNextPage updates them. Each load requests the
 * audio info of up to pageSize ids from audioIds, starting after the count the player has already
 * loaded.
 */
package meltedor

import androidx.recyclerview.widget.LinearLayoutManager
import listeners.EndlessScrollListener
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.Utilities

class VocalsGamePageLoaderTwo(
    val mFragment: VocalsGameFragmentTwo,
    layoutManager: LinearLayoutManager
) : EndlessScrollListener(layoutManager) {
    override fun isEndReached(): Boolean {
        return mFragment.endReached
    }

    override fun isLoading(): Boolean {
        return mFragment.loading
    }

    override fun loadNextPage() {
        // Marked before the request so the listener will not start another load. It is left true
        // once a request is sent.
        mFragment.loading = true

        if (mFragment.audioIds.isNotEmpty()) {

            // the next page starts after the items already loaded
            val index: Int = mFragment.player!!.loadedCount()
            if (index >= mFragment.audioIds.size) {
                mFragment.endReached = true
                mFragment.loading = false
                mFragment.stopPlayer()
            } else {
                val audioGameIdList: MutableList<Int> = ArrayList()
                // The slice ends at min(size, index + pageSize). For example, 25 ids with 20
                // loaded gives ids 20..24.
                val audioGameIdList1 = mFragment.audioIds.subList(index, Math.min(
                    mFragment.audioIds.size.toLong(), (index + mFragment.pageSize)
                ).toInt())
                AppUtilities.showLog("**audioGameIdList1:",""+audioGameIdList1.size)
                // subList returns a view of audioIds, so the page is copied into its own list
                // first.
                for (audioGameId in audioGameIdList1) {
                    audioGameIdList.add(audioGameId)
                }
                // Empty only for a pageSize of 0 or less, in which case no request goes out and
                // loading remains true.
                if (audioGameIdList.isNotEmpty()) {
                    mFragment.viewModel.getNextAudioInfo(
                        Utilities.getTokenSeparatedString(
                            audioGameIdList,
                            ","
                        )
                    ).observe(
                        mFragment.viewLifecycleOwner,
                        ObserverDispatcher(mFragment, 10)
                    )
                }
            }
        } else {
            mFragment.endReached = true
            mFragment.loading = false
            mFragment.stopPlayer()
        }
    }

}
