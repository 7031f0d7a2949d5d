/*
 * Holds the five navigation arguments of the recorder settings screen in a map keyed by argument
 * name. fromBundle checks the keys in a fixed order and fills the map. The getters cast the values
 * back, and equals, hashCode and toString cover all five values.
 */
package app.ui.callbacks;

import android.os.Bundle;

import java.util.HashMap;

public final class RecorderSettingsArgs {
	/**
	 * Values are stored boxed as String, Long, Boolean and Integer. The primitive getters unbox
	 * them, so those keys must be present; fromBundle puts in all five.
	 */
	public final HashMap values = new HashMap();

	/**
	 * The first missing key throws an IllegalArgumentException naming it. A present but null path
	 * throws its own non-null message. Only the path is checked for null, because the other values
	 * are read as primitives.
	 */
	public static RecorderSettingsArgs fromBundle(Bundle bundle) {
		RecorderSettingsArgs args = new RecorderSettingsArgs();
		if (!androidx.recyclerview.widget.b_2.h(RecorderSettingsArgs.class, bundle, "recordedAudioFilePath")) {
			throw new IllegalArgumentException("Required argument \"recordedAudioFilePath\" is missing and does not have an android:defaultValue");
		} else {
			String path = bundle.getString("recordedAudioFilePath");
			if (path != null) {
				args.values.put("recordedAudioFilePath", path);
				if (!bundle.containsKey("mediaTotalDuration")) {
					throw new IllegalArgumentException("Required argument \"mediaTotalDuration\" is missing and does not have an android:defaultValue");
				} else {
					// getLong, getBoolean and getInt are stored as their boxed types, which must
					// match the casts in the getters below.
					args.values.put("mediaTotalDuration", bundle.getLong("mediaTotalDuration"));
					if (!bundle.containsKey("isFromStorage")) {
						throw new IllegalArgumentException("Required argument \"isFromStorage\" is missing and does not have an android:defaultValue");
					} else {
						args.values.put("isFromStorage", bundle.getBoolean("isFromStorage"));
						if (!bundle.containsKey("trimSelectionStart")) {
							throw new IllegalArgumentException("Required argument \"trimSelectionStart\" is missing and does not have an android:defaultValue");
						} else {
							args.values.put("trimSelectionStart", bundle.getInt("trimSelectionStart"));
							if (!bundle.containsKey("trimSelectionEnd")) {
								throw new IllegalArgumentException("Required argument \"trimSelectionEnd\" is missing and does not have an android:defaultValue");
							} else {
								args.values.put("trimSelectionEnd", bundle.getInt("trimSelectionEnd"));
								return args;
							}
						}
					}
				}
			} else {
				throw new IllegalArgumentException("Argument \"recordedAudioFilePath\" is marked as non-null but was passed a null value.");
			}
		}
	}

	/**
	 * Two instances are equal only if they have the same class and, for each key, the same
	 * presence and value. The path is compared with null-safe equals and the primitives with ==.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other != null) {
			Class otherClass = other.getClass();
			Class ownClass = RecorderSettingsArgs.class;
			if (otherClass == ownClass) {
				RecorderSettingsArgs that = (RecorderSettingsArgs) other;
				if (this.values.containsKey("recordedAudioFilePath") != that.values.containsKey("recordedAudioFilePath")) {
					return false;
				} else {
					if (this.getRecordedAudioFilePath() != null) {
						if (!this.getRecordedAudioFilePath().equals(that.getRecordedAudioFilePath())) {
							return false;
						}
					} else if (that.getRecordedAudioFilePath() != null) {
						return false;
					}

					if (this.values.containsKey("mediaTotalDuration") != that.values.containsKey("mediaTotalDuration")) {
						return false;
					} else if (this.getMediaTotalDuration() != that.getMediaTotalDuration()) {
						return false;
					} else if (this.values.containsKey("isFromStorage") != that.values.containsKey("isFromStorage")) {
						return false;
					} else if (this.isFromStorage() != that.isFromStorage()) {
						return false;
					} else if (this.values.containsKey("trimSelectionStart") != that.values.containsKey("trimSelectionStart")) {
						return false;
					} else if (this.getTrimSelectionStart() != that.getTrimSelectionStart()) {
						return false;
					} else if (this.values.containsKey("trimSelectionEnd") != that.values.containsKey("trimSelectionEnd")) {
						return false;
					} else {
						return this.getTrimSelectionEnd() == that.getTrimSelectionEnd();
					}
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public final boolean isFromStorage() {
		return (Boolean) this.values.get("isFromStorage");
	}

	public final long getMediaTotalDuration() {
		return (Long) this.values.get("mediaTotalDuration");
	}

	public final String getRecordedAudioFilePath() {
		return (String) this.values.get("recordedAudioFilePath");
	}

	public final int getTrimSelectionEnd() {
		return (Integer) this.values.get("trimSelectionEnd");
	}

	public final int getTrimSelectionStart() {
		return (Integer) this.values.get("trimSelectionStart");
	}

	@Override
	public final int hashCode() {
		// With a null path the hash starts at 0, so the next step gives (0 + 31) * 31 = 961 before
		// the duration is added.
		int result = 0;
		Object path;
		if (this.getRecordedAudioFilePath() != null) {
			path = this.getRecordedAudioFilePath();
			result = path.hashCode();
		}

		// The long duration is folded into an int by XOR-ing its high and low halves. For 5000 ms
		// the high half is 0, so 5000 is added unchanged.
		result = (result + 31) * 31 + ((int) (this.getMediaTotalDuration() ^ this.getMediaTotalDuration() >>> 32));
		// true contributes 1 and false contributes 0. Each field multiplies the running sum by 31,
		// so the order of fields changes the result.
		result = result * 31 + (this.isFromStorage() ? 1 : 0);
		result = result * 31 + this.getTrimSelectionStart();
		return result * 31 + this.getTrimSelectionEnd();

	}

	@Override
	public final String toString() {
		StringBuilder builder = android.support.v4.media.c_2.m("RecorderSettingsFragmentArgs{recordedAudioFilePath=");
		// The fields are appended in the same order that fromBundle reads them.
		builder.append(this.getRecordedAudioFilePath());
		builder.append(", mediaTotalDuration=");
		builder.append(this.getMediaTotalDuration());
		builder.append(", isFromStorage=");
		builder.append(this.isFromStorage());
		builder.append(", trimSelectionStart=");
		builder.append(this.getTrimSelectionStart());
		builder.append(", trimSelectionEnd=");
		builder.append(this.getTrimSelectionEnd());
		builder.append("}");
		return builder.toString();
	}
}
