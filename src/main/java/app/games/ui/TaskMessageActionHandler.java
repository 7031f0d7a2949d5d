/*
 * Interprets callbacks from a message thread on the task message details screen. With action 0 it
 * takes an upload result, copies any non-empty tag and participation status into the fragment's
 * activity info, and reloads messages. Otherwise it takes a Pair whose int code picks the
 * response: 1 opens a bottom sheet of actions, 3 opens the sender's profile, 5 opens the comment
 * list, 2 opens the answer dialog and 4 opens the post's media. Other codes do nothing. Several
 * branches read only every fourth entry of the post's receiver ids.
 */
package app.games.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.bottomsheet.ActionType;
import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment;

import java.util.ArrayList;
import java.util.HashMap;

import listeners.Callback;
import app.games.dashboard.ActivityCallback;
import androidx.navigation.NavDirections;
import navigation.NavGraphDirections;
import results.ActivityResult2;

// handles actions like addMessage and deleting a message
        public final class TaskMessageActionHandler implements Callback {
    
            /**
             * Action 0 expects the compose dialog's ActivityResult2 (activity, upload response).
             * Every other value runs the case 1 branch and expects a Pair whose first is an int
             * code and whose second is a FeedsList.
             */
            public final int action;
            public final TaskMessageQuestionDetailsFragment fragment;
    
            public TaskMessageActionHandler(TaskMessageQuestionDetailsFragment fragment, int action) {
                this.action = action;
                this.fragment = fragment;
            }
    
            @Override
            public void onResult(Object object) {
                switch (this.action) {
                    default:
                    case 1:
                        // object must be a Pair whose first is an Integer and whose second is a
                        // FeedsList; the casts below throw otherwise.
                        Pair ct = (Pair) object;
                        //show options menu
                        if ((int) ct.first == 1) {//show more options menu
                            ArrayList<Action> actions = new ArrayList<>();
                            // The post's creator gets Delete and Edit Post Visibility. Anyone else
                            // gets Report Abuse, preceded by Delete when they appear among the
                            // checked receiver ids.
                            if (!fragment.loggedInUserId.equals(((FeedsList) ct.second).getPostCreatedId())) {
                                // Only indices 0, 4, 8 and so on are compared with the logged-in
                                // user; a 9-entry list, for example, checks indices 0, 4 and 8.
                                // The break adds Delete at most once.
                                for (int j = 0; j < ((FeedsList) ct.second).getReceiverId().size(); j += 4) {
                                    if (j < ((FeedsList) ct.second).getReceiverId().size() && fragment.loggedInUserId.equals(((FeedsList) ct.second).getReceiverId().get(j))) {
                                        actions.add(new Action("Delete This Message", R.color.color_red, ActionType.DELETE_GAME, (FeedsList) ct.second));
                                        break;
                                    }
                                }
                                actions.add(new Action("Report Abuse", R.color.color_black, ActionType.REPORT_ABUSE, (FeedsList) ct.second));
                            } else {
                                actions.add(new Action("Delete This Message", R.color.color_red, ActionType.DELETE_GAME, (FeedsList) ct.second));
                                actions.add(new Action("Edit Post Visibility", R.color.color_black, ActionType.EDIT_GAME_VISIBILITY, (FeedsList) ct.second));
                            }
    
                            //show ActionsBottomSheetDialog
                            Bundle args = new Bundle();
                            // putParcelableArrayList needs Action to implement Parcelable so the
                            // list can travel in the Bundle handed to a_2.j.
                            args.putParcelableArrayList(
                                    "KEY_BOTTOM_SHEET_ACTIONS",
                                    actions);
                            android.support.v4.media.a_2.j("What would you like to do?",args, "",fragment.navController);
                        } else if ((int) ct.first == 3) {//profile to see other user
    
                            //check if this is anonymous and allow sender to view profile
                            if (fragment.activityInfo.getAnonymousSuggestion().equalsIgnoreCase("Y")
                                    && !fragment.loggedInUserId.equals(((FeedsList) ct.second).getPostCreatedId())) {
                                fragment.showMessage("Identity of the friend who sent this message will be revealed after 48 hrs from the time the message was sent");
                            } else {
                                HashMap map = androidx.databinding.d_2.i("activityId", fragment.activityInfo.getActivityId(), "profileId",
                                        ((FeedsList) ct.second).getPostCreatedId());
                                Bundle profileArgs = new Bundle();
                                // Each id is copied into the bundle only if the map returned by
                                // d_2.i holds its key, and both are read back as String.
                                if (map.containsKey("activityId")) {
                                    profileArgs.putString("activityId", (String) map.get("activityId"));
                                }
                                if (map.containsKey("profileId")) {
                                    profileArgs.putString("profileId", (String) map.get("profileId"));
                                }
                                fragment.navController.navigate(R.id.action_global_nav_profile, profileArgs, null, null);
                            }
                        } else if ((int) ct.first == 5) {//add message
                            // Joins every fourth receiver id and adds a comma after each one,
                            // because the check below holds for every index the loop reaches; ids
                            // [a,b,c,d,e], for example, give "a,e,".
                            StringBuilder receiverList = new StringBuilder();
                            for (int j = 0; j < ((FeedsList) ct.second).getReceiverId().size(); j += 4) {
                                receiverList.append(((FeedsList) ct.second).getReceiverId().get(j));
                                if (j < ((FeedsList) ct.second).getReceiverId().size()) {
                                    receiverList.append(",");
                                }
                            }
                            // An empty or null game response id is sent as an empty string. The
                            // post's activity id, post id and receiver list follow, then an empty
                            // string and the screen's activity id.
                            NavDirections actn = NavGraphDirections.postCommentList(TextUtils.isEmpty(fragment.activityInfo.getActivityGameResponseId()) ? "" : fragment.activityInfo.getActivityGameResponseId(),
                                    ((FeedsList) ct.second).getActivityId(),
                                    ((FeedsList) ct.second).getPostId(),
                                    receiverList.toString(),
                                    "",
                                    fragment.activityInfo.getActivityId()
                                );
                            fragment.navController.navigate(actn);
                        } else if ((int) ct.first == 2) {//edit text
                            // Builds the receiver list the same way as code 5.
                            StringBuilder receiverList = new StringBuilder();
                            for (int j = 0; j < ((FeedsList) ct.second).getReceiverId().size(); j += 4) {
                                receiverList.append(((FeedsList) ct.second).getReceiverId().get(j));
                                if (j < ((FeedsList) ct.second).getReceiverId().size()) {
                                    receiverList.append(",");
                                }
                            }
                            // The dialog gets an ActivityCallback built from the fragment, the
                            // original pair and 5. It is shown on the activity's fragment manager
                            // under the tag "Comment".
                            AnswerQuestionDialogFragment dialog = AnswerQuestionDialogFragment.newInstance
                                    (((FeedsList) ct.second).getActivityId(),
                                            receiverList.toString(),
                                            "",
                                            ((FeedsList) ct.second).getPostId(),
                                            "",
                                            new ActivityCallback(fragment, ct, 5));
                            dialog.show(fragment.requireActivity().getSupportFragmentManager(), "Comment");
                        } else if ((int) ct.first == 4) {
                            // Defaults to 1 for an image. A non-empty video URL switches it to 2
                            // and uses that URL; otherwise the large image URL is used.
                            int mediaType = 1;
                            String url;
                            if (!TextUtils.isEmpty(((FeedsList) ct.second).getVideoURL())) {//if post is a video
                                mediaType = 2;
                                url = ((FeedsList) ct.second).getVideoURL();
                            } else {//else it is image
                                url = ((FeedsList) ct.second).getPostLargeImageURL();
                            }
                            android.support.v4.media.a_2.h(mediaType, url, fragment.navController);
                        }
    
                        break;
                    case 0:
                        ActivityResult2 result = (ActivityResult2) object;
                        //update the activity state from the upload response
                        if (result.second != null && !TextUtils.isEmpty(((UploadPostResponse) result.second).getActivityTagStatus()))
                            fragment.activityInfo.setActivityTag(((UploadPostResponse) result.second).getActivityTagStatus());
                        if (result.second != null && !TextUtils.isEmpty(((UploadPostResponse) result.second).getParticipationStatus()))
                            fragment.activityInfo.setUserParticipationStatus(((UploadPostResponse) result.second).getParticipationStatus());
                        // Messages are reloaded on every action-0 result, even when the upload
                        // response is null.
                        fragment.observeMessages();
                        break;
                }
            }

        }
