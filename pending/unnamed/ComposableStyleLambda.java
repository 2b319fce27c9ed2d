/*
 * Composable function object that picks a toggle's background, foreground and outline colors from
 * its checked and enabled flags. It hands them to ToggleBox.render together with the stored
 * content, interaction holder, border width and stroke style. The Composer argument is cast to
 * GroupComposer. The int argument carries change flags that decide whether rendering runs or the
 * group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableStyleLambda implements Function2 {

    public final ComposableLambda content;

    public final StrokeStyle brush;

    public final float borderWidth;

    public final ToggleColors colors;

    public final boolean checked;

    public final boolean enabled;

    public final InteractionHolder interaction;

    public ComposableStyleLambda(ToggleColors colors, boolean checked, boolean enabled, ComposableLambda content, InteractionHolder interaction, float borderWidth, StrokeStyle brush) {
        this.colors = colors;
        this.checked = checked;
        this.enabled = enabled;
        this.content = content;
        this.interaction = interaction;
        this.borderWidth = borderWidth;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        final int intValue = ((Number) obj2).intValue();
        final GroupComposer groupComposer = (GroupComposer) composer;
        // Passes bit 0 of the flags and whether the low two bits differ from 2. For flags 2 both
        // arguments are false, and for flags 1 or 3 both are true.
        if (groupComposer.shouldCompose(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final ToggleColors colors = this.colors;
            final boolean checked = this.checked;
            final boolean enabled = this.enabled;
            // each color comes from the unchecked, checked-disabled or checked-enabled set
            long n;
            // Unchecked takes precedence over enabled. An unchecked toggle gets the unchecked
            // color whether or not it is enabled, so there is no disabled-unchecked variant.
            if (!checked) {
                n = colors.uncheckedBackground;
            }
            else if (!enabled) {
                n = colors.disabledCheckedBackground;
            }
            else {
                n = colors.checkedBackground;
            }
            long n2;
            if (!checked) {
                n2 = colors.uncheckedForeground;
            }
            else if (!enabled) {
                n2 = colors.disabledCheckedForeground;
            }
            else {
                n2 = colors.checkedForeground;
            }
            long n3;
            if (!checked) {
                n3 = colors.uncheckedOutline;
            }
            else if (!enabled) {
                n3 = colors.disabledCheckedOutline;
            }
            else {
                n3 = colors.checkedOutline;
            }
            // The composer passed on is the same object, cast to GroupComposer, and the trailing 0
            // is a fixed final argument.
            ToggleBox.render(this.content, this.interaction, n, n2, n3, this.borderWidth, this.brush, groupComposer, 0);
        }
        else {
            // Taken when shouldCompose returns false, so the group is skipped instead of rendered.
            groupComposer.skipToEnd();
        }
        // Returns Unit because Function2 must produce an object, even though only the side effects
        // matter.
        return Unit.INSTANCE;
    }
}
