package unnamed;

public final class SyncGate {
    public final ResultHolder2 resultHolder;
    public boolean isRunning;
    public final Object lock;
    public final NodeStack queue;
    public final GateScope scope;

    public SyncGate(GateScope gateScope, ResultHolder2 resultHolder2) {
        this.scope = gateScope;
        this.resultHolder = resultHolder2;
        this.lock = new Object();
        // The queue starts with room for 16 nodes.
        this.queue = new NodeStack(new QueueNode[16]);
    }
}
