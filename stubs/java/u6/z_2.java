// Replaces ExoPlayer's playback info as the app's build named it (u6.z_2; package-private in
// exoplayer-core): only the fields its users read.
package u6;

public class z_2 {
    /** Playback state (Player.STATE_*). */
    public int e;
    /** The value handed to listeners with the state. */
    public Object g;
    /** Whether playback was asked for. */
    public boolean l;
    /** Why playback is suppressed (Player.PLAYBACK_SUPPRESSION_REASON_*). */
    public int m;
    /** The player's current error, or null. */
    public com.google.android.exoplayer2.ExoPlaybackException playbackError;
}
