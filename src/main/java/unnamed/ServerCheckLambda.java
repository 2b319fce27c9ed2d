package unnamed;

import kotlin.coroutines.Continuation;

/**
 * RefreshBlock under the name ServerStartupContinuation uses (same constructor (vm, completion,
 * kind)); kind 3 syncs when the notavela server is chosen on a linked device.
 */
public final class ServerCheckLambda extends RefreshBlock {
    public ServerCheckLambda(ScoreViewModel vm, Continuation<Object> completion, byte kind) {
        super(vm, completion, kind);
    }
}
