package androidx.appcompat.widget;

/** The part of a text from start up to end + offset, as the trimming loops of the callers cut it. */
public final class c_2 {

    private c_2() {
    }

    public static String d(int end, int offset, String text, int start) {
        return text.subSequence(start, end + offset).toString();
    }
}
