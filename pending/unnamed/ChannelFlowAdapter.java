package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Exposes a flow source as a flow: collection is delegated to the source and fusing to
 * {@link FlowOperators}.
 */
public final class ChannelFlowAdapter implements FlowProducer, StateFlowCollector, ProducerFactory {

    public final FlowSource channel;
    private final JobControl job = null;

    public ChannelFlowAdapter(FlowSource channel) {
        this.channel = channel;
    }

    /**
     * Each collect call goes straight to the channel source with the caller's continuation.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return FlowSource.collectFlow(this.channel, collector, continuation);
    }

    /**
     * Fusing is left entirely to FlowOperators with the given context, capacity and overflow
     * policy.
     */
    @Override
    public final StateFlowCollector create(ActionChain context, int capacity, BufferOverflow onBufferOverflow) {
        return FlowOperators.fuse(this, context, capacity, onBufferOverflow);
    }
}
