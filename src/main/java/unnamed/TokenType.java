/*
 * Thirteen token kinds from NONE to CHARSTRING; their ordinals follow the order of declaration, so
 * reordering them changes ordinal().
 */
package unnamed;

/**
 * Token types.
 */
public enum TokenType {
    NONE,
    STRING,
    NAME,
    LITERAL,
    REAL,
    INTEGER,
    START_ARRAY,
    END_ARRAY,
    START_PROC,
    END_PROC,
    START_DICT,
    END_DICT,
    CHARSTRING
}
