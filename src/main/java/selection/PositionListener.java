package selection;

/**
 * Told which position of a list was picked.
 */
public interface PositionListener {
    void onPositionSelected(int position);
}
