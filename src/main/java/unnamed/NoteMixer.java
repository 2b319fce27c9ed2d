package unnamed;

import java.util.ArrayList;

/**
 * Synthesizes the accompaniment notes the audio loop schedules and adds them onto its sample
 * blocks. Frame positions count frames written to the output at 44100 Hz. A note sounds from its
 * start frame, holds until its end frame and then fades out over 80 ms; each part gets its own
 * timbre (part 0: sine with an octave overtone, part 1: sine with a twelfth, part 2: plain sine,
 * then again in turn) so that parts can be told apart.
 */
public final class NoteMixer {
    private static final double SAMPLE_RATE = 44100.0;
    private static final long ATTACK_FRAMES = 220L;
    private static final long RELEASE_FRAMES = 3528L;
    /** Level of one note at full loudness and volume, leaving headroom for chords and the click. */
    private static final double NOTE_LEVEL = 0.25 * 32767.0;

    private final ArrayList<long[]> frames = new ArrayList<>();
    private final ArrayList<double[]> voices = new ArrayList<>();

    /** Queues one note from startFrame up to endFrame. */
    public final void addNote(long startFrame, long endFrame, int pitch, int part, float velocity) {
        double frequency = 440.0 * Math.pow(2.0, (pitch - 69) / 12.0);
        this.frames.add(new long[]{startFrame, Math.max(endFrame, startFrame + 1L)});
        this.voices.add(new double[]{frequency, part, velocity});
    }

    /**
     * Adds the notes sounding in frames position .. position + buffer.length - 1 onto buffer,
     * scaled by volume (0..1), and drops the notes that have finished.
     */
    public final void mixInto(int[] buffer, long position, float volume) {
        long blockEnd = position + buffer.length;
        for (int n = this.frames.size() - 1; n >= 0; n--) {
            long start = this.frames.get(n)[0];
            long end = this.frames.get(n)[1];
            if (end + RELEASE_FRAMES <= position) {
                this.frames.remove(n);
                this.voices.remove(n);
                continue;
            }
            if (start >= blockEnd || volume <= 0.0f) {
                continue;
            }
            double[] voice = this.voices.get(n);
            double frequency = voice[0];
            int timbre = ((int) voice[1]) % 3;
            double level = NOTE_LEVEL * voice[2] * volume;
            long from = Math.max(start, position);
            long to = Math.min(end + RELEASE_FRAMES, blockEnd);
            for (long frame = from; frame < to; frame++) {
                long age = frame - start;
                double envelope = age < ATTACK_FRAMES ? (double) age / ATTACK_FRAMES : 1.0;
                if (frame >= end) {
                    envelope *= 1.0 - (double) (frame - end) / RELEASE_FRAMES;
                }
                double phase = 2.0 * Math.PI * frequency * age / SAMPLE_RATE;
                double wave;
                if (timbre == 0) {
                    wave = (Math.sin(phase) + 0.3 * Math.sin(2.0 * phase)) / 1.3;
                } else if (timbre == 1) {
                    wave = (Math.sin(phase) + 0.4 * Math.sin(3.0 * phase)) / 1.4;
                } else {
                    wave = Math.sin(phase);
                }
                buffer[(int) (frame - position)] += (int) Math.round(wave * envelope * level);
            }
        }
    }
}
