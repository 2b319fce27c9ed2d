package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier with no elements (Compose's Modifier.Companion) under the member names
 * IdentityModifier gives it: matches = all, apply = foldIn and foldOut (both hand back the
 * initial value, as there is nothing to fold), then = then. Compose's own members are handed to
 * those, so Compose can fold over it and chain it like its own empty modifier.
 */
public interface CompanionModifier extends Modifier {
    boolean matches(Callback2 predicate);

    Modifier3 then(Modifier3 other);

    Object apply(Function2 operation, Object initial);

    @Override
    default <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return (R) apply(operation, initial);
    }

    @Override
    default <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return (R) apply(operation, initial);
    }

    @Override
    default boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        Object callback = predicate;
        return matches(callback instanceof Callback2 ? (Callback2) callback : element -> predicate.invoke((Modifier.Element) element));
    }

    /** Some element satisfies the predicate unless every element fails it. */
    @Override
    default boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return !matches(element -> !predicate.invoke((Modifier.Element) element));
    }

    @Override
    default Modifier then(Modifier other) {
        // Like Modifier.Companion: chaining onto the empty modifier gives the other one.
        return other;
    }
}
