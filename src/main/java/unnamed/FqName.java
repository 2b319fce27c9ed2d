package unnamed;

/**
 * A kotlin-reflect FqName under the copied renderer's name; unsafe is its FqNameUnsafe form.
 */
public final class FqName {
    public final kotlin.reflect.jvm.internal.impl.name.FqName name;
    public final UnsafeFqName unsafe;

    public FqName(kotlin.reflect.jvm.internal.impl.name.FqName name) {
        this.name = name;
        this.unsafe = new UnsafeFqName(name.toUnsafe());
    }

    @Override
    public String toString() {
        return this.name.toString();
    }
}
