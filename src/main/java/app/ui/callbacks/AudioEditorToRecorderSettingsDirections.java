/*
 * Packages the five arguments of one navigation action into the form the navigation library needs.
 * The constructor checks the file path for null, then stores all five values in a string-keyed
 * map, with isFromStorage fixed at false. getArguments copies the map into a Bundle under the same
 * keys. The typed getters cast the boxed values back. equals, hashCode and toString all read
 * through those getters, so every path depends on the map holding each key with a value of the
 * expected boxed type.
 */
package app.ui.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.R;

import java.util.HashMap;

public final class AudioEditorToRecorderSettingsDirections implements NavDirections {
    /**
     * Values are stored boxed under their argument names. The map is public and untyped, so a
     * value of the wrong type put here directly would make the matching getter or getArguments
     * throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        // Each key is copied only when present. The constructor puts all five, so a freshly built
        // instance always yields a Bundle with five entries.
        Bundle result = new Bundle();
        if (this.arguments.containsKey("recordedAudioFilePath")) {
            result.putString("recordedAudioFilePath", (String) this.arguments.get("recordedAudioFilePath"));
        }
        if (this.arguments.containsKey("mediaTotalDuration")) {
            // The cast and unboxing assume a non-null Long, so a null stored under this key would
            // throw NullPointerException here.
            result.putLong("mediaTotalDuration", ((Long) this.arguments.get("mediaTotalDuration")).longValue());
        }
        if (this.arguments.containsKey("isFromStorage")) {
            result.putBoolean("isFromStorage", ((Boolean) this.arguments.get("isFromStorage")).booleanValue());
        }
        if (this.arguments.containsKey("trimSelectionStart")) {
            result.putInt("trimSelectionStart", ((Integer) this.arguments.get("trimSelectionStart")).intValue());
        }
        if (this.arguments.containsKey("trimSelectionEnd")) {
            result.putInt("trimSelectionEnd", ((Integer) this.arguments.get("trimSelectionEnd")).intValue());
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_audio_editor_to_nav_recorder_settings;
    }

    /**
     * A null path is rejected before anything is stored. The numeric values are autoboxed into the
     * map as Long and Integer, which is what the getters later cast back to.
     */
    public AudioEditorToRecorderSettingsDirections(String recordedAudioFilePath, long mediaTotalDuration, int trimSelectionStart, int trimSelectionEnd) {
        if (recordedAudioFilePath == null) {
            throw new IllegalArgumentException("Argument \"recordedAudioFilePath\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("recordedAudioFilePath", recordedAudioFilePath);
        this.arguments.put("mediaTotalDuration", mediaTotalDuration);
        // This constructor has no isFromStorage parameter, so every instance it builds carries
        // false until the public map is changed.
        this.arguments.put("isFromStorage", false);
        this.arguments.put("trimSelectionStart", trimSelectionStart);
        this.arguments.put("trimSelectionEnd", trimSelectionEnd);
    }

    public String getRecordedAudioFilePath() {
        return (String) this.arguments.get("recordedAudioFilePath");
    }

    public long getMediaTotalDuration() {
        // Unboxing a missing key's null result throws NullPointerException instead of returning a
        // default.
        return (Long) this.arguments.get("mediaTotalDuration");
    }

    public boolean getIsFromStorage() {
        return (Boolean) this.arguments.get("isFromStorage");
    }

    public int getTrimSelectionStart() {
        return (Integer) this.arguments.get("trimSelectionStart");
    }

    public int getTrimSelectionEnd() {
        return (Integer) this.arguments.get("trimSelectionEnd");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && AudioEditorToRecorderSettingsDirections.class == object.getClass()) {
            AudioEditorToRecorderSettingsDirections that = (AudioEditorToRecorderSettingsDirections) object;
            if (this.arguments.containsKey("recordedAudioFilePath") != that.arguments.containsKey("recordedAudioFilePath")) {
                return false;
            } else if (this.getRecordedAudioFilePath() != null ? !this.getRecordedAudioFilePath().equals(that.getRecordedAudioFilePath()) : that.getRecordedAudioFilePath() != null) {
                return false;
            } else if (this.arguments.containsKey("mediaTotalDuration") != that.arguments.containsKey("mediaTotalDuration")) {
                return false;
            } else if (this.getMediaTotalDuration() != that.getMediaTotalDuration()) {
                return false;
            } else if (this.arguments.containsKey("isFromStorage") != that.arguments.containsKey("isFromStorage")) {
                return false;
            } else if (this.getIsFromStorage() != that.getIsFromStorage()) {
                return false;
            } else if (this.arguments.containsKey("trimSelectionStart") != that.arguments.containsKey("trimSelectionStart")) {
                return false;
            } else if (this.getTrimSelectionStart() != that.getTrimSelectionStart()) {
                return false;
            } else if (this.arguments.containsKey("trimSelectionEnd") != that.arguments.containsKey("trimSelectionEnd")) {
                return false;
            } else {
                return this.getTrimSelectionEnd() == that.getTrimSelectionEnd();
            }
        } else {
            return false;
        }
    }

    /**
     * Standard 31-multiplier combination of every argument plus the action id, so equal instances
     * hash alike.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getRecordedAudioFilePath() != null ? this.getRecordedAudioFilePath().hashCode() : 0);
        // The long is folded by XOR-ing its high and low 32-bit halves. For example, 5000L has a
        // zero high half, so it contributes 5000.
        result = 31 * result + (int) (this.getMediaTotalDuration() ^ this.getMediaTotalDuration() >>> 32);
        result = 31 * result + (this.getIsFromStorage() ? 1 : 0);
        result = 31 * result + this.getTrimSelectionStart();
        result = 31 * result + this.getTrimSelectionEnd();
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        // Produces text of the form
        // "ActionNavAudioEditorToNavRecorderSettings(actionId=…){recordedAudioFilePath=…, …}",
        // with each value read through its getter.
        return "ActionNavAudioEditorToNavRecorderSettings(" + "actionId=" + this.getActionId() + "){" + "recordedAudioFilePath=" + this.getRecordedAudioFilePath() + ", mediaTotalDuration=" + this.getMediaTotalDuration() + ", isFromStorage=" + this.getIsFromStorage() + ", trimSelectionStart=" + this.getTrimSelectionStart() + ", trimSelectionEnd=" + this.getTrimSelectionEnd() + "}";
    }
}
