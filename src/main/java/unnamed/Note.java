package unnamed;

/**
 * One sounding note of a MusicXML part: the measure index it starts in, its onset in quarter
 * beats from the start of that measure, its length in quarter beats, its MIDI pitch (middle C is
 * 60), its loudness (0..1; below 0 while still unset during parsing) and its gate, the share of
 * the written length that sounds (1 for legato, less for staccato).
 */
public final class Note {
    public final int measure;
    public final double beat;
    public final double duration;
    public final int pitch;
    public final float velocity;
    public final float gate;

    public Note(int measure, double beat, double duration, int pitch, float velocity, float gate) {
        this.measure = measure;
        this.beat = beat;
        this.duration = duration;
        this.pitch = pitch;
        this.velocity = velocity;
        this.gate = gate;
    }

    /**
     * The data-class copy with defaults: each set bit of mask keeps that field (1 measure, 2 beat,
     * 4 duration, 8 pitch, 16 velocity, 32 gate), and the cleared ones take duration and velocity.
     */
    public static Note copy(Note note, double duration, float velocity, int mask) {
        return new Note(note.measure, note.beat, (mask & 4) != 0 ? note.duration : duration, note.pitch,
                (mask & 16) != 0 ? note.velocity : velocity, note.gate);
    }

    /** The written length in quarter beats, as the Kotlin callers name it. */
    public final double getLength() {
        return this.duration;
    }
}
