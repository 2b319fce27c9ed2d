package unnamed;

/** Kotlin's mapCapacity(expectedSize) under the name CodecUtils calls it by; see HashCapacity. */
public abstract class MapSizing extends HashCapacity {
}
