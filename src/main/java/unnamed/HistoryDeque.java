package unnamed;

import java.util.ArrayDeque;

/** An undo or redo stack of note edits (ChangeSet): the newest edit is last. */
public final class HistoryDeque extends ArrayDeque<Object> {
}
