package unnamed;

/**
 * Receives the notes loaded for a score: the file's state, an empty state when the score has no
 * notes file yet, or null when the file could not be read.
 */
public interface FileTask {
    void invoke(PathFile scoreFile, NoteState state);
}
