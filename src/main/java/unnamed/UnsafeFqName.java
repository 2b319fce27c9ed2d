package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;

/**
 * A kotlin-reflect FqNameUnsafe under the copied renderer's name.
 */
public final class UnsafeFqName {
    public final FqNameUnsafe name;

    public UnsafeFqName(FqNameUnsafe name) {
        this.name = name;
    }

    /** The name's segments, outermost first. */
    public static List pathSegments(UnsafeFqName fqName) {
        return fqName.name.pathSegments();
    }

    @Override
    public String toString() {
        return this.name.toString();
    }
}
