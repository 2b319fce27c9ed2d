package unnamed;

/**
 * What loading one notes file gave the editor (NoteStore.transfer hands it over, CoroutineBlock
 * case 1 applies it): the payload, showHeader when the file could not be read (the session is
 * then read-only, so a save never overwrites notes that were not loaded), and showFooter when the
 * file names another score than the one it sits beside (its notes were written for that score).
 */
public final class NotesResult {
    public final NotesPayload payload;
    public final boolean showHeader;
    public final boolean showFooter;

    public NotesResult(NotesPayload payload, boolean showHeader, boolean showFooter) {
        this.payload = payload;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
    }

    /**
     * The result for the state NoteStore.transfer read for scoreFile: an empty state when there is
     * no notes file yet, null when it could not be read. The file format keeps no metadata list,
     * so entries is empty.
     */
    public static NotesResult of(PathFile scoreFile, NoteState state) {
        if (state == null) {
            return new NotesResult(new NotesPayload(EmptyListKt.EMPTY, EmptyListKt.EMPTY, null), true, false);
        }
        String scoreName = state.scoreName;
        boolean otherScore = scoreName != null && !scoreName.equals(scoreFile.stem());
        return new NotesResult(new NotesPayload(state.notes, EmptyListKt.EMPTY, state.sync), false, otherScore);
    }
}
