/*
 * Draw node that runs the stored action on the draw scope before drawing the content, so whatever
 * the action paints sits underneath.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ActionNode extends Modifier.Node implements DrawCallback {
    public Function1 action;

    @Override
    public final void setCallback(DrawScope renderContext) {
        action.invoke(renderContext);
        ((androidx.compose.ui.graphics.drawscope.ContentDrawScope) renderContext).drawContent();
    }
}
