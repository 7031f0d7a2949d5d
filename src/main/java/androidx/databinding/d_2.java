package androidx.databinding;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Shared helpers the navigation arguments and view models call by this name: two-entry maps,
 * argument bundles, the arguments' hash step and the message for an unsupported argument type.
 */
public final class d_2 {

    private d_2() {
    }

    public static <V> HashMap<String, V> i(String firstKey, V firstValue, String secondKey, V secondValue) {
        HashMap<String, V> map = new HashMap<>();
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return map;
    }

    /** Puts the value in the arguments map and returns a new bundle for the caller to fill. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Bundle c(HashMap map, String key, Object value) {
        map.put(key, value);
        return new Bundle();
    }

    /** One step of the arguments' hash code: (hash + next) * multiplier + last. */
    public static int b(int hash, int next, int multiplier, int last) {
        return (hash + next) * multiplier + last;
    }

    public static String e(Class<?> type, StringBuilder builder, String suffix) {
        return builder.append(type.getName()).append(suffix).toString();
    }
}
