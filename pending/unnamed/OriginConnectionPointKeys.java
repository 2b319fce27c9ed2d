/*
 * Builds a registry key for StateFlowConverter once, at class load. getConnectionPoint returns a
 * holder's connection point only when its origin attributes lack that key.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class OriginConnectionPointKeys {
    public static final PluginRegistryKey KEY;
    
    static {
        final KClassRef classRef = ReflectionFactory.factory.classOf(StateFlowConverter.class);
        TypeRef typeRef = null;
        // A failure while building the full type reference is swallowed and leaves typeRef null,
        // so the key is still created from the class reference alone.
        try {
            typeRef = ReflectionFactory.typeOf(StateFlowConverter.class);
        } catch (final Throwable t) {
            // ignored
        }
        KEY = new PluginRegistryKey("MutableOriginConnectionPointKey", new PluginTypeInfo(classRef, false, typeRef));
    }

    public static final ConnectionPoint getConnectionPoint(final OriginHolder holder) {
        holder.getClass();
        // When the key is present, the other branch reports the case as unsupported and the caller
        // receives null.
        if (holder.getOrigin().getAttributes().find(OriginConnectionPointKeys.KEY) == null) {
            return holder.connectionPoint();
        }
        Logger.unsupported();
        return null;
    }
}
