/*
 * Navigation argument holder for the moods info sheet that stores two required strings,
 * expressionMessage and reason, in a map keyed by name. fromBundle validates them and copies them
 * from a Bundle. equals, hashCode and toString read the same map through the getters.
 */
package app.mood.ui;

import android.os.Bundle;

import java.util.HashMap;

public final class MoodsInfoSheetFragmentArgs {
    /**
     * Keys are added by fromBundle; an instance made with the default constructor has none, and
     * both getters then return null.
     */
    public final HashMap arguments = new HashMap();

    public static MoodsInfoSheetFragmentArgs fromBundle(Bundle bundle) {
        MoodsInfoSheetFragmentArgs moodsInfoSheetFragmentArgs = new MoodsInfoSheetFragmentArgs();
        // Checks run in order: expressionMessage present, expressionMessage non-null, reason
        // present, reason non-null. The first failure throws IllegalArgumentException, so a bundle
        // with expressionMessage "x" and no reason key fails with the reason-missing message. A
        // false result from b_2.h counts as the key being missing.
        if (androidx.recyclerview.widget.b_2.h(MoodsInfoSheetFragmentArgs.class, bundle, "expressionMessage")) {
            String string = bundle.getString("expressionMessage");
            if (string != null) {
                moodsInfoSheetFragmentArgs.arguments.put("expressionMessage", string);
                if (bundle.containsKey("reason")) {
                    String reason = bundle.getString("reason");
                    if (reason != null) {
                        moodsInfoSheetFragmentArgs.arguments.put("reason", reason);
                        return moodsInfoSheetFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"expressionMessage\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"expressionMessage\" is missing and does not have an android:defaultValue");
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MoodsInfoSheetFragmentArgs moodsInfoSheetFragmentArgs = (MoodsInfoSheetFragmentArgs) object;
        // Key presence is compared before values, so an instance lacking a key differs from one
        // that holds the key, even when that value is null.
        if (this.arguments.containsKey("expressionMessage") != moodsInfoSheetFragmentArgs.arguments.containsKey("expressionMessage")) {
            return false;
        }
        if (getExpressionMessage() != null) {
            if (!getExpressionMessage().equals(moodsInfoSheetFragmentArgs.getExpressionMessage())) {
                return false;
            }
        } else if (moodsInfoSheetFragmentArgs.getExpressionMessage() != null) {
            return false;
        }
        if (this.arguments.containsKey("reason") != moodsInfoSheetFragmentArgs.arguments.containsKey("reason")) {
            return false;
        }
        if (getReason() != null) {
            if (!getReason().equals(moodsInfoSheetFragmentArgs.getReason())) {
                return false;
            }
        } else if (moodsInfoSheetFragmentArgs.getReason() != null) {
            return false;
        }
        return true;
    }

    public final String getExpressionMessage() {
        return (String) this.arguments.get("expressionMessage");
    }

    public final String getReason() {
        return (String) this.arguments.get("reason");
    }

    @Override
    public final int hashCode() {
        // Computes 31 * (31 + h(expressionMessage)) + h(reason), with null hashing to 0; when both
        // are absent the result is 31 * 31 = 961.
        int hashCode = (getExpressionMessage() != null ? getExpressionMessage().hashCode() : 0) + 31;
        int reasonHash = 0;
        if (getReason() != null) {
            reasonHash = getReason().hashCode();
        }
        return (hashCode * 31) + reasonHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.m("MoodsInfoSheetFragmentArgs{expressionMessage=");
        builder.append(getExpressionMessage());
        builder.append(", reason=");
        builder.append(getReason());
        builder.append("}");
        return builder.toString();
    }
}
