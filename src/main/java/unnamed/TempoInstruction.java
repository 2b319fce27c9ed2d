package unnamed;

/**
 * A tempo in beats per minute ("템포 72", "tempo 72").
 */
public final class TempoInstruction extends ShapeType {
    public final int bpm;

    public TempoInstruction(int bpm) {
        this.bpm = bpm;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TempoInstruction && this.bpm == ((TempoInstruction) other).bpm;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bpm);
    }

    @Override
    public final String toString() {
        return "Tempo(bpm=" + this.bpm + ")";
    }
}
