package unnamed;

import androidx.compose.material3.internal.BasicTooltipDefaults;

/** Defaults of LoadingContent's tooltip: DEFAULT is BasicTooltipDefaults.GlobalMutatorMutex. */
public final class SlotDefaults {
    public static final SlotValue DEFAULT = new SlotValue(BasicTooltipDefaults.INSTANCE.getGlobalMutatorMutex());

    private SlotDefaults() {
    }
}
