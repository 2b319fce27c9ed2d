package unnamed;

import io.ktor.util.pipeline.Pipeline;
import kotlin.jvm.functions.Function3;

/**
 * One ktor pipeline (receive or send) seen through the names its callers use.
 */
public final class NodeStore {
    public final Pipeline pipeline;

    public NodeStore(Pipeline pipeline) {
        this.pipeline = pipeline;
    }

    /** Adds the other pipeline's phases and interceptors to this one. */
    public final void merge(NodeStore other) {
        this.pipeline.merge(other.pipeline);
    }

    public final void intercept(PhaseKey phase, Function3 block) {
        this.pipeline.intercept(phase.phase, block);
    }

    /** Inserts phase right after reference. */
    public final void insertAfter(PhaseKey reference, PhaseKey phase) {
        this.pipeline.insertPhaseAfter(reference.phase, phase.phase);
    }
}
