/*
 * Base for objects drawn into a DrawScope that carry one handler; notifyHandler passes this object
 * to the handler when one is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Listenable {
    public TaskDispatcher handler;

    public abstract void dispatch(androidx.compose.ui.graphics.drawscope.DrawScope context);

    public Function1 getHandler() {
        return this.handler;
    }

    public final void notifyHandler() {
        // Reads through getHandler, so a subclass override chooses the handler.
        Function1 handler = getHandler();
        if (handler != null) {
            handler.invoke(this);
        }
    }

    public void setHandler(TaskDispatcher handler) {
        this.handler = handler;
    }
}
