// Replaces the ExoPlayer analytics listener as the app's build named it (v6.a0): only the
// no-argument notifications w() and l0() its users call.
package v6;

public interface a0_2 {
    void w();

    void l0();
}
