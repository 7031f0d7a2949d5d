package state

import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.ui.audio.playback.Song

/**
 * What a vocals tab keeps in the dashboard activity while its view is gone: the paging flags, the
 * page size, the search or filter text, the songs listed so far, the privacy groups offered and
 * picked, and the ids of every song of the list. The tabs read it back under their own field
 * names (the getters below), and import it as FriendsState, SavedState and FilterState.
 */
class DashboardState(
    val isEndReached: Boolean,
    val isLoadingMore: Boolean,
    val pageSize: Long,
    val filterValue: String,
    val songs: MutableList<Song>,
    val privacyGroups: ArrayList<PrivacyGroup>,
    val selectedPrivacyGroups: ArrayList<PrivacyGroup>,
    val audioIds: ArrayList<Int>,
) {
    val endOfList: Boolean get() = isEndReached
    val endReached: Boolean get() = isEndReached
    val isLoadingPage: Boolean get() = isLoadingMore
    val loadingMore: Boolean get() = isLoadingMore
    val searchQuery: String get() = filterValue
    val searchText: String get() = filterValue
    val audioGameIds: ArrayList<Int> get() = audioIds
}
