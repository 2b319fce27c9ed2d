package unnamed;

/**
 * One metronome section: from the measure of {@link #position} on, the beats run at
 * {@link #tempo} (quarter notes per minute), and {@link #accent} says whether a compound meter
 * is counted in its grouped, dotted beats (6/8 as two beats) rather than in every eighth.
 */
public class AccentInfo {
    public final Position position;
    public final boolean accent;
    public final double tempo;

    public AccentInfo(int measure, boolean accent, double tempo) {
        this.position = new Position(measure);
        this.accent = accent;
        this.tempo = tempo;
    }

    /** Where a section starts: its first measure number. */
    public static final class Position {
        public final int measure;

        public Position(int measure) {
            this.measure = measure;
        }
    }
}
