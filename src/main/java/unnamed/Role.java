package unnamed;

/**
 * This device's part in an ensemble session.
 */
public enum Role {
    NONE,
    CONDUCTOR,
    PERFORMER
}
