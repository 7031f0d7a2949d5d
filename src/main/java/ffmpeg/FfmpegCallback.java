package ffmpeg;

/**
 * Receives the statistics of a running ffmpeg execution.
 */
public interface FfmpegCallback {
    void onStatistics(FfmpegStatistics statistics);
}
