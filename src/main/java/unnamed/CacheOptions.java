package unnamed;

/** The cache options a kind 21 TaggedHolder keeps in secondary; no caller creates this kind. */
public interface CacheOptions {
}
