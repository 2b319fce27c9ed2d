/*
 * Replays a ToggleRow call when Compose restarts its group: it holds the arguments of the first
 * call and, on invoke, passes them back to ToggleRows.ToggleRow with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentInvoker extends AbstractFunction2 implements Function2 {
    public final Boolean checked;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String label;
    public final ComposableLambda content;
    private final int changed;

    public ContentInvoker(Boolean checked, Modifier modifier, Function0 onClick, String label, ComposableLambda content,
            int changed) {
        super(2);
        this.checked = checked;
        this.modifier = modifier;
        this.onClick = onClick;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing 1 sets the lowest bit of the stored changed flags before they pass through
        // RecomposeFlags.updateChangedFlags, and the result becomes ToggleRow's changed argument.
        int flags = RecomposeFlags.updateChangedFlags(changed | 1);
        ToggleRows.ToggleRow(checked, modifier, onClick, label, content, composer, flags);
        return Unit.INSTANCE;
    }
}
