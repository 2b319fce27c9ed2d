/*
 * Maps each NamePosition constant's ordinal to switch case 1, 2 or 3; a constant missing at
 * runtime is skipped and leaves 0.
 */
package unnamed;

public abstract class NamePositionSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$NamePosition;

    static {
        int[] is = new int[NamePosition.values().length];
        try {
            is[NamePosition.BEGINNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NamePosition.AFTER_DOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NamePosition.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NamePosition = is;
    }
}
