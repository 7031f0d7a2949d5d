package playback;

/**
 * Told when the player it listens to has been released.
 */
public interface PlayerListener {
    void onReleased();
}
