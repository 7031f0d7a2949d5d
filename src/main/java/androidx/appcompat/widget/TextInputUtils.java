package androidx.appcompat.widget;

import com.google.android.material.textfield.TextInputLayout;

/** Reads the text that the user typed into a text input layout's field. */
public final class TextInputUtils {

    private TextInputUtils() {
    }

    public static String getText(TextInputLayout layout) {
        return String.valueOf(layout.getEditText().getText());
    }
}
