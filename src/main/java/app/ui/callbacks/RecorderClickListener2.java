/*
 * Click handler for RecorderFragment: kind 0 toggles the WaveRecorder between paused and
 * recording, and any other kind hides the soft keyboard.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.squti.androidwaverecorder.RecorderState;
import com.github.squti.androidwaverecorder.WaveRecorder;
import com.zenrevel.android.activity.ui.audio.fragments.RecorderFragment;

import kotlin.jvm.internal.Intrinsics;
import recorder.RecorderStateCallback;
import com.zenrevel.android.activity.ui.utils.AppUtilities;

public final class RecorderClickListener2 implements View.OnClickListener {
    // 0: pause/resume toggle, otherwise: hide the keyboard
    public final int kind;
    public final RecorderFragment fragment;

    public RecorderClickListener2(RecorderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RecorderFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Sets the recorder's pause flag and notifies its state listener directly
                if (!fragment.isPaused) {
                    // fragment.isPaused picks the direction: false pauses and reports PAUSE, and
                    // true resumes and reports RECORDING. This listener does not change isPaused
                    // itself.
                    WaveRecorder recorder = fragment.waveRecorder;
                    // checkNotNull throws if fragment.waveRecorder is still null.
                    Intrinsics.checkNotNull(recorder);
                    recorder.i = true;
                    RecorderStateCallback stateCallback = recorder.d;
                    // Without a registered listener the flag still changes, but no state is
                    // reported.
                    if (stateCallback != null) {
                        stateCallback.onStateChanged(RecorderState.PAUSE);
                    }
                } else {
                    WaveRecorder recorder = fragment.waveRecorder;
                    Intrinsics.checkNotNull(recorder);
                    recorder.i = false;
                    RecorderStateCallback stateCallback = recorder.d;
                    if (stateCallback != null) {
                        stateCallback.onStateChanged(RecorderState.RECORDING);
                    }
                }

                return;
            }
            default: {
                // Only requireActivity is needed, and it throws if the fragment is detached.
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtilities.hideKeyboard(fragment.requireActivity());
                return;
            }
        }
    }
}
