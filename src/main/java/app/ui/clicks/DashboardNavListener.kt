/*
 * Updates DashboardActivity's toolbar title, toolbar layout, bottom navigation and app logo each
 * time the NavController reaches a new destination. Dialog destinations only hide the title, and
 * the listed bottom-sheet ids change nothing. Every other destination goes through three stages in
 * order: bottom navigation visibility (shown only for five top-level ids), toolbar layout
 * visibility, then a per-destination branch that sets the title from a string resource, a
 * back-stack argument or fixed text. Branches that return skip the closing stage, which writes the
 * destination label, toggles the toolbar action and reloads the app logo through Glide.
 */
package app.ui.clicks

import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.c_2
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.auth.ActivityViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.ActivityType
import com.zenrevel.android.activity.models.Conversation
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.PlayGroup
import com.zenrevel.android.activity.models.WebContent
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.utils.AppUtilities
import androidx.navigation.fragment.DialogFragmentNavigator
import util.StringUtils

/**
 * Keeps no state of its own: everything read or written (toolbarTitle, bottomNavigationView,
 * preferenceHelper, pendingItems, currentState, ivAppLogo) lives on the activity, and the nullable
 * views are force-unwrapped, so callbacks must only arrive while those views are set.
 */
class DashboardNavListener(val activity: DashboardActivity) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        navController: NavController,
        destination: NavDestination,
        arguments: android.os.Bundle?
    ) {
        // Assigned on both sides of the five-id check below and written to the bottom navigation;
        // later branches set the view's visibility directly instead of through this value.
        val bnVisibility: Int
        if (destination is DialogFragmentNavigator.Destination) {
            // A dialog destination only hides the title; the toolbar and bottom navigation keep
            // their current state.
            activity.toolbarTitle!!.visibility = View.GONE
        } else {
            // An id in this list leaves the title, toolbar layout and bottom navigation exactly as
            // the previous destination left them.
            if (destination.id == R.id.nav_bootom_sheet ||
                destination.id == R.id.nav_user_action_bottom_sheet ||
                destination.id == R.id.nav_picker_bottomsheet_dialog_fragment ||
                destination.id == R.id.nav_edit_add_watch_list ||
                destination.id == R.id.nav_watch_list ||
                destination.id == R.id.nav_fun_cards ||
                destination.id == R.id.nav_question_games
            ) {
                //Do nothing for bottom sheets
            } else {
                // Arriving at home clears the view model's status flag; this happens before any
                // other handling of the home destination.
                if (destination.id == R.id.nav_home) (activity.activityViewModel!! as ActivityViewModel).setStatusFlag(
                    false
                )
                // No later branch matches nav_home, so home reaches the closing stage, which can
                // still write a non-empty destination label into the title it hides here.
                if (destination.id == R.id.nav_home) {
                    activity.toolbarTitle!!.visibility =
                        View.GONE
                }
                // Only these five ids show the bottom navigation; every other id hides it and
                // calls onBottomNavHidden first. A later branch can change it again:
                // nav_audio_games_previous_list is shown here and then hidden by the comment-list
                // branch further down.
                if (destination.id == R.id.nav_home ||
                    destination.id == R.id.nav_vocals_main ||
                    destination.id == R.id.nav_audio_games_previous_list ||
                    destination.id == R.id.nav_notifications ||
                    destination.id == R.id.nav_conversations
                ) {
                    bnVisibility = View.VISIBLE
                    activity.bottomNavigationView!!.visibility = bnVisibility
                    activity.onBottomNavShown()
                    // Conversations shows the bottom navigation but does not call
                    // onTopLevelDestination, which runs for the other four ids only.
                    if (destination.id != R.id.nav_conversations) {
                        activity.onTopLevelDestination()
                    }
                } else {
                    bnVisibility = View.GONE
                    activity.bottomNavigationView!!.visibility = bnVisibility
                    activity.onBottomNavHidden()
                }
                // External web content hides the whole toolbar layout as well as the title and
                // bottom navigation, then falls through to the closing stage; every other id makes
                // the layout visible again, undoing an earlier hide.
                if (destination.id == R.id.nav_web_external_content) {
                    activity.bottomNavigationView!!.visibility = View.GONE
                    activity.toolbarTitle!!.visibility = View.GONE
                    activity.constraintLayoutToolbar.visibility = View.GONE

                } else {
                    activity.constraintLayoutToolbar.visibility = View.VISIBLE
                }
                // Play games reads its PlayGroup from its own back-stack entry under
                // "selectedGroup"; a null arguments bundle makes the !! throw.
                if (destination.id == R.id.nav_play_games) {
                    activity.toolbarTitle!!.visibility = View.GONE
                    activity.onBottomNavHidden()
                    val playGroupBundle = navController.getBackStackEntry(R.id.nav_play_games).arguments!!
                    val playGroup =
                        playGroupBundle["selectedGroup"] as PlayGroup?
                    if (playGroup != null) {
                        // For the ids "AAA", "ZZZ" and "YYY", the title stays hidden while c_2.i
                        // is called with a matching string resource. A dummy group leaves the
                        // title hidden from above, any other group shows its name, and a missing
                        // group also leaves the title hidden.
                        if (StringUtils.isEqual(
                                playGroup.getPlayGroupId(),
                                "AAA"
                            )
                        ) {
                            activity.toolbarTitle!!.visibility =
                                View.GONE
                            c_2.i(
                                activity.toolbarTitle,
                                activity,
                                R.string.label_solo_games
                            )
                        } else if (StringUtils.isEqual(
                                playGroup.getPlayGroupId(),
                                "ZZZ"
                            )
                        ) {
                            activity.toolbarTitle!!.visibility =
                                View.GONE
                            c_2.i(activity.toolbarTitle, activity, R.string.label_all_questions_played)
                        } else if (StringUtils.isEqual(
                                playGroup.getPlayGroupId(),
                                "YYY"
                            )
                        ) {
                            activity.toolbarTitle!!.visibility =
                                View.GONE
                            c_2.i(
                                activity.toolbarTitle, activity, R.string.label_questions_i_created
                            )
                        } else if (!playGroup.isDummyGroup()) {
                            activity.toolbarTitle!!.visibility =
                                View.VISIBLE
                            activity.toolbarTitle!!.text = playGroup.getPlayGroupName()
                        }
                    }
                    // Returning here skips the closing stage, so the label, the toolbar action and
                    // the logo are not touched for this destination; every other branch that
                    // returns behaves the same way.
                    return
                } else if (destination.id == R.id.nav_question_games
                ) {
                    c_2.i(
                        activity.toolbarTitle,
                        activity,
                        R.string.app_name
                    )
                    return
                } else if (destination.id == R.id.nav_one_to_many_question_details ||
                    destination.id == R.id.nav_d_to_one_question_details ||
                    destination.id == R.id.nav_one_to_one_question_details
                ) {
                    // The three question-detail ids read "playGroup" from their own back-stack
                    // entry and always show the title; onBottomNavHidden is called again although
                    // the top-level check already hid the bottom navigation.
                    activity.onBottomNavHidden()
                    activity.toolbarTitle!!.visibility =
                        View.VISIBLE
                    val playGroupBundle = navController.getBackStackEntry(destination.id).arguments!!
                    val playGroup = playGroupBundle["playGroup"] as PlayGroup?
                    if (playGroup != null) {
                        // Any of the three special group ids picks a title resource by destination
                        // id and hides the bottom navigation again; other groups use the group
                        // name as the title text.
                        if (StringUtils.isEqual(
                                playGroup.getPlayGroupId(),
                                "AAA"
                            ) ||
                            StringUtils.isEqual(
                                playGroup.getPlayGroupId(),
                                "YYY"
                            ) ||
                            StringUtils.isEqual(
                                playGroup.getPlayGroupId(),
                                "ZZZ"
                            )
                        ) {
                            if (destination.id == R.id.nav_one_to_many_question_details) {
                                activity.bottomNavigationView!!.visibility =
                                    View.GONE
                                c_2.i(
                                    activity.toolbarTitle,
                                    activity,
                                    R.string.label_solo_games
                                )
                            } else if (destination.id == R.id.nav_d_to_one_question_details) {
                                activity.bottomNavigationView!!.visibility =
                                    View.GONE
                                c_2.i(
                                    activity.toolbarTitle,
                                    activity,
                                    R.string.title_one_way_question
                                )
                            } else if (destination.id == R.id.nav_one_to_one_question_details) {
                                activity.bottomNavigationView!!.visibility =
                                    View.GONE
                                c_2.i(
                                    activity.toolbarTitle,
                                    activity,
                                    R.string.title_two_way_question
                                )
                            }
                        } else {
                            // A group id of "0" has its name set to the solo-games label on the
                            // PlayGroup before that name is written as the title, so id "0" shows
                            // label_solo_games.
                            if (StringUtils.isEqual(
                                    playGroup.getPlayGroupId(),
                                    "0"
                                )
                            ) playGroup.setPlayGroupName(
                                activity.getString(R.string.label_solo_games)
                            )
                            activity.toolbarTitle!!.text = playGroup.getPlayGroupName()
                        }
                    }
                    return
                } else if ((destination.id == R.id.nav_audio_comments_list ||
                            destination.id == R.id.nav_post_comment_list) ||
                    destination.id == R.id.nav_audio_games_previous_list
                ) {
                    // These ids only hide the bottom navigation and fall through, so their title
                    // text comes from the destination label in the closing stage.
                    activity.bottomNavigationView!!.visibility =
                        View.GONE
                } else if (destination.id == R.id.nav_notifications_message_details) {
                    activity.toolbarTitle!!.visibility =
                        View.VISIBLE
                    c_2.i(
                        activity.toolbarTitle,
                        activity,
                        R.string.title_message_details
                    )
                    activity.bottomNavigationView!!.visibility =
                        View.GONE
                } else if (destination.id == R.id.nav_task_message_question_details) {
                    activity.toolbarTitle!!.visibility =
                        View.VISIBLE
                    activity.bottomNavigationView!!.visibility =
                        View.GONE
                    val playGroupBundle = navController.getBackStackEntry(destination.id).arguments!!
                    // The "question" argument's activity type, mapped through
                    // ActivityType.getActivityType, picks one title resource for 3 and another for
                    // 4; any other value clears the title text, and a missing question leaves it
                    // unchanged.
                    val question = playGroupBundle["question"] as LoginDayActivityInfoList?
                    if (question != null) {
                        if (ActivityType.getActivityType(
                                question.getActivityType()
                            ) ==
                            3
                        ) {
                            c_2.i(
                                activity.toolbarTitle,
                                activity,
                                R.string.title_act_of_kindness
                            )
                        } else if (ActivityType.getActivityType(
                                question.getActivityType()
                            ) ==
                            4
                        ) {
                            c_2.i(
                                activity.toolbarTitle,
                                activity,
                                R.string.title_appreciate_message
                            )
                        } else activity.toolbarTitle!!.text = ""
                    }
                    return
                } else if (destination.id == R.id.nav_search) {
                    activity.toolbarTitle!!.visibility =
                        View.VISIBLE
                    c_2.i(
                        activity.toolbarTitle,
                        activity,
                        R.string.title_people
                    )
                } else if (destination.id == R.id.nav_conversations) {
                    // Opening conversations clears the badge on the nav_conversations item of the
                    // bottom navigation.
                    activity.bottomNavigationView!!.removeBadge(R.id.nav_conversations)
                    activity.toolbarTitle!!.visibility =
                        View.VISIBLE
                    c_2.i(
                        activity.toolbarTitle,
                        activity,
                        R.string.title_conversations
                    )
                } else if (destination.id == R.id.nav_f_of_f_search) {
                    activity.toolbarTitle!!.visibility =
                        View.VISIBLE
                    // When inputUserId differs from the stored logged-in user id and friendName is
                    // non-empty, the title is the first space-separated word plus "'s Friends",
                    // e.g. "First Last" gives "First's Friends". Otherwise, or with no bundle, the
                    // people title resource is passed to c_2.i.
                    val bundle = navController.getBackStackEntry(destination.id).arguments
                    if (bundle != null) {
                        val inputUserId =
                            bundle.getString("inputUserId")
                        val friendName =
                            bundle.getString("friendName")
                        if (!StringUtils.isEqual(
                                activity.preferenceHelper!!.getString(
                                    "key_logged_in_user_id"
                                ), inputUserId
                            ) &&
                            !TextUtils.isEmpty(friendName)
                        ) {
                            // Splitting keeps a leading empty token, so a friendName that starts
                            // with a space makes name[0] empty and the title just "'s Friends".
                            val name = friendName!!.split(" ".toRegex()).toTypedArray()
                            val friendsName = String.format("%s's Friends", name[0])
                            activity.toolbarTitle!!.text = friendsName
                        } else c_2.i(
                            activity.toolbarTitle,
                            activity,
                            R.string.title_people
                        )
                    } else c_2.i(
                        activity.toolbarTitle,
                        activity,
                        R.string.title_people
                    )
                } else if (destination.id == R.id.nav_profile) {
                    activity.toolbarTitle!!.visibility =
                        View.VISIBLE
                    // The "profileId" argument is compared with the stored logged-in user id: a
                    // different id picks the friend's-profile resource, while a match or a missing
                    // bundle picks the my-profile resource.
                    val bundle = navController.getBackStackEntry(destination.id).arguments
                    if (bundle != null) {
                        val profileId =
                            bundle.getString("profileId")
                        val friendName =
                            bundle.getString("friendName")
                        if (!StringUtils.isEqual(
                                activity.preferenceHelper!!.getString(
                                    "key_logged_in_user_id"
                                ), profileId
                            )
                        ) c_2.i(
                            activity.toolbarTitle,
                            activity,
                            R.string.title_friends_profile
                        ) else c_2.i(
                            activity.toolbarTitle,
                            activity,
                            R.string.title_my_profile
                        )
                    } else c_2.i(
                        activity.toolbarTitle,
                        activity,
                        R.string.title_my_profile
                    )
                } else if (destination.id == R.id.nav_web_content) {
                    activity.toolbarTitle!!.visibility =
                        View.VISIBLE
                    // The "webContent" parcelable is required (!!) and its title is compared with
                    // the text of three settings-row strings; a match passes that same resource to
                    // c_2.i, and a title matching none leaves the toolbar title as it was.
                    val bundle = navController.getBackStackEntry(destination.id).arguments
                    if (bundle != null) {
                        val webContent =
                            bundle.getParcelable<Parcelable>("webContent")!! as WebContent
                        if (StringUtils.isEqual(
                                webContent.getTitle(),
                                activity.getString(R.string.label_settings_row_3)
                            )
                        ) {
                            c_2.i(
                                activity.toolbarTitle,
                                activity,
                                R.string.label_settings_row_3
                            )
                        } else if (StringUtils.isEqual(
                                webContent.getTitle(),
                                activity.getString(R.string.label_settings_row_4)
                            )
                        ) {
                            c_2.i(
                                activity.toolbarTitle,
                                activity,
                                R.string.label_settings_row_4
                            )
                        } else if (StringUtils.isEqual(
                                webContent.getTitle(),
                                activity.getString(R.string.label_settings_row_5)
                            )
                        ) {
                            c_2.i(
                                activity.toolbarTitle,
                                activity,
                                R.string.label_settings_row_5
                            )
                        }
                    }
                    return
                } else if (destination.id == R.id.nav_settings) {
                    // Each settings screen shows the title, passes its own label resource to c_2.i
                    // and returns.
                    activity.toolbarTitle!!.visibility =
                        View.VISIBLE
                    c_2.i(
                        activity.toolbarTitle, activity, R.string.label_settings
                    )
                    return
                } else if (destination.id == R.id.nav_profile_settings) {
                    activity.toolbarTitle!!.visibility =
                        View.VISIBLE
                    c_2.i(
                        activity.toolbarTitle, activity, R.string.label_profile_settings
                    )
                    return
                } else if (destination.id == R.id.nav_push_notifications_settings) {
                    activity.toolbarTitle!!.visibility =
                        View.VISIBLE
                    c_2.i(
                        activity.toolbarTitle,
                        activity,
                        R.string.label_push_notification_settings
                    )
                    return
                } else if (destination.id == R.id.nav_fun_cards) {
                    // These destinations both hide the title and empty its text, so the hidden
                    // view holds no title from the previous screen.
                    activity.toolbarTitle!!.visibility =
                        View.GONE
                    activity.toolbarTitle!!.text = ""
                    return
                } else if (destination.id == R.id.nav_invite_friends) {
                    activity.toolbarTitle!!.visibility =
                        View.GONE
                    activity.toolbarTitle!!.text = ""
                    return
                } else if (destination.id == R.id.nav_vocals_main) {
                    // Vocals was already made visible by the top-level check; this branch also
                    // hides and empties the title before returning.
                    activity.bottomNavigationView!!.visibility =
                        View.VISIBLE
                    activity.toolbarTitle!!.visibility =
                        View.GONE
                    activity.toolbarTitle!!.text = ""
                    return
                } else if (destination.id == R.id.nav_zenrevel_intro) {
                    activity.toolbarTitle!!.visibility =
                        View.GONE
                    activity.toolbarTitle!!.text = ""
                    return
                } else if (destination.id == R.id.nav_phone_call) {
                    activity.toolbarTitle!!.visibility =
                        View.GONE
                    activity.toolbarTitle!!.text = ""
                    return
                } else if (destination.id == R.id.nav_others_vocals) {
                    // An empty "vocalUserId" gives the fixed title "Trending Vocals"; otherwise
                    // the title is the "userName" argument plus "'s Vocals", and a null userName
                    // shows as "null" in the template. With no bundle, the title keeps its
                    // previous text.
                    activity.bottomNavigationView!!.visibility =
                        View.GONE
                    activity.toolbarTitle!!.visibility =
                        View.VISIBLE
                    val bundle = navController.getBackStackEntry(destination.id).arguments
                    if (bundle != null) {
                        val vocalUserId = bundle.getString("vocalUserId")
                        val userName = bundle.getString("userName")
                        if (StringUtils.isEqual(
                                vocalUserId,
                                ""
                            )
                        ) {
                            activity.toolbarTitle!!.text = "Trending Vocals"
                        } else activity.toolbarTitle!!.text = "$userName's Vocals"
                    }
                    return
                } else if (destination.id == R.id.nav_dummy_guest) {
                    activity.bottomNavigationView!!.visibility =
                        View.VISIBLE
                    activity.toolbarTitle!!.visibility =
                        View.VISIBLE
                    val bundle = navController.getBackStackEntry(destination.id).arguments
                    if (bundle != null) {
                        val title = bundle.getString("title")
                        activity.toolbarTitle!!.text = title
                    }
                    return
                } else if (destination.id == R.id.nav_conversation_details) {
                    activity.bottomNavigationView!!.visibility =
                        View.GONE
                    activity.toolbarTitle!!.visibility =
                        View.VISIBLE
                    activity.bottomNavigationView!!.removeBadge(R.id.nav_conversations)
                    val bundle = navController.getBackStackEntry(destination.id).arguments
                    if (bundle != null) {
                        val conversationDetails =
                            bundle.getParcelable<Parcelable>("conversation") as Conversation?
                        activity.toolbarTitle!!.text =
                            conversationDetails!!.getUserName()
                        AppUtilities.setUserProfile(
                            activity, activity.ivAppLogo,
                            conversationDetails.getProfilePicture()
                        )
                    }
                    return
                } else if (destination.id == R.id.nav_recorder || destination.id == R.id.nav_recorder_settings || destination.id == R.id.nav_audio_editor) {
                    activity.toolbarTitle!!.visibility =
                        View.VISIBLE
                    activity.toolbarTitle!!.setText(R.string.lebal_record)
                    activity.bottomNavigationView!!.visibility =
                        View.GONE
                    return
                }
                // This is the closing stage, reached only by branches that did not return; an
                // empty or null label leaves the title text as the branch above set it.
                if (!TextUtils.isEmpty(destination.label)) {
                    activity.toolbarTitle!!.text = destination.label
                }
                // The toolbar action is shown only when pendingItems is non-empty and currentState
                // equals 3; in every other case it is hidden.
                if (activity.pendingItems.size > 0 && activity.currentState == 3) {
                    activity.showToolbarAction(true)
                } else activity.showToolbarAction(false)
                // Loads the app logo drawable into ivAppLogo through Glide, with the same drawable
                // as placeholder, replacing any profile picture a conversation-details visit left
                // there.
                if (destination.id != R.id.nav_conversation_details) {
                    (com.bumptech.glide.Glide.with(activity)
                        .load(R.drawable.ic_app_logo_24)
                        .placeholder(R.drawable.ic_app_logo_24) as com.bumptech.glide.RequestBuilder<Drawable>).into(activity.ivAppLogo)
                }
            }
        }
    }
}
