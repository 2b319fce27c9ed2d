package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin-reflect's merged lazy-value lambdas (one class, a {@code kind} byte and the owner it reads);
 * holds the cases whose callers are in the build.
 */
public final class Supplier implements Function0 {
    public final byte kind;
    public final Object owner;

    public Supplier(byte kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4: {
                // BuiltInAnnotationDescriptor.type: the built-in annotation class's default type.
                LazyTypeHolder holder = (LazyTypeHolder) this.owner;
                return holder.owner.getBuiltInClassByFqName(holder.source).getDefaultType();
            }
            default:
                throw new IllegalStateException("Supplier case " + this.kind + " is not in the build");
        }
    }
}
