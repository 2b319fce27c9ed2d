/*
 * Resolves a value from a persistent composition-local map.
 */
package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;

public interface ValueResolver {

    public Object resolve(PersistentCompositionLocalMap resolveInput);
}
