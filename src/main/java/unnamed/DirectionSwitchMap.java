/*
 * Maps ResolvedTextDirection ordinals to switch case numbers: Ltr to 1, Rtl to 2, and any other
 * constant to 0.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$WritingDirection;

    static {
        int[] ordinals = new int[ResolvedTextDirection.values().length];
        try {
            // Catching NoSuchFieldError lets the table still load when a constant is missing at
            // runtime, and that slot stays 0.
            ordinals[ResolvedTextDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResolvedTextDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$WritingDirection = ordinals;
    }
}
