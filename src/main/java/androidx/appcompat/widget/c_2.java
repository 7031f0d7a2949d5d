package androidx.appcompat.widget;

/** Small text helpers the callers share (see each method). */
public final class c_2 {

    private c_2() {
    }

    /** The part of a text from start up to end + offset, as the trimming loops of the callers cut it. */
    public static String d(int end, int offset, String text, int start) {
        return text.subSequence(start, end + offset).toString();
    }

    /** Sets the text of view to the string resource resId of context. */
    public static void i(android.widget.TextView view, android.content.Context context, int resId) {
        view.setText(context.getString(resId));
    }
}
