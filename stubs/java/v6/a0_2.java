// Replaces the ExoPlayer analytics listener as the app's build named it (v6.a0): only the
// no-argument notification w() its users call.
package v6;

public interface a0_2 {
    void w();
}
