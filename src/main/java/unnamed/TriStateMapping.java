/*
 * Maps each ToggleableState ordinal to a switch case: On to 1, Indeterminate to 2 and Off to 3,
 * while 0 marks no case. A NoSuchFieldError for a missing constant is caught, leaving that slot 0
 * rather than failing class setup.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

/**
 * Ordinal lookup table for switches over {@link TriState}.
 */
public abstract class TriStateMapping {
    public static final int[] $SwitchMap$unnamed$TriState;

    static {
        int[] ordinals = new int[ToggleableState.values().length];
        try {
            ordinals[ToggleableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToggleableState.Indeterminate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToggleableState.Off.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TriState = ordinals;
    }
}
