package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * kotlin-reflect's GivenFunctionsMemberScope as its override strategy (ScopeCollector) reads it:
 * descriptor = getContainingClass(), the class whose fake overrides the scope collects.
 */
public final class GivenFunctionsScope {
    public final ClassDescriptor descriptor;

    public GivenFunctionsScope(ClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
