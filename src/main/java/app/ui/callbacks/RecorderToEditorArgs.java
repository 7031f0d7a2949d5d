/*
 * Navigation action from the recorder to the audio editor, carrying the recorded file path, total
 * duration and an isFromStorage flag. The constructor boxes all three into a map, and the getters
 * unbox them. getArguments copies each present entry into a Bundle under the same key names with
 * typed put calls. The action id is a fixed resource. equals and hashCode use the same three
 * values, so two actions built from equal arguments compare equal and hash alike.
 */
package app.ui.callbacks;

import android.os.Bundle;

import com.zenrevel.android.activity.R;

import java.util.HashMap;

public final class RecorderToEditorArgs implements androidx.navigation.NavDirections {
    /**
     * Values are a String, a Long and a Boolean, autoboxed by the constructor. The casts in the
     * getters and in getArguments depend on exactly those types.
     */
    public final HashMap literalsMap = new HashMap();

    public RecorderToEditorArgs(String recordedAudioFilePath, long mediaTotalDuration, boolean isFromStorage) {
        // Rejects a null path before anything is stored, so the constructor never puts a null path
        // into the map.
        if (recordedAudioFilePath == null) {
            throw new IllegalArgumentException("Argument \"recordedAudioFilePath\" is marked as non-null but was passed a null value.");
        }
        literalsMap.put("recordedAudioFilePath", recordedAudioFilePath);
        literalsMap.put("mediaTotalDuration", mediaTotalDuration);
        literalsMap.put("isFromStorage", isFromStorage);
    }

    public long getMediaTotalDuration() {
        // If the entry were missing, the cast would yield null and unboxing would throw a
        // NullPointerException.
        return (Long) literalsMap.get("mediaTotalDuration");
    }

    public String getRecordedAudioFilePath() {
        return (String) literalsMap.get("recordedAudioFilePath");
    }

    public boolean getIsFromStorage() {
        return (Boolean) literalsMap.get("isFromStorage");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // For a map filled by the constructor, every containsKey check passes, so the Bundle gets
        // all three keys.
        if (this.literalsMap.containsKey("recordedAudioFilePath")) {
            bundle.putString("recordedAudioFilePath", (String) this.literalsMap.get("recordedAudioFilePath"));
        }
        if (this.literalsMap.containsKey("mediaTotalDuration")) {
            bundle.putLong("mediaTotalDuration", (Long) this.literalsMap.get("mediaTotalDuration"));
        }
        if (this.literalsMap.containsKey("isFromStorage")) {
            bundle.putBoolean("isFromStorage", (Boolean) this.literalsMap.get("isFromStorage"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_recorder_to_nav_audio_editor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RecorderToEditorArgs.class != obj.getClass()) {
            return false;
        }
        RecorderToEditorArgs recorderToEditorArgs = (RecorderToEditorArgs) obj;
        if (this.literalsMap.containsKey("recordedAudioFilePath") != recorderToEditorArgs.literalsMap.containsKey("recordedAudioFilePath")) {
            return false;
        }
        if (getRecordedAudioFilePath() == null ? recorderToEditorArgs.getRecordedAudioFilePath() != null : !getRecordedAudioFilePath().equals(recorderToEditorArgs.getRecordedAudioFilePath())) {
            return false;
        }
        // Checks presence and then value for the duration and the flag, comparing unboxed
        // primitives. It stops at the first difference.
        if (this.literalsMap.containsKey("mediaTotalDuration") != recorderToEditorArgs.literalsMap.containsKey("mediaTotalDuration") || getMediaTotalDuration() != recorderToEditorArgs.getMediaTotalDuration() || this.literalsMap.containsKey("isFromStorage") != recorderToEditorArgs.literalsMap.containsKey("isFromStorage") || getIsFromStorage() != recorderToEditorArgs.getIsFromStorage()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination. The long duration is folded to an int by XOR
        // of its high and low halves; for example, 5000 stays 5000 because its high half is 0. The
        // flag adds 1 or 0, and the action id is added last.
        return (((((((getRecordedAudioFilePath() != null ? getRecordedAudioFilePath().hashCode() : 0) + 31) * 31) + ((int) (getMediaTotalDuration() ^ (getMediaTotalDuration() >>> 32)))) * 31) + (getIsFromStorage() ? 1 : 0)) * 31) + R.id.action_nav_recorder_to_nav_audio_editor;
    }

    @Override
    public String toString() {
        return "ActionNavRecorderToNavAudioEditor(actionId=" + R.id.action_nav_recorder_to_nav_audio_editor + "){recordedAudioFilePath=" + getRecordedAudioFilePath() + ", mediaTotalDuration=" + getMediaTotalDuration() + ", isFromStorage=" + getIsFromStorage() + "}";
    }
}
