package unnamed;

import io.ktor.server.request.ApplicationReceivePipeline;
import io.ktor.server.response.ApplicationSendPipeline;

/**
 * Standard phases of the server's receive and send pipelines.
 */
public final class CoroutineKeys {
    /** ApplicationReceivePipeline.Transform. */
    public static final PhaseKey TRANSFORM = new PhaseKey(ApplicationReceivePipeline.Phases.getTransform());
    /** ApplicationSendPipeline.Render. */
    public static final PhaseKey RENDER = new PhaseKey(ApplicationSendPipeline.Phases.getRender());

    private CoroutineKeys() {
    }
}
