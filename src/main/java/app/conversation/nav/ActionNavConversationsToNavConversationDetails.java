/*
 * Packages one conversation as the argument for the navigation action with id
 * action_nav_conversations_to_nav_conversation_details. The constructor stores the conversation
 * under the key "conversation" in values, and getArguments later copies it into a Bundle either as
 * a Parcelable or as a Serializable. equals, hashCode and toString read the same stored value, so
 * two instances built from equal conversations compare equal and hash alike.
 */
package app.conversation.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.Conversation;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionNavConversationsToNavConversationDetails implements androidx.navigation.NavDirections {
    /**
     * Argument map keyed by argument name; the constructor writes the "conversation" entry and
     * nothing else adds entries.
     */
    public final HashMap values = new HashMap();

    public ActionNavConversationsToNavConversationDetails(Conversation conversation) {
        // Null is rejected here, so getArguments() never writes a null conversation.
        if (conversation == null) {
            throw new IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value.");
        }
        this.values.put("conversation", conversation);
    }

    @Override
    public final Bundle getArguments() {
        Bundle arguments = new Bundle();
        // The key is always present after construction, so this branch runs on every call and the
        // Bundle is never left empty.
        if (this.values.containsKey("conversation")) {
            Conversation conversation = (Conversation)this.values.get("conversation");
            // Parcelable is tested first, so a Parcelable Conversation always goes to
            // putParcelable; only a non-Parcelable type falls through to the Serializable test,
            // and a type that is neither throws instead of returning a Bundle.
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
        if (object != null && ActionNavConversationsToNavConversationDetails.class == object.getClass()) {
            ActionNavConversationsToNavConversationDetails actionNavConversationsToNavConversationDetails = (ActionNavConversationsToNavConversationDetails)object;
            // Key presence is compared first because getConversation returns null both for a
            // missing key and for a stored null, so this keeps those two cases apart.
            if (this.values.containsKey("conversation") != actionNavConversationsToNavConversationDetails.values.containsKey("conversation")) {
                return false;
            }
            // Null-safe comparison: two null conversations are equal, and a null on only one side
            // is unequal.
            if (this.getConversation() != null ? !this.getConversation().equals(actionNavConversationsToNavConversationDetails.getConversation()) : actionNavConversationsToNavConversationDetails.getConversation() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ActionNavConversationsToNavConversationDetails(actionId=" + R.id.action_nav_conversations_to_nav_conversation_details + "){conversation=" + this.getConversation() + "}";
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_conversations_to_nav_conversation_details;
    }

    public final Conversation getConversation() {
        return (Conversation)this.values.get("conversation");
    }

    @Override
    public final int hashCode() {
        int prime = 31;
        int conversationHash = this.getConversation() != null ? this.getConversation().hashCode() : 0;
        // Mixes the conversation hash with the action id; for a null conversation the result is 31
        // * (0 + 31) + actionId, that is 961 + actionId, with int overflow wrapping silently.
        return prime * (conversationHash + 31) + R.id.action_nav_conversations_to_nav_conversation_details;
    }
}
