/*
 * Packages one conversation as the argument for the navigation action with id
 * action_nav_friend_picker_to_nav_conversation_details. The constructor stores it under
 * "conversation" in values, and getArguments copies it into a Bundle as a Parcelable or a
 * Serializable. Unlike the constructor in ActionNavConversationsToNavConversationDetails, this
 * constructor accepts null, and the other methods are written to handle a stored null.
 */
package app.conversation.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.Conversation;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionNavFriendPickerToNavConversationDetails implements androidx.navigation.NavDirections {
    /**
     * Argument map keyed by argument name; only the constructor writes to it, always under
     * "conversation".
     */
    public final HashMap values = new HashMap();

    public ActionNavFriendPickerToNavConversationDetails(Conversation conversation) {
        // No null check here, so a null conversation is stored as a real entry and containsKey
        // still reports it as present.
        this.values.put("conversation", conversation);
    }

    @Override
    public final Bundle getArguments() {
        Bundle arguments = new Bundle();
        if (this.values.containsKey("conversation")) {
            Conversation conversation = (Conversation)this.values.get("conversation");
            // A null value fails the first condition and goes to the else branch, where
            // putParcelable stores a null Parcelable under "conversation". A non-null value of a
            // type that is neither Parcelable nor Serializable throws.
            if (!Parcelable.class.isAssignableFrom(Conversation.class) && conversation != null) {
                if (Serializable.class.isAssignableFrom(Conversation.class)) {
                    arguments.putSerializable("conversation", (Serializable)Serializable.class.cast(conversation));
                } else {
                    throw new UnsupportedOperationException(androidx.databinding.d_2.e(Conversation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                arguments.putParcelable("conversation", (Parcelable)Parcelable.class.cast(conversation));
            }
        }
        return arguments;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ActionNavFriendPickerToNavConversationDetails.class == object.getClass()) {
            ActionNavFriendPickerToNavConversationDetails actionNavFriendPickerToNavConversationDetails = (ActionNavFriendPickerToNavConversationDetails)object;
            // Checks that both sides hold the key before their values are compared, since
            // getConversation returns null for a missing key as well as for a stored null.
            if (this.values.containsKey("conversation") != actionNavFriendPickerToNavConversationDetails.values.containsKey("conversation")) {
                return false;
            }
            if (this.getConversation() != null ? !this.getConversation().equals(actionNavFriendPickerToNavConversationDetails.getConversation()) : actionNavFriendPickerToNavConversationDetails.getConversation() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ActionNavFriendPickerToNavConversationDetails(actionId=" + R.id.action_nav_friend_picker_to_nav_conversation_details + "){conversation=" + this.getConversation() + "}";
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_friend_picker_to_nav_conversation_details;
    }

    public final Conversation getConversation() {
        return (Conversation)this.values.get("conversation");
    }

    @Override
    public final int hashCode() {
        int prime = 31;
        int conversationHash = this.getConversation() != null ? this.getConversation().hashCode() : 0;
        // With a null conversation the hash is 31 * 31 + actionId, that is 961 + actionId; int
        // overflow wraps silently.
        return prime * (conversationHash + 31) + R.id.action_nav_friend_picker_to_nav_conversation_details;
    }
}
