/*
 * Handles ApiResponse updates for one song in TrendingVocalsFragment and picks a branch from the
 * kind given at construction. In each branch, a loading response shows the fragment's loading
 * indicator. Any other response hides it and counts as success only when it has a body whose
 * errorCode is exactly "000"; otherwise the body's or the response's error message is shown. On
 * success, the observer marks the creator's rows as followed, builds the privacy group lists and
 * opens the audio privacy screen, or lowers the song's like count.
 */
package callbacks

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.GetAllGroupsResponse
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import navigation.NavGraphDirections

/**
 * onChanged casts every emitted value to ApiResponse, so the LiveData this observes must emit
 * ApiResponse values or a ClassCastException is thrown.
 */
class LikeStateObserver2(val fragment: TrendingVocalsFragment, val song: Song, val kind: Int) : Observer<Any> {
    // kind 0: follow result, 1: privacy groups loaded, otherwise: unlike result
    override fun onChanged(`object`: Any) {
        when (kind) {
            0 -> {
                if ((`object` as ApiResponse<*>).loading) {
                    fragment.showLoading()
                } else if ((`object` as ApiResponse<*>).isSuccess() && `object`.body != null) {
                    fragment.hideLoading()
                    // The comparison is case-sensitive and exact, so any errorCode other than
                    // "000" falls to the message branch.
                    if ((`object`.body as StandardResponse).errorCode.equals("000", ignoreCase = false)) {
                        // Every row with the followed song's creatorId is marked, since the same
                        // creator's audio can appear more than once.
                        for (s in fragment.songs) {
                            if (s.creatorId == song.creatorId) {
                                s.followStatus = "Y"
                                fragment.adapter!!.updateItem(s)
                            }
                        }
                        // updateItem runs once per matching row, and this call then redraws the
                        // whole list once after the loop.
                        fragment.adapter!!.notifyDataSetChanged()
                        Toast.makeText(fragment.hostContext, "You are following " + song.creatorName, Toast.LENGTH_LONG).show()
                    } else
                        fragment.showMessage((`object`.body as StandardResponse).errorMessage)
                } else {
                    fragment.hideLoading()
                    fragment.showMessage(`object`.errorMessage)
                }
            }
            1 -> {
                if ((`object` as ApiResponse<*>).loading) {
                    fragment.showLoading()
                } else if ((`object` as ApiResponse<*>).isSuccess() && `object`.body != null) {
                    fragment.hideLoading()
                    if ((`object`.body as GetAllGroupsResponse).errorCode.equals("000", ignoreCase = false)) {
                        val privacyGroups = (`object`.body as GetAllGroupsResponse).privacyGroups
                        // Only the first group named exactly "Receivers Only" is renamed to
                        // "Private" here, because the loop breaks on that match; the first-time
                        // branch below renames any later ones.
                        val it_privacyGroups = privacyGroups.listIterator()
                        while (it_privacyGroups.hasNext()) {
                            val next = it_privacyGroups.next()
                            if (next.groupName.equals("Receivers Only", ignoreCase = false)) {
                                next.groupName = "Private"
                                break
                            }
                        }
                        // With no selection stored in the view model, only the group whose groupId
                        // is 1 is preselected. For server groups with ids 1, 3 and 7,
                        // privacyGroups becomes [1] and selectedPrivacyGroups holds all three.
                        if (fragment.selectPrivacyViewModel.groupsLiveData.value == null || fragment.selectPrivacyViewModel.groupsLiveData.value!!.isEmpty()) {
                            val temp = ArrayList<PrivacyGroup>()
                            for (privacyGroup in privacyGroups) {
                                if (privacyGroup.groupId == 1)
                                    temp.add(privacyGroup)
                                else if (privacyGroup.groupName.equals("Receivers Only", ignoreCase = false))
                                    privacyGroup.groupName = "Private"
                            }
                            fragment.privacyGroups.clear()
                            fragment.privacyGroups.addAll(temp)
                            fragment.selectedPrivacyGroups.clear()
                            fragment.selectedPrivacyGroups.addAll(privacyGroups)
                        } else {
                            val selectedGroups = ArrayList<PrivacyGroup>()
                            // This is the view model's own list, cast to MutableList, so clearing
                            // and refilling it below changes the stored selection in place.
                            val selectedGroupList = fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>
                            for (selectedGroup in selectedGroupList) {
                                for (privacyGroup in privacyGroups) {
                                    // Ids are matched as Long. The fresh server objects are kept
                                    // in the stored selection's order. Stored ids missing from the
                                    // server list are dropped, and a server id listed twice is
                                    // added twice.
                                    if (selectedGroup.groupId.toLong() == privacyGroup.groupId.toLong())
                                        selectedGroups.add(privacyGroup)
                                }
                            }
                            selectedGroupList.clear()
                            selectedGroupList.addAll(selectedGroups)
                            fragment.privacyGroups.clear()
                            fragment.privacyGroups.addAll(selectedGroupList)
                            fragment.selectedPrivacyGroups.clear()
                            fragment.selectedPrivacyGroups.addAll(privacyGroups)
                        }
                        // The full group list is passed first and the selected subset second,
                        // together with the song the dialog is for.
                        fragment.navController.navigate(NavGraphDirections.ActionGlobalNavAudioPrivacy(fragment.selectedPrivacyGroups.toTypedArray(), fragment.privacyGroups.toTypedArray(), song))
                    } else
                        fragment.showMessage((`object`.body as GetAllGroupsResponse).errorMessage)
                } else if (!`object`.loading) {
                    fragment.hideLoading()
                    fragment.showMessage(`object`.errorMessage)
                    // Connection failures are detected by substring match against two string
                    // resources. The host activity then gets the call name and the response code
                    // as text.
                    if (`object`.errorMessage != null && (`object`.errorMessage!!.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || `object`.errorMessage!!.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                        // hostContext is null-checked and then cast to DashboardActivity, so any
                        // other host type would throw here.
                        if (fragment.hostContext != null)
                            (fragment.hostContext as DashboardActivity).handleConnectionError("getAllGroups", `object`.code.toString())
                    }
                }

            }
            else -> {
                if ((`object` as ApiResponse<*>).loading) {
                    fragment.showLoading()
                } else if ((`object` as ApiResponse<*>).isSuccess() && `object`.body != null) {
                    fragment.hideLoading()
                    if ((`object`.body as StandardResponse).errorCode.equals("000", ignoreCase = false)) {
                        // The count is parsed as an Int and lowered by one but never below zero:
                        // "3" becomes "2" and "0" stays "0". A null count or non-numeric text
                        // throws.
                        song.numberOfLike = if (song.numberOfLike!!.toInt() > 0) (song.numberOfLike!!.toInt() - 1).toString() else "0"
                        // Only the song row is refreshed here; unlike the follow branch,
                        // notifyDataSetChanged is not called.
                        fragment.adapter!!.updateItem(song)
                    } else
                        fragment.showMessage((`object`.body as StandardResponse).errorMessage)
                } else {
                    fragment.hideLoading()
                    fragment.showMessage(`object`.errorMessage)
                }

            }
        }
    }
}
