/*
 * Builds navigation directions for the app's global actions. Each nested class pairs a fixed
 * action id from R.id with a public map of named arguments, and turns that map into a Bundle when
 * the navigation library calls getArguments. The static methods at the top wrap the constructors
 * of some of these directions, and inviteFriends builds an argument-free ActionOnlyNavDirections.
 * Constructors check the required values and fill the map. getArguments, the getters, equals,
 * hashCode and toString all read that same map, so anything put into or removed from it after
 * construction changes every one of those results.
 */
package navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.Conversation;
import com.zenrevel.android.activity.models.GetWatchListResponse;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.PrivacyGroup;
import com.zenrevel.android.activity.ui.audio.models.AudioCategory;
import com.zenrevel.android.activity.ui.audio.models.GetAudioCategoryResponse;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Silences every warning for the whole class, including the raw HashMap fields and the unchecked
 * casts that each getter makes when it reads a value back out of its map.
 */
@SuppressWarnings("ALL")
public final class NavGraphDirections {

    /**
     * Forwards to the constructor, which throws IllegalArgumentException at once if question or
     * playGroup is null. gameIdToHighlight may be null; it is then stored as a present key with a
     * null value, so the bundle still carries the entry.
     */
    @NonNull
    public static ActionGlobalDToOneQuestionDetailsFragment dToOneQuestionDetailsFragment(@NonNull LoginDayActivityInfoList question, @NonNull PlayGroup playGroup, String gameIdToHighlight) {
        return new ActionGlobalDToOneQuestionDetailsFragment(question, playGroup, gameIdToHighlight);
    }

    /**
     * Passes all three values through. The boolean is boxed into the map, and a null question or
     * playGroupId fails in the constructor before any navigation starts.
     */
    @NonNull
    public static ActionGlobalNavAskQuestionsSheet askQuestionsSheet(@NonNull LoginDayActivityInfoList question, boolean isActivityForNewQuestion, @NonNull String playGroupId) {
        return new ActionGlobalNavAskQuestionsSheet(question, isActivityForNewQuestion, playGroupId);
    }

    /**
     * Takes only the two ids. showPrivateOption is not a parameter, so the bundle built from this
     * direction carries true for it, as the default branch in that class's getArguments shows.
     */
    @NonNull
    public static ActionGlobalNavEditPrivacyDialog editPrivacyDialog(@NonNull String gameId, @NonNull String postId) {
        return new ActionGlobalNavEditPrivacyDialog(gameId, postId);
    }

    /**
     * This action needs no arguments, so it uses the library's ActionOnlyNavDirections with the
     * action id alone, and its argument bundle holds no keys.
     */
    @NonNull
    public static NavDirections inviteFriends() {
        return new ActionOnlyNavDirections(R.id.action_global_nav_invite_friends);
    }

    /**
     * The int is stored boxed under the key media_type, not mediaType, and the uri is stored under
     * media_uri, so anything reading the bundle must look up those snake-case names.
     */
    @NonNull
    public static ActionGlobalNavMediaView mediaView(int mediaType, @NonNull String mediaUri) {
        return new ActionGlobalNavMediaView(mediaType, mediaUri);
    }

    /**
     * Takes the same three values as dToOneQuestionDetailsFragment but builds a different class
     * with a different action id. The two results never compare equal, even with identical values,
     * because equals first requires the exact same class.
     */
    @NonNull
    public static ActionGlobalNavOneToOneQuestionDetails oneToOneQuestionDetails(@NonNull LoginDayActivityInfoList question, @NonNull PlayGroup playGroup, String gameIdToHighlight) {
        return new ActionGlobalNavOneToOneQuestionDetails(question, playGroup, gameIdToHighlight);
    }

    /**
     * All six ids are required. The constructor checks them in parameter order and throws on the
     * first null, so the exception message names only the earliest missing id.
     */
    @NonNull
    public static ActionGlobalNavPostCommentList postCommentList(@NonNull String gameResId, @NonNull String gameId, @NonNull String postId, @NonNull String participantId, @NonNull String playGroupId, @NonNull String activityId) {
        return new ActionGlobalNavPostCommentList(gameResId, gameId, postId, participantId, playGroupId, activityId);
    }

    /**
     * Neither id is checked. A null becomes a present key with a null value, so the bundle holds
     * an explicit null string rather than lacking the key.
     */
    @NonNull
    public static ActionGlobalNavProfile profile(String activityId, String profileId) {
        return new ActionGlobalNavProfile(activityId, profileId);
    }

    /**
     * Both values are required. Unlike the other question-detail factories, this direction carries
     * no highlight id.
     */
    @NonNull
    public static ActionGlobalNavTaskMessageQuestionDetails taskMessageQuestionDetails(@NonNull LoginDayActivityInfoList question, @NonNull PlayGroup playGroup) {
        return new ActionGlobalNavTaskMessageQuestionDetails(question, playGroup);
    }

    /**
     * Only title is checked. actions is a nested Bundle that is later written as a Parcelable, and
     * subTitle may be null.
     */
    @NonNull
    public static ActionGlobalNavUserActionBottomSheet userActionBottomSheet(@NonNull String title, Bundle actions, String subTitle) {
        return new ActionGlobalNavUserActionBottomSheet(title, actions, subTitle);
    }

    /**
     * Lets the caller choose both highlight ids and the listing flag.
     * ActionGlobalNavGuestOneToManyGames, which targets a different action id, fixes those three
     * to null, null and true instead.
     */
    @NonNull
    public static ActionGlobalOneToManyQuestionDetailsFragment oneToManyQuestionDetailsFragment(@NonNull LoginDayActivityInfoList question, @NonNull PlayGroup playGroup, String gameIdToHighlight, String gameActivityResIdToHighlight, boolean isFromQuestionListing) {
        return new ActionGlobalOneToManyQuestionDetailsFragment(question, playGroup, gameIdToHighlight, gameActivityResIdToHighlight, isFromQuestionListing);
    }

    /**
     * Direction to the others-vocals action carrying four string arguments, three of them
     * required. No factory method above builds it, so it is created through its public
     * constructor.
     */
    public static final class ProfileEditAction implements NavDirections {

