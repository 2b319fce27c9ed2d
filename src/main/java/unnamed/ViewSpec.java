package unnamed;

/** The spec a kind 19 TaggedHolder hands to its {@link TaggedBinding}; no caller creates this kind. */
public interface ViewSpec {
}
