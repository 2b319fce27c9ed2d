package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;

/**
 * The source of a class read from a binary class (kotlin-reflect's KotlinJvmBinarySourceElement):
 * the class, its pre-release flag and its ABI stability.
 */
public final class ContextAdapter implements ContainerSource {
    public final KotlinClassHolder binaryClass;
    public final FlagsCheck preReleaseInfo;
    public final Stability abiStability;

    public ContextAdapter(KotlinClassHolder binaryClass, FlagsCheck preReleaseInfo, Stability abiStability) {
        this.binaryClass = binaryClass;
        this.preReleaseInfo = preReleaseInfo;
        this.abiStability = abiStability;
    }

    @Override
    public String getPresentableString() {
        return "Class '" + binaryClass.klass.getName().replace('$', '.') + '\'';
    }

    @Override
    public SourceFile getContainingFile() {
        return SourceFile.NO_SOURCE_FILE;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + binaryClass;
    }
}
