package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The metronome player as PlayController names it: MetronomeState plus the scope its audio loops run in. */
public final class MetronomeEngine extends MetronomeState {
    public static final EngineCompanion COMPANION = new EngineCompanion();

    /** The audio loops block on AudioTrack.write, so they run on the IO pool. */
    public static final CoroutineScope audioScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
}
