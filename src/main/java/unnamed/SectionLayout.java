package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3's tooltip box (Tooltip.kt) as the shrunk LoadingContent calls it. */
public final class SectionLayout {
    /** Tooltip.kt's PlainTooltipContentPadding (read by the shrunk code to start that file's class). */
    public static final SectionColors DEFAULT_COLORS = new SectionColors(TooltipKt.getPlainTooltipContentPadding());

    private SectionLayout() {
    }

    /**
     * TooltipBox(positionProvider, tooltip, state, modifier = Modifier, onDismissRequest, focusable,
     * enableUserInput = true, hasAction = false, content): the shrunk copy dropped the three
     * parameters left at their defaults; {@code changed} is TooltipBox's own.
     */
    public static void SectionHeader(PaddingState position, Object tooltip, TooltipSlot state, Function0 onDismissRequest,
            boolean focusable, Object content, Composer composer, int changed) {
        TooltipKt.TooltipBox(position.provider, (Function3) tooltip, state.state, Modifier.Companion, onDismissRequest,
                focusable, true, false, (Function2) content, composer, changed, 0);
    }
}
