package unnamed;

/**
 * A note drawn on a score page, a text note or an ink stroke: the notes editor keeps, finds and
 * replaces notes of either kind through this type, by id and page.
 */
public interface NoteShape {
    String getId();

    int getPage();

    /** The id, as the notes list matches notes by key. */
    default String key() {
        return getId();
    }

    /** The page, as the notes list filters notes by type. */
    default int type() {
        return getPage();
    }
}
