package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The merged ComposableSingletons lambdas (composer, changed) that ComposeHelpers (kinds 9 to 17)
 * and PartNameKt (kinds 18 to 20) cache at class init; nothing in the code reads those caches.
 */
public final class ComposeContentLambda implements Function2 {
    public final byte kind;

    public ComposeContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The bodies of every kind are lost with the first build; each emits nothing.
        return Unit.INSTANCE;
    }
}
