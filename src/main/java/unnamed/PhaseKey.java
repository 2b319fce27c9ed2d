package unnamed;

import io.ktor.util.pipeline.PipelinePhase;

/**
 * A named phase of a ktor pipeline; phase is the served PipelinePhase it stands for.
 */
public final class PhaseKey {
    public final PipelinePhase phase;

    public PhaseKey(String name) {
        this(new PipelinePhase(name));
    }

    public PhaseKey(PipelinePhase phase) {
        this.phase = phase;
    }
}