        /**
         * Holds every argument of this direction by key name. Because the map is raw and public,
         * any key or value type can be put in, and a wrongly typed value fails only later, when a
         * getter or getArguments casts it.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Each required value is checked just before it is stored, so a null in a later argument
         * throws after earlier keys are already in the map. The half-filled instance is never
         * returned, so that partial state is never seen.
         */
        public ProfileEditAction(@NonNull String vocalUserId, @NonNull String userName, @NonNull String linkUserId, String audioIdFromNotification) {
            if (vocalUserId == null) {
                throw new IllegalArgumentException("Argument \"vocalUserId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vocalUserId", vocalUserId);
            if (userName == null) {
                throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userName", userName);
            if (linkUserId == null) {
                throw new IllegalArgumentException("Argument \"linkUserId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("linkUserId", linkUserId);

            // Stored even when null, so containsKey reports true and getArguments writes an
            // explicit null string instead of leaving the key out of the bundle.
            this.arguments.put("audioIdFromNotification",audioIdFromNotification);
        }

        /**
         * Builds a fresh Bundle on every call by copying each present key with putString. The map
         * itself is not changed, so two calls give two separate bundles with the same content.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The containsKey guards skip only keys that are absent from the map. The constructor
            // puts all four keys, so each call writes four entries unless a key was removed from
            // the public map afterwards.
            if (arguments.containsKey("vocalUserId")) {
                String vocalUserId = (String) arguments.get("vocalUserId");
                __outBundle.putString("vocalUserId", vocalUserId);
            }
            if (arguments.containsKey("userName")) {
                String userName = (String) arguments.get("userName");
                __outBundle.putString("userName", userName);
            }
            if (arguments.containsKey("linkUserId")) {
                String linkUserId = (String) arguments.get("linkUserId");
                __outBundle.putString("linkUserId", linkUserId);
            }
            if (arguments.containsKey("audioIdFromNotification")) {
                String audioIdFromNotification = (String) arguments.get("audioIdFromNotification");
                __outBundle.putString("audioIdFromNotification", audioIdFromNotification);
            }
            return __outBundle;
        }

        /**
         * Returns the resource id of the others-vocals action. The same id is folded into hashCode
         * and printed by toString.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_others_vocals;
        }

        /**
         * Casts the stored value back to String. The non-null promise holds as long as nothing
         * replaces this map entry, because the constructor refused null.
         */
        @NonNull
        public String getVocalUserId() {
            return (String) arguments.get("vocalUserId");
        }

        @NonNull
        public String getUserName() {
            return (String) arguments.get("userName");
        }

        @NonNull
        public String getLinkUserId() {
            return (String) arguments.get("linkUserId");
        }

        /**
         * May return null, either because null was passed to the constructor or because the entry
         * was later removed from the map.
         */
        public String getAudioIdFromNotification() {
            return (String) arguments.get("audioIdFromNotification");
        }

        /**
         * Two directions are equal only when they are the same class and, for every key, both maps
         * either have it or lack it and the values are equal or both null. The presence check
         * matters because a key stored with null and a missing key both give null from get.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ProfileEditAction that = (ProfileEditAction) object;
            if (arguments.containsKey("vocalUserId") != that.arguments.containsKey("vocalUserId")) {
                return false;
            }
            // A null-safe string comparison: a null value here matches only a null value in the
            // other instance.
            if (getVocalUserId() != null ? !getVocalUserId().equals(that.getVocalUserId()) : that.getVocalUserId() != null) {
                return false;
            }
            if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
                return false;
            }
            if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
                return false;
            }
            if (arguments.containsKey("linkUserId") != that.arguments.containsKey("linkUserId")) {
                return false;
            }
            if (getLinkUserId() != null ? !getLinkUserId().equals(that.getLinkUserId()) : that.getLinkUserId() != null) {
                return false;
            }
            if (arguments.containsKey("audioIdFromNotification") != that.arguments.containsKey("audioIdFromNotification")) {
                return false;
            }
            if (getAudioIdFromNotification() != null ? !getAudioIdFromNotification().equals(that.getAudioIdFromNotification()) : that.getAudioIdFromNotification() != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds each value's hash into result with the multiply-by-31 step, counting null as 0,
         * then folds in the action id; int overflow wraps silently. For example, with every string
         * "a" (hash 97) and a null audioIdFromNotification, result goes 1, 128, 4065, 126112,
         * 3909472, then 3909472 * 31 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getVocalUserId() != null ? getVocalUserId().hashCode() : 0);
            result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
            result = 31 * result + (getLinkUserId() != null ? getLinkUserId().hashCode() : 0);
            result = 31 * result + (getAudioIdFromNotification() != null ? getAudioIdFromNotification().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string labelled ActionGlobalNavOthersVocals, followed by the action id
         * and each value in constructor order; null values print as the word null.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavOthersVocals(actionId=" + getActionId() + "){"
                    + "vocalUserId=" + getVocalUserId()
                    + ", userName=" + getUserName()
                    + ", linkUserId=" + getLinkUserId()
                    + ", audioIdFromNotification="+getAudioIdFromNotification()
                    + "}";
        }
    }


    /**
     * Direction to the media-share action carrying four required strings. ShareSongDirection
     * further down targets the same action id and fills the same four keys from a Song.
     */
    public static final class ShareLinkPayload implements NavDirections {
        /**
         * Maps each argument name to its value. Every read below goes through this map, so an
         * entry changed after construction changes the bundle, equality and hash together.
         */
        public final HashMap arguments = new HashMap();

        /**
         * All four values must be non-null. They are checked and stored in parameter order, so a
         * null mediaType throws only after the first three are in the map, and that instance is
         * then never returned.
         */
        public ShareLinkPayload(@NonNull String title, @NonNull String linkMsg, @NonNull String mediaUrl, @NonNull String mediaType) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (linkMsg == null) {
                throw new IllegalArgumentException("Argument \"linkMsg\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("linkMsg", linkMsg);
            if (mediaUrl == null) {
                throw new IllegalArgumentException("Argument \"mediaUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mediaUrl", mediaUrl);
            if (mediaType == null) {
                throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mediaType", mediaType);
        }

        /**
         * Copies the four strings into a new Bundle under the same key names the constructor used.
         * The guards skip nothing here unless a key was removed from the public map.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outBundle.putString("title", title);
            }
            if (arguments.containsKey("linkMsg")) {
                String linkMsg = (String) arguments.get("linkMsg");
                __outBundle.putString("linkMsg", linkMsg);
            }
            if (arguments.containsKey("mediaUrl")) {
                String mediaUrl = (String) arguments.get("mediaUrl");
                __outBundle.putString("mediaUrl", mediaUrl);
            }
            if (arguments.containsKey("mediaType")) {
                String mediaType = (String) arguments.get("mediaType");
                __outBundle.putString("mediaType", mediaType);
            }
            return __outBundle;
        }

        /**
         * Uses the same action id as ShareSongDirection, yet a ShareLinkPayload never equals one
         * of those, because equals checks getClass() before looking at any values.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_media_share;
        }

        /**
         * Returns the stored title. The cast succeeds as long as only strings are put under this
         * key.
         */
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        /**
         * Returns the stored link message, non-null by the constructor's check.
         */
        @NonNull
        public String getLinkMsg() {
            return (String) arguments.get("linkMsg");
        }

        /**
         * Returns the stored media url, non-null by the constructor's check.
         */
        @NonNull
        public String getMediaUrl() {
            return (String) arguments.get("mediaUrl");
        }

        /**
         * Returns the stored media type string, non-null by the constructor's check.
         */
        @NonNull
        public String getMediaType() {
            return (String) arguments.get("mediaType");
        }

        /**
         * Compares key presence and then value, key by key, in the same order the constructor
         * stores them; the first difference found returns false.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ShareLinkPayload that = (ShareLinkPayload) object;
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("linkMsg") != that.arguments.containsKey("linkMsg")) {
                return false;
            }
            if (getLinkMsg() != null ? !getLinkMsg().equals(that.getLinkMsg()) : that.getLinkMsg() != null) {
                return false;
            }
            if (arguments.containsKey("mediaUrl") != that.arguments.containsKey("mediaUrl")) {
                return false;
            }
            if (getMediaUrl() != null ? !getMediaUrl().equals(that.getMediaUrl()) : that.getMediaUrl() != null) {
                return false;
            }
            if (arguments.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
                return false;
            }
            if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
                return false;
            }
            return true;
        }

        /**
         * Hashes the four strings in order and then the action id. For example, with title "a",
         * linkMsg "b", mediaUrl "a" and mediaType "b" (hashes 97 and 98), result goes 1, 128,
         * 4066, 126143, 3910531, then 3910531 * 31 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getLinkMsg() != null ? getLinkMsg().hashCode() : 0);
            result = 31 * result + (getMediaUrl() != null ? getMediaUrl().hashCode() : 0);
            result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string labelled ActionGlobalNavMediaShare with the action id and the four
         * values.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavMediaShare(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + ", linkMsg=" + getLinkMsg()
                    + ", mediaUrl=" + getMediaUrl()
                    + ", mediaType=" + getMediaType()
                    + "}";
        }
    }

    /**
     * Direction to the vocals main screen for one user. It uses the same four keys as
     * ProfileEditAction but fills linkUserId and audioIdFromNotification itself, so the caller
     * supplies only the user id and name.
     */
    public static final class ActionGlobalNavVocalsMain implements NavDirections {
        /**
         * Maps each argument name to its value. The two keys filled with fixed values live here
         * too, and editing them through this public field changes equality and hash.
         */
        public final HashMap arguments = new HashMap();

        /**
         * vocalUserId and userName are checked and stored in that order. A null in either throws
         * IllegalArgumentException before the fixed keys are added.
         */
        public ActionGlobalNavVocalsMain(@NonNull String vocalUserId, @NonNull String userName) {
            if (vocalUserId == null) {
                throw new IllegalArgumentException("Argument \"vocalUserId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vocalUserId", vocalUserId);
            if (userName == null) {
                throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userName", userName);
            // Both are filled with empty strings rather than left out, so the bundle always
            // carries the two keys and getLinkUserId keeps its non-null promise.
            this.arguments.put("linkUserId", "");
            this.arguments.put("audioIdFromNotification", "");
        }

        /**
         * Writes all four keys with putString. Because the constructor always puts them, the
         * bundle has four entries unless the public map was edited.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("vocalUserId")) {
                String vocalUserId = (String) arguments.get("vocalUserId");
                __outBundle.putString("vocalUserId", vocalUserId);
            }
            if (arguments.containsKey("userName")) {
                String userName = (String) arguments.get("userName");
                __outBundle.putString("userName", userName);
            }
            if (arguments.containsKey("linkUserId")) {
                String linkUserId = (String) arguments.get("linkUserId");
                __outBundle.putString("linkUserId", linkUserId);
            }
            if (arguments.containsKey("audioIdFromNotification")) {
                String audioIdFromNotification = (String) arguments.get("audioIdFromNotification");
                __outBundle.putString("audioIdFromNotification", audioIdFromNotification);
            }
            return __outBundle;
        }

        /**
         * Returns the resource id of the vocals main action, used in hashCode and toString as
         * well.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_vocals_main;
        }

        /**
         * Returns the user id stored by the constructor, non-null by its check.
         */
        @NonNull
        public String getVocalUserId() {
            return (String) arguments.get("vocalUserId");
        }

        /**
         * Returns the user name stored by the constructor, non-null by its check.
         */
        @NonNull
        public String getUserName() {
            return (String) arguments.get("userName");
        }

        /**
         * Returns the empty string the constructor put, unless the map entry was replaced later.
         */
        @NonNull
        public String getLinkUserId() {
            return (String) arguments.get("linkUserId");
        }

        /**
         * Marked nullable, yet the constructor stores an empty string, so this returns null only
         * if the entry is later replaced with null or removed.
         */
        @Nullable
        public String getAudioIdFromNotification() {
            return (String) arguments.get("audioIdFromNotification");
        }

        /**
         * Because the last two values are fixed at construction, two instances differ in equals
         * only through vocalUserId and userName, unless the public map was edited.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavVocalsMain that = (ActionGlobalNavVocalsMain) object;
            if (arguments.containsKey("vocalUserId") != that.arguments.containsKey("vocalUserId")) {
                return false;
            }
            if (getVocalUserId() != null ? !getVocalUserId().equals(that.getVocalUserId()) : that.getVocalUserId() != null) {
                return false;
            }
            if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
                return false;
            }
            if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
                return false;
            }
            if (arguments.containsKey("linkUserId") != that.arguments.containsKey("linkUserId")) {
                return false;
            }
            if (getLinkUserId() != null ? !getLinkUserId().equals(that.getLinkUserId()) : that.getLinkUserId() != null) {
                return false;
            }
            if (arguments.containsKey("audioIdFromNotification") != that.arguments.containsKey("audioIdFromNotification")) {
                return false;
            }
            if (getAudioIdFromNotification() != null ? !getAudioIdFromNotification().equals(that.getAudioIdFromNotification()) : that.getAudioIdFromNotification() != null) {
                return false;
            }
            return true;
        }

        /**
         * Hashes the four strings in constructor order and then the action id. The two fixed
         * strings add the same amount for every instance, so only the user id and name spread the
         * hash.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getVocalUserId() != null ? getVocalUserId().hashCode() : 0);
            result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
            result = 31 * result + (getLinkUserId() != null ? getLinkUserId().hashCode() : 0);
            result = 31 * result + (getAudioIdFromNotification() != null ? getAudioIdFromNotification().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with the class name, the action id and the four values.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavVocalsMain(actionId=" + getActionId() + "){"
                    + "vocalUserId=" + getVocalUserId()
                    + ", userName=" + getUserName()
                    + ", linkUserId=" + getLinkUserId()
                    + ", audioIdFromNotification=" + getAudioIdFromNotification()
                    + "}";
        }
    }

    /**
     * Direction to the conversations screen carrying one Conversation. There is no null check, so
     * a null conversation is stored and later written as a null Parcelable.
     */
    public static final class ActionGlobalNavConversations implements NavDirections {
        /**
         * Holds the single conversation entry. getArguments, equals and hashCode all read it from
         * here.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Stores whatever is passed, including null, so the key is always present in the map.
         */
        public ActionGlobalNavConversations(Conversation conversation) {
            this.arguments.put("conversation", conversation);
        }

        /**
         * Chooses how to write the Conversation from its declared class, not from the runtime
         * object. If the class is Parcelable, or the value is null, putParcelable is used;
         * otherwise, if it is Serializable, putSerializable is used; otherwise
         * UnsupportedOperationException is thrown when the bundle is built, not when the direction
         * is constructed.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("conversation")) {
                Conversation conversation = (Conversation) arguments.get("conversation");
                // isAssignableFrom is evaluated on Conversation.class, so every non-null value
                // takes the same branch. A null value always goes to putParcelable, and
                // Parcelable.class.cast passes null through unchanged.
                if (Parcelable.class.isAssignableFrom(Conversation.class) || conversation == null) {
                    __outBundle.putParcelable("conversation", (Parcelable) Parcelable.class.cast(conversation));
                } else if (Serializable.class.isAssignableFrom(Conversation.class)) {
                    __outBundle.putSerializable("conversation", (Serializable) Serializable.class.cast(conversation));
                } else {
                    // Reached only for a non-null value whose class implements neither Parcelable
                    // nor Serializable.
                    throw new UnsupportedOperationException(Conversation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        /**
         * Returns the resource id of the conversations action, folded into hashCode and shown in
         * toString.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_conversations;
        }

        /**
         * Has no nullness mark and returns null when the constructor was given null.
         */
        public Conversation getConversation() {
            return (Conversation) arguments.get("conversation");
        }

        /**
         * Delegates the value comparison to Conversation.equals, so whether two directions built
         * from separate objects match depends on how that class defines equality.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavConversations that = (ActionGlobalNavConversations) object;
            if (arguments.containsKey("conversation") != that.arguments.containsKey("conversation")) {
                return false;
            }
            if (getConversation() != null ? !getConversation().equals(that.getConversation()) : that.getConversation() != null) {
                return false;
            }
            return true;
        }

        /**
         * With a null conversation, result goes 1 then 31, and the final value is 961 plus the
         * action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getConversation() != null ? getConversation().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string using Conversation's own toString, or null.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavConversations(actionId=" + getActionId() + "){"
                    + "conversation=" + getConversation()
                    + "}";
        }
    }

    /**
     * Direction to the audio stats screen carrying an optional Song. ActionToEditAudio further
     * down targets the same action id but requires a non-null song.
     */
    public static final class ActionGlobalNavAudioStats implements NavDirections {
        /**
         * Holds the single song entry that every method below reads.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Stores the song as passed, null included, so the key is always present.
         */
        public ActionGlobalNavAudioStats(Song song) {
            this.arguments.put("song", song);
        }

        /**
         * ActionToEditAudio hands a Song straight to putParcelable, which compiles only if Song
         * implements Parcelable. The first branch below is therefore always taken, and the
         * Serializable and exception branches are not reached.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("song")) {
                Song song = (Song) arguments.get("song");
                if (Parcelable.class.isAssignableFrom(Song.class) || song == null) {
                    __outBundle.putParcelable("song", (Parcelable) Parcelable.class.cast(song));
                } else if (Serializable.class.isAssignableFrom(Song.class)) {
                    __outBundle.putSerializable("song", (Serializable) Serializable.class.cast(song));
                } else {
                    throw new UnsupportedOperationException(Song.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        /**
         * Returns the audio stats action id, the same one ActionToEditAudio returns.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_audio_stats;
        }

        /**
         * Returns the stored song, or null if null was passed.
         */
        public Song getSong() {
            return (Song) arguments.get("song");
        }

        /**
         * Equal only to another ActionGlobalNavAudioStats with an equal or likewise null song. An
         * ActionToEditAudio holding the same song is never equal, because the classes differ.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavAudioStats that = (ActionGlobalNavAudioStats) object;
            if (arguments.containsKey("song") != that.arguments.containsKey("song")) {
                return false;
            }
            if (getSong() != null ? !getSong().equals(that.getSong()) : that.getSong() != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds the song's hash, or 0 for null, and then the action id into result.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSong() != null ? getSong().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with the song's own toString.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavAudioStats(actionId=" + getActionId() + "){"
                    + "song=" + getSong()
                    + "}";
        }
    }

    /**
     * Direction to the audio category screen carrying one required GetAudioCategoryResponse under
     * the key responseDataCategory.
     */
    public static final class ActionGlobalNavAudioCategory implements NavDirections {
        /**
         * Holds the single response entry that getArguments and the object methods read.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Rejects null with an IllegalArgumentException that names the argument, before anything
         * is stored.
         */
        public ActionGlobalNavAudioCategory(@NonNull GetAudioCategoryResponse responseDataCategory) {
            if (responseDataCategory == null) {
                throw new IllegalArgumentException("Argument \"responseDataCategory\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("responseDataCategory", responseDataCategory);
        }

        /**
         * Picks putParcelable or putSerializable from whether GetAudioCategoryResponse is
         * Parcelable or Serializable. The null test in the condition can be true only if the map
         * was edited, since the constructor refuses null.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("responseDataCategory")) {
                GetAudioCategoryResponse responseDataCategory = (GetAudioCategoryResponse) arguments.get("responseDataCategory");
                if (Parcelable.class.isAssignableFrom(GetAudioCategoryResponse.class) || responseDataCategory == null) {
                    __outBundle.putParcelable("responseDataCategory", (Parcelable) Parcelable.class.cast(responseDataCategory));
                } else if (Serializable.class.isAssignableFrom(GetAudioCategoryResponse.class)) {
                    __outBundle.putSerializable("responseDataCategory", (Serializable) Serializable.class.cast(responseDataCategory));
                } else {
                    throw new UnsupportedOperationException(GetAudioCategoryResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        /**
         * Returns the audio category action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_audio_category;
        }

        /**
         * Returns the stored response, non-null by the constructor's check unless the map entry
         * was replaced.
         */
        @NonNull
        public GetAudioCategoryResponse getResponseDataCategory() {
            return (GetAudioCategoryResponse) arguments.get("responseDataCategory");
        }

        /**
         * Delegates the value comparison to GetAudioCategoryResponse.equals after the class and
         * key-presence checks.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavAudioCategory that = (ActionGlobalNavAudioCategory) object;
            if (arguments.containsKey("responseDataCategory") != that.arguments.containsKey("responseDataCategory")) {
                return false;
            }
            if (getResponseDataCategory() != null ? !getResponseDataCategory().equals(that.getResponseDataCategory()) : that.getResponseDataCategory() != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds the response's hash and the action id into result.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getResponseDataCategory() != null ? getResponseDataCategory().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with the response's own toString.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavAudioCategory(actionId=" + getActionId() + "){"
                    + "responseDataCategory=" + getResponseDataCategory()
                    + "}";
        }
    }

    /**
     * Same shape and argument type as ActionGlobalNavAudioCategory, but the value is stored under
     * responseDataLanguage and the action id differs, so anything reading the category key will
     * not find it in this bundle.
     */
    public static final class ActionGlobalNavAudioLanguage implements NavDirections {
        /**
         * Holds the single responseDataLanguage entry.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Rejects null before storing, so the key is present only with a non-null value.
         */
        public ActionGlobalNavAudioLanguage(@NonNull GetAudioCategoryResponse responseDataLanguage) {
            if (responseDataLanguage == null) {
                throw new IllegalArgumentException("Argument \"responseDataLanguage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("responseDataLanguage", responseDataLanguage);
        }

        /**
         * Writes the response as Parcelable or Serializable, decided by its declared class, under
         * the key responseDataLanguage.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("responseDataLanguage")) {
                GetAudioCategoryResponse responseDataLanguage = (GetAudioCategoryResponse) arguments.get("responseDataLanguage");
                if (Parcelable.class.isAssignableFrom(GetAudioCategoryResponse.class) || responseDataLanguage == null) {
                    __outBundle.putParcelable("responseDataLanguage", (Parcelable) Parcelable.class.cast(responseDataLanguage));
                } else if (Serializable.class.isAssignableFrom(GetAudioCategoryResponse.class)) {
                    __outBundle.putSerializable("responseDataLanguage", (Serializable) Serializable.class.cast(responseDataLanguage));
                } else {
                    throw new UnsupportedOperationException(GetAudioCategoryResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        /**
         * Returns the audio language action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_audio_language;
        }

        /**
         * Returns the stored response, non-null by the constructor's check.
         */
        @NonNull
        public GetAudioCategoryResponse getResponseDataLanguage() {
            return (GetAudioCategoryResponse) arguments.get("responseDataLanguage");
        }

        /**
         * Equal only to another language direction holding an equal response.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavAudioLanguage that = (ActionGlobalNavAudioLanguage) object;
            if (arguments.containsKey("responseDataLanguage") != that.arguments.containsKey("responseDataLanguage")) {
                return false;
            }
            if (getResponseDataLanguage() != null ? !getResponseDataLanguage().equals(that.getResponseDataLanguage()) : that.getResponseDataLanguage() != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds the response's hash and the action id into result.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getResponseDataLanguage() != null ? getResponseDataLanguage().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with the response's own toString.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavAudioLanguage(actionId=" + getActionId() + "){"
                    + "responseDataLanguage=" + getResponseDataLanguage()
                    + "}";
        }
    }

    /**
     * Direction to the audio privacy screen carrying two PrivacyGroup arrays and a Song, none of
     * which is checked for null.
     */
    public static final class ActionGlobalNavAudioPrivacy implements NavDirections {
        /**
         * Holds the two array references and the song. The arrays are not copied, so later changes
         * to their elements show up here.
         */
        public final HashMap arguments = new HashMap();

        public ActionGlobalNavAudioPrivacy(PrivacyGroup[] privacyGroups, PrivacyGroup[] defaultGroups, Song song) {
            // Stores the caller's array reference itself, so changes the caller makes to its
            // elements before getArguments runs appear in the bundle.
            this.arguments.put("privacyGroups", privacyGroups);
            this.arguments.put("defaultGroups", defaultGroups);
            this.arguments.put("song", song);
        }

        /**
         * The arrays go in with putParcelableArray, which accepts them only because PrivacyGroup
         * is Parcelable, so no runtime type test is needed for them. The song takes the Parcelable
         * branch for the same reason given in ActionGlobalNavAudioStats.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("privacyGroups")) {
                PrivacyGroup[] privacyGroups = (PrivacyGroup[]) arguments.get("privacyGroups");
                __outBundle.putParcelableArray("privacyGroups", privacyGroups);
            }
            if (arguments.containsKey("defaultGroups")) {
                PrivacyGroup[] defaultGroups = (PrivacyGroup[]) arguments.get("defaultGroups");
                __outBundle.putParcelableArray("defaultGroups", defaultGroups);
            }
            if (arguments.containsKey("song")) {
                Song song = (Song) arguments.get("song");
                if (Parcelable.class.isAssignableFrom(Song.class) || song == null) {
                    __outBundle.putParcelable("song", (Parcelable) Parcelable.class.cast(song));
                } else if (Serializable.class.isAssignableFrom(Song.class)) {
                    __outBundle.putSerializable("song", (Serializable) Serializable.class.cast(song));
                } else {
                    throw new UnsupportedOperationException(Song.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        /**
         * Returns the audio privacy action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_audio_privacy;
        }

        /**
         * Returns the stored array instance, so changing its elements also changes this
         * direction's bundle, hash and string form.
         */
        public PrivacyGroup[] getPrivacyGroups() {
            return (PrivacyGroup[]) arguments.get("privacyGroups");
        }

        /**
         * Returns the stored default-groups array instance, or null.
         */
        public PrivacyGroup[] getDefaultGroups() {
            return (PrivacyGroup[]) arguments.get("defaultGroups");
        }

        /**
         * Returns the stored song, or null.
         */
        public Song getSong() {
            return (Song) arguments.get("song");
        }

        /**
         * Array values are compared with their own equals, which for Java arrays is reference
         * identity, so two directions match only when they hold the very same array objects, or
         * both hold null.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavAudioPrivacy that = (ActionGlobalNavAudioPrivacy) object;
            if (arguments.containsKey("privacyGroups") != that.arguments.containsKey("privacyGroups")) {
                return false;
            }
            if (getPrivacyGroups() != null ? !getPrivacyGroups().equals(that.getPrivacyGroups()) : that.getPrivacyGroups() != null) {
                return false;
            }
            if (arguments.containsKey("defaultGroups") != that.arguments.containsKey("defaultGroups")) {
                return false;
            }
            if (getDefaultGroups() != null ? !getDefaultGroups().equals(that.getDefaultGroups()) : that.getDefaultGroups() != null) {
                return false;
            }
            if (arguments.containsKey("song") != that.arguments.containsKey("song")) {
                return false;
            }
            if (getSong() != null ? !getSong().equals(that.getSong()) : that.getSong() != null) {
                return false;
            }
            return true;
        }

        /**
         * Arrays.hashCode combines element hashes and gives 0 for a null array. With both arrays
         * and the song null, result goes 1, 31, 961, 29791, then 923521 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + Arrays.hashCode(getPrivacyGroups());
            result = 31 * result + Arrays.hashCode(getDefaultGroups());
            result = 31 * result + (getSong() != null ? getSong().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Concatenating an array prints its type and identity hash rather than its elements, so
         * this string cannot show which groups were chosen.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavAudioPrivacy(actionId=" + getActionId() + "){"
                    + "privacyGroups=" + getPrivacyGroups()
                    + ", defaultGroups=" + getDefaultGroups()
                    + ", song=" + getSong()
                    + "}";
        }
    }

    /**
     * Direction to the audio background screen carrying one required AudioCategory.
     */
    public static final class ActionGlobalNavAudioBackground implements NavDirections {
        /**
         * Holds the single audioCategory entry.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Rejects null before storing, so the key always holds a non-null category.
         */
        public ActionGlobalNavAudioBackground(@NonNull AudioCategory audioCategory) {
            if (audioCategory == null) {
                throw new IllegalArgumentException("Argument \"audioCategory\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("audioCategory", audioCategory);
        }

        /**
         * Writes the category with putParcelable or putSerializable, decided by AudioCategory's
         * declared class, and throws if it implements neither.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("audioCategory")) {
                AudioCategory audioCategory = (AudioCategory) arguments.get("audioCategory");
                if (Parcelable.class.isAssignableFrom(AudioCategory.class) || audioCategory == null) {
                    __outBundle.putParcelable("audioCategory", (Parcelable) Parcelable.class.cast(audioCategory));
                } else if (Serializable.class.isAssignableFrom(AudioCategory.class)) {
                    __outBundle.putSerializable("audioCategory", (Serializable) Serializable.class.cast(audioCategory));
                } else {
                    throw new UnsupportedOperationException(AudioCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        /**
         * Returns the audio background action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_audio_background;
        }

        /**
         * Returns the stored category, non-null by the constructor's check.
         */
        @NonNull
        public AudioCategory getAudioCategory() {
            return (AudioCategory) arguments.get("audioCategory");
        }

        /**
         * Equal only to another background direction whose category is equal by
         * AudioCategory.equals.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavAudioBackground that = (ActionGlobalNavAudioBackground) object;
            if (arguments.containsKey("audioCategory") != that.arguments.containsKey("audioCategory")) {
                return false;
            }
            if (getAudioCategory() != null ? !getAudioCategory().equals(that.getAudioCategory()) : that.getAudioCategory() != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds the category's hash and the action id into result.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getAudioCategory() != null ? getAudioCategory().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with the category's own toString.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavAudioBackground(actionId=" + getActionId() + "){"
                    + "audioCategory=" + getAudioCategory()
                    + "}";
        }
    }

    /**
     * Direction to the moods-today screen carrying one required GetWatchListResponse under
     * userWatchlistResponse. ActionGlobalNavDashboardNew carries the same type under a different
     * key and without a null check.
     */
    public static final class ActionGlobalNavMoodsToday implements NavDirections {
        /**
         * Holds the single userWatchlistResponse entry.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Rejects null before storing, with a message naming the argument.
         */
        public ActionGlobalNavMoodsToday(@NonNull GetWatchListResponse userWatchlistResponse) {
            if (userWatchlistResponse == null) {
                throw new IllegalArgumentException("Argument \"userWatchlistResponse\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userWatchlistResponse", userWatchlistResponse);
        }

        /**
         * Writes the response as Parcelable or Serializable, decided by GetWatchListResponse's
         * declared class.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("userWatchlistResponse")) {
                GetWatchListResponse userWatchlistResponse = (GetWatchListResponse) arguments.get("userWatchlistResponse");
                if (Parcelable.class.isAssignableFrom(GetWatchListResponse.class) || userWatchlistResponse == null) {
                    __outBundle.putParcelable("userWatchlistResponse", (Parcelable) Parcelable.class.cast(userWatchlistResponse));
                } else if (Serializable.class.isAssignableFrom(GetWatchListResponse.class)) {
                    __outBundle.putSerializable("userWatchlistResponse", (Serializable) Serializable.class.cast(userWatchlistResponse));
                } else {
                    throw new UnsupportedOperationException(GetWatchListResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        /**
         * Returns the moods-today action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_moods_today;
        }

        /**
         * Returns the stored response, non-null by the constructor's check.
         */
        @NonNull
        public GetWatchListResponse getUserWatchlistResponse() {
            return (GetWatchListResponse) arguments.get("userWatchlistResponse");
        }

        /**
         * Delegates the value comparison to GetWatchListResponse.equals.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavMoodsToday that = (ActionGlobalNavMoodsToday) object;
            if (arguments.containsKey("userWatchlistResponse") != that.arguments.containsKey("userWatchlistResponse")) {
                return false;
            }
            if (getUserWatchlistResponse() != null ? !getUserWatchlistResponse().equals(that.getUserWatchlistResponse()) : that.getUserWatchlistResponse() != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds the response's hash and the action id into result.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getUserWatchlistResponse() != null ? getUserWatchlistResponse().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with the response's own toString.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavMoodsToday(actionId=" + getActionId() + "){"
                    + "userWatchlistResponse=" + getUserWatchlistResponse()
                    + "}";
        }
    }

    /**
     * Direction to the search action carrying two flags, a user id, an optional friend name, and
     * an inputUserId key that the constructor never sets.
     */
    public static final class FriendSearchArgs implements NavDirections {

        /**
         * Holds the boxed flags and the strings. inputUserId appears here only if it is put in
         * after construction.
         */
        public final HashMap arguments = new HashMap();

        /**
         * userId has no non-null mark in the signature but is still checked, so a null userId
         * throws here. The two booleans are boxed to Boolean so the getters can unbox them later.
         */
        public FriendSearchArgs(boolean shouldShowFriends, String userId, boolean shouldShowSearchOptions, String friendName) {
            this.arguments.put("shouldShowFriends", shouldShowFriends);
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userId", userId);
            this.arguments.put("shouldShowSearchOptions", shouldShowSearchOptions);
            // Stored even when null, so the bundle gets an explicit null friendName.
            this.arguments.put("friendName", friendName);
        }

        /**
         * Writes the flags with putBoolean and the strings with putString. inputUserId is the one
         * key written whether or not it is in the map.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("shouldShowFriends")) {
                // Unboxes the stored Boolean. The constructor always puts both flags, so this sees
                // null only if the entry was set to null through the public map.
                boolean shouldShowFriends = (boolean) arguments.get("shouldShowFriends");
                __outBundle.putBoolean("shouldShowFriends", shouldShowFriends);
            }
            if (arguments.containsKey("userId")) {
                String userId = (String) arguments.get("userId");
                __outBundle.putString("userId", userId);
            }
            if (arguments.containsKey("shouldShowSearchOptions")) {
                boolean shouldShowSearchOptions = (boolean) arguments.get("shouldShowSearchOptions");
                __outBundle.putBoolean("shouldShowSearchOptions", shouldShowSearchOptions);
            }
            if (arguments.containsKey("friendName")) {
                String friendName = (String) arguments.get("friendName");
                __outBundle.putString("friendName", friendName);
            }
            // inputUserId is present only if it was put into the public map after construction.
            // Otherwise the else branch writes an explicit null, so the key still exists in the
            // bundle.
            if (arguments.containsKey("inputUserId")) {
                String inputUserId = (String) arguments.get("inputUserId");
                __outBundle.putString("inputUserId", inputUserId);
            } else {
                __outBundle.putString("inputUserId", null);
            }
            return __outBundle;
        }

        /**
         * Returns the search action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_search;
        }

        /**
         * Unboxes directly, so removing this key from the map would make the call throw
         * NullPointerException, unlike getInputUserId, which just returns null.
         */
        public boolean isShouldShowFriends() {
            return (boolean) arguments.get("shouldShowFriends");
        }

        /**
         * Returns the user id, non-null by the constructor's check.
         */
        @NonNull
        public String getUserId() {
            return (String) arguments.get("userId");
        }

        /**
         * Unboxes the stored flag, with the same NullPointerException risk if the key is removed.
         */
        public boolean isShouldShowSearchOptions() {
            return (boolean) arguments.get("shouldShowSearchOptions");
        }

        /**
         * Returns the friend name, which may be null.
         */
        public String getFriendName() {
            return (String) arguments.get("friendName");
        }

        /**
         * Returns null unless the key was added to the map after construction.
         */
        public String getInputUserId() {
            return (String) arguments.get("inputUserId");
        }

        /**
         * The presence check on inputUserId matters: an instance where that key was put as null
         * and one without the key return the same null from the getter, yet compare unequal.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            FriendSearchArgs that = (FriendSearchArgs) object;
            if (arguments.containsKey("shouldShowFriends") != that.arguments.containsKey("shouldShowFriends")) {
                return false;
            }
            // Compares the unboxed flags directly, so presence and value together decide the
            // match.
            if (isShouldShowFriends() != that.isShouldShowFriends()) {
                return false;
            }
            if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
                return false;
            }
            if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
                return false;
            }
            if (arguments.containsKey("shouldShowSearchOptions") != that.arguments.containsKey("shouldShowSearchOptions")) {
                return false;
            }
            if (isShouldShowSearchOptions() != that.isShouldShowSearchOptions()) {
                return false;
            }
            if (arguments.containsKey("friendName") != that.arguments.containsKey("friendName")) {
                return false;
            }
            if (getFriendName() != null ? !getFriendName().equals(that.getFriendName()) : that.getFriendName() != null) {
                return false;
            }
            if (arguments.containsKey("inputUserId") != that.arguments.containsKey("inputUserId")) {
                return false;
            }
            if (getInputUserId() != null ? !getInputUserId().equals(that.getInputUserId()) : that.getInputUserId() != null) {
                return false;
            }
            return true;
        }

        /**
         * Each flag adds 1 or 0 instead of a hash. For example, with true, "a", false and two
         * nulls, result goes 32, 1089, 33759, 1046529, 32442399, then 32442399 * 31 plus the
         * action id, where int arithmetic wraps on overflow.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (isShouldShowFriends() ? 1 : 0);
            result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
            result = 31 * result + (isShouldShowSearchOptions() ? 1 : 0);
            result = 31 * result + (getFriendName() != null ? getFriendName().hashCode() : 0);
            result = 31 * result + (getInputUserId() != null ? getInputUserId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string labelled ActionGlobalNavSearch with the action id, both flags and
         * the three strings.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavSearch(actionId=" + getActionId() + "){"
                    + "shouldShowFriends=" + isShouldShowFriends()
                    + ", userId=" + getUserId()
                    + ", shouldShowSearchOptions=" + isShouldShowSearchOptions()
                    + ", friendName=" + getFriendName()
                    + ", inputUserId=" + getInputUserId()
                    + "}";
        }
    }


    /**
     * Direction to the post comment list carrying six required string ids.
     */
    public static final class ActionGlobalNavPostCommentList implements NavDirections {
        /**
         * Holds the six ids. Each is non-null after construction unless the map is edited.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Checks and stores each id in parameter order and throws IllegalArgumentException at the
         * first null, naming that argument.
         */
        public ActionGlobalNavPostCommentList(@NonNull String gameResId, @NonNull String gameId, @NonNull String postId, @NonNull String participantId, @NonNull String playGroupId, @NonNull String activityId) {
            if (gameResId == null) {
                throw new IllegalArgumentException("Argument \"gameResId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("gameResId", gameResId);
            if (gameId == null) {
                throw new IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("gameId", gameId);
            if (postId == null) {
                throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("postId", postId);
            if (participantId == null) {
                throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("participantId", participantId);
            if (playGroupId == null) {
                throw new IllegalArgumentException("Argument \"playGroupId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("playGroupId", playGroupId);
            if (activityId == null) {
                throw new IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("activityId", activityId);
        }

        /**
         * Copies all six ids into a new Bundle with putString, under the same key names the
         * constructor used.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("gameResId")) {
                String gameResId = (String) arguments.get("gameResId");
                __outBundle.putString("gameResId", gameResId);
            }
            if (arguments.containsKey("gameId")) {
                String gameId = (String) arguments.get("gameId");
                __outBundle.putString("gameId", gameId);
            }
            if (arguments.containsKey("postId")) {
                String postId = (String) arguments.get("postId");
                __outBundle.putString("postId", postId);
            }
            if (arguments.containsKey("participantId")) {
                String participantId = (String) arguments.get("participantId");
                __outBundle.putString("participantId", participantId);
            }
            if (arguments.containsKey("playGroupId")) {
                String playGroupId = (String) arguments.get("playGroupId");
                __outBundle.putString("playGroupId", playGroupId);
            }
            if (arguments.containsKey("activityId")) {
                String activityId = (String) arguments.get("activityId");
                __outBundle.putString("activityId", activityId);
            }
            return __outBundle;
        }

        /**
         * Returns the post comment list action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_post_comment_list;
        }

        /**
         * Returns the stored id, non-null by the constructor's check; the five getters below
         * follow the same rule for their own keys.
         */
        @NonNull
        public String getGameResId() {
            return (String) arguments.get("gameResId");
        }

        @NonNull
        public String getGameId() {
            return (String) arguments.get("gameId");
        }

        @NonNull
        public String getPostId() {
            return (String) arguments.get("postId");
        }

        @NonNull
        public String getParticipantId() {
            return (String) arguments.get("participantId");
        }

        @NonNull
        public String getPlayGroupId() {
            return (String) arguments.get("playGroupId");
        }

        @NonNull
        public String getActivityId() {
            return (String) arguments.get("activityId");
        }

        /**
         * Compares key presence and value for each id in constructor order and returns false at
         * the first difference.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavPostCommentList that = (ActionGlobalNavPostCommentList) object;
            if (arguments.containsKey("gameResId") != that.arguments.containsKey("gameResId")) {
                return false;
            }
            if (getGameResId() != null ? !getGameResId().equals(that.getGameResId()) : that.getGameResId() != null) {
                return false;
            }
            if (arguments.containsKey("gameId") != that.arguments.containsKey("gameId")) {
                return false;
            }
            if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null) {
                return false;
            }
            if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
                return false;
            }
            if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
                return false;
            }
            if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
                return false;
            }
            if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
                return false;
            }
            if (arguments.containsKey("playGroupId") != that.arguments.containsKey("playGroupId")) {
                return false;
            }
            if (getPlayGroupId() != null ? !getPlayGroupId().equals(that.getPlayGroupId()) : that.getPlayGroupId() != null) {
                return false;
            }
            if (arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
                return false;
            }
            if (getActivityId() != null ? !getActivityId().equals(that.getActivityId()) : that.getActivityId() != null) {
                return false;
            }
            return true;
        }

        /**
         * Hashes the six ids in constructor order and then the action id, so swapping two ids,
         * such as gameId and postId, usually changes the result.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getGameResId() != null ? getGameResId().hashCode() : 0);
            result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
            result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
            result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
            result = 31 * result + (getPlayGroupId() != null ? getPlayGroupId().hashCode() : 0);
            result = 31 * result + (getActivityId() != null ? getActivityId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with the action id and all six ids.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavPostCommentList(actionId=" + getActionId() + "){"
                    + "gameResId=" + getGameResId()
                    + ", gameId=" + getGameId()
                    + ", postId=" + getPostId()
                    + ", participantId=" + getParticipantId()
                    + ", playGroupId=" + getPlayGroupId()
                    + ", activityId=" + getActivityId()
                    + "}";
        }
    }

    /**
     * Direction to the profile screen carrying an optional activity id and an optional profile id.
     */
    public static final class ActionGlobalNavProfile implements NavDirections {
        /**
         * Holds the two ids, either of which may be null.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Stores both values without checks, so both keys are always present even when null.
         */
        public ActionGlobalNavProfile(String activityId, String profileId) {
            this.arguments.put("activityId", activityId);
            this.arguments.put("profileId", profileId);
        }

        /**
         * Writes both ids with putString. A null id becomes an explicit null entry, not a missing
         * key.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("activityId")) {
                String activityId = (String) arguments.get("activityId");
                __outBundle.putString("activityId", activityId);
            }
            if (arguments.containsKey("profileId")) {
                String profileId = (String) arguments.get("profileId");
                __outBundle.putString("profileId", profileId);
            }
            return __outBundle;
        }

        /**
         * Returns the profile action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_profile;
        }

        /**
         * Returns the stored activity id, or null.
         */
        public String getActivityId() {
            return (String) arguments.get("activityId");
        }

        /**
         * Returns the stored profile id, or null.
         */
        public String getProfileId() {
            return (String) arguments.get("profileId");
        }

        /**
         * Two profile directions with the same ids, nulls included, compare equal.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavProfile that = (ActionGlobalNavProfile) object;
            if (arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
                return false;
            }
            if (getActivityId() != null ? !getActivityId().equals(that.getActivityId()) : that.getActivityId() != null) {
                return false;
            }
            if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
                return false;
            }
            if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
                return false;
            }
            return true;
        }

        /**
         * For example, with activityId "a" and a null profileId, result goes 1, 128, 3968, then
         * 123008 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getActivityId() != null ? getActivityId().hashCode() : 0);
            result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with the action id and both ids.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavProfile(actionId=" + getActionId() + "){"
                    + "activityId=" + getActivityId()
                    + ", profileId=" + getProfileId()
                    + "}";
        }
    }

    /**
     * Direction to the ask-questions sheet carrying a required question object, a flag and a
     * required play-group id.
     */
    public static final class ActionGlobalNavAskQuestionsSheet implements NavDirections {
        /**
         * Holds the question, the boxed flag and the play-group id.
         */
        public final HashMap arguments = new HashMap();

        /**
         * The question is checked and stored before the flag and the id, so a null playGroupId
         * throws after the first two are already in the map.
         */
        public ActionGlobalNavAskQuestionsSheet(@NonNull LoginDayActivityInfoList question, boolean isActivityForNewQuestion, @NonNull String playGroupId) {
            if (question == null) {
                throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("question", question);
            // Boxed to Boolean for the map; isActivityForNewQuestion unboxes it later.
            this.arguments.put("isActivityForNewQuestion", isActivityForNewQuestion);
            if (playGroupId == null) {
                throw new IllegalArgumentException("Argument \"playGroupId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("playGroupId", playGroupId);
        }

        /**
         * Writes the question through the Parcelable or Serializable choice, the flag with
         * putBoolean and the id with putString.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("question")) {
                LoginDayActivityInfoList question = (LoginDayActivityInfoList) arguments.get("question");
                // The branch depends on LoginDayActivityInfoList's declared class and is the same
                // for every non-null question.
                if (Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class) || question == null) {
                    __outBundle.putParcelable("question", (Parcelable) Parcelable.class.cast(question));
                } else if (Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class)) {
                    __outBundle.putSerializable("question", (Serializable) Serializable.class.cast(question));
                } else {
                    throw new UnsupportedOperationException(LoginDayActivityInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("isActivityForNewQuestion")) {
                boolean isActivityForNewQuestion = (boolean) arguments.get("isActivityForNewQuestion");
                __outBundle.putBoolean("isActivityForNewQuestion", isActivityForNewQuestion);
            }
            if (arguments.containsKey("playGroupId")) {
                String playGroupId = (String) arguments.get("playGroupId");
                __outBundle.putString("playGroupId", playGroupId);
            }
            return __outBundle;
        }

        /**
         * Returns the ask-questions sheet action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_ask_questions_sheet;
        }

        /**
         * Returns the stored question, non-null by the constructor's check.
         */
        @NonNull
        public LoginDayActivityInfoList getQuestion() {
            return (LoginDayActivityInfoList) arguments.get("question");
        }

        /**
         * Unboxes the stored flag; the constructor always puts it.
         */
        public boolean isActivityForNewQuestion() {
            return (boolean) arguments.get("isActivityForNewQuestion");
        }

        /**
         * Returns the play-group id, non-null by the constructor's check.
         */
        @NonNull
        public String getPlayGroupId() {
            return (String) arguments.get("playGroupId");
        }

        /**
         * Delegates the question comparison to LoginDayActivityInfoList.equals and compares the
         * flag as a primitive.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavAskQuestionsSheet that = (ActionGlobalNavAskQuestionsSheet) object;
            if (arguments.containsKey("question") != that.arguments.containsKey("question")) {
                return false;
            }
            if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) {
                return false;
            }
            if (arguments.containsKey("isActivityForNewQuestion") != that.arguments.containsKey("isActivityForNewQuestion")) {
                return false;
            }
            if (isActivityForNewQuestion() != that.isActivityForNewQuestion()) {
                return false;
            }
            if (arguments.containsKey("playGroupId") != that.arguments.containsKey("playGroupId")) {
                return false;
            }
            if (getPlayGroupId() != null ? !getPlayGroupId().equals(that.getPlayGroupId()) : that.getPlayGroupId() != null) {
                return false;
            }
            return true;
        }

        /**
         * The flag adds 1 for true and 0 for false between the question's hash and the id's hash.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
            result = 31 * result + (isActivityForNewQuestion() ? 1 : 0);
            result = 31 * result + (getPlayGroupId() != null ? getPlayGroupId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with the question's toString, the flag and the id.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavAskQuestionsSheet(actionId=" + getActionId() + "){"
                    + "question=" + getQuestion()
                    + ", isActivityForNewQuestion=" + isActivityForNewQuestion()
                    + ", playGroupId=" + getPlayGroupId()
                    + "}";
        }
    }

    /**
     * Direction to a user-action bottom sheet carrying a required title, a nested Bundle of
     * actions and an optional subtitle.
     */
    public static final class ActionGlobalNavUserActionBottomSheet implements NavDirections {
        /**
         * Holds the title, the actions bundle reference and the subtitle.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Only title is checked. actions and subTitle are stored even when null.
         */
        public ActionGlobalNavUserActionBottomSheet(@NonNull String title, Bundle actions, String subTitle) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            this.arguments.put("actions", actions);
            this.arguments.put("subTitle", subTitle);
        }

        /**
         * Writes the strings with putString and nests the actions bundle inside the outgoing
         * bundle.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outBundle.putString("title", title);
            }
            if (arguments.containsKey("actions")) {
                Bundle actions = (Bundle) arguments.get("actions");
                // Bundle itself implements Parcelable, so this condition is always true and the
                // nested bundle is always written with putParcelable; the other two branches are
                // not reached.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || actions == null) {
                    __outBundle.putParcelable("actions", (Parcelable) Parcelable.class.cast(actions));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    __outBundle.putSerializable("actions", (Serializable) Serializable.class.cast(actions));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("subTitle")) {
                String subTitle = (String) arguments.get("subTitle");
                __outBundle.putString("subTitle", subTitle);
            }
            return __outBundle;
        }

        /**
         * Returns the user-action bottom sheet action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_user_action_bottom_sheet;
        }

        /**
         * Returns the title, non-null by the constructor's check.
         */
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        /**
         * Returns the same Bundle object that was passed in, so changes to it also reach this
         * direction's arguments.
         */
        public Bundle getActions() {
            return (Bundle) arguments.get("actions");
        }

        /**
         * Returns the subtitle, which may be null.
         */
        public String getSubTitle() {
            return (String) arguments.get("subTitle");
        }

        /**
         * The actions comparison relies on Bundle's own equals method, after the class and
         * key-presence checks.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavUserActionBottomSheet that = (ActionGlobalNavUserActionBottomSheet) object;
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("actions") != that.arguments.containsKey("actions")) {
                return false;
            }
            if (getActions() != null ? !getActions().equals(that.getActions()) : that.getActions() != null) {
                return false;
            }
            if (arguments.containsKey("subTitle") != that.arguments.containsKey("subTitle")) {
                return false;
            }
            if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds the title, the actions bundle's hash, the subtitle and then the action id into
         * result, counting null as 0.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getActions() != null ? getActions().hashCode() : 0);
            result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string that includes the nested bundle's own toString.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavUserActionBottomSheet(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + ", actions=" + getActions()
                    + ", subTitle=" + getSubTitle()
                    + "}";
        }
    }

    /**
     * Sends the same three keys as the user-action sheet under a different action id, with a fixed
     * title and an empty subtitle, so only the actions bundle varies.
     */
    public static final class ActionGlobalNavSearchAction implements NavDirections {
        /**
         * Holds the fixed title, the actions bundle and the fixed subtitle.
         */
        public final HashMap arguments = new HashMap();

        /**
         * The actions bundle is not checked, so a null is stored and later written as a null
         * Parcelable.
         */
        public ActionGlobalNavSearchAction(Bundle actions) {
            // The title is a fixed literal, so every instance shows the same heading no matter
            // what actions it carries.
            this.arguments.put("title","Choose Option");
            this.arguments.put("actions", actions);
            this.arguments.put("subTitle", "");
        }

        /**
         * Writes the fixed title, the nested actions bundle and the empty subtitle under the same
         * keys the user-action sheet uses.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outBundle.putString("title", title);
            }
            if (arguments.containsKey("actions")) {
                Bundle actions = (Bundle) arguments.get("actions");
                // Always true for the reason given in the user-action sheet, so the nested bundle
                // goes through putParcelable.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || actions == null) {
                    __outBundle.putParcelable("actions", (Parcelable) Parcelable.class.cast(actions));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    __outBundle.putSerializable("actions", (Serializable) Serializable.class.cast(actions));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("subTitle")) {
                String subTitle = (String) arguments.get("subTitle");
                __outBundle.putString("subTitle", subTitle);
            }
            return __outBundle;
        }

        /**
         * Returns the search action id used by this option sheet.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_search_action;
        }

        /**
         * Returns the fixed title unless the map entry was replaced.
         */
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        /**
         * Returns the same actions bundle that was passed in, or null.
         */
        public Bundle getActions() {
            return (Bundle) arguments.get("actions");
        }

        /**
         * Returns the empty subtitle unless the map entry was replaced.
         */
        public String getSubTitle() {
            return (String) arguments.get("subTitle");
        }

        /**
         * Because title and subtitle are fixed, equality turns only on the actions bundle unless
         * the public map was edited.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavSearchAction that = (ActionGlobalNavSearchAction) object;
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("actions") != that.arguments.containsKey("actions")) {
                return false;
            }
            if (getActions() != null ? !getActions().equals(that.getActions()) : that.getActions() != null) {
                return false;
            }
            if (arguments.containsKey("subTitle") != that.arguments.containsKey("subTitle")) {
                return false;
            }
            if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
                return false;
            }
            return true;
        }

        /**
         * The two fixed strings add the same amount for every instance, so the actions bundle's
         * hash is the only part that spreads the result.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getActions() != null ? getActions().hashCode() : 0);
            result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with the fixed strings and the nested bundle's toString.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavSearchAction(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + ", actions=" + getActions()
                    + ", subTitle=" + getSubTitle()
                    + "}";
        }
    }

    /**
     * Direction to the guest one-to-many games screen. The caller supplies the question and the
     * play group; both highlight ids are fixed to null and the listing flag to true.
     */
    public static final class ActionGlobalNavGuestOneToManyGames implements NavDirections {
        /**
         * Holds the two objects, the two null highlight entries and the boxed flag.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Neither object is checked, so null values are stored and written as null Parcelables.
         */
        public ActionGlobalNavGuestOneToManyGames(LoginDayActivityInfoList question, PlayGroup playGroup) {
            this.arguments.put("question", question);
            this.arguments.put("playGroup", playGroup);
            // Put with a null value rather than left out, so containsKey is true and the bundle
            // gets explicit null entries for both highlight keys.
            this.arguments.put("gameIdToHighlight", null);
            this.arguments.put("gameActivityResIdToHighlight", null);
            // Fixed to true, so the destination always sees this navigation as coming from the
            // question listing.
            this.arguments.put("isFromQuestionListing", true);
        }

        /**
         * Writes the question and play group through the Parcelable or Serializable choice, the
         * highlight ids with putString and the flag with putBoolean.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("question")) {
                LoginDayActivityInfoList question = (LoginDayActivityInfoList) arguments.get("question");
                if (Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class) || question == null) {
                    __outBundle.putParcelable("question", (Parcelable) Parcelable.class.cast(question));
                } else if (Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class)) {
                    __outBundle.putSerializable("question", (Serializable) Serializable.class.cast(question));
                } else {
                    throw new UnsupportedOperationException(LoginDayActivityInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("playGroup")) {
                PlayGroup playGroup = (PlayGroup) arguments.get("playGroup");
                // Decided by PlayGroup's declared class. A null play group takes the first branch
                // and is stored as null.
                if (Parcelable.class.isAssignableFrom(PlayGroup.class) || playGroup == null) {
                    __outBundle.putParcelable("playGroup", (Parcelable) Parcelable.class.cast(playGroup));
                } else if (Serializable.class.isAssignableFrom(PlayGroup.class)) {
                    __outBundle.putSerializable("playGroup", (Serializable) Serializable.class.cast(playGroup));
                } else {
                    throw new UnsupportedOperationException(PlayGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The key is present with a null value, so this writes an explicit null rather than
            // skipping it.
            if (arguments.containsKey("gameIdToHighlight")) {
                String gameIdToHighlight = (String) arguments.get("gameIdToHighlight");
                __outBundle.putString("gameIdToHighlight", gameIdToHighlight);
            }
            if (arguments.containsKey("gameActivityResIdToHighlight")) {
                String gameActivityResIdToHighlight = (String) arguments.get("gameActivityResIdToHighlight");
                __outBundle.putString("gameActivityResIdToHighlight", gameActivityResIdToHighlight);
            }
            if (arguments.containsKey("isFromQuestionListing")) {
                boolean isFromQuestionListing = (boolean) arguments.get("isFromQuestionListing");
                __outBundle.putBoolean("isFromQuestionListing", isFromQuestionListing);
            }
            return __outBundle;
        }

        /**
         * Returns the guest one-to-many games action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_guest_one_to_many_games;
        }

        /**
         * Unannotated and returns null when null was passed in.
         */
        public LoginDayActivityInfoList getQuestion() {
            return (LoginDayActivityInfoList) arguments.get("question");
        }

        /**
         * Unannotated and returns null when null was passed in.
         */
        public PlayGroup getPlayGroup() {
            return (PlayGroup) arguments.get("playGroup");
        }

        /**
         * Returns null unless the map entry was replaced.
         */
        @Nullable
        public String getGameIdToHighlight() {
            return (String) arguments.get("gameIdToHighlight");
        }

        @Nullable
        public String getGameActivityResIdToHighlight() {
            return (String) arguments.get("gameActivityResIdToHighlight");
        }

        /**
         * Returns true unless the map entry was replaced; unboxing a removed entry would throw
         * NullPointerException.
         */
        public boolean getIsFromQuestionListing() {
            return (boolean) arguments.get("isFromQuestionListing");
        }

        /**
         * With the highlight ids and the flag fixed, two instances match only through the question
         * and the play group.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavGuestOneToManyGames that = (ActionGlobalNavGuestOneToManyGames) object;
            if (arguments.containsKey("question") != that.arguments.containsKey("question")) {
                return false;
            }
            if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) {
                return false;
            }
            if (arguments.containsKey("playGroup") != that.arguments.containsKey("playGroup")) {
                return false;
            }
            if (getPlayGroup() != null ? !getPlayGroup().equals(that.getPlayGroup()) : that.getPlayGroup() != null) {
                return false;
            }
            if (arguments.containsKey("gameIdToHighlight") != that.arguments.containsKey("gameIdToHighlight")) {
                return false;
            }
            if (getGameIdToHighlight() != null ? !getGameIdToHighlight().equals(that.getGameIdToHighlight()) : that.getGameIdToHighlight() != null) {
                return false;
            }
            if (arguments.containsKey("gameActivityResIdToHighlight") != that.arguments.containsKey("gameActivityResIdToHighlight")) {
                return false;
            }
            if (getGameActivityResIdToHighlight() != null ? !getGameActivityResIdToHighlight().equals(that.getGameActivityResIdToHighlight()) : that.getGameActivityResIdToHighlight() != null) {
                return false;
            }
            if (arguments.containsKey("isFromQuestionListing") != that.arguments.containsKey("isFromQuestionListing")) {
                return false;
            }
            if (getIsFromQuestionListing() != that.getIsFromQuestionListing()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the two objects, the two null highlights (0 each), the flag (1) and the action id
         * into result, in that order.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
            result = 31 * result + (getPlayGroup() != null ? getPlayGroup().hashCode() : 0);
            result = 31 * result + (getGameIdToHighlight() != null ? getGameIdToHighlight().hashCode() : 0);
            result = 31 * result + (getGameActivityResIdToHighlight() != null ? getGameActivityResIdToHighlight().hashCode() : 0);
            result = 31 * result + (getIsFromQuestionListing() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with all five values; the two highlights print as null.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavGuestOneToManyGames(actionId=" + getActionId() + "){"
                    + "question=" + getQuestion()
                    + ", playGroup=" + getPlayGroup()
                    + ", gameIdToHighlight=" + getGameIdToHighlight()
                    + ", gameActivityResIdToHighlight=" + getGameActivityResIdToHighlight()
                    + ", isFromQuestionListing=" + getIsFromQuestionListing()
                    + "}";
        }
    }

    /**
     * Direction to the one-to-one question details screen carrying a required question, a required
     * play group and an optional game id to highlight.
     */
    public static final class ActionGlobalNavOneToOneQuestionDetails implements NavDirections {
        /**
         * Holds the question, the play group and the optional highlight id.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Checks the question, then the play group, storing each after its check, and stores the
         * highlight id unchecked.
         */
        public ActionGlobalNavOneToOneQuestionDetails(@NonNull LoginDayActivityInfoList question, @NonNull PlayGroup playGroup, String gameIdToHighlight) {
            if (question == null) {
                throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("question", question);
            if (playGroup == null) {
                throw new IllegalArgumentException("Argument \"playGroup\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("playGroup", playGroup);
            // Stored even when null, so the bundle always carries a gameIdToHighlight entry.
            this.arguments.put("gameIdToHighlight", gameIdToHighlight);
        }

        /**
         * Writes the two objects through the Parcelable or Serializable choice and the highlight
         * id with putString.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("question")) {
                LoginDayActivityInfoList question = (LoginDayActivityInfoList) arguments.get("question");
                if (Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class) || question == null) {
                    __outBundle.putParcelable("question", (Parcelable) Parcelable.class.cast(question));
                } else if (Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class)) {
                    __outBundle.putSerializable("question", (Serializable) Serializable.class.cast(question));
                } else {
                    throw new UnsupportedOperationException(LoginDayActivityInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("playGroup")) {
                PlayGroup playGroup = (PlayGroup) arguments.get("playGroup");
                if (Parcelable.class.isAssignableFrom(PlayGroup.class) || playGroup == null) {
                    __outBundle.putParcelable("playGroup", (Parcelable) Parcelable.class.cast(playGroup));
                } else if (Serializable.class.isAssignableFrom(PlayGroup.class)) {
                    __outBundle.putSerializable("playGroup", (Serializable) Serializable.class.cast(playGroup));
                } else {
                    throw new UnsupportedOperationException(PlayGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("gameIdToHighlight")) {
                String gameIdToHighlight = (String) arguments.get("gameIdToHighlight");
                __outBundle.putString("gameIdToHighlight", gameIdToHighlight);
            }
            return __outBundle;
        }

        /**
         * Returns the one-to-one question details action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_one_to_one_question_details;
        }

        /**
         * Returns the question, non-null by the constructor's check.
         */
        @NonNull
        public LoginDayActivityInfoList getQuestion() {
            return (LoginDayActivityInfoList) arguments.get("question");
        }

        /**
         * Returns the play group, non-null by the constructor's check.
         */
        @NonNull
        public PlayGroup getPlayGroup() {
            return (PlayGroup) arguments.get("playGroup");
        }

        /**
         * Returns the highlight id, or null when none was given.
         */
        public String getGameIdToHighlight() {
            return (String) arguments.get("gameIdToHighlight");
        }

        /**
         * Compares the question and play group through their own equals, then the highlight id as
         * a null-safe string.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavOneToOneQuestionDetails that = (ActionGlobalNavOneToOneQuestionDetails) object;
            if (arguments.containsKey("question") != that.arguments.containsKey("question")) {
                return false;
            }
            if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) {
                return false;
            }
            if (arguments.containsKey("playGroup") != that.arguments.containsKey("playGroup")) {
                return false;
            }
            if (getPlayGroup() != null ? !getPlayGroup().equals(that.getPlayGroup()) : that.getPlayGroup() != null) {
                return false;
            }
            if (arguments.containsKey("gameIdToHighlight") != that.arguments.containsKey("gameIdToHighlight")) {
                return false;
            }
            if (getGameIdToHighlight() != null ? !getGameIdToHighlight().equals(that.getGameIdToHighlight()) : that.getGameIdToHighlight() != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds the question, the play group, the highlight id (0 if null) and the action id into
         * result.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
            result = 31 * result + (getPlayGroup() != null ? getPlayGroup().hashCode() : 0);
            result = 31 * result + (getGameIdToHighlight() != null ? getGameIdToHighlight().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with the two objects' own toString and the highlight id.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavOneToOneQuestionDetails(actionId=" + getActionId() + "){"
                    + "question=" + getQuestion()
                    + ", playGroup=" + getPlayGroup()
                    + ", gameIdToHighlight=" + getGameIdToHighlight()
                    + "}";
        }
    }

    /**
     * Direction to the one-to-many question details screen carrying a required question, a
     * required play group, two optional highlight ids and a listing flag.
     */
    public static final class ActionGlobalOneToManyQuestionDetailsFragment implements NavDirections {
        /**
         * Holds the two objects, two optional strings and the boxed flag.
         */
        public final HashMap arguments = new HashMap();

        /**
         * The question and the play group are checked, in that order; the remaining three values
         * are stored unchecked.
         */
        public ActionGlobalOneToManyQuestionDetailsFragment(@NonNull LoginDayActivityInfoList question, @NonNull PlayGroup playGroup, String gameIdToHighlight, String gameActivityResIdToHighlight, boolean isFromQuestionListing) {
            if (question == null) {
                throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("question", question);
            if (playGroup == null) {
                throw new IllegalArgumentException("Argument \"playGroup\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("playGroup", playGroup);
            // Both highlight ids are stored even when null, so both keys always reach the bundle.
            this.arguments.put("gameIdToHighlight", gameIdToHighlight);
            this.arguments.put("gameActivityResIdToHighlight", gameActivityResIdToHighlight);
            // Boxed to Boolean; getIsFromQuestionListing unboxes it.
            this.arguments.put("isFromQuestionListing", isFromQuestionListing);
        }

        /**
         * Writes the objects through the Parcelable or Serializable choice, the highlight ids with
         * putString and the flag with putBoolean.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("question")) {
                LoginDayActivityInfoList question = (LoginDayActivityInfoList) arguments.get("question");
                if (Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class) || question == null) {
                    __outBundle.putParcelable("question", (Parcelable) Parcelable.class.cast(question));
                } else if (Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class)) {
                    __outBundle.putSerializable("question", (Serializable) Serializable.class.cast(question));
                } else {
                    throw new UnsupportedOperationException(LoginDayActivityInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("playGroup")) {
                PlayGroup playGroup = (PlayGroup) arguments.get("playGroup");
                if (Parcelable.class.isAssignableFrom(PlayGroup.class) || playGroup == null) {
                    __outBundle.putParcelable("playGroup", (Parcelable) Parcelable.class.cast(playGroup));
                } else if (Serializable.class.isAssignableFrom(PlayGroup.class)) {
                    __outBundle.putSerializable("playGroup", (Serializable) Serializable.class.cast(playGroup));
                } else {
                    throw new UnsupportedOperationException(PlayGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("gameIdToHighlight")) {
                String gameIdToHighlight = (String) arguments.get("gameIdToHighlight");
                __outBundle.putString("gameIdToHighlight", gameIdToHighlight);
            }
            if (arguments.containsKey("gameActivityResIdToHighlight")) {
                String gameActivityResIdToHighlight = (String) arguments.get("gameActivityResIdToHighlight");
                __outBundle.putString("gameActivityResIdToHighlight", gameActivityResIdToHighlight);
            }
            // The constructor always puts the flag, so this guard is true unless the key was
            // removed from the public map.
            if (arguments.containsKey("isFromQuestionListing")) {
                boolean isFromQuestionListing = (boolean) arguments.get("isFromQuestionListing");
                __outBundle.putBoolean("isFromQuestionListing", isFromQuestionListing);
            }
            return __outBundle;
        }

        /**
         * Returns the one-to-many question details action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_oneToManyQuestionDetailsFragment;
        }

        /**
         * Returns the question, non-null by the constructor's check.
         */
        @NonNull
        public LoginDayActivityInfoList getQuestion() {
            return (LoginDayActivityInfoList) arguments.get("question");
        }

        /**
         * Returns the play group, non-null by the constructor's check.
         */
        @NonNull
        public PlayGroup getPlayGroup() {
            return (PlayGroup) arguments.get("playGroup");
        }

        /**
         * Returns the game id to highlight, or null.
         */
        public String getGameIdToHighlight() {
            return (String) arguments.get("gameIdToHighlight");
        }

        /**
         * Returns the game activity id to highlight, or null.
         */
        public String getGameActivityResIdToHighlight() {
            return (String) arguments.get("gameActivityResIdToHighlight");
        }

        /**
         * Unboxes the stored flag, which the constructor always sets.
         */
        public boolean getIsFromQuestionListing() {
            return (boolean) arguments.get("isFromQuestionListing");
        }

        /**
         * Compares all five values in constructor order. The flag is compared as a primitive after
         * its presence check.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalOneToManyQuestionDetailsFragment that = (ActionGlobalOneToManyQuestionDetailsFragment) object;
            if (arguments.containsKey("question") != that.arguments.containsKey("question")) {
                return false;
            }
            if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) {
                return false;
            }
            if (arguments.containsKey("playGroup") != that.arguments.containsKey("playGroup")) {
                return false;
            }
            if (getPlayGroup() != null ? !getPlayGroup().equals(that.getPlayGroup()) : that.getPlayGroup() != null) {
                return false;
            }
            if (arguments.containsKey("gameIdToHighlight") != that.arguments.containsKey("gameIdToHighlight")) {
                return false;
            }
            if (getGameIdToHighlight() != null ? !getGameIdToHighlight().equals(that.getGameIdToHighlight()) : that.getGameIdToHighlight() != null) {
                return false;
            }
            if (arguments.containsKey("gameActivityResIdToHighlight") != that.arguments.containsKey("gameActivityResIdToHighlight")) {
                return false;
            }
            if (getGameActivityResIdToHighlight() != null ? !getGameActivityResIdToHighlight().equals(that.getGameActivityResIdToHighlight()) : that.getGameActivityResIdToHighlight() != null) {
                return false;
            }
            if (arguments.containsKey("isFromQuestionListing") != that.arguments.containsKey("isFromQuestionListing")) {
                return false;
            }
            if (getIsFromQuestionListing() != that.getIsFromQuestionListing()) {
                return false;
            }
            return true;
        }

        /**
         * The flag adds 1 or 0 just before the action id. For example, the same values with true
         * and with false give hashes that differ by exactly 31, before any overflow wrap.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
            result = 31 * result + (getPlayGroup() != null ? getPlayGroup().hashCode() : 0);
            result = 31 * result + (getGameIdToHighlight() != null ? getGameIdToHighlight().hashCode() : 0);
            result = 31 * result + (getGameActivityResIdToHighlight() != null ? getGameActivityResIdToHighlight().hashCode() : 0);
            result = 31 * result + (getIsFromQuestionListing() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with all five values.
         */
        @Override
        public String toString() {
            return "ActionGlobalOneToManyQuestionDetailsFragment(actionId=" + getActionId() + "){"
                    + "question=" + getQuestion()
                    + ", playGroup=" + getPlayGroup()
                    + ", gameIdToHighlight=" + getGameIdToHighlight()
                    + ", gameActivityResIdToHighlight=" + getGameActivityResIdToHighlight()
                    + ", isFromQuestionListing=" + getIsFromQuestionListing()
                    + "}";
        }
    }

    /**
     * Direction to the question details screen reached through the dToOne action, with the same
     * three arguments as the one-to-one details direction.
     */
    public static final class ActionGlobalDToOneQuestionDetailsFragment implements NavDirections {
        /**
         * Holds the question, the play group and the optional highlight id.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Checks the question and then the play group, storing each after its check; the highlight
         * id may be null.
         */
        public ActionGlobalDToOneQuestionDetailsFragment(@NonNull LoginDayActivityInfoList question, @NonNull PlayGroup playGroup, String gameIdToHighlight) {
            if (question == null) {
                throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("question", question);
            if (playGroup == null) {
                throw new IllegalArgumentException("Argument \"playGroup\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("playGroup", playGroup);
            this.arguments.put("gameIdToHighlight", gameIdToHighlight);
        }

        /**
         * Writes the question and play group through the Parcelable or Serializable choice and the
         * highlight id with putString.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("question")) {
                LoginDayActivityInfoList question = (LoginDayActivityInfoList) arguments.get("question");
                if (Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class) || question == null) {
                    __outBundle.putParcelable("question", (Parcelable) Parcelable.class.cast(question));
                } else if (Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class)) {
                    __outBundle.putSerializable("question", (Serializable) Serializable.class.cast(question));
                } else {
                    throw new UnsupportedOperationException(LoginDayActivityInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("playGroup")) {
                PlayGroup playGroup = (PlayGroup) arguments.get("playGroup");
                if (Parcelable.class.isAssignableFrom(PlayGroup.class) || playGroup == null) {
                    __outBundle.putParcelable("playGroup", (Parcelable) Parcelable.class.cast(playGroup));
                } else if (Serializable.class.isAssignableFrom(PlayGroup.class)) {
                    __outBundle.putSerializable("playGroup", (Serializable) Serializable.class.cast(playGroup));
                } else {
                    throw new UnsupportedOperationException(PlayGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("gameIdToHighlight")) {
                String gameIdToHighlight = (String) arguments.get("gameIdToHighlight");
                __outBundle.putString("gameIdToHighlight", gameIdToHighlight);
            }
            return __outBundle;
        }

        /**
         * Returns the dToOne question details action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_dToOneQuestionDetailsFragment;
        }

        /**
         * Returns the question, non-null by the constructor's check.
         */
        @NonNull
        public LoginDayActivityInfoList getQuestion() {
            return (LoginDayActivityInfoList) arguments.get("question");
        }

        /**
         * Returns the play group, non-null by the constructor's check.
         */
        @NonNull
        public PlayGroup getPlayGroup() {
            return (PlayGroup) arguments.get("playGroup");
        }

        /**
         * Returns the highlight id, or null.
         */
        public String getGameIdToHighlight() {
            return (String) arguments.get("gameIdToHighlight");
        }

        /**
         * Equal only to another instance of this class with equal values; a one-to-one details
         * direction with the same values does not match.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalDToOneQuestionDetailsFragment that = (ActionGlobalDToOneQuestionDetailsFragment) object;
            if (arguments.containsKey("question") != that.arguments.containsKey("question")) {
                return false;
            }
            if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) {
                return false;
            }
            if (arguments.containsKey("playGroup") != that.arguments.containsKey("playGroup")) {
                return false;
            }
            if (getPlayGroup() != null ? !getPlayGroup().equals(that.getPlayGroup()) : that.getPlayGroup() != null) {
                return false;
            }
            if (arguments.containsKey("gameIdToHighlight") != that.arguments.containsKey("gameIdToHighlight")) {
                return false;
            }
            if (getGameIdToHighlight() != null ? !getGameIdToHighlight().equals(that.getGameIdToHighlight()) : that.getGameIdToHighlight() != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds the question, the play group, the highlight id and the action id into result,
         * counting null as 0.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
            result = 31 * result + (getPlayGroup() != null ? getPlayGroup().hashCode() : 0);
            result = 31 * result + (getGameIdToHighlight() != null ? getGameIdToHighlight().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with the three values.
         */
        @Override
        public String toString() {
            return "ActionGlobalDToOneQuestionDetailsFragment(actionId=" + getActionId() + "){"
                    + "question=" + getQuestion()
                    + ", playGroup=" + getPlayGroup()
                    + ", gameIdToHighlight=" + getGameIdToHighlight()
                    + "}";
        }
    }

    /**
     * Direction to the new dashboard carrying an optional GetWatchListResponse under the key
     * getWatchListResponse.
     */
    public static final class ActionGlobalNavDashboardNew implements NavDirections {

        /**
         * Holds the single response entry, which may be null.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Stores the response without a null check, so the key is always present.
         */
        public ActionGlobalNavDashboardNew(GetWatchListResponse getWatchListResponse) {
            this.arguments.put("getWatchListResponse", getWatchListResponse);
        }

        /**
         * Writes the response through the Parcelable or Serializable choice; a null response takes
         * the first branch and is stored as null.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("getWatchListResponse")) {
                GetWatchListResponse getWatchListResponse = (GetWatchListResponse) arguments.get("getWatchListResponse");
                if (Parcelable.class.isAssignableFrom(GetWatchListResponse.class) || getWatchListResponse == null) {
                    __outBundle.putParcelable("getWatchListResponse", (Parcelable) Parcelable.class.cast(getWatchListResponse));
                } else if (Serializable.class.isAssignableFrom(GetWatchListResponse.class)) {
                    __outBundle.putSerializable("getWatchListResponse", (Serializable) Serializable.class.cast(getWatchListResponse));
                } else {
                    throw new UnsupportedOperationException(GetWatchListResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        /**
         * Returns the new dashboard action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_dashboard_new;
        }

        /**
         * Returns the stored response, or null.
         */
        public GetWatchListResponse getGetWatchListResponse() {
            return (GetWatchListResponse) arguments.get("getWatchListResponse");
        }

        /**
         * Delegates the value comparison to GetWatchListResponse.equals.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavDashboardNew that = (ActionGlobalNavDashboardNew) object;
            if (arguments.containsKey("getWatchListResponse") != that.arguments.containsKey("getWatchListResponse")) {
                return false;
            }
            if (getGetWatchListResponse() != null ? !getGetWatchListResponse().equals(that.getGetWatchListResponse()) : that.getGetWatchListResponse() != null) {
                return false;
            }
            return true;
        }

        /**
         * With a null response, result is 961 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getGetWatchListResponse() != null ? getGetWatchListResponse().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with the response's own toString.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavDashboardNew(actionId=" + getActionId() + "){"
                    + "getWatchListResponse=" + getGetWatchListResponse()
                    + "}";
        }
    }

    /**
     * Direction to the edit-privacy dialog carrying two required ids and a showPrivateOption flag
     * that defaults to true.
     */
    public static final class ActionGlobalNavEditPrivacyDialog implements NavDirections {
        /**
         * Holds the two ids. showPrivateOption appears here only if it is put in after
         * construction.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Checks and stores gameId and then postId. It does not store showPrivateOption, so the
         * default path in getArguments applies.
         */
        public ActionGlobalNavEditPrivacyDialog(@NonNull String gameId, @NonNull String postId) {
            if (gameId == null) {
                throw new IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("gameId", gameId);
            if (postId == null) {
                throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("postId", postId);
        }

        /**
         * Writes both ids with putString and always writes a showPrivateOption boolean, taken from
         * the map when present and true otherwise.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("gameId")) {
                String gameId = (String) arguments.get("gameId");
                __outBundle.putString("gameId", gameId);
            }
            if (arguments.containsKey("postId")) {
                String postId = (String) arguments.get("postId");
                __outBundle.putString("postId", postId);
            }
            // The constructor never stores this key, so the else branch runs and writes true
            // unless the key was first put into the public map.
            if (arguments.containsKey("showPrivateOption")) {
                boolean showPrivateOption = (boolean) arguments.get("showPrivateOption");
                __outBundle.putBoolean("showPrivateOption", showPrivateOption);
            } else {
                __outBundle.putBoolean("showPrivateOption", true);
            }
            return __outBundle;
        }

        /**
         * Returns the edit-privacy dialog action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_edit_privacy_dialog;
        }

        /**
         * Returns the game id, non-null by the constructor's check.
         */
        @NonNull
        public String getGameId() {
            return (String) arguments.get("gameId");
        }

        /**
         * Returns the post id, non-null by the constructor's check.
         */
        @NonNull
        public String getPostId() {
            return (String) arguments.get("postId");
        }

        /**
         * Mirrors the default in getArguments: true when the key is absent. If the key is present
         * with a null value, unboxing throws NullPointerException.
         */
        public boolean isShowPrivateOption() {
            return arguments.containsKey("showPrivateOption") ? (boolean) arguments.get("showPrivateOption") : true;
        }

        /**
         * Compares the two ids, then the presence of showPrivateOption, then its value.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavEditPrivacyDialog that = (ActionGlobalNavEditPrivacyDialog) object;
            if (arguments.containsKey("gameId") != that.arguments.containsKey("gameId")) {
                return false;
            }
            if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null) {
                return false;
            }
            if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
                return false;
            }
            if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
                return false;
            }
            // An instance with showPrivateOption put to true differs from one using the default,
            // even though both report true.
            if (arguments.containsKey("showPrivateOption") != that.arguments.containsKey("showPrivateOption")) {
                return false;
            }
            if (isShowPrivateOption() != that.isShowPrivateOption()) {
                return false;
            }
            return true;
        }

        /**
         * Uses the defaulted flag value. For example, with gameId "a" and postId "a", result goes
         * 1, 128, 4065, 126016 (flag true adds 1), then 126016 * 31 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
            result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
            result = 31 * result + (isShowPrivateOption() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with both ids and the effective flag value.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavEditPrivacyDialog(actionId=" + getActionId() + "){"
                    + "gameId=" + getGameId()
                    + ", postId=" + getPostId()
                    + ", showPrivateOption=" + isShowPrivateOption()
                    + "}";
        }
    }

    /**
     * Direction to the task-message question details screen carrying a required question and a
     * required play group.
     */
    public static final class ActionGlobalNavTaskMessageQuestionDetails implements NavDirections {
        /**
         * Holds the question and the play group.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Checks and stores the question first, then the play group, throwing on the first null.
         */
        public ActionGlobalNavTaskMessageQuestionDetails(@NonNull LoginDayActivityInfoList question, @NonNull PlayGroup playGroup) {
            if (question == null) {
                throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("question", question);
            if (playGroup == null) {
                throw new IllegalArgumentException("Argument \"playGroup\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("playGroup", playGroup);
        }

        /**
         * Writes both objects through the Parcelable or Serializable choice, decided by their
         * declared classes.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("question")) {
                LoginDayActivityInfoList question = (LoginDayActivityInfoList) arguments.get("question");
                if (Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class) || question == null) {
                    __outBundle.putParcelable("question", (Parcelable) Parcelable.class.cast(question));
                } else if (Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class)) {
                    __outBundle.putSerializable("question", (Serializable) Serializable.class.cast(question));
                } else {
                    throw new UnsupportedOperationException(LoginDayActivityInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("playGroup")) {
                PlayGroup playGroup = (PlayGroup) arguments.get("playGroup");
                if (Parcelable.class.isAssignableFrom(PlayGroup.class) || playGroup == null) {
                    __outBundle.putParcelable("playGroup", (Parcelable) Parcelable.class.cast(playGroup));
                } else if (Serializable.class.isAssignableFrom(PlayGroup.class)) {
                    __outBundle.putSerializable("playGroup", (Serializable) Serializable.class.cast(playGroup));
                } else {
                    throw new UnsupportedOperationException(PlayGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        /**
         * Returns the task-message question details action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_task_message_question_details;
        }

        /**
         * Returns the question, non-null by the constructor's check.
         */
        @NonNull
        public LoginDayActivityInfoList getQuestion() {
            return (LoginDayActivityInfoList) arguments.get("question");
        }

        /**
         * Returns the play group, non-null by the constructor's check.
         */
        @NonNull
        public PlayGroup getPlayGroup() {
            return (PlayGroup) arguments.get("playGroup");
        }

        /**
         * Delegates both comparisons to the objects' own equals methods.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavTaskMessageQuestionDetails that = (ActionGlobalNavTaskMessageQuestionDetails) object;
            if (arguments.containsKey("question") != that.arguments.containsKey("question")) {
                return false;
            }
            if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) {
                return false;
            }
            if (arguments.containsKey("playGroup") != that.arguments.containsKey("playGroup")) {
                return false;
            }
            if (getPlayGroup() != null ? !getPlayGroup().equals(that.getPlayGroup()) : that.getPlayGroup() != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds the question's hash, the play group's hash and the action id into result.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
            result = 31 * result + (getPlayGroup() != null ? getPlayGroup().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with both objects' own toString.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavTaskMessageQuestionDetails(actionId=" + getActionId() + "){"
                    + "question=" + getQuestion()
                    + ", playGroup=" + getPlayGroup()
                    + "}";
        }
    }

    /**
     * Direction to the media viewer carrying an int media type and a required media uri, both
     * under snake-case keys.
     */
    public static final class ActionGlobalNavMediaView implements NavDirections {
        /**
         * Holds the boxed media type and the uri under media_type and media_uri.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Stores the media type first, then checks the uri; the exception message names it
         * media_uri to match its key.
         */
        public ActionGlobalNavMediaView(int mediaType, @NonNull String mediaUri) {
            // Boxed to Integer, so getArguments and getMediaType must unbox it.
            this.arguments.put("media_type", mediaType);
            if (mediaUri == null) {
                throw new IllegalArgumentException("Argument \"media_uri\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("media_uri", mediaUri);
        }

        /**
         * Writes the media type with putInt and the uri with putString, under the snake-case keys.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("media_type")) {
                // The cast unboxes the stored Integer. A value of another type put into the public
                // map would throw ClassCastException here.
                int mediaType = (int) arguments.get("media_type");
                __outBundle.putInt("media_type", mediaType);
            }
            if (arguments.containsKey("media_uri")) {
                String mediaUri = (String) arguments.get("media_uri");
                __outBundle.putString("media_uri", mediaUri);
            }
            return __outBundle;
        }

        /**
         * Returns the media viewer action id.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_media_view;
        }

        /**
         * Unboxes the stored media type; removing the key would make this throw
         * NullPointerException.
         */
        public int getMediaType() {
            return (int) arguments.get("media_type");
        }

        /**
         * Returns the uri, non-null by the constructor's check.
         */
        @NonNull
        public String getMediaUri() {
            return (String) arguments.get("media_uri");
        }

        /**
         * Compares the media type as a primitive and the uri as a null-safe string.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavMediaView that = (ActionGlobalNavMediaView) object;
            if (arguments.containsKey("media_type") != that.arguments.containsKey("media_type")) {
                return false;
            }
            if (getMediaType() != that.getMediaType()) {
                return false;
            }
            if (arguments.containsKey("media_uri") != that.arguments.containsKey("media_uri")) {
                return false;
            }
            if (getMediaUri() != null ? !getMediaUri().equals(that.getMediaUri()) : that.getMediaUri() != null) {
                return false;
            }
            return true;
        }

        /**
         * The int media type is added as-is, with no separate hash. For example, media type 2 with
         * uri "a" gives 1, 33, 1120, then 34720 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getMediaType();
            result = 31 * result + (getMediaUri() != null ? getMediaUri().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with the media type number and the uri.
         */
        @Override
        public String toString() {
            return "ActionGlobalNavMediaView(actionId=" + getActionId() + "){"
                    + "mediaType=" + getMediaType()
                    + ", mediaUri=" + getMediaUri()
                    + "}";
        }
    }

    /**
     * Direction for sharing one vocal: the media-share sheet with the song's title, its audio URL
     * as the link, no media URL and media type "3" (a vocal), as the other vocal shares send.
     */
    public static final class ShareSongDirection implements NavDirections {
        /**
         * Maps the four share keys to the strings derived from the song. Every value is a non-null
         * String after construction.
         */
        public final HashMap arguments = new HashMap();

        /**
         * A null song throws at once. Null title or audioUrl fields on the song become empty
         * strings, so the non-null getters hold.
         */
        public ShareSongDirection(@NonNull Song song) {
            if (song == null) {
                throw new IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", song.title != null ? song.title : "");
            this.arguments.put("linkMsg", song.audioUrl != null ? song.audioUrl : "");
            this.arguments.put("mediaUrl", "");
            // The media url and the media type are fixed, so only the title and the link vary
            // between songs.
            this.arguments.put("mediaType", "3");
        }

        /**
         * Writes the same four key names as ShareLinkPayload with putString, so the share
         * destination reads both directions the same way.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("title")) {
                __outBundle.putString("title", (String) arguments.get("title"));
            }
            if (arguments.containsKey("linkMsg")) {
                __outBundle.putString("linkMsg", (String) arguments.get("linkMsg"));
            }
            if (arguments.containsKey("mediaUrl")) {
                __outBundle.putString("mediaUrl", (String) arguments.get("mediaUrl"));
            }
            if (arguments.containsKey("mediaType")) {
                __outBundle.putString("mediaType", (String) arguments.get("mediaType"));
            }
            return __outBundle;
        }

        /**
         * Shares its action id with ShareLinkPayload; the two still never compare equal, because
         * equals checks the class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_media_share;
        }

        /**
         * Returns the song's title, or the empty string put in its place.
         */
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        /**
         * Returns the song's audio url, or the empty string put in its place.
         */
        @NonNull
        public String getLinkMsg() {
            return (String) arguments.get("linkMsg");
        }

        /**
         * Returns the fixed media url value.
         */
        @NonNull
        public String getMediaUrl() {
            return (String) arguments.get("mediaUrl");
        }

        /**
         * Returns the fixed media type string.
         */
        @NonNull
        public String getMediaType() {
            return (String) arguments.get("mediaType");
        }

        /**
         * Compares the whole maps in one step. HashMap.equals requires the same key set and equal
         * values, so this gives the same answer as the key-by-key checks in the other directions.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ShareSongDirection that = (ShareSongDirection) object;
            return arguments.equals(that.arguments);
        }

        /**
         * Hashes the four strings and then the action id. Since two of them are fixed, the title
         * and the link alone spread the result.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getLinkMsg() != null ? getLinkMsg().hashCode() : 0);
            result = 31 * result + (getMediaUrl() != null ? getMediaUrl().hashCode() : 0);
            result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string labelled with this class's name and the four values.
         */
        @Override
        public String toString() {
            return "ShareSongDirection(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + ", linkMsg=" + getLinkMsg()
                    + ", mediaUrl=" + getMediaUrl()
                    + ", mediaType=" + getMediaType()
                    + "}";
        }
    }

    /**
     * Direction from a vocal's sheet to its stats screen (nav_audio_stats), whose arguments
     * (StatsFragmentArgs) require the song.
     */
    public static final class ActionToEditAudio implements NavDirections {
        /**
         * Holds the single required song entry.
         */
        public final HashMap arguments = new HashMap();

        /**
         * A null song throws IllegalArgumentException before the map is filled, so the key always
         * holds a song after construction.
         */
        public ActionToEditAudio(@NonNull Song song) {
            if (song == null) {
                throw new IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("song", song);
        }

        /**
         * Passes the song straight to putParcelable without the type test the other directions
         * use; the call compiles only because Song implements Parcelable.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("song")) {
                Song song = (Song) arguments.get("song");
                __outBundle.putParcelable("song", song);
            }
            return __outBundle;
        }

        /**
         * Returns the audio stats action id, the same one ActionGlobalNavAudioStats uses.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_nav_audio_stats;
        }

        /**
         * Returns the song, non-null by the constructor's check unless the map entry was replaced.
         */
        @NonNull
        public Song getSong() {
            return (Song) arguments.get("song");
        }

        /**
         * Compares only the song value and skips the key-presence check. With a single key that is
         * always set at construction, this matches the map-based comparison unless the map is
         * edited.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToEditAudio that = (ActionToEditAudio) object;
            return getSong() != null ? getSong().equals(that.getSong()) : that.getSong() == null;
        }

        /**
         * Folds the song's hash and the action id into result; it equals the hash of an
         * ActionGlobalNavAudioStats built with the same song, though the two never compare equal.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSong() != null ? getSong().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Builds a debug string with the song's own toString.
         */
        @Override
        public String toString() {
            return "ActionToEditAudio(actionId=" + getActionId() + "){"
                    + "song=" + getSong()
                    + "}";
        }
    }
}
