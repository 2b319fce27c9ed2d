/*
 * Two ordinal-to-case tables for switches. LayoutNode.LayoutState maps LookaheadMeasuring,
 * Measuring, LayingOut and LookaheadLayingOut to 1 through 4. ParentUsage maps InMeasureBlock to 1
 * and InLayoutBlock to 2. Unlisted ordinals read 0.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutPhaseSwitchTable {
    public static final int[] $SwitchMap$unnamed$LayoutPhase;
    public static final int[] $SwitchMap$unnamed$ParentUsage;

    static {
        // Sized by values().length so every ordinal is a valid index.
        int[] phaseMap = new int[LayoutNode.LayoutState.values().length];
        // Per-entry try blocks let a constant missing at run time leave just its own slot at 0
        // instead of failing class initialization.
        try {
            phaseMap[LayoutNode.LayoutState.LookaheadMeasuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            phaseMap[LayoutNode.LayoutState.Measuring.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            phaseMap[LayoutNode.LayoutState.LayingOut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            phaseMap[LayoutNode.LayoutState.LookaheadLayingOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LayoutPhase = phaseMap;
        int[] usageMap = new int[ParentUsage.values().length];
        try {
            usageMap[ParentUsage.InMeasureBlock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            usageMap[ParentUsage.InLayoutBlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ParentUsage = usageMap;
    }
}
