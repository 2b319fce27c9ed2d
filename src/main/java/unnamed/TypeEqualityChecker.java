package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

/**
 * kotlin-reflect's default type checker (KotlinTypeChecker.DEFAULT) under the name the shrunk code
 * reaches it by.
 */
public final class TypeEqualityChecker {
    public static final KotlinTypeChecker INSTANCE = KotlinTypeChecker.DEFAULT;

    private TypeEqualityChecker() {
    }
}
