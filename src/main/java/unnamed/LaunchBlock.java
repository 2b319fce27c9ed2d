package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The settings' launch of an EnsembleSessionCoroutine step under the name ScoreViewModel uses
 * (the same merged no-capture suspend lambda: constructor (arity, completion, type)); type 4 runs
 * after launchIfEnabled stopped a running web server.
 */
public final class LaunchBlock extends EnsembleSessionCoroutine {
    public LaunchBlock(int arity, Continuation<Object> completion, byte type) {
        super(arity, completion, type);
    }
}
