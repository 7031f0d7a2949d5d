package app.callbacks

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager

/** Media callbacks: the DRM session for a media item and the progress of a running job. */
interface MediaCallbacks {
    fun createDrmSession(mediaItem: MediaItem): DrmSessionManager

    fun onProgress(value: Int)
}
