/*
 * Reads the required non-null "conversation" argument from a Bundle into a typed holder, using the
 * same steps as ConversationDetailsFragmentArgs. fromBundle throws for a missing key, for an
 * unsupported Conversation type, and for a null value; otherwise it stores the value under
 * "conversation". equals, hashCode and toString read only that stored value.
 */
package app.conversation.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.models.Conversation;

import java.io.Serializable;
import java.util.HashMap;

public final class ConversationFragmentArgs {
    /**
     * Only fromBundle writes here, always under the key "conversation".
     */
    public final HashMap values = new HashMap<>();

    public static ConversationFragmentArgs fromBundle(Bundle bundle) {
        ConversationFragmentArgs conversationFragmentArgs = new ConversationFragmentArgs();
        if (androidx.recyclerview.widget.b_2.h(ConversationFragmentArgs.class, bundle, "conversation")) {
            // Checked once the key is known to be present; a type that is neither Parcelable nor
            // Serializable throws UnsupportedOperationException before any value is read.
            if (!Parcelable.class.isAssignableFrom(Conversation.class) && !Serializable.class.isAssignableFrom(Conversation.class)) {
                throw new UnsupportedOperationException(androidx.databinding.d_2.e(Conversation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // The cast fails with ClassCastException if the Bundle holds some other type under
            // this key.
            Conversation conversation = (Conversation)bundle.get("conversation");
            // A stored null is refused, so getConversation on a returned instance never yields
            // null.
            if (conversation == null) {
                throw new IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value.");
            }
            conversationFragmentArgs.values.put("conversation", conversation);
            return conversationFragmentArgs;
        }
        // Reached only when the key is absent, because there is no default value to fall back on.
        throw new IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ConversationFragmentArgs.class == object.getClass()) {
            ConversationFragmentArgs conversationFragmentArgs = (ConversationFragmentArgs)object;
            if (this.values.containsKey("conversation") != conversationFragmentArgs.values.containsKey("conversation")) {
                return false;
            }
            if (this.getConversation() != null ? !this.getConversation().equals(conversationFragmentArgs.getConversation()) : conversationFragmentArgs.getConversation() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ConversationFragmentArgs{conversation=" + this.getConversation() + "}";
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
        // With a null conversation the result is 31 + 0 = 31; in every other case it is 31 plus
        // the conversation hash.
        return result + conversationHash;
    }
}
