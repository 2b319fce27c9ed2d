package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;

/** Where deserialized declarations come from (kotlin-reflect's DeserializedContainerSource). */
public interface ContainerSource extends DeserializedContainerSource {
}
