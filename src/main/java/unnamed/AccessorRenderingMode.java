package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy;

/**
 * kotlin-reflect's PropertyAccessorRenderingPolicy under the copied renderer's name: PRETTY renders
 * an accessor through its property, DEBUG as a function, NONE not at all.
 */
public enum AccessorRenderingMode {
    PRETTY,
    DEBUG,
    NONE;

    public static AccessorRenderingMode of(PropertyAccessorRenderingPolicy policy) {
        return valueOf(policy.name());
    }
}
