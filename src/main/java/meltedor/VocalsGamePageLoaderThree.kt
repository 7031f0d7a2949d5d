/*
 * Pages through VocalsGameFragmentThree's audioIds as an EndlessScrollListener, with all state
 * held on the fragment: isLoading and isEndReached read its flags, and loadNextPage writes them. A
 * page is up to pageSize ids after the player's loaded count, requested in one view-model call.
 * When the player is absent, the method backs out without touching endReached. The fragment's own
 * loadNextPage also constructs this class to trigger a load directly.
 */
package meltedor

import androidx.recyclerview.widget.LinearLayoutManager
import listeners.EndlessScrollListener
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.Utilities

class VocalsGamePageLoaderThree(
    val mFragment: VocalsGameFragmentThree,
    layoutManager: LinearLayoutManager
) : EndlessScrollListener(layoutManager) {
    override fun isEndReached(): Boolean {
        return mFragment.endReached
    }

    override fun isLoading(): Boolean {
        return mFragment.loading
    }

    override fun loadNextPage() {
        // Raised before any work so the listener sees a load in progress. It remains true after a
        // request is sent.
        mFragment.loading = true

        // When ids exist, the player may still be null after a reset. loadedCount() marks the
        // first id of the next page.
        if (mFragment.audioIds.isNotEmpty()) {

            val player = mFragment.player
            if (player == null) {
                // Cleared so a later scroll can retry. endReached is left unchanged because the
                // ids are not exhausted.
                mFragment.loading = false
                return
            }
            // the next page starts after the items already loaded
            val index: Int = player.loadedCount()
            // Reaching the end means the player already holds every id. For example, 60 loaded of
            // 60 ids ends paging.
            if (index >= mFragment.audioIds.size) {
                mFragment.endReached = true
                mFragment.loading = false
                mFragment.stopPlayer()
            } else {
                val audioGameIdList: MutableList<Int> = ArrayList()
                // Takes ids index until min(size, index + pageSize). For example, 30 ids, 20
                // loaded and a pageSize of 20 yield ids 20..29.
                val audioGameIdList1 = mFragment.audioIds.subList(index, Math.min(
                    mFragment.audioIds.size.toLong(), (index + mFragment.pageSize)
                ).toInt())
                AppUtilities.showLog("**audioGameIdList1:",""+audioGameIdList1.size)
                // Copies out of the subList view so the requested ids no longer depend on later
                // changes to audioIds.
                for (audioGameId in audioGameIdList1) {
                    audioGameIdList.add(audioGameId)
                }
                // Empty only if pageSize is not positive. Then nothing is requested and loading
                // stays true.
                if (audioGameIdList.isNotEmpty()) {
                    mFragment.viewModel.getNextAudioInfo(
                        Utilities.getTokenSeparatedString(
                            audioGameIdList,
                            ","
                        )
                    ).observe(
                        mFragment.viewLifecycleOwner,
                        ObserverDispatcher(mFragment, 11)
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
