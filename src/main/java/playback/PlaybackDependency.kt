package playback

/**
 * What the audio player manager is given alongside its host for playback. The manager keeps it
 * and calls nothing on it.
 */
interface PlaybackDependency
