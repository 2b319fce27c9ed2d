package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' builders under the name ActionDispatcher calls (launch with its default mask, BuildersKt2's). */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** launch(scope, context, start, block) with the compiled default mask (1: empty context, 2: default start). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt2.launch(scope, context, start, block, defaults);
    }
}
