package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The second merged ComposableSingletons lambda class (composer, changed): ComposeHelpers caches
 * kinds 10 to 19 and PartNameKt kind 20 at class init; nothing in the code reads those caches.
 */
public final class ComposeSnippetLambda implements Function2 {
    public final byte kind;

    public ComposeSnippetLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The bodies of every kind are lost with the first build; each emits nothing.
        return Unit.INSTANCE;
    }
}
