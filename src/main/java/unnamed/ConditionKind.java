/*
 * Lists three condition kinds with fixed protobuf numbers 0, 1 and 2. valueOf maps a number back
 * to its constant and returns null for any other number, such as 5.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

public enum ConditionKind implements Internal.EnumLite {
    CONCLUSION_CONDITION(0x0),
    RETURNS_CONDITION(0x1),
    HOLDSIN_CONDITION(0x2);

    public final byte number;

    /**
     * The byte cast loses nothing for the numbers 0 to 2 used here.
     */
    private ConditionKind(int number) {
        this.number = (byte)number;
    }

    public static ConditionKind valueOf(int number) {
        switch (number) {
            case 0x0 -> {
                return CONCLUSION_CONDITION;
            }
            case 0x1 -> {
                return RETURNS_CONDITION;
            }
            case 0x2 -> {
                return HOLDSIN_CONDITION;
            }
            default -> {
                return null;
            }
        }
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
