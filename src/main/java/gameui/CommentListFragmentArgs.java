package gameui;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Arguments of a post's comment list, as the global post-comment-list action sends them: six
 * required, non-null strings. The screen names some of them differently: the game response id
 * (gameResId) is its selection text, the play group id its group id and the activity id its
 * member id.
 */
public final class CommentListFragmentArgs {
    public final HashMap values = new HashMap();

    private static final String[] KEYS = {"gameResId", "gameId", "postId", "participantId", "playGroupId", "activityId"};

    public static CommentListFragmentArgs fromBundle(Bundle bundle) {
        CommentListFragmentArgs args = new CommentListFragmentArgs();
        // Keys are checked in the action's order, so the message names the first bad one.
        for (String key : KEYS) {
            if (!bundle.containsKey(key)) {
                throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
            }
            String value = bundle.getString(key);
            if (value == null) {
                throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
            }
            args.values.put(key, value);
        }
        return args;
    }

    public final String getSelectionText() {
        return (String) this.values.get("gameResId");
    }

    public final String getGameId() {
        return (String) this.values.get("gameId");
    }

    public final String getPostId() {
        return (String) this.values.get("postId");
    }

    public final String getParticipantId() {
        return (String) this.values.get("participantId");
    }

    public final String getGroupId() {
        return (String) this.values.get("playGroupId");
    }

    public final String getMemberId() {
        return (String) this.values.get("activityId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CommentListFragmentArgs.class != obj.getClass()) {
            return false;
        }
        return this.values.equals(((CommentListFragmentArgs) obj).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "CommentListFragmentArgs" + this.values;
    }
}
