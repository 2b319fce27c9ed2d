package unnamed;

import io.ktor.server.application.ApplicationCallPipeline;

/**
 * Phases of the application call pipeline that the engine's default interceptors use.
 */
public final class RenderKeys {
    /** ApplicationCallPipeline.Call: the host header check. */
    public static final PhaseKey FIRST_PHASE = new PhaseKey(ApplicationCallPipeline.ApplicationPhase.getCall());
    /** ApplicationCallPipeline.Fallback: answers 404 when nothing handled the call. */
    public static final PhaseKey SECOND_PHASE = new PhaseKey(ApplicationCallPipeline.ApplicationPhase.getFallback());

    private RenderKeys() {
    }
}
