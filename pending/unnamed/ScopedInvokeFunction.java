/*
 * A one-argument function that turns a Long into a TrackBuilder for the captured track and
 * publishes it. Every input except that Long is captured at construction. Each invoke creates a
 * fresh builder and passes it, with the same inputs, to
 * AnimationCompletionHandler.invokeSuspendFactory. It then stores the builder in the shared
 * holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopedInvokeFunction implements Function1 {
    public final DiscoveryHolder holder;
    public final Object seed;
    public final Track source;
    public final AnimationState transform;
    public final Job3 dispatcher;
    public final float threshold;
    public final Function1 callback;

    public ScopedInvokeFunction(DiscoveryHolder discoveryHolder, Object obj, Track track, AnimationState animationState, Job3 job3, float f, Function1 function1) {
        this.holder = discoveryHolder;
        this.seed = obj;
        this.source = track;
        this.transform = animationState;
        this.dispatcher = job3;
        this.threshold = f;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Long; any other value throws on the cast or the
        // unboxing.
        long longValue = (Long) obj;
        Track source = this.source;
        TrackType type = source.getType();
        Object initialValue = source.getInitialValue();
        Job3 dispatcher = this.dispatcher;
        DispatcherCallback onCancel = new DispatcherCallback(dispatcher, (byte) 1);
        // The same Long fills two constructor slots of the builder.
        TrackBuilder trackBuilder = new TrackBuilder(this.seed, type, this.transform, longValue, initialValue, longValue, onCancel);
        AnimationCompletionHandler.invokeSuspendFactory(trackBuilder, longValue, this.threshold, source, dispatcher, this.callback);
        // The builder reaches holder.value only after the factory call has returned.
        this.holder.value = trackBuilder;
        return Unit.INSTANCE;
    }
}
