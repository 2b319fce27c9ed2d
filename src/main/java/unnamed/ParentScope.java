package unnamed;

/** The scope a kind 23 TaggedHolder keeps in primary, next to its children and parent; no caller creates this kind. */
public interface ParentScope {
}
