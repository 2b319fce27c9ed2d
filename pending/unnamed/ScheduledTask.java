/*
 * Runs one of two actions on a ViewerController, chosen by kind. Kind 0 launches a SuspendStep
 * over the pending list in the controller's coroutine scope. Any other kind tears down at once, in
 * this order: it runs the session, notifies the listener with null, releases every pending
 * PageEntry, shows a message and runs cleanup.
 */
package unnamed;

import java.util.List;
import org.jetbrains.compose.resources.StringResource;

public final class ScheduledTask implements Listener {
    public final byte kind;
    public final ViewerController scope;
    public final List pending;

    public ScheduledTask(byte b, ViewerController controller, List list) {
        kind = b;
        scope = controller;
        pending = list;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = UnitValue.INSTANCE;
        byte kind = this.kind;
        List pending = this.pending;
        ViewerController q = this.scope;
        switch (kind) {
            case 0: {
                BuildersKt3.launch(q.coroutineScope, null, null, new SuspendStep(q, pending, null), 3);
                return unit;
            }
            default: {
                q.session.run();
                q.listener.invoke(null);
                // Each element must be a PageEntry; its handle, when present, is released before
                // its document.
                for (PageEntry entry : (List<PageEntry>) pending) {
                    boolean enabled = Accessor.ENABLED;

                    entry.getClass();
                    ReleaseHandle closeable = entry.handle;
                    if (closeable != null) {
                        closeable.release();
                    }

                    entry.document.release();
                }
                q.showMessage((StringResource) Strings.message
                                .getValue(), new Object[0], false);
                q.cleanup.run();
                return unit;
            }
        }
    }
}
