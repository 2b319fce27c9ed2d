package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** MetronomeEngine's companion object: the scope its audio loops run in. */
public final class EngineCompanion {
    public final CoroutineScope getAudioScope() {
        return MetronomeEngine.audioScope;
    }
}
