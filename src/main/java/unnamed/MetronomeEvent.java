package unnamed;

/**
 * A metronome run handed to the screens as a session event (the old event form, carrying the
 * parsed run).
 */
public final class MetronomeEvent implements SessionEvent {
    public final MetronomeRun run;

    public MetronomeEvent(MetronomeRun run) {
        this.run = run;
    }

    @Override
    public final String toString() {
        return "MetronomeEvent(run=" + this.run + ")";
    }
}
