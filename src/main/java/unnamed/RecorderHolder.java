package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * The microphone the mic follower records from: an AudioRecord on the MIC source, 44.1 kHz mono
 * 16-bit PCM, with room for at least four 2048-sample blocks, started at once. The follower reads
 * it in 2048-sample blocks, and stops and releases it when it ends. Needs RECORD_AUDIO.
 */
public final class RecorderHolder {
    public static final int SAMPLE_RATE = 44100;
    public static final int BLOCK_SAMPLES = 2048;

    public final AudioRecord recorder;

    public RecorderHolder() {
        int minimum = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        int size = Math.max(minimum, BLOCK_SAMPLES * 2 * 4);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size);
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            throw new IllegalStateException("AudioRecord not initialized");
        }
        record.startRecording();
        this.recorder = record;
    }
}
