package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

/**
 * A kotlin-reflect descriptor visibility (DescriptorVisibility) under the copied renderer's name.
 */
public final class VisibilityDecl {
    public final DescriptorVisibility visibility;

    public VisibilityDecl(DescriptorVisibility visibility) {
        this.visibility = visibility;
    }

    @Override
    public String toString() {
        return this.visibility.toString();
    }
}
