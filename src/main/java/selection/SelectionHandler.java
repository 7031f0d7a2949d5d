package selection;

/**
 * Applies the selection of a list position.
 */
public interface SelectionHandler {
    void select(int position);
}
