package unnamed;

/** Which selection handles a text field shows (foundation's HandleState). */
public enum kg1 {
    None,
    Selection,
    Cursor
}
