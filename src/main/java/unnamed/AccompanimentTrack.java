package unnamed;

/**
 * The accompaniment notes of a playback, in start order, as parallel arrays: start and length in
 * metronome beats (beat 0 is the first beat of the run), MIDI pitch, part index and loudness
 * (0..1); the same arrays are slotA to slotE, as the local metronome loop reads them.
 */
public final class AccompanimentTrack extends SlotHolder {
    public final double[] onsets;
    public final double[] durations;
    public final int[] pitches;
    public final int[] parts;
    public final float[] velocities;

    public AccompanimentTrack(double[] onsets, double[] durations, int[] pitches, int[] parts, float[] velocities) {
        this.onsets = onsets;
        this.durations = durations;
        this.pitches = pitches;
        this.parts = parts;
        this.velocities = velocities;
        this.slotA = onsets;
        this.slotB = durations;
        this.slotC = pitches;
        this.slotD = parts;
        this.slotE = velocities;
    }
}
