package unnamed;

/**
 * What a {@link SelectEvent} asks of the MAIN device: SYNC asks it to send its screens again;
 * SELECT, START_SELECTED, LISTEN_SELECTED and CANCEL act on the measure selection; PICK reloads the
 * file; NEXT and PREVIOUS turn the page; START, LISTEN and STOP drive playback and mic following.
 */
public enum SelectMode {
    SYNC,
    SELECT,
    PICK,
    START_SELECTED,
    LISTEN_SELECTED,
    NEXT,
    PREVIOUS,
    START,
    LISTEN,
    STOP,
    CANCEL
}
