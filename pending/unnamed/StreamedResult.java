/*
 * Flow operator that passes its shared flow, context, capacity and overflow policy on to
 * FlowOperatorBase and returns the inherited flow from getFlow.
 */
package unnamed;

public final class StreamedResult extends FlowOperatorBase {
    @Override // unnamed.FlowOperatorBase
    public final StateFlowCollector getFlow() {
        return flow;
    }

    public StreamedResult(StateFlowCollector sharedFlow, ActionChain coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        super(sharedFlow, coroutineContext, capacity, bufferOverflow);
    }
}
