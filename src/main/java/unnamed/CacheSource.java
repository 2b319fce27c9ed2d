package unnamed;

/** The cache source a kind 21 TaggedHolder keeps in primary; no caller creates this kind. */
public interface CacheSource {
}
