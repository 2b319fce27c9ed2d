/*
 * A deferred step: when invoked, it runs the source context's gate over the sink with the stored
 * offset, the length and the context's direction. It writes the returned long into a shared
 * LongRef, so the caller can read the value after invoke returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.LongRef;

public final class DeferredCompute implements ChannelSource {
    public final LongRef holder;
    public final SourceContext source;
    public final Size2D sink;
    public final long offset;
    public final long length;

    public DeferredCompute(LongRef longRef, SourceContext sourceContext, Size2D size2D, long j, long j2) {
        this.holder = longRef;
        this.source = sourceContext;
        this.sink = size2D;
        this.offset = j;
        this.length = j2;
    }

    @Override
    public final Object invoke() {
        SourceContext sourceContext = this.source;
        this.holder.value = sourceContext.gate.apply(this.sink, this.offset, sourceContext.direction, this.length);
        return Unit.INSTANCE;
    }
}
