package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/**
 * A composition local the app declares (the runtime's ProvidableCompositionLocal): its default
 * comes from the factory, and each kind says in wrap how a provided value is held. The runtime
 * asks for the provided value through defaultProvidedValue, which hands to wrap.
 */
public abstract class CodecBase extends ProvidableCompositionLocal {
    public CodecBase(ChannelSource defaultFactory) {
        super(defaultFactory);
    }

    /** How `local provides value` is held: dynamic (with a mutation policy) or static. */
    public abstract CodecResult wrap(Object value);

    @Override
    public final ProvidedValue defaultProvidedValue$runtime(Object value) {
        return wrap(value).toProvidedValue();
    }
}
