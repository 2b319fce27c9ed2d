package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

/**
 * kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality under its shrunk name: {@link #b} is
 * its equals, which the library calls through {@link #equals(TypeConstructor, TypeConstructor)}.
 */
public interface n52 extends KotlinTypeChecker.TypeConstructorEquality {
    boolean b(TypeConstructor a, TypeConstructor b);

    @Override
    default boolean equals(TypeConstructor a, TypeConstructor b) {
        return b(a, b);
    }
}
