/*
 * Checks whether a function signature has the number of value parameters that a byte kind
 * requires: kind 0 needs none, kind 1 needs exactly one, and any other kind needs exactly two. The
 * two shared constants cover kinds 0 and 1.
 */
package unnamed;

public final class ValueParamKind extends ValueParamRule {
    public static final ValueParamKind NO_PARAMS = new ValueParamKind("must have no value parameters", (byte) 0);
    public static final ValueParamKind SINGLE_PARAM = new ValueParamKind("must have a single value parameter", (byte) 1);
    /**
     * Decides which count invoke checks, separately from the fixed value handed to the superclass.
     */
    public final byte kind;

    /**
     * The superclass always receives 1, whatever the kind.
     */
    public ValueParamKind(String description, byte kind) {
        super(description, (byte) 1);
        this.kind = kind;
    }

    @Override
    public final boolean invoke(FunctionSignature function) {
        // For example, a function with two value parameters fails both NO_PARAMS and SINGLE_PARAM.
        switch (kind) {
            case 0:
                return function.getValueParameters().isEmpty();
            case 1:
                return function.getValueParameters().size() == 1;
            // Any kind other than 0 or 1 requires exactly two value parameters.
            default:
                return function.getValueParameters().size() == 2;
        }
    }
}
