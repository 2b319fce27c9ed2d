package unnamed;

/**
 * The compiled wake word separator pattern (CompiledPattern, WakeWordMatcher.PATTERN) under the
 * type name the settings screen reads it by.
 */
public interface WakePattern {
}
