/*
 * Adapts a fixed set of announcement arguments to a two-argument function. When invoked with a
 * Composer and an Integer, it forwards the held model, source, options, child lambda and mask to
 * ConductorAnnouncementUi.ShowConductorAnnouncement.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeWrapper implements Function2 {
    public final AnnouncementModel holder;
    public final ComposableLambda parent;
    public final AnnouncementOptions key;
    public final ChannelSource scope;
    public final int flags;
    public final byte mask;

    public ComposeWrapper(AnnouncementModel bar, ChannelSource lambda, AnnouncementOptions expr, ComposableLambda exception, int data, int op) {
        this.holder = bar;
        this.scope = lambda;
        this.key = expr;
        this.parent = exception;
        this.flags = data;
        this.mask = (byte) op;
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        Composer c = (Composer) composer;
        ((Integer) version).getClass();
        // Bit 0 is forced on before ResultKt.E, so a stored flags of 6 becomes 7 and 7 stays 7.
        // The Integer's value is ignored, but a null or non-Integer argument throws.
        int changed = ResultKt.E(flags | 1);
        ConductorAnnouncementUi.ShowConductorAnnouncement(holder, scope, key, parent, c, changed, mask);
        return Unit.a;
    }
}
