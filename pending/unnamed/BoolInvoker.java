package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapts a two-argument callback to CoroutineUtils.render using the captured modifier, listener
 * and flag.
 */
public final class BoolInvoker implements Function2 {
    public final Modifier3 modifier;
    public final Listener listener;
    public final boolean flag;
    public final byte flags;

    public BoolInvoker(Modifier3 modifier, Listener listener, boolean flag, int i) {
        this.modifier = modifier;
        this.listener = listener;
        this.flag = flag;
        this.flags = (byte) i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer2 currentComposer = (Composer2) composer;
        ((Integer) obj).getClass();
        // The stored flags are always passed to updateFlags with bit 0 set.
        CoroutineUtils.render(ResultUtils.updateFlags(this.flags | 1), currentComposer, this.listener, this.modifier, this.flag);
        return Unit.INSTANCE;
    }
}
