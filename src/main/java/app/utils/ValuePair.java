package app.utils;

/**
 * Two values handed on together, such as a play group id and the question updated in it, or a
 * row's action code and item (read as an ActivityResult2 by the item callbacks).
 */
public final class ValuePair<F, S> extends results.ActivityResult2<F, S> {

    public ValuePair(F first, S second) {
        super(first, second);
    }
}
