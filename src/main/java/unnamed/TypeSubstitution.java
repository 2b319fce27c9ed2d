package unnamed;

/**
 * A kotlin-reflect TypeSubstitution as the copied function copy builder takes it.
 */
public final class TypeSubstitution {
    public final kotlin.reflect.jvm.internal.impl.types.TypeSubstitution substitution;

    public TypeSubstitution(kotlin.reflect.jvm.internal.impl.types.TypeSubstitution substitution) {
        this.substitution = substitution;
    }
}
