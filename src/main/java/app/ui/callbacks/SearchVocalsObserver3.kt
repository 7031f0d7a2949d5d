/*
 * Handles two request results for the title search screen, with type choosing between the privacy
 * groups list and a like on the given song. The groups path renames a "Receivers Only" group to
 * "Private" and works out which groups start selected. Those are the ones kept in
 * selectPrivacyViewModel.groupsLiveData, or the groups with id 1 when that is empty. It copies
 * both lists into the fragment and then navigates to the audio privacy destination with them and
 * the song. The like path raises the song's like count locally once the server answers "000". Both
 * paths show and hide the fragment's loading view and display error messages.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.GetAllGroupsResponse
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalsByTitleFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import navigation.NavGraphDirections
import util.StringUtils

// type 0 handles the privacy groups response, any other value the like response for the song
class SearchVocalsObserver3(
    @JvmField val fragment: SearchVocalsByTitleFragment,
    @JvmField val song: Song,
    @JvmField val type: Int
) : Observer<Any?> {
    /**
     * Both branches cast the emitted value to ApiResponse.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                t as ApiResponse<*>
                if (t.loading) {
                    fragment.showLoading()
                } else if (t.isSuccess && t.body != null) {
                    fragment.hideLoading()
                    val body = t.body as GetAllGroupsResponse
                    if (StringUtils.equals(body.errorCode, "000")) {
                        val allGroups = body.privacyGroups
                        // Only the first group named "Receivers Only" is renamed here, because the
                        // loop breaks after it.
                        val listIterator = allGroups.listIterator()
                        while (listIterator.hasNext()) {
                            val item = listIterator.next()
                            if (StringUtils.equals(item.groupName, "Receivers Only")) {
                                item.groupName = "Private"
                                break
                            }
                        }
                        // A non-empty earlier selection is rebuilt against the fresh list;
                        // otherwise a default selection is built in the else branch.
                        if (fragment.selectPrivacyViewModel.groupsLiveData.value != null && fragment.selectPrivacyViewModel.groupsLiveData.value!!.isNotEmpty()) {
                            val receiverOnlyPrivacyGroups = ArrayList<PrivacyGroup>()
                            val userSelectedOldPrivacyGroups =
                                fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>
                            // Each earlier selected group is replaced by the object with the same
                            // groupId from the response, keeping the earlier order. A group
                            // missing from the response drops out: earlier ids [3, 9] against a
                            // response holding only 3 yields [3].
                            for (clickedPrivacyGroup in userSelectedOldPrivacyGroups) {
                                for (oPrivacyGroup in allGroups) {
                                    if (clickedPrivacyGroup.groupId == oPrivacyGroup.groupId) {
                                        receiverOnlyPrivacyGroups.add(oPrivacyGroup)
                                    }
                                }
                            }
                            // The LiveData's current list is cleared and refilled in place, so it
                            // now holds the fresh objects, but no new value is set on the
                            // LiveData.
                            userSelectedOldPrivacyGroups.clear()
                            userSelectedOldPrivacyGroups.addAll(receiverOnlyPrivacyGroups)
                            fragment.filteredGroups.clear()
                            fragment.filteredGroups.addAll(userSelectedOldPrivacyGroups)
                            fragment.allGroups.clear()
                            fragment.allGroups.addAll(allGroups)
                        } else {
                            val receiverOnlyPrivacyGroups = ArrayList<PrivacyGroup>()
                            var i1 = 0
                            val size = allGroups.size
                            while (i1 < size) {
                                val privacyGroup1 = allGroups[i1]
                                // With no earlier selection, every group with groupId 1 starts
                                // selected, and any other group still named "Receivers Only" is
                                // renamed as well.
                                if (privacyGroup1.groupId == 1) {
                                    receiverOnlyPrivacyGroups.add(privacyGroup1)
                                } else if (StringUtils.equals(
                                        privacyGroup1.groupName,
                                        "Receivers Only"
                                    )
                                ) {
                                    privacyGroup1.groupName = "Private"
                                }
                                ++i1
                            }
                            fragment.filteredGroups.clear()
                            fragment.filteredGroups.addAll(receiverOnlyPrivacyGroups)
                            fragment.allGroups.clear()
                            fragment.allGroups.addAll(allGroups)
                        }
                        // Navigation happens only on the "000" path, after both fragment lists are
                        // filled, and passes them as newly built arrays.
                        fragment.navController.navigate(
                            NavGraphDirections.ActionGlobalNavAudioPrivacy(
                                fragment.allGroups.toTypedArray(),
                                fragment.filteredGroups.toTypedArray(), song
                            )
                        )
                    } else {
                        fragment.showMessage(body.errorMessage)
                    }
                } else if (!t.loading) {
                    fragment.hideLoading()
                    fragment.showMessage(t.errorMessage)
                    // A message containing either connection-failure string is also reported to
                    // DashboardActivity under the label "getAllGroups", with the response code as
                    // text. Any other failure only shows its message.
                    if (t.errorMessage != null && (t.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || t.errorMessage.contains(
                            fragment.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        if (fragment.hostContext != null) {
                            (fragment.hostContext as DashboardActivity).onConnectionError(
                                "getAllGroups",
                                t.code.toString()
                            )
                        }
                    }
                }
            }
            else -> {
                t as ApiResponse<*>
                if (t.loading) {
                    fragment.showLoading()
                } else if (t.isSuccess && t.body != null) {
                    fragment.hideLoading()
                    val body = t.body as StandardResponse
                    if (StringUtils.equals(body.errorCode, "000")) {
                        // The like count is stored as a string, so "4" becomes "5". It changes
                        // only locally, after the server reports "000", and the song is then
                        // passed to the adapter's updateSong.
                        song.numberOfLike = (song.numberOfLike.toInt() + 1).toString()
                        fragment.adapter!!.updateSong(song)
                    } else {
                        fragment.showMessage(body.errorMessage)
                    }
                } else {
                    fragment.hideLoading()
                    fragment.showMessage(t.errorMessage)
                }
            }
        }

    }
}
