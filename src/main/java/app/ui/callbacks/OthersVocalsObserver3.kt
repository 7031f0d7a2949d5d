/*
 * Reacts to LiveData emissions for the others vocals screen, with requestCode fixed at
 * construction to choose how each emission is read. Code 0 takes the chosen privacy groups and
 * writes their comma-joined ids into the fragment's searchText. If the fragment holds a
 * pendingAction, it then resumes that action by requesting a visibility change for its song and
 * observing the result with an OthersVocalsResponseObserver. Any other code reads the emission as
 * an ApiResponse for a user link lookup: it toggles loading, opens a share chooser with the short
 * link on success, and otherwise shows the error and may report a connection failure to the host
 * activity.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.lifecycle.Observer
import navigation.NavGraphDirections
import util.StringUtils
import app.viewmodel.AudioViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.utils.Utilities

/**
 * An instance must observe only data that matches its requestCode; any other type fails at the
 * casts in onChanged.
 */
class OthersVocalsObserver3(fragment: OthersVocalsFragment, requestCode: Int) : Observer<Any?> {
    val fragment: OthersVocalsFragment
    val requestCode:Int

    init {
        this.fragment = fragment
        this.requestCode = requestCode
    }

    override fun onChanged(resource: Any?) {
        when (requestCode) {
            0 -> {
                // Unchecked cast: a null or empty list is ignored, while a null group inside a
                // non-empty list throws at the !! below.
                val privacyGroups: List<PrivacyGroup?>? = resource as List<PrivacyGroup?>?
                if (privacyGroups != null && privacyGroups.size > 0) {
                    (fragment.viewModel as AudioViewModel?)!!.setPrivacyGroups(null)

                    // to get commaSeperated Id list related to selected group
                    val groupIdList: MutableList<Int?> = ArrayList()
                    // Ids keep list order, so groups with ids 7, 2 and 5 give [7, 2, 5] before
                    // they are joined with ",".
                    for (privacyGroup in privacyGroups) {
                        groupIdList.add(privacyGroup!!.getGroupId())
                    }
                    val groupId: String = Utilities.getTokenSeparatedString(groupIdList, ",")
                    // The joined ids go into searchText as well as into the resumed request below.
                    fragment.searchText = groupId


                    //continue with previous action
                    val currentRequestData: Action<*>? = fragment.pendingAction
                    if (currentRequestData != null) {
                        // pendingAction is reset before the request starts, so a repeated groups
                        // emission cannot run the same visibility update twice.
                        fragment.pendingAction = null
                        // This throws unless the stored action carries a Song payload.
                        val song = currentRequestData.payload as Song
                        (fragment.viewModel as AudioViewModel?)!!.updateAudioVisibility(
                            groupId, song.id
                        ).observe((fragment.viewLifecycleOwner), OthersVocalsResponseObserver(
                            fragment, 2))
                    }
                }
            }

            else -> {
                // Reached for every requestCode except 0, so the emission has to be an
                // ApiResponse.
                val response: ApiResponse<*> = resource as ApiResponse<*>
                // While a request is loading, only the indicator changes; each finished path hides
                // it before showing anything.
                if (response.loading) {
                    fragment.showLoading()
                } else {
                    if (response.isSuccess && response.body != null) {
                        fragment.hideLoading()
                        // The body's error code must equal "000" to share; otherwise its error
                        // message is shown instead.
                        if (StringUtils.equals(
                                (response.body as GetUserLinkInfoResponse?)!!.getErrorCode(), "000"
                            )
                        ) {
                            val title: String? =
                                (response.body as GetUserLinkInfoResponse?)!!.getTitle()
                            val shortLink: String? =
                                (response.body as GetUserLinkInfoResponse?)!!.getShortLink()

                            // "" always equals "", so the share sheet below is used
                            if (!StringUtils.equals(
                                    "", ""
                                )
                            ) {
                                fragment.navController.navigate(NavGraphDirections.ShareLinkPayload(title!!,
                                    shortLink!!,
                                    "",
                                    "3"))
                            } else {
                                // The chooser is built from a plain-text send intent that carries
                                // the short link, with the returned title as the chooser heading.
                                val shareIntent: Intent? = Intent(Intent.ACTION_SEND)
                                shareIntent!!.type = "text/plain"
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                                    "Voxtide")
                                shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink)
                                fragment
                                    .startActivityForResult(Intent.createChooser(shareIntent,
                                        title),
                                        1212)
                            }
                        } else {
                            fragment.showMessage((response.body as GetUserLinkInfoResponse?)!!.getErrorMessage())
                        }
                    } else {
                        fragment.hideLoading()
                        // A null message is still passed on to showMessage; the report check that
                        // follows needs a non-null message that contains one of the two
                        // unable-to-connect strings.
                        fragment.showMessage(response.errorMessage)
                        if (response.errorMessage != null) {
                            if (response.errorMessage
                                    ?.contains(fragment.getString(R.string.unable_to_connect_host_message1)) == true || response.errorMessage
                                    ?.contains(
                                        fragment.getString(R.string.unable_to_connect_host_message3)
                                    ) == true
                            ) {
                                // The cast throws if the host is some other kind of activity, and
                                // a null host simply skips the report.
                                val dashboardActivity: DashboardActivity? =
                                    fragment.hostContext as DashboardActivity?
                                if (dashboardActivity != null) {
                                    // The response's code is sent as text with the getUserLinkInfo
                                    // label.
                                    dashboardActivity.reportNetworkError("getUserLinkInfo", response.code.toString())
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
