/*
 * Stores a modifier, listener, flag and low byte of flags, then replays them into
 * CoroutineUtils.render with whichever composer is passed to invoke. The second argument must be
 * an Integer, and its value is unused.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoolInvoker implements Function2 {
    public final Modifier modifier;
    public final Listener listener;
    public final boolean flag;
    public final byte flags;

    public BoolInvoker(Modifier modifier, Listener listener, boolean flag, int i) {
        this.modifier = modifier;
        this.listener = listener;
        this.flag = flag;
        this.flags = (byte) i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer2 currentComposer = ComposerImpl.of(composer);
        ((Integer) obj).getClass();
        // The lowest bit is set before the flags pass through ResultUtils.updateFlags.
        CoroutineUtils.render(ResultUtils.updateFlags(this.flags | 1), currentComposer, this.listener, this.modifier, this.flag);
        return Unit.INSTANCE;
    }
}
