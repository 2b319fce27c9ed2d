package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

/**
 * kotlin-reflect's DescriptorUtils checks under the copied renderer's name.
 */
public final class DescriptorChecks {
    private DescriptorChecks() {
    }

    public static boolean isCompanionObject(Declaration declaration) {
        return DescriptorUtils.isCompanionObject(declaration.descriptor());
    }
}
