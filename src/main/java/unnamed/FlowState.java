package unnamed;

/** The state a kind 12 TaggedHolder keeps in tertiary and hands to its {@link TaggedCollector}; no caller creates this kind. */
public interface FlowState {
}
