package unnamed;

import io.ktor.server.application.Application;
import io.ktor.server.engine.EnginePipeline;
import io.ktor.util.pipeline.Pipeline;
import kotlin.jvm.functions.Function3;

/**
 * A served ktor pipeline with its receive (primaryStore) and send (secondaryStore) pipelines:
 * an Application or the engine's EnginePipeline.
 */
public final class ServerPipelines {
    public final Pipeline pipeline;
    public final NodeStore primaryStore;
    public final NodeStore secondaryStore;

    public ServerPipelines(Application application) {
        this.pipeline = application;
        this.primaryStore = new NodeStore(application.getReceivePipeline());
        this.secondaryStore = new NodeStore(application.getSendPipeline());
    }

    public ServerPipelines(EnginePipeline pipeline) {
        this.pipeline = pipeline;
        this.primaryStore = new NodeStore(pipeline.getReceivePipeline());
        this.secondaryStore = new NodeStore(pipeline.getSendPipeline());
    }

    public final void intercept(PhaseKey phase, Function3 block) {
        this.pipeline.intercept(phase.phase, block);
    }
}
