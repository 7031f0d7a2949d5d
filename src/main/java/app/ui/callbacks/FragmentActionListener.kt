/*
 * Routes an untyped callback result to one of several fragments, with the integer kind fixed at
 * construction choosing both the fragment class and the shape of the result. Each branch casts the
 * fragment and the result to its own expected types, so pairing a kind with the wrong fragment or
 * payload throws ClassCastException. The branches feed the result into a view model, an adapter,
 * the navigation controller or the host DashboardActivity. They cover picking background audio,
 * toasting a mood name, starting playback from three vocals game fragments, handing a login day
 * list onward, and handling privacy group row or more taps.
 */
package app.ui.callbacks

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.UserMoodHistory
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.AudioBackgroundFragment
import com.zenrevel.android.activity.ui.audio.models.BackgroundAudio
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.dashboard.MoodMappingFragment
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsDirections
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsFragment
import app.viewmodel.AudioViewModel
import app.viewmodel.PlayGroupActivityViewModel
import meltedor.VocalsGameFragment
import meltedor.VocalsGameFragmentTwo
import meltedor.VocalsGameFragmentThree
import app.activity.observer.PlayGamesFragment3
import listeners.Callback

/**
 * kind must match fragment: 0 is AudioBackgroundFragment, 1 is MoodMappingFragment, 2 to 4 are the
 * three VocalsGame fragments, 5 is PlayGamesFragment3, and anything else is PrivacyGroupsFragment.
 */
class FragmentActionListener(val fragment: Fragment, val kind: Int) :
    Callback<Any?> {

    override fun onResult(type: Any?) {
        // kind tells which fragment this listener was created for
        when (kind) {
            0 -> {
                val c = fragment as AudioBackgroundFragment
                val audioViewModel =
                    c.viewModel as AudioViewModel
                val backgroundAudio = type as BackgroundAudio
                // The chosen audio is written into the view model first and the adapter is
                // refreshed afterwards, so the refresh runs with the new selection already in
                // place.
                audioViewModel.backgroundAudio.value=backgroundAudio
                c.audioAdapter.refresh()
            }
            1 -> {
                val c = fragment as MoodMappingFragment
                val userMoodHistory = type as UserMoodHistory
                Toast.makeText(
                    c.hostContext,
                    userMoodHistory.expressionName,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            2 -> {
                val c = fragment as VocalsGameFragment
                // Kinds 2, 3 and 4 share this body and differ only in the fragment class.
                // result.first may be any Number and is compared as an Int; only 1 starts
                // playback, and every other value is ignored.
                val result = type as Pair<*, *>
                val actionType = (result.first as Number).toInt()
                if (actionType == 1) {
                    (c.hostContext as DashboardActivity).setAudioPlaying(true)
                    // Copies the currently stored filter value into the while-playing key before
                    // playback starts, so the filter in effect at that moment is kept under its
                    // own key.
                    c.preferenceHelper.save(
                        "KEY_SELECTED_FILTER_INT_WHILE_PLAYING",
                        c.preferenceHelper.load("KEY_SELECTED_FILTER_INT")
                    )
                    val song = result.second as Song
                    // player must be non-null or the !! throws. The current song is set first,
                    // then DashboardActivity plays it at its index within player.songs, which must
                    // be an ArrayList for the cast to succeed.
                    c.player!!.setCurrentSong(song)
                    (c.hostContext as DashboardActivity).playSong(
                        c.player!!.getSongPosition(result.second as Song),
                        result.second as Song,
                        c.player!!.songs as ArrayList<Song>
                    )
                }
            }
            3 -> {
                val c = fragment as VocalsGameFragmentTwo
                val result = type as Pair<*, *>
                val actionType = (result.first as Number).toInt()
                if (actionType == 1) {
                    (c.hostContext as DashboardActivity).setAudioPlaying(true)
                    c.preferenceHelper.save(
                        "KEY_SELECTED_FILTER_INT_WHILE_PLAYING",
                        c.preferenceHelper.load("KEY_SELECTED_FILTER_INT")
                    )
                    val song = result.second as Song
                    c.player!!.setCurrentSong(song)
                    (c.hostContext as DashboardActivity).playSong(
                        c.player!!.getSongPosition(result.second as Song),
                        result.second as Song,
                        c.player!!.songs as ArrayList<Song>
                    )
                }
            }
            4 -> {
                val c = fragment as VocalsGameFragmentThree
                val result = type as Pair<*, *>
                val actionType = (result.first as Number).toInt()
                if (actionType == 1) {
                    (c.hostContext as DashboardActivity).setAudioPlaying(true)
                    c.preferenceHelper.save(
                        "KEY_SELECTED_FILTER_INT_WHILE_PLAYING",
                        c.preferenceHelper.load("KEY_SELECTED_FILTER_INT")
                    )
                    val song = result.second as Song
                    c.player!!.setCurrentSong(song)
                    (c.hostContext as DashboardActivity).playSong(
                        c.player!!.getSongPosition(result.second as Song),
                        result.second as Song,
                        c.player!!.songs as ArrayList<Song>
                    )
                }
            }
            5 -> {
                val c = fragment as PlayGamesFragment3
                // Three different Pair classes appear in this listener: kotlin.Pair in kinds 2 to
                // 4, androidx.core.util.Pair here, and android.util.Pair in the last branch; a
                // payload of another Pair type fails the cast.
                val audio = type as androidx.core.util.Pair<*, *>
                // audio.first must be a non-null LoginDayActivityInfoList; a null value throws at
                // the !!.
                android.support.v4.media.c_2.p(
                    audio.first!! as LoginDayActivityInfoList,
                    c.playGroup,
                    c.navController
                )
            }
            else -> {
                // Reached for every kind other than 0 to 5, including negative values.
                val c = fragment as PrivacyGroupsFragment
                val result = type as android.util.Pair<*, *>
                // The tag in result.first is matched case-insensitively, so "row" and "Row" both
                // match. A tag matching neither "ROW" nor "MORE" does nothing, and a null tag
                // fails the String cast.
                when {
                    "ROW".equals(result.first as String, ignoreCase = true) -> {
                        val playGroupActivityViewModel =
                            c.viewModel as PlayGroupActivityViewModel
                        // The group is stored on the view model before navigating; the member
                        // destination gets no arguments from this call, so the view model is how
                        // the group reaches it.
                        playGroupActivityViewModel.privacyGroup = result.second as PrivacyGroup
                        val navDirections = PrivacyGroupsDirections.actionNavPrivacyGroupsToNavPrivacyGroupMember()
                        c.navController.navigate(navDirections)
                    }
                    "MORE".equals(result.first as String, ignoreCase = true) -> {
                        val bundle = Bundle()
                        // Builds the sheet's actions in a fixed order, add/remove members in black
                        // and then delete in red, each carrying the selected group, and passes
                        // them in a bundle alongside the group's name.
                        val actions: ArrayList<Action<*>> = ArrayList()
                        val selectedGroup = result.second as PrivacyGroup
                        actions.add(Action(c.getString(R.string.action_label_add_remove_members),
                            R.color.color_black, ActionType.ADD_REMOVE_PRIVACY_GROUP_MEMBERS, selectedGroup))
                        actions.add(Action(c.getString(R.string.action_label_delete_privacy_group),
                            R.color.color_red, ActionType.DELETE_PRIVACY_GROUP, selectedGroup))

                        bundle.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", actions)
                        c.navController.navigate(PrivacyGroupsDirections.ActionNavPrivacyGroupsToNavBootomSheet(selectedGroup.groupName, bundle))
                    }
                }
            }
        }
    }
}
