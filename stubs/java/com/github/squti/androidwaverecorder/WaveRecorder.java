// Replaces squti's Android-Wave-Recorder WaveRecorder (com.github.squti:Android-Wave-Recorder,
// served by no registry): records the microphone with AudioRecord (16 kHz, mono, 16-bit PCM) into
// a WAV file. While field i (paused) is true the sound read is dropped; stopRecording() writes the
// WAV header with the final sizes. The app needs the RECORD_AUDIO permission granted first.
package com.github.squti.androidwaverecorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.IOException;
import java.io.RandomAccessFile;

import recorder.RecorderStateCallback;

public class WaveRecorder {

    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    private static final int BITS_PER_SAMPLE = 16;
    private static final int HEADER_SIZE = 44;

    /** Told of each change of state; may be null. */
    public RecorderStateCallback d;
    /** Whether recording is paused: sound read meanwhile is not written. */
    public volatile boolean i;

    private final String filePath;
    private volatile boolean recording;
    private Thread worker;

    public WaveRecorder(String filePath) {
        this.filePath = filePath;
    }

    /** Starts recording into the file, replacing what it held. */
    public void startRecording() {
        if (recording) {
            return;
        }
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (bufferSize <= 0) {
            bufferSize = SAMPLE_RATE * 2 / 10;
        }
        final AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (SecurityException e) {
            throw new IllegalStateException("Recording needs the RECORD_AUDIO permission", e);
        }
        final RandomAccessFile file;
        try {
            file = new RandomAccessFile(filePath, "rw");
            file.setLength(0);
            writeHeader(file, 0);
        } catch (IOException e) {
            audioRecord.release();
            throw new IllegalStateException("Cannot write " + filePath, e);
        }
        recording = true;
        i = false;
        audioRecord.startRecording();
        final byte[] buffer = new byte[bufferSize];
        worker = new Thread(() -> {
            long dataSize = 0;
            try {
                while (recording) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    if (read > 0 && !i) {
                        file.write(buffer, 0, read);
                        dataSize += read;
                    }
                }
                writeHeader(file, dataSize);
            } catch (IOException e) {
                recording = false;
            } finally {
                audioRecord.stop();
                audioRecord.release();
                try {
                    file.close();
                } catch (IOException ignored) {
                    // the file was already written as far as it could be
                }
            }
        }, "WaveRecorder");
        worker.start();
        if (d != null) {
            d.onStateChanged(RecorderState.RECORDING);
        }
    }

    /** Stops recording and finishes the WAV file; it is complete when this returns. */
    public void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        i = false;
        try {
            worker.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        worker = null;
        if (d != null) {
            d.onStateChanged(RecorderState.STOP);
        }
    }

    /** Writes the 44-byte RIFF/WAVE header for dataSize bytes of PCM at the start of the file. */
    private static void writeHeader(RandomAccessFile file, long dataSize) throws IOException {
        int byteRate = SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8;
        byte[] header = new byte[HEADER_SIZE];
        putAscii(header, 0, "RIFF");
        putInt(header, 4, (int) (dataSize + HEADER_SIZE - 8));
        putAscii(header, 8, "WAVE");
        putAscii(header, 12, "fmt ");
        putInt(header, 16, 16);
        putShort(header, 20, 1);
        putShort(header, 22, CHANNELS);
        putInt(header, 24, SAMPLE_RATE);
        putInt(header, 28, byteRate);
        putShort(header, 32, CHANNELS * BITS_PER_SAMPLE / 8);
        putShort(header, 34, BITS_PER_SAMPLE);
        putAscii(header, 36, "data");
        putInt(header, 40, (int) dataSize);
        long end = file.length();
        file.seek(0);
        file.write(header);
        file.seek(Math.max(end, HEADER_SIZE));
    }

    private static void putAscii(byte[] target, int at, String text) {
        for (int n = 0; n < text.length(); n++) {
            target[at + n] = (byte) text.charAt(n);
        }
    }

    private static void putInt(byte[] target, int at, int value) {
        target[at] = (byte) value;
        target[at + 1] = (byte) (value >> 8);
        target[at + 2] = (byte) (value >> 16);
        target[at + 3] = (byte) (value >> 24);
    }

    private static void putShort(byte[] target, int at, int value) {
        target[at] = (byte) value;
        target[at + 1] = (byte) (value >> 8);
    }
}
