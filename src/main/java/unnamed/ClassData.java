package unnamed;

/**
 * kotlin-reflect's serialized ClassData (name resolver, class proto, metadata version, source)
 * under the copied names.
 */
public final class ClassData {
    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData data;

    public ClassData(kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return this.data.toString();
    }
}
