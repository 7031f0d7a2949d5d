/*
 * Handles responses for the favorites fragment in two modes picked by kind. Kind 0 takes the
 * privacy groups requested by FavoriteActionObserver and renames "Receivers Only" to "Private". It
 * picks the selected groups from the ids already in the select-privacy view model, or those with
 * id 1 if there are none. It then stores all and selected groups on the fragment and navigates to
 * the audio privacy screen for the song. Other kinds read the response as a like result. Both
 * modes show loading while the response is loading and hide it once it settles.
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
import com.zenrevel.android.activity.ui.audio.fragments.FavoriteVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import util.StringUtils

class FavoriteResponseObserver(
    private val fragment: FavoriteVocalsFragment,
    private val song: Song,
    private val kind: Int
) : Observer<ApiResponse<*>> {
    override fun onChanged(value: ApiResponse<*>) {
        when (kind) {
            0 -> {
                val response = value as ApiResponse<GetAllGroupsResponse>
                if (response.loading) {
                    fragment.showLoading()
                } else if (response.isSuccess() && response.body != null) {
                    fragment.hideLoading()
                    // Only error code "000" continues to group handling; any other code shows the
                    // body's error message.
                    if (StringUtils.isSame(
                            response.body.getErrorCode(),
                            "000"
                        )
                    ) {
                        val privacyGroups: List<PrivacyGroup> = response.body.getPrivacyGroups()
                        val iterator = privacyGroups.listIterator()
                        // Only the first group named "Receivers Only" is renamed before the loop
                        // breaks. The rename changes the objects in privacyGroups, which are
                        // stored in allPrivacyGroups later.
                        while (iterator.hasNext()) {
                            val privacyGroup = iterator.next()
                            if (StringUtils.isSame(privacyGroup.getGroupName(), "Receivers Only")) {
                                privacyGroup.setGroupName("Private")
                                break
                            }
                        }
                        // A null or empty selection in groupsLiveData takes the default branch.
                        val genre: MutableList<PrivacyGroup> = if (fragment.selectPrivacyViewModel.groupsLiveData
                                .value != null && !fragment.selectPrivacyViewModel
                                .groupsLiveData
                                .value?.isEmpty()!!
                        ) {
                            val temp: MutableList<PrivacyGroup> = ArrayList()
                            val selectedGenre =
                                fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>
                            // Replaces each id-only placeholder with every loaded group that has
                            // the same id, keeping the stored order. Ids not in the loaded list
                            // are dropped. Example: selection [4, 1] against loaded groups [1, 2,
                            // 4] gives [group 4, group 1].
                            for (lGenre in selectedGenre) {
                                for (tempGenre in privacyGroups) {
                                    if (lGenre.getGroupId() == tempGenre.getGroupId()) {
                                        temp.add(tempGenre)
                                    }
                                }
                            }
                            // The list held in groupsLiveData is cleared and refilled in place, so
                            // the view model now holds full groups without a new value being set.
                            selectedGenre.clear()
                            selectedGenre.addAll(temp)
                            selectedGenre
                        } else {
                            val temp: MutableList<PrivacyGroup> = ArrayList()
                            for (i in privacyGroups.indices) {
                                val tempGenre = privacyGroups[i]
                                // The default selection is every group with id 1. The rename
                                // branch here can only catch a later "Receivers Only" group,
                                // because the loop above already renamed the first one.
                                if (tempGenre.getGroupId() == 1) {
                                    temp.add(tempGenre)
                                } else if (StringUtils.isSame(tempGenre.getGroupName(), "Receivers Only")) {
                                    tempGenre.setGroupName("Private")
                                }
                            }
                            temp
                        }
                        // Both fragment lists are cleared first, so they hold only this response.
                        // The arrays for navigation are built from them.
                        fragment.selectedPrivacyGroups.clear()
                        fragment.selectedPrivacyGroups.addAll(genre)
                        fragment.allPrivacyGroups.clear()
                        fragment.allPrivacyGroups.addAll(privacyGroups)
                        fragment.navController.navigate(
                            NavGraphDirections.ActionGlobalNavAudioPrivacy(
                                fragment.allPrivacyGroups.toTypedArray(),
                                fragment.selectedPrivacyGroups.toTypedArray(),
                                song
                            )
                        )
                    } else {
                        fragment.showMessage(response.body.getErrorMessage())
                    }
                } else if (!response.loading) {
                    fragment.hideLoading()
                    fragment.showMessage(response.errorMessage)
                    // Connection-type errors are recognised by either of two message strings. The
                    // activity then gets the call name "getAllGroups" and the response code as
                    // text, but only when hostContext is not null; the cast needs it to be a
                    // DashboardActivity.
                    if (response.errorMessage != null && (response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage.contains(
                            fragment.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        if (fragment.hostContext != null) {
                            (fragment.hostContext as DashboardActivity).handleConnectionFailure(
                                "getAllGroups",
                                response.code.toString()
                            )
                        }
                    }
                }
            }
            else -> {
                // like result: raises the like count shown for the song
                val response = value as ApiResponse<StandardResponse>
                if (response.loading) {
                    fragment.showLoading()
                } else if (response.isSuccess() && response.body != null) {
                    fragment.hideLoading()
                    if (StringUtils.isSame(response.body.getErrorCode(), "000")) {
                        // numberOfLike is kept as text, so "7" becomes "8", and a non-numeric
                        // value throws NumberFormatException. The updated song is then passed to
                        // the adapter.
                        song.numberOfLike = (song.numberOfLike.toInt() + 1).toString()
                        fragment.adapter!!.updateItem(song)
                    } else {
                        fragment.showMessage(response.body.getErrorMessage())
                    }
                } else {
                    // Any response that is neither loading nor a success with a body hides loading
                    // and shows the response's error message.
                    fragment.hideLoading()
                    fragment.showMessage(response.errorMessage)
                }
            }
        }
    }
}
