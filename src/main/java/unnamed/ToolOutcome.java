package unnamed;

/**
 * What the notes editor's pen tool made of the current press (PointerGestureHandler): nothing yet
 * (NONE), left to other handlers (PASS), claimed with no effect (IGNORE), or a stroke drawn, an
 * erase, a text note or a move.
 */
public enum ToolOutcome {
    NONE,
    PASS,
    IGNORE,
    DRAW,
    ERASE,
    TEXT,
    MOVE
}
