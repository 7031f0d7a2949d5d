// Replaces the state listener of squti's Android-Wave-Recorder (com.github.squti:
// Android-Wave-Recorder, served by no registry), under the name the app gives it: told when a
// WaveRecorder starts or resumes recording, pauses, or stops.
package recorder;

import com.github.squti.androidwaverecorder.RecorderState;

public interface RecorderStateCallback {

    void onStateChanged(RecorderState state);
}
