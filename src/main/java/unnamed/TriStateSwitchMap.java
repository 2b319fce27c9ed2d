/*
 * Table from ToggleableState ordinal to a switch case number: On gives 1, Off 2, Indeterminate 3.
 * Each assignment catches NoSuchFieldError, so a missing constant leaves its slot 0 instead of
 * failing class setup.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public abstract class TriStateSwitchMap {

    public static final int[] $SwitchMap$unnamed$TriState;

    static {
        int[] values = new int[ToggleableState.values().length];
        try {
            values[ToggleableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[ToggleableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[ToggleableState.Indeterminate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$TriState = values;
    }

}
