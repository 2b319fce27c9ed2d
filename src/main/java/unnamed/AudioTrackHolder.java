package unnamed;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

/**
 * The metronome's audio output: a streaming AudioTrack of mono 16-bit PCM at 44100 Hz on the
 * music stream, and the AudioTimestamp the audio loop reuses to read where playback is.
 */
public final class AudioTrackHolder {
    public static final int SAMPLE_RATE = 44100;

    public final AudioTrack track;
    public final AudioTimestamp timestamp = new AudioTimestamp();

    public AudioTrackHolder(AudioTrack track) {
        this.track = track;
    }

    /**
     * Opens the output with a buffer of at least four 512-frame blocks; null when the device has
     * no usable output (the metronome then runs silently).
     */
    public static AudioTrackHolder open() {
        int minBytes = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        int bytes = Math.max(minBytes, 512 * 2 * 4);
        try {
            AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bytes, AudioTrack.MODE_STREAM);
            if (track.getState() != AudioTrack.STATE_INITIALIZED) {
                track.release();
                return null;
            }
            return new AudioTrackHolder(track);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
