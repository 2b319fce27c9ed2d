/*
 * Holds shared state for a gate around a text-input request: a lock object, an isRunning flag, a
 * NodeStack of weak references starting with 16 slots, and a result supplier; no behaviour is
 * defined here.
 */
package unnamed;

import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function0;

public final class SyncGate {
    public final Function0 resultHolder;
    public boolean isRunning;
    public final Object lock;
    public final NodeStack queue;
    public final PlatformTextInputMethodRequest scope;

    public SyncGate(PlatformTextInputMethodRequest gateScope, Function0 resultHolder2) {
        this.scope = gateScope;
        this.resultHolder = resultHolder2;
        this.lock = new Object();
        this.queue = new NodeStack(new WeakReference[16]);
    }
}
