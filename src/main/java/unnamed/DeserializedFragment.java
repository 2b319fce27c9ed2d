package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment;

/**
 * A kotlin-reflect deserialized package fragment under the copied names; finder is its class data
 * finder.
 */
public class DeserializedFragment extends PackageFragment {
    public final ClassDataFinder finder;

    public DeserializedFragment(DeserializedPackageFragment descriptor) {
        super(descriptor);
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder real = descriptor.getClassDataFinder();
        this.finder = classId -> {
            kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData data = real.findClassData(classId.classId);
            return data == null ? null : new ClassData(data);
        };
    }
}
