package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Compose's SnapshotMutationPolicy: equivalent(a, b) decides whether a new value counts as a change. */
public interface EquivalencePolicy extends SnapshotMutationPolicy {
}
