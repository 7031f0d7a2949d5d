/*
 * Routes every LiveData emission that one shared observer receives to the screen that started the
 * request, with the integer kind choosing the branch. Each kind casts target to the receiving
 * fragment, dialog or view binding, and extra to the item the request was about: a song, a list
 * row, a pair, a triple or an adapter. Most kinds run the same three-step path: a loading response
 * shows progress, a successful response with a body is checked for errorCode "000" before the
 * screen or the item is updated, and any other response shows an alert. Some failure paths also
 * pass the service name and response code to DashboardActivity.reportConnectionError, but only
 * when the error text contains one of the app's host-connection messages. Kind 0 forwards to
 * NetworkBoundResource, and kind 12 hands the whole response to its fragment.
 */
package com.zenrevel.android.activity.arch.helper

import androidx.lifecycle.Observer
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.ActivityGameDirectToOneResList
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList
import com.zenrevel.android.activity.models.EditQuestionResponse
import com.zenrevel.android.activity.models.GameActivityUpdateResponse
import com.zenrevel.android.activity.models.GetAllGroupsResponse
import com.zenrevel.android.activity.models.GetGeoList
import com.zenrevel.android.activity.models.GetUserReferenceList
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.PlayGroupUserInfoList
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.models.UserActionStandardResponse
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.AudioGamesPreviousListFragment
import com.zenrevel.android.activity.ui.audio.fragments.FavoriteVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalsByTitleFragment
import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionBottomDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment
import com.zenrevel.android.activity.ui.people.FriendOfFriendSearchFragment
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment
import com.zenrevel.android.activity.ui.utils.Triple
import audio.model.AudioListResponse
import audio.model.AudioResponse
import app.ui.callbacks.AudioSearchFragment
import app.ui.callbacks.FragmentEventDispatcher
import app.clicks.ItemActionObserver
import app.activity.observer.PlayGamesFragment2
import app.databinding.ListRefreshBinding
import app.databinding.ProfileDialogBinding
import app.activity.observer.ActivityFragment
import app.activity.observer.DialogClickHandler
import app.activity.observer.GameUpdateClickListener
import mappers.AudioMapper
import navigation.NavGraphDirections
import questiondialog.SendNowDialogFragment

/**
 * The constructor arguments must match the kind: onChanged casts target and extra to fixed types
 * per kind, so a mismatched pair fails with a ClassCastException on the first emission. Any kind
 * above 18, and any negative kind, falls through to the geo-list branch at the end, which casts
 * target to ProfileDialogBinding.
 */
