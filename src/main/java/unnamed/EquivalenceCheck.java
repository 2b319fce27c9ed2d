package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

/**
 * kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality under the member name AnnouncementUtils
 * gives it (there it is OverridingUtil's default equality: a.equals(b)).
 */
public interface EquivalenceCheck extends KotlinTypeChecker.TypeConstructorEquality {
    boolean areEquivalent(TypeConstructor first, TypeConstructor second);

    @Override
    default boolean equals(TypeConstructor first, TypeConstructor second) {
        return areEquivalent(first, second);
    }
}
