package util;

/** Null-safe string comparisons used when checking response codes, ids and labels. */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when both are null or both hold equal values. */
    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean areEqual(Object first, Object second) {
        return isEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return isEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return isEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return isEqual(first, second);
    }

    public static boolean textEquals(Object first, Object second) {
        return isEqual(first, second);
    }

    /** Joins both values as text ("null" for a null one). */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** True when text is not null and begins with prefix. */
    public static boolean startsWith(String text, String prefix) {
        return text != null && prefix != null && text.startsWith(prefix);
    }
}
