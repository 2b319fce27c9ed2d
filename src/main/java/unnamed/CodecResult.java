package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * A value provided for a composition local (the runtime's ProvidedValue, which is final): the
 * local, the value, whether it is an explicit null, the mutation policy of a dynamic local (null
 * for a static one), its state if any, and whether a later provider may override it.
 */
public final class CodecResult {
    public final CompositionLocal local;
    public final Object value;
    public final boolean explicitNull;
    public final SnapshotMutationPolicy policy;
    public final MutableState state;
    public final boolean canOverride;

    public CodecResult(CompositionLocal local, Object value, boolean explicitNull, SnapshotMutationPolicy policy, MutableState state, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.state = state;
        this.canOverride = canOverride;
    }

    /** The runtime's ProvidedValue for this value (no computed form). */
    public ProvidedValue toProvidedValue() {
        return new ProvidedValue(this.local, this.value, this.explicitNull, this.policy, this.state, null, this.canOverride);
    }
}
