/*
 * Handles two kinds of API results for the MyVocals screen, chosen by type. Type 0 handles the
 * privacy group list: it renames the "Receivers Only" group to "Private", fills the fragment's
 * privacyGroups and selectedPrivacyGroups, and then navigates to the audio privacy screen for the
 * song. Any other type handles a like request: it adds one to the song's like count and refreshes
 * its row. Both paths show the fragment's loading state while loading and show a message on
 * failure.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import navigation.NavGraphDirections
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.GetAllGroupsResponse
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song

class MyVocalsObserver3(val fragment: MyVocalsFragment,
                        val song: Song,
                        val type: Int) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        when (type) {
            0 -> {
                val apiResponse1 = obj as ApiResponse<*>
                if (apiResponse1.loading) {
                    fragment.showLoading()
                } else {
                    if (apiResponse1.isSuccess && apiResponse1.body != null) {
                        fragment.hideLoading()
                        // Only an errorCode of "000" (any case) goes on to build the lists. Any
                        // other code shows the body's errorMessage.
                        if ((apiResponse1.body as GetAllGroupsResponse).errorCode.equals("000", ignoreCase = true)) {
                            val getAllGroupsResponse = apiResponse1.body as GetAllGroupsResponse
                            val privacyGroups = getAllGroupsResponse.getPrivacyGroups()

                            // The loop stops at the first group named "Receivers Only", so this
                            // pass renames at most one group.
                            val privacyGroupIterator = privacyGroups.listIterator()
                            while (privacyGroupIterator.hasNext()) {
                                val box = privacyGroupIterator.next()

                                if (box.groupName.equals("Receivers Only", ignoreCase = true)) {
                                    box.groupName = "Private"
                                    break
                                }
                            }
                            // When the view model already holds groups, privacyGroups keeps the
                            // server groups whose groupId matches a stored one. For example,
                            // stored ids [1, 4, 9] against server ids [1, 4, 6] keep the server's
                            // 1 and 4. selectedPrivacyGroups gets the whole server list.
                            if (fragment.selectPrivacyViewModel.groupsLiveData.value != null && !fragment.selectPrivacyViewModel.groupsLiveData.value!!.isEmpty()) {
                                val commonGroups = ArrayList<PrivacyGroup>()

                                // The cast keeps the same list object as the LiveData value.
                                // Clearing and refilling it therefore changes that value in place
                                // without a new value being set.
                                val dbGroups = fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>
                                //find groups from earlier selected groups
                                for (privacyGroup in dbGroups) {
                                    // A stored id that appears twice adds the matching server
                                    // group twice.
                                    for (privacyGroup2 in privacyGroups) {
                                        if (privacyGroup.groupId == privacyGroup2.groupId) {
                                            commonGroups.add(privacyGroup2)
                                        }
                                    }
                                }

                                dbGroups.clear()
                                dbGroups.addAll(commonGroups)

                                fragment.privacyGroups.clear()
                                fragment.privacyGroups.addAll(dbGroups)

                                fragment.selectedPrivacyGroups.clear()
                                fragment.selectedPrivacyGroups.addAll(privacyGroups)
                            } else {
                                // With no stored groups, only the group with groupId 1 goes into
                                // privacyGroups. This loop also renames any "Receivers Only" group
                                // the first pass left behind.
                                val commonGroups = ArrayList<PrivacyGroup>()

                                var cnt = 0
                                val sz = privacyGroups.size
                                while (cnt < sz) {
                                    val `in` = privacyGroups[cnt]
                                    if (`in`.groupId == 1) {
                                        commonGroups.add(`in`)
                                    } else if (`in`.groupName.equals("Receivers Only", ignoreCase = true)) {
                                        `in`.groupName = "Private"
                                    }
                                    ++cnt
                                }
                                fragment.privacyGroups.clear()
                                fragment.privacyGroups.addAll(commonGroups)

                                fragment.selectedPrivacyGroups.clear()
                                fragment.selectedPrivacyGroups.addAll(privacyGroups)
                            }


                            // The arrays are built from the lists as they stand at this point.
                            // selectedPrivacyGroups is passed first and privacyGroups second.
                            fragment.navController.navigate(NavGraphDirections.ActionGlobalNavAudioPrivacy(fragment.selectedPrivacyGroups.toTypedArray(),
                                    fragment.privacyGroups.toTypedArray(), song))
                        } else {
                            fragment.showMessage((apiResponse1.body as GetAllGroupsResponse).errorMessage)
                        }
                    } else if (!apiResponse1.loading) {
                        fragment.hideLoading()
                        fragment.showMessage(apiResponse1.errorMessage)

                        // A connection failure is recognised by the error text containing one of
                        // two host-connection strings. The host activity then gets the
                        // "getAllGroups" tag and the response code, but only when hostContext is
                        // set.
                        val res = apiResponse1.errorMessage
                        if (res != null && (res.contains(fragment.getString(R.string.unable_to_connect_host_message1)) ||
                                        res.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                            if (fragment.hostContext != null)
                                (fragment.hostContext as DashboardActivity).handleConnectionError("getAllGroups", apiResponse1.code.toString())
                        }
                    }
                }
            }
            else -> {
                val apiResponse = obj as ApiResponse<*>
                if (apiResponse.loading) {
                    fragment.showLoading()
                } else {
                    if (apiResponse.isSuccess && apiResponse.body != null) {
                        fragment.hideLoading()
                        if ((apiResponse.body as StandardResponse).errorCode.equals("000", ignoreCase = true)) {
                            // numberOfLike is stored as a string, so it is parsed, increased and
                            // written back. For example, "12" becomes "13". A non-numeric value
                            // throws NumberFormatException.
                            song.numberOfLike = (song.numberOfLike.toInt() + 1).toString()
                            // The same Song object, now changed, is handed to the adapter to
                            // redraw its row.
                            fragment.audioAdapter!!.updateItem(song)
                        } else {
                            fragment.showMessage((apiResponse.body as StandardResponse).errorMessage)
                        }
                    } else {
                        fragment.hideLoading()
                        fragment.showMessage(apiResponse.errorMessage)
                    }
                }
            }
        }
    }
}
