package ffmpeg;

/**
 * Statistics of one ffmpeg execution as handed to a FfmpegCallback: frames done, frame rate and
 * quality of the video, bytes written, media time reached (ms), bitrate (kbit/s) and speed.
 */
public final class FfmpegStatistics {
    public final long executionId;
    public final int videoFrameNumber;
    public final float videoFps;
    public final float videoQuality;
    public final long size;
    public final int time;
    public final double bitrate;
    public final double speed;

    public FfmpegStatistics(long executionId, int videoFrameNumber, float videoFps, float videoQuality,
                            long size, int time, double bitrate, double speed) {
        this.executionId = executionId;
        this.videoFrameNumber = videoFrameNumber;
        this.videoFps = videoFps;
        this.videoQuality = videoQuality;
        this.size = size;
        this.time = time;
        this.bitrate = bitrate;
        this.speed = speed;
    }
}
