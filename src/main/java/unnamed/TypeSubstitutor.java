package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

/** kotlin-reflect's TypeSubstitutor, made directly from a substitution as the shrunk code does. */
public class TypeSubstitutor extends kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor {
    public TypeSubstitutor(TypeSubstitution substitution) {
        super(substitution);
    }
}
