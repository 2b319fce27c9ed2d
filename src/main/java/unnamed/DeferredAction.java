/*
 * A callback that, when invoked with a Composer, renders ChipLabel with the captured text, enabled
 * flag and action, returning Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DeferredAction implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Listener action;
    public final short changedFlags;

    public DeferredAction(String text, boolean enabled, Listener action, int changedFlags) {
        this.text = text;
        this.enabled = enabled;
        this.action = action;
        // The flags are stored as a short, so values above 32767 wrap.
        this.changedFlags = (short)changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The flags passed on are the captured changedFlags with bit 0 set, adjusted by
        // ResultUtils.adjustFlags.
        int flags = ResultUtils.adjustFlags(this.changedFlags | 1);
        ComposeHelpers.ChipLabel(this.text, this.enabled, this.action, ComposerImpl.of(composer), flags);
        return Unit.INSTANCE;
    }
}
