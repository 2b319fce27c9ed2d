package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationConfiguration;

/**
 * kotlin-reflect's DeserializationComponents as the app's copies of its readers see it: the
 * library's own components, with their configuration as a field.
 */
public final class DeserializationComponents {
    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents components;
    public final DeserializationConfiguration configuration;

    public DeserializationComponents(kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents components) {
        this.components = components;
        this.configuration = components.getConfiguration();
    }
}
