package media.share

/**
 * The texts of one media share: what a failed download is called in its toast and the title of
 * the share chooser. mediaType is the share action's: "1" image, "2" video, anything else audio.
 */
class MediaShareMessages(val downloadFailedText: String, val shareChooserTitle: String) {

    companion object {
        @JvmStatic
        fun forMediaType(mediaType: String?): MediaShareMessages = when (mediaType) {
            "1" -> MediaShareMessages("image", "Share Image")
            "2" -> MediaShareMessages("video", "Share Video")
            else -> MediaShareMessages("audio", "Share Audio")
        }
    }
}
