package unnamed;

/**
 * The ordinals are noted beside each constant, so reordering the constants changes those values.
 */
public enum PrintMode {
    PRETTY,   // ordinal=0
    DEBUG,    // ordinal=1
    NONE,    // ordinal=2
    ;

}
