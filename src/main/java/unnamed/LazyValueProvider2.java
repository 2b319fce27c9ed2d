/*
 * Resolver that ignores the composition-local map and returns the value of a LazyValue wrapping
 * the supplier given at construction.
 */
package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;

public final class LazyValueProvider2 implements ValueResolver {
    public final LazyValue lazyValue;

    public LazyValueProvider2(ChannelSource supplier) {
        this.lazyValue = new LazyValue(supplier);
    }

    @Override
    public final Object resolve(PersistentCompositionLocalMap input) {
        return lazyValue.getValue();
    }
}
