/*
 * Holds the four string navigation arguments of the vocals screen in a map keyed by argument name.
 * fromBundle requires each argument to be present and non-null, in a fixed order. The getters,
 * equals, hashCode and toString all read from that map.
 */
package app.ui.callbacks;

import android.os.Bundle;

import java.util.HashMap;

public final class VocalsFragmentArgs {
	/**
	 * Every value is a String, so the getters return null for an absent key instead of failing on
	 * unboxing.
	 */
	public final HashMap values = new HashMap();

	/**
	 * The checks run in the order vocalUserId, userName, linkUserId, audioIdFromNotification, and
	 * the first failure throws. The message tells a missing key apart from a null value, so for
	 * example a null userName reports "marked as non-null".
	 */
	public static VocalsFragmentArgs fromBundle(Bundle bundle) {
		VocalsFragmentArgs args = new VocalsFragmentArgs();
		if (!androidx.recyclerview.widget.b_2.h(VocalsFragmentArgs.class, bundle, "vocalUserId")) {
			throw new IllegalArgumentException("Required argument \"vocalUserId\" is missing and does not have an android:defaultValue");
		} else {
			// One local variable is reused for each argument in turn; it is only stored after its
			// null check passes.
			String value = bundle.getString("vocalUserId");
			if (value != null) {
				args.values.put("vocalUserId", value);
				if (!bundle.containsKey("userName")) {
					throw new IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue");
				} else {
					value = bundle.getString("userName");
					if (value != null) {
						args.values.put("userName", value);
						if (!bundle.containsKey("linkUserId")) {
							throw new IllegalArgumentException("Required argument \"linkUserId\" is missing and does not have an android:defaultValue");
						} else {
							value = bundle.getString("linkUserId");
							if (value != null) {
								args.values.put("linkUserId", value);
								if (!bundle.containsKey("audioIdFromNotification")) {
									throw new IllegalArgumentException("Required argument \"audioIdFromNotification\" is missing and does not have an android:defaultValue");
								} else {
									value = bundle.getString("audioIdFromNotification");
									if (value != null) {
										args.values.put("audioIdFromNotification", value);
										return args;
									} else {
										throw new IllegalArgumentException("Argument \"audioIdFromNotification\" is marked as non-null but was passed a null value.");
									}
								}
							} else {
								throw new IllegalArgumentException("Argument \"linkUserId\" is marked as non-null but was passed a null value.");
							}
						}
					} else {
						throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
					}
				}
			} else {
				throw new IllegalArgumentException("Argument \"vocalUserId\" is marked as non-null but was passed a null value.");
			}
		}
	}

	/**
	 * Only the same class counts. For each of the four keys, presence must match, then the values
	 * are compared with null-safe equals. Any difference returns false right away.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other != null) {
			Class otherClass = other.getClass();
			Class ownClass = VocalsFragmentArgs.class;
			if (otherClass == ownClass) {
				VocalsFragmentArgs that = (VocalsFragmentArgs) other;
				// A key absent on one side and present on the other is unequal, even if the
				// present value would be null.
				if (this.values.containsKey("vocalUserId") != that.values.containsKey("vocalUserId")) {
					return false;
				} else {
					if (this.getVocalUserId() != null) {
						if (!this.getVocalUserId().equals(that.getVocalUserId())) {
							return false;
						}
					} else if (that.getVocalUserId() != null) {
						return false;
					}

					if (this.values.containsKey("userName") != that.values.containsKey("userName")) {
						return false;
					} else {
						if (this.getUserName() != null) {
							if (!this.getUserName().equals(that.getUserName())) {
								return false;
							}
						} else if (that.getUserName() != null) {
							return false;
						}

						if (this.values.containsKey("linkUserId") != that.values.containsKey("linkUserId")) {
							return false;
						} else {
							if (this.getLinkUserId() != null) {
								if (!this.getLinkUserId().equals(that.getLinkUserId())) {
									return false;
								}
							} else if (that.getLinkUserId() != null) {
								return false;
							}

							if (this.values.containsKey("audioIdFromNotification") != that.values.containsKey("audioIdFromNotification")) {
								return false;
							} else {
								if (this.getAudioIdFromNotification() != null) {
									if (!this.getAudioIdFromNotification().equals(that.getAudioIdFromNotification())) {
										return false;
									}
								} else if (that.getAudioIdFromNotification() != null) {
									return false;
								}

								return true;
							}
						}
					}
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public final String getAudioIdFromNotification() {
		return (String) this.values.get("audioIdFromNotification");
	}

	public final String getLinkUserId() {
		return (String) this.values.get("linkUserId");
	}

	public final String getUserName() {
		return (String) this.values.get("userName");
	}

	public final String getVocalUserId() {
		return (String) this.values.get("vocalUserId");
	}

	@Override
	public final int hashCode() {
		// The result is ((((h1 + 31) * 31 + h2) * 31 + h3) * 31 + h4), with 0 for each null
		// string. When all four are null it works out to 31^4 = 923521.
		int result = 0;
		Object text;
		if (this.getVocalUserId() != null) {
			text = this.getVocalUserId();
			result = text.hashCode();
		}

		// The 31 added before the first multiply means a null vocalUserId still moves the hash
		// away from 0.
		result = (result + 31) * 31;
		int part;
		if (this.getUserName() != null) {
			text = this.getUserName();
			part = text.hashCode();
		} else {
			part = 0;
		}

		result = (result + part) * 31;
		if (this.getLinkUserId() != null) {
			text = this.getLinkUserId();
			part = text.hashCode();
		} else {
			part = 0;
		}

		result = (result + part) * 31;
		// When audioIdFromNotification is null, the hash is the running result with nothing added.
		part = result;
		if (this.getAudioIdFromNotification() != null) {
			text = this.getAudioIdFromNotification();
			part = result + text.hashCode();
		}

		return part;
	}

	@Override
	public final String toString() {
		StringBuilder builder = android.support.v4.media.c_2.m("VocalsFragmentArgs{vocalUserId=");
		// The fields are appended in the order fromBundle reads them; a null value appears as
		// "null".
		builder.append(this.getVocalUserId());
		builder.append(", userName=");
		builder.append(this.getUserName());
		builder.append(", linkUserId=");
		builder.append(this.getLinkUserId());
		builder.append(", audioIdFromNotification=");
		builder.append(this.getAudioIdFromNotification());
		builder.append("}");
		return builder.toString();
	}
}
