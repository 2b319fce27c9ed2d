package unnamed;

import io.ktor.client.statement.HttpReceivePipeline;
import io.ktor.util.pipeline.PipelinePhase;

/** ktor client's receive-pipeline phase where the SaveBody plugin (TaggedLambda kind 18) intercepts: Before. */
public final class Keys3 {
    public static final PipelinePhase PHASE = HttpReceivePipeline.Phases.getBefore();

    private Keys3() {
    }
}
