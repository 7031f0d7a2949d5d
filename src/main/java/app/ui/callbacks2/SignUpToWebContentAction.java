/*
 * Describes a navigation action from sign-up to web content that carries one WebContent argument.
 * The constructor stores the argument in a name-keyed map. getArguments copies it into a Bundle
 * when navigation asks for it, and getActionId returns the fixed action resource id. equals
 * compares only the argument, while hashCode also mixes in the action id.
 */
package app.ui.callbacks2;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.WebContent;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class SignUpToWebContentAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public SignUpToWebContentAction(WebContent webContent) {
        arguments.put("webContent", webContent);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SignUpToWebContentAction that = (SignUpToWebContentAction) object;
        if (arguments.containsKey("webContent") != that.arguments.containsKey("webContent")) {
            return false;
        }
        if (getWebContent() != null ? !getWebContent().equals(that.getWebContent()) : that.getWebContent() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getWebContent() != null ? getWebContent().hashCode() : 0);
        // Worked example: with a null webContent, result becomes 31 * 1 + 0 = 31, then 31 * 31 +
        // actionId, which is 961 plus the action id.
        result = 31 * result + R.id.action_nav_sign_up_to_nav_web_content;
        return result;
    }

    @Override
    public String toString() {
        return "ActionNavSignUpToNavWebContent(actionId=" + R.id.action_nav_sign_up_to_nav_web_content + "){"
                + "webContent=" + getWebContent()
                + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_sign_up_to_nav_web_content;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("webContent")) {
            WebContent webContent = (WebContent) arguments.get("webContent");
            // The Parcelable test comes first and also takes a null value, which is stored with
            // putParcelable. A type that is only Serializable goes to putSerializable. Any other
            // type throws when the Bundle is built, not when the action is created.
            if (Parcelable.class.isAssignableFrom(WebContent.class) || webContent == null) {
                result.putParcelable("webContent", Parcelable.class.cast(webContent));
            } else if (Serializable.class.isAssignableFrom(WebContent.class)) {
                result.putSerializable("webContent", Serializable.class.cast(webContent));
            } else {
                throw new UnsupportedOperationException(WebContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public WebContent getWebContent() {
        return (WebContent) arguments.get("webContent");
    }

}
