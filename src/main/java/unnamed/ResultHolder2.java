package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * No-argument callbacks merged into one class; kind picks the body and capture holds the captured
 * object.
 */
public final class ResultHolder2 implements Function0 {
    public final byte kind;
    public final Object capture;

    public ResultHolder2(byte kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A text input session's onAllConnectionsClosed (see SwitchLambda3 case 1, the
                // SyncGate initializer): once the IME has closed its last connection, the
                // session's scope (ViewTouchCollector) is cancelled, which ends the input method.
                CoroutineScopeKt.cancel((CoroutineScope) this.capture, null);
                return Unit.INSTANCE;
            case 19:
                // The server's shutdown hook (SuspendDispatch case 1 registers it on
                // ApplicationStarting when shutdown hooks are enabled): stop the server.
                ((PluginHost) this.capture).stop();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ResultHolder2: no case " + this.kind);
        }
    }
}