class ResponseObserver(val target: Any, val extra: Any, val kind: Int) : Observer<Any?>{
    /**
     * Every branch casts t to ApiResponse and then dereferences it with !!, so a null emission
     * throws a NullPointerException in every kind except 0 and 12. The loading check always comes
     * first. Kinds 0 and 12 pass the value on without checking it.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            // Kind 0 runs no UI code. The emitted value goes to
            // NetworkBoundResource.forwardSetError together with the ApiResponse carried in extra.
            0 -> NetworkBoundResource.forwardSetError(target as NetworkBoundResource<*, *>, extra as ApiResponse<*>, t)
            1 -> {
                // Kinds 1, 2 and 4 share one body and differ only in the fragment type. Each loads
                // the privacy groups and then opens the audio privacy screen for the song held in
                // extra.
                val fragment = target as AudioSearchFragment
                // The song is cast as nullable but is dereferenced with !! when the screen
                // navigates, so a null extra only fails after a successful group load.
                val song = extra as Song?
                val response = t as ApiResponse<*>?
                when {
                    // Loading is tested before success, so an emission that is still loading never
                    // reaches the success or error branches.
                    response!!.loading -> {
                        fragment.showProgress()
                    }
                    // Success needs both isSuccess and a non-null body. A successful response with
                    // a null body falls through to the error branch below.
                    response.isSuccess && response.body != null -> {
                        fragment.hideProgress()
                        // Only errorCode "000", compared case-insensitively, counts as success.
                        // Any other code shows the server's errorMessage.
                        if ((response.body as GetAllGroupsResponse).errorCode.equals("000", ignoreCase = true)) {
                            // gr is the server's list, and the steps below change its entries in
                            // place. The same PrivacyGroup objects end up in allGroups, in
                            // selectedGroups and in the view model list.
                            val gr: List<PrivacyGroup> = (response.body as GetAllGroupsResponse).privacyGroups
                            val lis = gr.listIterator()
                            // Only the first group named "Receivers Only" (any case) is renamed to
                            // "Private". The break stops the scan, so a second group with that
                            // name keeps its name here.
                            while (lis.hasNext()) {
                                val privacyGroup2 = lis.next()
                                if (privacyGroup2.groupName.equals("Receivers Only", ignoreCase = true)) {
                                    privacyGroup2.groupName = "Private"
                                    break
                                }
                            }
                            // A non-empty selection already stored in the view model is kept.
                            // Groups that the server no longer returns are dropped from it.
                            val selected = fragment.selectPrivacyViewModel.groupsLiveData.value
                            if (selected != null && !selected.isEmpty()) {
                                val privacyGroups: ArrayList<PrivacyGroup> = ArrayList()
                                // For each previously selected group, every fresh group with the
                                // same groupId is added, so the fresh objects replace the old
                                // ones. Example: stored ids [3, 7] and server ids [1, 3, 5] give
                                // [group 3]; id 7 is dropped. A groupId repeated in either list
                                // adds that group more than once.
                                for (privacyGroup2 in fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>) {
                                    for (privacyGroup3 in gr) {
                                        if (privacyGroup2.groupId == privacyGroup3.groupId) {
                                            privacyGroups.add(privacyGroup3)
                                        }
                                    }
                                }
                                (fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>).clear()
                                (fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>).addAll(privacyGroups)
                                // selectedGroups is rebuilt from the view model list after that
                                // list has been filtered in place, so the fragment and the view
                                // model hold the same entries.
                                fragment.selectedGroups.clear()
                                fragment.selectedGroups.addAll(fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>)
                                // allGroups always gets the whole server list, renamed entries
                                // included, whichever selection path ran.
                                fragment.allGroups.clear()
                                fragment.allGroups.addAll(gr)
                            } else {
                                // With no stored selection, the default selection is every group
                                // whose groupId is 1. Example: server ids [1, 4, 9] select only
                                // group 1, and an empty server list selects nothing.
                                val privacyGroups: ArrayList<PrivacyGroup> = ArrayList()
                                val groupIterator: Iterator<*> = gr.iterator()
                                while (groupIterator.hasNext()) {
                                    val privacyGroup2 = groupIterator.next() as PrivacyGroup
                                    if (privacyGroup2.groupId == 1) {
                                        privacyGroups.add(privacyGroup2)
                                    } else if (privacyGroup2.groupName.equals("Receivers Only", ignoreCase = true)) {
                                        privacyGroup2.groupName = "Private"
                                    }
                                }
                                fragment.selectedGroups.clear()
                                fragment.selectedGroups.addAll(privacyGroups)
                                fragment.allGroups.clear()
                                fragment.allGroups.addAll(gr)
                            }
                            // toTypedArray copies both lists into arrays for the navigation
                            // arguments, so later changes to allGroups or selectedGroups do not
                            // reach the arguments already passed.
                            fragment.navController.navigate(NavGraphDirections.ActionGlobalNavAudioPrivacy(fragment.allGroups.toTypedArray(), fragment.selectedGroups.toTypedArray(), song!!))
                        } else {
                            fragment.showAlert((response.body as GetAllGroupsResponse).errorMessage)
                        }
                    }
                    // Loading is already ruled out here, so this branch takes every response that
                    // is not a success with a body, including a success whose body is null.
                    !response.loading -> {
                        fragment.hideProgress()
                        fragment.showAlert(response.errorMessage)
                        // The connection error is reported only when the message contains one of
                        // the two host-connection strings checked here. A null message, or any
                        // other text, shows the alert and reports nothing.
                        if (response.errorMessage != null && (response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                            // A null hostContext skips the report. A non-null one is cast to
                            // DashboardActivity, and the report is sent under the service name
                            // "getAllGroups" with the numeric response code as text.
                            if (fragment.hostContext != null) {
                                (fragment.hostContext as DashboardActivity).reportConnectionError("getAllGroups", response.code.toString())
                            }
                        }
                    }
                }
            }
            // The same privacy-group flow as kind 1, with AudioGamesPreviousListFragment as the
            // receiver. Changes to one copy of this logic are not picked up by the others.
            2 -> {
                val fragment = target as AudioGamesPreviousListFragment
                val song = extra as Song?
                val response = t as ApiResponse<*>?
                when {
                    response!!.loading -> {
                        fragment.showProgress()
                    }
                    response.isSuccess && response.body != null -> {
                        fragment.hideProgress()
                        if ((response.body as GetAllGroupsResponse).errorCode.equals("000", ignoreCase = true)) {
                            val gr: List<PrivacyGroup> = (response.body as GetAllGroupsResponse).privacyGroups
                            val lis = gr.listIterator()
                            while (lis.hasNext()) {
                                val privacyGroup2 = lis.next()
                                if (privacyGroup2.groupName.equals("Receivers Only", ignoreCase = true)) {
                                    privacyGroup2.groupName = "Private"
                                    break
                                }
                            }
                            val selected = fragment.selectPrivacyViewModel.groupsLiveData.value
                            // When the stored selection is empty or null, the branch below picks
                            // the default group. Example: stored ids [2] and server ids [2, 5]
                            // keep group 2 and go to navigation with it still selected.
                            if (selected != null && !selected.isEmpty()) {
                                val privacyGroups: ArrayList<PrivacyGroup> = ArrayList()
                                for (privacyGroup2 in fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>) {
                                    for (privacyGroup3 in gr) {
                                        if (privacyGroup2.groupId == privacyGroup3.groupId) {
                                            privacyGroups.add(privacyGroup3)
                                        }
                                    }
                                }
                                (fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>).clear()
                                (fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>).addAll(privacyGroups)
                                fragment.selectedGroups.clear()
                                fragment.selectedGroups.addAll(fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>)
                                fragment.allGroups.clear()
                                fragment.allGroups.addAll(gr)
                            } else {
                                val privacyGroups: ArrayList<PrivacyGroup> = ArrayList()
                                val groupIterator: Iterator<*> = gr.iterator()
                                while (groupIterator.hasNext()) {
                                    val privacyGroup2 = groupIterator.next() as PrivacyGroup
                                    // Example for the default path: server groups (1, "Public"),
                                    // (6, "Receivers Only") select group 1 and rename group 6 to
                                    // "Private".
                                    if (privacyGroup2.groupId == 1) {
                                        privacyGroups.add(privacyGroup2)
                                    } else if (privacyGroup2.groupName.equals("Receivers Only", ignoreCase = true)) {
                                        privacyGroup2.groupName = "Private"
                                    }
                                }
                                fragment.selectedGroups.clear()
                                fragment.selectedGroups.addAll(privacyGroups)
                                fragment.allGroups.clear()
                                fragment.allGroups.addAll(gr)
                            }
                            fragment.navController.navigate(NavGraphDirections.ActionGlobalNavAudioPrivacy(fragment.allGroups.toTypedArray(), fragment.selectedGroups.toTypedArray(), song!!))
                        } else {
                            fragment.showAlert((response.body as GetAllGroupsResponse).errorMessage)
                        }
                    }
                    !response.loading -> {
                        fragment.hideProgress()
                        fragment.showAlert(response.errorMessage)
                        if (response.errorMessage != null && (response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                            if (fragment.hostContext != null) {
                                (fragment.hostContext as DashboardActivity).reportConnectionError("getAllGroups", response.code.toString())
                            }
                        }
                    }
                }
            }
            // Kind 3 loads the favorites list. extra is the service name, which decides whether
            // the response's message and limits are applied, and which name is used in the
            // connection-error report.
            3 -> {
                val fragment = target as FavoriteVocalsFragment
                // The service name is compared with "getAudioInfo" below. Any other value skips
                // the message and preference steps but still loads the list.
                val service = extra as String
                val response = t as ApiResponse<*>?
                when {
                    response!!.loading -> {
                        fragment.showProgress()
                    }
                    response.isSuccess && response.body != null -> {
                        // The loading flag is cleared and the swipe spinner stopped before the
                        // error code is read, so both are reset even when the server rejects the
                        // request.
                        fragment.isLoadingFavorites = false
                        fragment.hideProgress()
                        (fragment.binding as ListRefreshBinding).swipeRefresh.isRefreshing = false
                        if ((response.body as AudioListResponse).errorCode.equals("000", ignoreCase = true)) {
                            // Only the getAudioInfo service applies the server's message and the
                            // audio limit and view settings.
                            if (service == "getAudioInfo") {
                                if ((response.body as AudioListResponse).message != null) {
                                    val s = (response.body as AudioListResponse).message
                                    // A non-empty message is shown as an alert, and processing
                                    // continues, so the list still loads behind the alert.
                                    if (s.length > 0) {
                                        fragment.showAlert((response.body as AudioListResponse).message)
                                    }
                                }
                                // Both values are written to preferences under fixed keys, so the
                                // last getAudioInfo response wins over any earlier value.
                                fragment.preferenceHelper.putValue("KEY_AUDIO_LIMIT", (response.body as AudioListResponse).audioLimit)
                                fragment.preferenceHelper.putValue("KEY_AUDIO_VIEW", (response.body as AudioListResponse).audioView)
                            }
                            when {
                                response.loading -> {
                                    fragment.isLoadingFavorites = true
                                }
                                response.isSuccess && response.body != null -> {
                                    fragment.isLoadingFavorites = false
                                    fragment.hideProgress()
                                    (fragment.binding as ListRefreshBinding).swipeRefresh.isRefreshing = false
                                    if ((response.body as AudioListResponse).errorCode.equals("000", ignoreCase = true)) {
                                        fragment.pageSize = (response.body as AudioListResponse).displayCount.toInt()
                                        // The page size is the server's displayCount; 0 falls
                                        // back to 20. For example, a displayCount of 0 stores 20
                                        // and a displayCount of 35 stores 35.
                                        if (fragment.pageSize == 0) {
                                            fragment.pageSize = 20
                                        }
                                        // A null audioList shows the message text and hides the
                                        // recycler view. The songs already loaded are kept.
                                        if ((response.body as AudioListResponse).audioList != null) {
                                            // The id list is replaced only when the response
                                            // brings a non-empty one. A null or empty audioIdList
                                            // leaves the previous ids in place.
                                            if ((response.body as AudioListResponse).audioIdList != null && !(response.body as AudioListResponse).audioIdList.isEmpty()) {
                                                fragment.audioIds.clear()
                                                fragment.audioIds.addAll((response.body as AudioListResponse).audioIdList)
                                            }
                                            // Mapped songs are appended, not swapped in, so pages
                                            // add up. Example: 20 songs already held plus a page
                                            // of 20 gives 40 passed to setSongs.
                                            fragment.songs.addAll(AudioMapper.map((response.body as AudioListResponse).audioList as ArrayList<AudioResponse>))
                                            fragment.adapter?.setSongs(fragment.songs)
                                            // onDataLoaded runs only after the adapter has
                                            // received the full list, and it is skipped when
                                            // audioList is null.
                                            fragment.onDataLoaded()
                                        } else {
                                            (fragment.binding as ListRefreshBinding).messageText.visibility = View.VISIBLE
                                            (fragment.binding as ListRefreshBinding).recyclerView.visibility = View.GONE
                                        }
                                    } else {
                                        fragment.showAlert((response.body as AudioListResponse).errorMessage)
                                    }
                                }
                                else -> {
                                    fragment.isLoadingFavorites = false
                                    if ((fragment.binding as ListRefreshBinding).swipeRefresh.isRefreshing) {
                                        (fragment.binding as ListRefreshBinding).swipeRefresh.isRefreshing = false
                                    }
                                    fragment.hideProgress()
                                    fragment.showTitledMessage(fragment.getString(R.string.label_network_error), response.errorMessage)
                                    // This report checks all three host-connection strings and
                                    // uses the service name from extra, not a fixed one.
                                    if (response.errorMessage != null && (response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message)) || response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                                        if (fragment.hostContext != null) {
                                            (fragment.hostContext as DashboardActivity).reportConnectionError(service, response.code.toString())
                                        }
                                    }
                                }
                            }
                        } else {
                            // A non-"000" code on the outer check shows the server's errorMessage.
                            // The swipe spinner and loading flag were already reset above.
                            fragment.showAlert((response.body as AudioListResponse).errorMessage)
                        }
                    }
                    else -> {
                        // An outer failure clears isLoading, stops the swipe spinner and shows the
                        // alert. It reports no connection error.
                        fragment.isLoadingFavorites = false
                        (fragment.binding as ListRefreshBinding).swipeRefresh.isRefreshing = false
                        fragment.hideProgress()
                        fragment.showAlert(response.errorMessage)
                    }
                }
            }
            4 -> {
                // The same privacy-group flow as kinds 1 and 2, for FriendsVocalsFragment. The
                // connection report also uses "getAllGroups".
                val fragment = target as FriendsVocalsFragment
                val song = extra as Song?
                val response = t as ApiResponse<*>?
                when {
                    response!!.loading -> {
                        fragment.showProgress()
                    }
                    response.isSuccess && response.body != null -> {
                        fragment.hideProgress()
                        if ((response.body as GetAllGroupsResponse).errorCode.equals("000", ignoreCase = true)) {
                            val gr: List<PrivacyGroup> = (response.body as GetAllGroupsResponse).privacyGroups
                            val lis = gr.listIterator()
                            while (lis.hasNext()) {
                                val privacyGroup2 = lis.next()
                                if (privacyGroup2.groupName.equals("Receivers Only", ignoreCase = true)) {
                                    privacyGroup2.groupName = "Private"
                                    break
                                }
                            }
                            val selected = fragment.selectPrivacyViewModel.groupsLiveData.value
                            // Example for the stored-selection path: stored ids [5, 8] and server
                            // ids [5, 8] keep both, now as the server's objects.
                            if (selected != null && !selected.isEmpty()) {
                                val privacyGroups: ArrayList<PrivacyGroup> = ArrayList()
                                for (privacyGroup2 in fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>) {
                                    for (privacyGroup3 in gr) {
                                        if (privacyGroup2.groupId == privacyGroup3.groupId) {
                                            privacyGroups.add(privacyGroup3)
                                        }
                                    }
                                }
                                (fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>).clear()
                                (fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>).addAll(privacyGroups)
                                fragment.selectedGroups.clear()
                                fragment.selectedGroups.addAll(fragment.selectPrivacyViewModel.groupsLiveData.value as MutableList<PrivacyGroup>)
                                fragment.allGroups.clear()
                                fragment.allGroups.addAll(gr)
                            } else {
                                val privacyGroups: ArrayList<PrivacyGroup> = ArrayList()
                                val groupIterator: Iterator<*> = gr.iterator()
                                while (groupIterator.hasNext()) {
                                    val privacyGroup2 = groupIterator.next() as PrivacyGroup
                                    if (privacyGroup2.groupId == 1) {
                                        privacyGroups.add(privacyGroup2)
                                    } else if (privacyGroup2.groupName.equals("Receivers Only", ignoreCase = true)) {
                                        privacyGroup2.groupName = "Private"
                                    }
                                }
                                fragment.selectedGroups.clear()
                                fragment.selectedGroups.addAll(privacyGroups)
                                fragment.allGroups.clear()
                                fragment.allGroups.addAll(gr)
                            }
                            fragment.navController.navigate(NavGraphDirections.ActionGlobalNavAudioPrivacy(fragment.allGroups.toTypedArray(), fragment.selectedGroups.toTypedArray(), song!!))
                        } else {
                            fragment.showAlert((response.body as GetAllGroupsResponse).errorMessage)
                        }
                    }
                    !response.loading -> {
                        fragment.hideProgress()
                        fragment.showAlert(response.errorMessage)
                        if (response.errorMessage != null && (response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                            if (fragment.hostContext != null) {
                                (fragment.hostContext as DashboardActivity).reportConnectionError("getAllGroups", response.code.toString())
                            }
                        }
                    }
                }
            }
            5 -> {
                // Kind 5 handles an unfollow. extra is the song whose creator was unfollowed, and
                // every song by that creator in the fragment list is switched to the unfollowed
                // status.
                val fragment = target as SearchVocalsByTitleFragment
                val audioResponse = extra as Song?
                val response = t as ApiResponse<*>?
                when {
                    response!!.loading -> {
                        fragment.showProgress()
                    }
                    response.isSuccess && response.body != null -> {
                        fragment.hideProgress()
                        if ((response.body as StandardResponse?)!!.errorCode.equals("000", ignoreCase = true)) {
                            val songIterator = fragment.songs.iterator()
                            while (songIterator.hasNext()) {
                                val song = songIterator.next()
                                // Every entry with the same creatorId is marked "N", not just the
                                // first. A null entry in songs throws here.
                                if (song!!.creatorId == audioResponse!!.creatorId) {
                                    song.followStatus = "N"
                                    // Each matching song is passed to updateItem, and the full
                                    // refresh below then redraws the whole list as well.
                                    fragment.adapter!!.updateItem(song)
                                }
                            }
                            fragment.adapter!!.notifyDataSetChanged()
                            // The toast uses hostContext and the creator name from extra. A null
                            // extra throws here only if no song was checked in the loop, since the
                            // loop also dereferences it.
                            Toast.makeText(fragment.hostContext, "You have unfollowed " + audioResponse!!.creatorName, Toast.LENGTH_LONG).show()
                        } else {
                            fragment.showAlert((response.body as StandardResponse?)!!.errorMessage)
                        }
                    }
                    else -> {
                        fragment.hideProgress()
                        fragment.showAlert(response.errorMessage)
                    }
                }
            }
            6 -> {
                // Kind 6 drops the song in extra from the trending list once the server confirms
                // with "000".
                val fragment = target as TrendingVocalsFragment
                val audioResponse = extra as Song?
                val response = t as ApiResponse<*>?
                when {
                    response!!.loading -> {
                        fragment.showProgress()
                    }
                    response.isSuccess && response.body != null -> {
                        fragment.hideProgress()
                        if ((response.body as StandardResponse?)!!.errorCode.equals("000", ignoreCase = true)) {
                            val adapter = fragment.adapter!!
                            // The index is read before the song is removed, because after removal
                            // indexOf could no longer find it. The adapter is told which position
                            // disappeared.
                            val position = adapter.songs.indexOf(audioResponse)
                            adapter.songs.remove(audioResponse)
                            adapter.notifyItemRemoved(position)
                        } else {
                            fragment.showAlert((response.body as StandardResponse?)!!.errorMessage)
                        }
                    }
                    else -> {
                        fragment.hideProgress()
                        fragment.showAlert(response.errorMessage)
                    }
                }
            }
            7 -> {
                // Kind 7 serves a bottom-sheet action. On success the Action from extra is posted
                // and the sheet is dismissed.
                val fragment = target as ActionBottomDialogFragment
                val action = extra as Action<*>?
                val response = t as ApiResponse<*>?
                when {
                    response!!.loading -> {
                        fragment.showProgress()
                    }
                    response.isSuccess && response.body != null -> {
                        fragment.hideProgress()
                        if ((response.body as StandardResponse?)!!.errorCode.equals("000", ignoreCase = true)) {
                            fragment.postActionAndDismiss(action!!)
                        } else {
                            // This dialog reports errors through showMessage, not showAlert, on
                            // both the server-error path and the failure path.
                            fragment.showMessage((response.body as StandardResponse?)!!.errorMessage)
                        }
                    }
                    else -> {
                        fragment.hideProgress()
                        fragment.showMessage(response.errorMessage)
                        // The report uses the service name "cancelWatchListRequest" and checks
                        // only the two host-connection strings.
                        if (response.errorMessage != null && (response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                            if (fragment.hostContext != null) {
                                (fragment.hostContext as DashboardActivity).reportConnectionError("cancelWatchListRequest", response.code.toString())
                            }
                        }
                    }
                }
            }
            8 -> {
                val fragment = target as PlayGamesFragment2
                // Kind 8 writes the server's new tag and participation status into the row object
                // in extra, then refreshes the list.
                val activityInfo = extra as LoginDayActivityInfoList?
                val response = t as ApiResponse<*>?
                when {
                    response!!.loading -> {
                        fragment.showProgress()
                    }
                    response.isSuccess && response.body != null -> {
                        fragment.hideProgress()
                        if ((response.body as GameActivityUpdateResponse?)!!.errorCode.equals("000", ignoreCase = true)) {
                            // An empty or null activityTagStatus leaves the old tag. Example:
                            // tagStatus "" with participationStatus "Y" changes only the
                            // participation status.
                            if (!TextUtils.isEmpty((response.body as GameActivityUpdateResponse?)!!.activityTagStatus)) {
                                activityInfo!!.activityTag = (response.body as GameActivityUpdateResponse?)!!.activityTagStatus
                            }
                            if (!TextUtils.isEmpty((response.body as GameActivityUpdateResponse?)!!.participationStatus)) {
                                activityInfo!!.userParticipationStatus = (response.body as GameActivityUpdateResponse?)!!.participationStatus
                            }
                            // The row shows the new tag and status.
                            fragment.playAdapter?.notifyDataSetChanged()
                        } else {
                            // A rejected update leaves the row unchanged and shows the server's
                            // errorMessage.
                            fragment.showAlert((response.body as GameActivityUpdateResponse?)!!.errorMessage)
                        }
                    }
                    else -> {
                        fragment.hideProgress()
                        fragment.showAlert(response.errorMessage)
                    }
                }
            }
            // extra is the question row removed from the list when the deletion succeeds.
            9 -> {
                // Kind 9 handles the result of deleting a question from ActivityFragment.
                val fragment = target as ActivityFragment
                val first = extra as LoginDayActivityInfoList?
                val response = t as ApiResponse<*>?
                when {
                    response!!.loading -> {
                        fragment.showProgress()
                    }
                    response.isSuccess && response.body != null -> {
                        fragment.hideProgress()
                        if ((response.body as EditQuestionResponse?)!!.errorCode.equals("000", ignoreCase = true)) {
                            // A non-empty message from the server is shown instead of reporting
                            // the deletion. Only a null or empty message removes the row.
                            if ((response.body as EditQuestionResponse?)!!.message != null && !(response.body as EditQuestionResponse?)!!.message.equals("", ignoreCase = true)) {
                                fragment.showAlert((response.body as EditQuestionResponse?)!!.message)
                            } else {
                                // With no adapter yet there is no row to remove.
                                fragment.adapter?.removeItem(first)
                            }
                        } else {
                            // This branch shows the server's errorMessage. It also reads the
                            // transport-level errorMessage on the response itself and reports
                            // "deleteQuestion" when that text contains a host-connection string.
                            fragment.hideProgress()
                            fragment.showAlert((response.body as EditQuestionResponse?)!!.errorMessage)
                            if (response.errorMessage != null && (response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message)) || response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                                if (fragment.hostContext != null) {
                                    (fragment.hostContext as DashboardActivity).reportConnectionError("deleteQuestion", response.code.toString())
                                }
                            }
                        }
                    }
                    else -> {
                        // A failed or bodyless response only hides progress and shows the message.
                        // This kind sends no report from this branch.
                        fragment.hideProgress()
                        fragment.showAlert(response.errorMessage)
                    }
                }
            }
            10 -> {
                val fragment = target as ActivityFragment
                // The Triple from extra goes unchanged, together with the whole response, to
                // GameUpdateClickListener, which handles the user's choice in the alert.
                val triple = extra as Triple<*, *, *>
                val response = t as ApiResponse<*>?
                when {
                    response!!.loading -> {
                        fragment.showProgress()
                    }
                    response.isSuccess && response.body != null -> {
                        fragment.hideProgress()
                        if ((response.body as GameActivityUpdateResponse?)!!.errorCode.equals("000", ignoreCase = true)) {
                            // On "000" the server's message is shown in an alert that carries an
                            // action. The fragment is not changed until that listener runs.
                            fragment.showActionAlert((response.body as GameActivityUpdateResponse?)!!.message, GameUpdateClickListener(response, triple, fragment))
                        } else {
                            fragment.showAlert((response.body as GameActivityUpdateResponse?)!!.errorMessage)
                        }
                    }
                    else -> {
                        fragment.hideProgress()
                        fragment.showAlert(response.errorMessage)
                    }
                }
            }
            11 -> {
                val fragment = target as ActivityFragment
                // Kind 11 applies the new tag and status to the row in extra, then offers the
                // send-now dialog.
                val activityInfo = extra as LoginDayActivityInfoList?
                val response = t as ApiResponse<*>?
                when {
                    response!!.loading -> {
                        fragment.showProgress()
                    }
                    response.isSuccess && response.body != null -> {
                        fragment.hideProgress()
                        if ((response.body as GameActivityUpdateResponse?)!!.errorCode.equals("000", ignoreCase = true)) {
                            if (!TextUtils.isEmpty((response.body as GameActivityUpdateResponse?)!!.activityTagStatus)) {
                                activityInfo!!.activityTag = (response.body as GameActivityUpdateResponse?)!!.activityTagStatus
                            }
                            if (!TextUtils.isEmpty((response.body as GameActivityUpdateResponse?)!!.participationStatus)) {
                                activityInfo!!.userParticipationStatus = (response.body as GameActivityUpdateResponse?)!!.participationStatus
                            }
                            // adapter is dereferenced with !!, so a fragment without an adapter
                            // throws here before the dialog opens.
                            fragment.adapter!!.notifyDataSetChanged()
                            // The dialog gets the server message, the updated row and a
                            // FragmentEventDispatcher for the same fragment with code 5. It is
                            // shown with the tag "SendNowOrSendLaterDialogFragment".
                            SendNowDialogFragment.newInstance((response.body as GameActivityUpdateResponse?)!!.message, activityInfo, FragmentEventDispatcher(fragment, 5))
                                .show(fragment.parentFragmentManager, "SendNowOrSendLaterDialogFragment")
                        } else {
                            fragment.showAlert((response.body as GameActivityUpdateResponse?)!!.errorMessage)
                        }
                    }
                    else -> {
                        fragment.hideProgress()
                        fragment.showAlert(response.errorMessage)
                    }
                }
            }
            12 -> {
                val fragment = target as DToOneQuestionDetailsFragment
                val gameActivity = extra as ActivityGameDirectToOneResList?
                val response = t as ApiResponse<*>?
                fragment.onGameActivityResponse(response, gameActivity!!)
            }
            13 -> {
                val fragment = target as OneToManyQuestionDetailsFragment
                // Kind 13 handles deleting an answer from a one-to-many question.
                val gameActivity = extra as ActivityGameOneToManyResList?
                val response = t as ApiResponse<*>?
                when {
                    response!!.loading -> {
                        fragment.showProgress()
                    }
                    response.isSuccess && response.body != null -> {
                        fragment.hideProgress()
                        if ((response.body as GameActivityUpdateResponse?)!!.errorCode.equals("000", ignoreCase = true)) {
                            // The status fields are copied into the fragment's activityInfo only
                            // when it is set, and only for non-empty values from the server.
                            if (fragment.activityInfo != null) {
                                if (!TextUtils.isEmpty((response.body as GameActivityUpdateResponse?)!!.participationStatus)) {
                                    fragment.activityInfo.setUserParticipationStatus((response.body as GameActivityUpdateResponse?)!!.participationStatus)
                                }
                                if (!TextUtils.isEmpty((response.body as GameActivityUpdateResponse?)!!.activityTagStatus)) {
                                    fragment.activityInfo.setActivityTag((response.body as GameActivityUpdateResponse?)!!.activityTagStatus)
                                }
                            }
                            // Removal, the reload flag and the back navigation all depend on
                            // answerAdapter. With no adapter, a successful delete leaves the
                            // screen as it is.
                            if (fragment.answerAdapter != null) {
                                fragment.answerAdapter!!.removeItem(gameActivity!!)
                                // The reload flag is set before popBackStack, so it is already
                                // true when the screen is left.
                                fragment.sharedViewModel.setReloadRequired(true)
                                fragment.navController.popBackStack()
                            }
                        } else {
                            fragment.showAlert((response.body as GameActivityUpdateResponse?)!!.errorMessage)
                        }
                    }
                    else -> {
                        fragment.hideProgress()
                        fragment.showAlert(response.errorMessage)
                        if (response.errorMessage != null && (response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                            if (fragment.hostContext != null) {
                                (fragment.hostContext as DashboardActivity).reportConnectionError("deleteOneToManyGameActivity", response.code.toString())
                            }
                        }
                    }
                }
            }
            // Like kind 10, for PlayGamesFragment, but the alert's action goes to
            // DialogClickHandler.
            14 -> {
                val fragment = target as PlayGamesFragment
                val triple = extra as Triple<*, *, *>
                val response = t as ApiResponse<*>?
                when {
                    response!!.loading -> {
                        fragment.showProgress()
                    }
                    response.isSuccess && response.body != null -> {
                        fragment.hideProgress()
                        if ((response.body as GameActivityUpdateResponse?)!!.errorCode.equals("000", ignoreCase = true)) {
                            // DialogClickHandler takes the fragment first, then the response and
                            // the triple. This is not the argument order used by
                            // GameUpdateClickListener in kind 10.
                            fragment.showActionAlert((response.body as GameActivityUpdateResponse?)!!.message, DialogClickHandler(fragment, response, triple))
                        } else {
                            fragment.showAlert((response.body as GameActivityUpdateResponse?)!!.errorMessage)
                        }
                    }
                    else -> {
                        fragment.hideProgress()
                        fragment.showAlert(response.errorMessage)
                        // All three host-connection strings are checked, and the report uses the
                        // service name "createGameActivity".
                        if (response.errorMessage != null && (response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message)) || response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                            if (fragment.hostContext != null) {
                                (fragment.hostContext as DashboardActivity).reportConnectionError("createGameActivity", response.code.toString())
                            }
                        }
                    }
                }
            }
            else -> {
                // Kinds 15 and above share this block. The geo-list branch assigns dialogBinding
                // and cityLists, and kinds 16 and 17 assign response.
                val dialogBinding: ProfileDialogBinding
                var cityLists: ArrayList<Any?>
                var response: ApiResponse<*>?
                when (kind) {
                    // Same flow as kind 11 for PlayGamesFragment. The dialog callback here is
                    // an ItemActionObserver instead of a FragmentEventDispatcher.
                    15 -> {
                        val target1 = target as PlayGamesFragment
                        val extra1 = this.extra as LoginDayActivityInfoList?
                        val response2 = t as ApiResponse<*>?
                        when {
                            response2!!.loading -> {
                                target1.showProgress()
                            }
                            response2.isSuccess && response2.body != null -> {
                                target1.hideProgress()
                                if ((response2.body as GameActivityUpdateResponse?)!!.errorCode.equals("000", ignoreCase = true)) {
                                    if (!TextUtils.isEmpty((response2.body as GameActivityUpdateResponse?)!!.activityTagStatus)) {
                                        extra1!!.activityTag = (response2.body as GameActivityUpdateResponse?)!!.activityTagStatus
                                    }
                                    if (!TextUtils.isEmpty((response2.body as GameActivityUpdateResponse?)!!.participationStatus)) {
                                        extra1!!.userParticipationStatus = (response2.body as GameActivityUpdateResponse?)!!.participationStatus
                                    }
                                    // activityAdapter has no null check here, so it must be set
                                    // before a "000" response arrives.
                                    target1.activityAdapter.notifyDataSetChanged()
                                    // The dialog callback is ItemActionObserver with code 11,
                                    // bound to this PlayGamesFragment.
                                    SendNowDialogFragment.newInstance((response2.body as GameActivityUpdateResponse?)!!.message, extra1, ItemActionObserver(target1, 11))
                                        .show(target1.parentFragmentManager, "SendNowOrSendLaterDialogFragment")
                                } else {
                                    target1.showAlert((response2.body as GameActivityUpdateResponse?)!!.errorMessage)
                                }
                            }
                            else -> {
                                target1.hideProgress()
                                target1.showAlert(response2.errorMessage)
                                if (response2.errorMessage != null && (response2.errorMessage.contains(target1.getString(R.string.unable_to_connect_host_message)) || response2.errorMessage.contains(target1.getString(R.string.unable_to_connect_host_message1)) || response2.errorMessage.contains(target1.getString(R.string.unable_to_connect_host_message3)))) {
                                    if (target1.hostContext != null) {
                                        (target1.hostContext as DashboardActivity).reportConnectionError("createGameActivity", response2.code.toString())
                                    }
                                }
                            }
                        }
                    }
                    16 -> {
                        // Kind 16 updates one play-group member after a successful user action.
                        val target1 = target as PlayGroupMemberFragment
                        val data1 = extra as PlayGroupUserInfoList?
                        response = t as ApiResponse<*>?
                        when {
                            response!!.loading -> {
                                target1.showProgress()
                            }
                            response.isSuccess && response.body != null -> {
                                target1.hideProgress()
                                if ((response.body as UserActionStandardResponse?)!!.errorCode.equals("000", ignoreCase = true)) {
                                    // On "000" the member's relation text is set to "Add as
                                    // Friend" and the updated member goes to updateMember. A null
                                    // extra throws here.
                                    data1!!.userRelation = "Add as Friend"
                                    target1.updateMember(data1)
                                } else {
                                    // Both the server-error and failure paths show a titled
                                    // message with the network-error label, even when the failure
                                    // comes from the server's errorCode.
                                    target1.showTitledMessage(target1.getString(R.string.label_network_error), (response.body as UserActionStandardResponse?)!!.errorMessage)
                                }
                            }
                            else -> {
                                target1.hideProgress()
                                target1.showTitledMessage(target1.getString(R.string.label_network_error), response.errorMessage)
                            }
                        }
                    }
                    17 -> {
                        val target1 = target as FriendOfFriendSearchFragment
                        // Only the pair's second value is used, and it must be a UserList, or the
                        // cast throws on success.
                        val data1 = extra as Pair<*, *>
                        response = t as ApiResponse<*>?
                        when {
                            response!!.loading -> {
                                target1.showProgress()
                            }
                            response.isSuccess && response.body != null -> {
                                target1.hideProgress()
                                if ((response.body as UserActionStandardResponse?)!!.errorCode.equals("000", ignoreCase = true)) {
                                    (data1.second as UserList).status = "Friend Request Sent"
                                    target1.refreshUser(data1.second as UserList)
                                } else {
                                    target1.showTitledMessage(target1.getString(R.string.label_network_error), (response.body as UserActionStandardResponse?)!!.errorMessage)
                                }
                            }
                            else -> {
                                target1.hideProgress()
                                target1.showTitledMessage(target1.getString(R.string.label_network_error), response.errorMessage)
                            }
                        }
                    }
                    18 -> {
                        val target1 = target as ProfileSettingsFragment
                        // Kind 18 loads the user reference list. extra is the ArrayAdapter that
                        // shows the fragment's userReferenceList.
                        val extra1 = this.extra as ArrayAdapter<*>?
                        val response2 = t as ApiResponse<*>?
                        when {
                            response2!!.loading -> {
                                target1.showProgress()
                            }
                            response2.isSuccess && response2.body != null -> {
                                target1.hideProgress()
                                if ((response2.body as GetUserReferenceList?)!!.errorCode.equals("000", ignoreCase = true)) {
                                    // The server's references are appended to the fragment's list,
                                    // not swapped in, so a second load adds the entries again.
                                    // Example: 3 held plus 3 returned gives 6.
                                    target1.userReferenceList!!.addAll((response2.body as GetUserReferenceList?)!!.userReferenceList)
                                    // The adapter in extra is notified after the append. A null
                                    // adapter throws here.
                                    extra1!!.notifyDataSetChanged()
                                } else {
                                    target1.showAlert((response2.body as GetUserReferenceList?)!!.errorMessage)
                                }
                            }
                            else -> {
                                target1.hideProgress()
                                target1.showAlert(response2.errorMessage)
                                // The report uses "getUserReferenceList" and checks only the two
                                // host-connection strings.
                                if (response2.errorMessage != null && (response2.errorMessage.contains(target1.getString(R.string.unable_to_connect_host_message1)) || response2.errorMessage.contains(target1.getString(R.string.unable_to_connect_host_message3)))) {
                                    if (target1.hostContext != null) {
                                        (target1.hostContext as DashboardActivity).reportConnectionError("getUserReferenceList", response2.code.toString())
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Every other kind reaches this branch: the geo-list result for a profile
                        // dialog, where target is the dialog's binding and extra is the city list
                        // to fill.
                        dialogBinding = target as ProfileDialogBinding
                        cityLists = this.extra as ArrayList<Any?>
                        val geoListResponse = t as ApiResponse<*>?
                        dialogBinding.cityLayout.isEnabled = true
                        // Each emission that has a body appends its cityList. Example: two
                        // emissions of 10 cities each leave 20 entries in cityLists.
                        if (geoListResponse!!.body != null) {
                            cityLists.addAll((geoListResponse.body as GetGeoList?)!!.cityList)
                        }
                    }
                }
            }
        }
    }
}
