package unnamed;

/** A server copy of notes: its revision and its content (ScoreNoteSync). */
public final class RevisionState<T> {
    public final int revision;
    public final T state;

    public RevisionState(int revision, T state) {
        this.revision = revision;
        this.state = state;
    }
}
