package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

/**
 * The source of a file facade or multifile part read from a binary class (kotlin-reflect's
 * JvmPackagePartSource): the class, its package proto and names, its pre-release flag and ABI
 * stability.
 */
public final class ScopeDescriptor implements ContainerSource {
    public final KotlinClassHolder knownJvmBinaryClass;
    public final ProtoBuf.Package packageProto;
    public final NameResolver nameResolver;
    public final boolean isPreReleaseInvisible;
    public final Stability abiStability;

    public ScopeDescriptor(KotlinClassHolder knownJvmBinaryClass, ProtoBuf.Package packageProto, NameResolver nameResolver, boolean isPreReleaseInvisible, Stability abiStability) {
        this.knownJvmBinaryClass = knownJvmBinaryClass;
        this.packageProto = packageProto;
        this.nameResolver = nameResolver;
        this.isPreReleaseInvisible = isPreReleaseInvisible;
        this.abiStability = abiStability;
    }

    /** The part's JVM internal name, e.g. a/b/FooKt. */
    public final String className() {
        return knownJvmBinaryClass.klass.getName().replace('.', '/');
    }

    @Override
    public String getPresentableString() {
        return "Class '" + knownJvmBinaryClass.klass.getName() + '\'';
    }

    @Override
    public SourceFile getContainingFile() {
        return SourceFile.NO_SOURCE_FILE;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + className();
    }
}
