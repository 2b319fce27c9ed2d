/*
 * Table from a ParameterKind ordinal to a switch case number from 1 to 4, filled once in the
 * static initializer.
 */
package unnamed;

public abstract class DeclarationKindMapping {
    public static final int[] $SwitchMap$unnamed$ParameterKind;

    static {
        // Sized to the enum's values at run time, so any ordinal is a valid index; a slot left at
        // 0 matches no case.
        int[] ordinals = new int[ParameterKind.values().length];
        // Each assignment has its own try block, so a constant that is missing at run time raises
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            ordinals[ParameterKind.INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ParameterKind.CONTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ParameterKind.EXTENSION_RECEIVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ParameterKind.VALUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ParameterKind = ordinals;
    }
}
