/*
 * Reads the required non-null "conversation" argument from a navigation Bundle into a typed
 * holder. fromBundle is the only way values is filled: it rejects a missing key, a Conversation
 * type that is neither Parcelable nor Serializable, and a null value, in that order, with an
 * exception for each. equals, hashCode and toString depend only on the stored conversation.
 */
package app.conversation.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.models.Conversation;

import java.io.Serializable;
import java.util.HashMap;

public final class ConversationDetailsFragmentArgs {
    /**
     * Filled only by fromBundle, and only with the key "conversation".
     */
    public final HashMap values = new HashMap<>();

    public static ConversationDetailsFragmentArgs fromBundle(Bundle bundle) {
        ConversationDetailsFragmentArgs conversationDetailsFragmentArgs = new ConversationDetailsFragmentArgs();
        if (androidx.recyclerview.widget.b_2.h(ConversationDetailsFragmentArgs.class, bundle, "conversation")) {
            // The type check runs only once the key is found, and before the value is read, so an
            // unsupported type fails even when a value is present.
            if (!Parcelable.class.isAssignableFrom(Conversation.class) && !Serializable.class.isAssignableFrom(Conversation.class)) {
                throw new UnsupportedOperationException(androidx.databinding.d_2.e(Conversation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // Uses Bundle.get and a cast, so a value of another type stored under the key throws
            // ClassCastException here.
            Conversation conversation = (Conversation)bundle.get("conversation");
            // A key present with a null value is rejected separately from a missing key, with its
            // own message.
            if (conversation == null) {
                throw new IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value.");
            }
            conversationDetailsFragmentArgs.values.put("conversation", conversation);
            return conversationDetailsFragmentArgs;
        }
        // A Bundle without the key takes this path, so callers must always supply a conversation.
        throw new IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ConversationDetailsFragmentArgs.class == object.getClass()) {
            ConversationDetailsFragmentArgs conversationDetailsFragmentArgs = (ConversationDetailsFragmentArgs)object;
            if (this.values.containsKey("conversation") != conversationDetailsFragmentArgs.values.containsKey("conversation")) {
                return false;
            }
            if (this.getConversation() != null ? !this.getConversation().equals(conversationDetailsFragmentArgs.getConversation()) : conversationDetailsFragmentArgs.getConversation() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ConversationDetailsFragmentArgs{conversation=" + this.getConversation() + "}";
    }

    public final Conversation getConversation() {
        return (Conversation)this.values.get("conversation");
    }

    @Override
    public final int hashCode() {
        int result = 31;
        int conversationHash = 0;
        if (this.getConversation() != null) {
            conversationHash = this.getConversation().hashCode();
        }
        // For a null conversation this gives 31 + 0 = 31; otherwise it gives 31 plus the
        // conversation hash, wrapping on overflow.
        return result + conversationHash;
    }
}
