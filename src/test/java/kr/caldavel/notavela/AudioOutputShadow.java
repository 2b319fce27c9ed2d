package kr.caldavel.notavela;

import android.media.AudioTrack;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The host's audio output for 16-bit writes. Robolectric's ShadowAudioTrack records byte and float
 * writes only (its audio data listeners); a short[] write reaches no shadow and returns at once.
 * Here a track plays as a device's does: it keeps what is written, plays it at its sample rate from
 * play() on, a write waits while the track's buffer is full, and the playback head and the
 * timestamp follow the frames played. Set for every run in robolectric.properties.
 */
@Implements(AudioTrack.class)
public class AudioOutputShadow extends ShadowAudioTrack {
    /** The track that played last (what the start's audio command reads back). */
    public static volatile AudioOutputShadow last;

    private short[] samples = new short[1 << 16];
    private int written;
    private long playedBefore;
    private long playingSince = -1;
    private boolean released;
    private final int rate = 44100;

    @Override
    @Implementation
    protected void play() {
        super.play();
        synchronized (this) {
            if (playingSince < 0) {
                playingSince = System.nanoTime();
            }
        }
        last = this;
    }

    @Implementation
    protected void native_pause() {
        synchronized (this) {
            playedBefore = played();
            playingSince = -1;
        }
    }

    /** A released track takes no more writes: one still in progress when release() came returns an error. */
    @Implementation
    protected synchronized void native_release() {
        released = true;
    }

    @Implementation
    protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format, boolean isBlocking) {
        int buffer = Math.max(native_get_buffer_size_frames(), 2048);
        // A blocking write waits while the frames not yet played fill the buffer.
        while (isBlocking) {
            synchronized (this) {
                if (playingSince < 0 || written + sizeInShorts - played() <= buffer) {
                    break;
                }
            }
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return 0;
            }
        }
        synchronized (this) {
            if (released) {
                return AudioTrack.ERROR_INVALID_OPERATION;
            }
            if (written + sizeInShorts > samples.length) {
                samples = java.util.Arrays.copyOf(samples, Math.max(samples.length * 2, written + sizeInShorts));
            }
            System.arraycopy(audioData, offsetInShorts, samples, written, sizeInShorts);
            written += sizeInShorts;
        }
        return sizeInShorts;
    }

    @Override
    @Implementation
    protected synchronized int getPlaybackHeadPosition() {
        return (int) played();
    }

    @Implementation
    protected synchronized int native_get_timestamp(long[] longArray) {
        if (playingSince < 0) {
            return -1;
        }
        longArray[0] = played();
        longArray[1] = System.nanoTime();
        return 0;
    }

    /** Frames played so far: up to what was written, at the sample rate while playing. */
    private long played() {
        long now = playingSince < 0 ? 0 : (System.nanoTime() - playingSince) * rate / 1_000_000_000L;
        return Math.min(written, playedBefore + now);
    }

    /** The samples written so far. */
    public synchronized short[] samples() {
        return java.util.Arrays.copyOf(samples, written);
    }

    /**
     * Where clicks start in samples: a sample above threshold after at least gap quiet samples
     * (a click rings for 30 ms, and its first samples are near zero).
     */
    public static List<Integer> onsets(short[] samples, int threshold, int gap) {
        List<Integer> onsets = new ArrayList<>();
        int quiet = gap;
        for (int i = 0; i < samples.length; i++) {
            if (Math.abs(samples[i]) > threshold) {
                if (quiet >= gap) {
                    onsets.add(i);
                }
                quiet = 0;
            } else {
                quiet++;
            }
        }
        return onsets;
    }

    /** One line on what the last track got: frames written and played, clicks and their spacing. */
    public static String describe() {
        AudioOutputShadow track = last;
        if (track == null) {
            return "AUDIO none";
        }
        short[] all = track.samples();
        long played;
        synchronized (track) {
            played = track.played();
        }
        List<Integer> onsets = onsets(all, 2000, 2000);
        StringBuilder line = new StringBuilder("AUDIO frames=" + all.length + " played=" + played + " playing="
                + (track.playingSince >= 0) + " clicks=" + onsets.size());
        if (onsets.size() > 1) {
            List<Integer> gaps = new ArrayList<>();
            for (int i = 1; i < onsets.size(); i++) {
                gaps.add(onsets.get(i) - onsets.get(i - 1));
            }
            List<Integer> sorted = new ArrayList<>(gaps);
            java.util.Collections.sort(sorted);
            int median = sorted.get(sorted.size() / 2);
            line.append(" spacing=").append(median).append(" bpm=").append(Math.round(60.0 * track.rate / median));
            line.append(" gaps=").append(gaps.subList(Math.max(0, gaps.size() - 8), gaps.size()));
        }
        int sounding = 0;
        for (short s : all) {
            if (Math.abs(s) > 200) {
                sounding++;
            }
        }
        line.append(" sounding=").append(sounding);
        return line.toString();
    }
}
