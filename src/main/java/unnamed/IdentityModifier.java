/*
 * A stateless singleton modifier that changes nothing: matches returns true without calling the
 * predicate, then hands back the other modifier as is, and apply returns the initial value
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IdentityModifier implements CompanionModifier {
    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final boolean matches(Callback2 predicate) {
        return true;
    }

    @Override
    public final Modifier3 then(Modifier3 other) {
        return other;
    }

    @Override
    public final Object apply(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
