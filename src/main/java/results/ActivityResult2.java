package results;

/**
 * Two values handed back together by a screen or dialog: first is the code or key (also read as
 * value or code, or as the group id), second the payload (also read as the activity or its id).
 * It is an androidx Pair, as the two-action dialog's callbacks read it.
 */
public class ActivityResult2<F, S> extends androidx.core.util.Pair<F, S> {

    public final F value;
    public final F code;

    public ActivityResult2(F first, S second) {
        super(first, second);
        this.value = first;
        this.code = first;
    }

    public F getGroupId() {
        return first;
    }

    public S getActivity() {
        return second;
    }

    public S getActivityId() {
        return second;
    }

    @Override
    public String toString() {
        return "ActivityResult2(" + first + ", " + second + ")";
    }
}
