/*
 * Describes a type parameter named "PluginConfigT" with the variance given at construction. Its
 * upper-bound list is built on first request and then cached.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.ReflectionFactory;

public final class PluginConfigTypeParameter extends TypeProjection2 {
    public final String typeName;
    public final Variance owner;
    /**
     * Volatile so that a list stored by one thread is seen by other threads.
     */
    public volatile List cachedUpperBounds;

    public PluginConfigTypeParameter(Object obj, Variance variance) {
        super(obj);
        this.typeName = "PluginConfigT";
        this.owner = variance;
    }

    @Override
    public final String describeType() {
        return this.typeName;
    }

    @Override
    public final List getUpperBounds() {
        // Two threads may both find null and each build the list; the last write is kept.
        List list = this.cachedUpperBounds;
        if (list == null) {
            ReflectionProvider provider = ReflectionFactory.provider;
            // The single bound is the type built from the Object class with no type arguments and
            // the boolean true.
            list = CoreUtils.singletonList(provider.typeOf(provider.classOf(Object.class), Collections.EMPTY_LIST, true));
            this.cachedUpperBounds = list;
        }
        return list;
    }

    @Override
    public final Variance getVariance() {
        return this.owner;
    }
}
