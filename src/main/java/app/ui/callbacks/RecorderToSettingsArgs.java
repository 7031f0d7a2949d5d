/*
 * Navigation action from the recorder to recorder settings. It carries the recorded file path,
 * total duration, an isFromStorage flag, and two int trim-selection bounds that the constructor
 * sets to 0. No method in this class changes the trim bounds. Getters unbox map values, and
 * getArguments copies every present key into a Bundle with the matching typed put. equals and
 * hashCode cover all five values, so actions with equal arguments compare equal and hash alike.
 */
package app.ui.callbacks;

import android.os.Bundle;

import com.zenrevel.android.activity.R;

import java.util.HashMap;

public final class RecorderToSettingsArgs implements androidx.navigation.NavDirections {
    /**
     * Values are a String, a Long, a Boolean and two Integers. Every cast in the getters and in
     * getArguments relies on those types, so any replacement value must keep them.
     */
    public final HashMap literalsMap = new HashMap();

    public RecorderToSettingsArgs(String recordedAudioFilePath, long mediaTotalDuration, boolean isFromStorage) {
        // Rejects a null path before anything is stored, so the constructor never puts a null path
        // into the map.
        if (recordedAudioFilePath == null) {
            throw new IllegalArgumentException("Argument \"recordedAudioFilePath\" is marked as non-null but was passed a null value.");
        }
        literalsMap.put("recordedAudioFilePath", recordedAudioFilePath);
        literalsMap.put("mediaTotalDuration", mediaTotalDuration);
        literalsMap.put("isFromStorage", isFromStorage);
        // Both trim bounds start at 0 and are stored as boxed Integers.
        literalsMap.put("trimSelectionStart", 0);
        literalsMap.put("trimSelectionEnd", 0);
    }

    public long getMediaTotalDuration() {
        return (Long) this.literalsMap.get("mediaTotalDuration");
    }

    public String getRecordedAudioFilePath() {
        return (String) this.literalsMap.get("recordedAudioFilePath");
    }

    public boolean getIsFromStorage() {
        return (Boolean) this.literalsMap.get("isFromStorage");
    }

    public int getTrimSelectionStart() {
        // Unboxes the stored Integer. A missing or non-Integer entry throws here.
        return (Integer) this.literalsMap.get("trimSelectionStart");
    }

    public int getTrimSelectionEnd() {
        return (Integer) this.literalsMap.get("trimSelectionEnd");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.literalsMap.containsKey("recordedAudioFilePath")) {
            bundle.putString("recordedAudioFilePath", (String) this.literalsMap.get("recordedAudioFilePath"));
        }
        if (this.literalsMap.containsKey("mediaTotalDuration")) {
            bundle.putLong("mediaTotalDuration", (Long) this.literalsMap.get("mediaTotalDuration"));
        }
        if (this.literalsMap.containsKey("isFromStorage")) {
            bundle.putBoolean("isFromStorage", (Boolean) this.literalsMap.get("isFromStorage"));
        }
        // With the constructor's values, the Bundle receives trimSelectionStart=0 and
        // trimSelectionEnd=0 alongside the other three keys.
        if (this.literalsMap.containsKey("trimSelectionStart")) {
            bundle.putInt("trimSelectionStart", (Integer) this.literalsMap.get("trimSelectionStart"));
        }
        if (this.literalsMap.containsKey("trimSelectionEnd")) {
            bundle.putInt("trimSelectionEnd", (Integer) this.literalsMap.get("trimSelectionEnd"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_recorder_to_nav_recorder_settings;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RecorderToSettingsArgs.class != obj.getClass()) {
            return false;
        }
        RecorderToSettingsArgs recorderToSettingsArgs = (RecorderToSettingsArgs) obj;
        if (this.literalsMap.containsKey("recordedAudioFilePath") != recorderToSettingsArgs.literalsMap.containsKey("recordedAudioFilePath")) {
            return false;
        }
        if (getRecordedAudioFilePath() == null ? recorderToSettingsArgs.getRecordedAudioFilePath() != null : !getRecordedAudioFilePath().equals(recorderToSettingsArgs.getRecordedAudioFilePath())) {
            return false;
        }
        // Compares presence and then value for each remaining argument in order, stopping at the
        // first difference.
        if (this.literalsMap.containsKey("mediaTotalDuration") != recorderToSettingsArgs.literalsMap.containsKey("mediaTotalDuration") || getMediaTotalDuration() != recorderToSettingsArgs.getMediaTotalDuration() || this.literalsMap.containsKey("isFromStorage") != recorderToSettingsArgs.literalsMap.containsKey("isFromStorage") || getIsFromStorage() != recorderToSettingsArgs.getIsFromStorage() || this.literalsMap.containsKey("trimSelectionStart") != recorderToSettingsArgs.literalsMap.containsKey("trimSelectionStart") || getTrimSelectionStart() != recorderToSettingsArgs.getTrimSelectionStart() || this.literalsMap.containsKey("trimSelectionEnd") != recorderToSettingsArgs.literalsMap.containsKey("trimSelectionEnd") || getTrimSelectionEnd() != recorderToSettingsArgs.getTrimSelectionEnd()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, take a null path, duration 0, a false flag and both trim bounds 0. The path
        // term gives (0 + 31) * 31 = 961, and the duration term adds 0. Then 961 * 31 = 29791,
        // 29791 * 31 = 923521, 923521 * 31 = 28629151, and 28629151 * 31 = 887503681. The action
        // id is added to that last product.
        return (((((((((((getRecordedAudioFilePath() != null ? getRecordedAudioFilePath().hashCode() : 0) + 31) * 31) + ((int) (getMediaTotalDuration() ^ (getMediaTotalDuration() >>> 32)))) * 31) + (getIsFromStorage() ? 1 : 0)) * 31) + getTrimSelectionStart()) * 31) + getTrimSelectionEnd()) * 31) + R.id.action_nav_recorder_to_nav_recorder_settings;
    }

    @Override
    public String toString() {
        // Lists the action id and all five argument values in one line.
        return "ActionNavRecorderToNavRecorderSettings(actionId=" + R.id.action_nav_recorder_to_nav_recorder_settings + "){recordedAudioFilePath=" + getRecordedAudioFilePath() + ", mediaTotalDuration=" + getMediaTotalDuration() + ", isFromStorage=" + getIsFromStorage() + ", trimSelectionStart=" + getTrimSelectionStart() + ", trimSelectionEnd=" + getTrimSelectionEnd() + "}";
    }
}
