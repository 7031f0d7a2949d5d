// Replaces squti's Android-Wave-Recorder RecorderState (com.github.squti:Android-Wave-Recorder,
// served by no registry): what a WaveRecorder is doing.
package com.github.squti.androidwaverecorder;

public enum RecorderState {
    RECORDING, PAUSE, STOP
}
