package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;

/**
 * kotlin-reflect's DescriptorRendererModifier under the copied renderer's name.
 */
public enum RenderModifier {
    VISIBILITY,
    MODALITY,
    OVERRIDE,
    ANNOTATIONS,
    INNER,
    MEMBER_KIND,
    DATA,
    INLINE,
    EXPECT,
    ACTUAL,
    CONST,
    LATEINIT,
    FUN,
    VALUE;

    public static RenderModifier of(DescriptorRendererModifier modifier) {
        return valueOf(modifier.name());
    }
}
