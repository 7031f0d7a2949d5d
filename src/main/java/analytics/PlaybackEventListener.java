package analytics;

/**
 * Listener told of a playback event that carries no data of its own.
 */
public interface PlaybackEventListener {
    void onPlaybackEvent();
}
