package unnamed;

/**
 * A stand-in value used where no real value can be given.
 */
public interface Fallback {
}
