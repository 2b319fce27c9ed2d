package unnamed;

/**
 * A value tagged with where it came from: a received value paired with its source
 * ({@link KeyedValue}) or a plain text entry.
 */
public interface Keyed {
}
