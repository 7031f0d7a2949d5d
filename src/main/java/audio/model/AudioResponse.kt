/*
 * Gson parses one audio item from JSON into this class, filling each property from the key in its
 * SerializedName annotation. Every property is a nullable String defaulting to null, so a key
 * absent from the JSON leaves null, and counts, dates, durations and flags all arrive as text for
 * callers to convert.
 */
package audio.model

import com.google.gson.annotations.SerializedName

/**
 * Three property names differ from their JSON keys: audioTitle reads title, userType reads
 * userTypeId and commentCount reads audioCommentCount. Changing a key string, not a property name,
 * changes which JSON value fills the property.
 */
data class AudioResponse(
    @SerializedName(value = "title") val audioTitle: String? = null,
    @SerializedName(value = "audioId") val audioId: String? = null,
    @SerializedName(value = "creatorId") val creatorId: String? = null,
    @SerializedName(value = "createdDate") val createdDate: String? = null,
    @SerializedName(value = "numberOfLike") val numberOfLike: String? = null,
    @SerializedName(value = "numberOfViews") val numberOfViews: String? = null,
    @SerializedName(value = "audioDuration") val audioDuration: String? = null,
    @SerializedName(value = "audioUrl") val audioUrl: String? = null,
    @SerializedName(value = "privacyId") val privacyId: String? = null,
    @SerializedName(value = "profilePictureUrl") val profilePictureUrl: String? = null,
    @SerializedName(value = "categoryName") val categoryName: String? = null,
    @SerializedName(value = "isAudioLiked") val isAudioLiked: String? = null,
    @SerializedName(value = "userName") val userName: String? = null,
    @SerializedName(value = "audioStatus") val audioStatus: String? = null,
    @SerializedName(value = "userFollowingCreator") val userFollowingCreator: String? = null,
    @SerializedName(value = "userTypeId") val userType: String? = null,
    @SerializedName(value = "audioCommentCount") val commentCount: String? = null
)
